/*
 * A zero-argument Kotlin function that returns one of an EvriTixDistanceView's two text views from
 * its binding, chosen by the index set at construction.
 */
package app.obrarix;

import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.views.EvriTixDistanceView;

// Resolves one of EvriTixDistanceView's text views, chosen by index.
public final class EvriTixDistanceViewLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final EvriTixDistanceView view;
    /**
     * 0 yields the distance text; any other value yields the slope distance text, since the inner
     * switches re-check the same index.
     */
    public final int index;

    public EvriTixDistanceViewLookup(EvriTixDistanceView view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        EvriTixDistanceView view = this.view;
        int index = this.index;
        // Both outer branches give the same answer for the same index.
        switch (index) {
            case 0:
                switch (index) {
                    case 0:
                        return (AppCompatTextView) view.binding.tvDistance;
                    default:
                        return (AppCompatTextView) view.binding.tvSlopeDistance;
                }
            default:
                switch (index) {
                    case 0:
                        return (AppCompatTextView) view.binding.tvDistance;
                    default:
                        return (AppCompatTextView) view.binding.tvSlopeDistance;
                }
        }
    }
}
