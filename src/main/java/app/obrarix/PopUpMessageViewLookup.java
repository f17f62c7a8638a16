/*
 * A zero-argument Kotlin function that returns one widget of a PopUpMessageView's binding for the
 * index set at construction: 0 the close button, 1 to 3 a notch image through getImageView, and
 * any other value the message text.
 */
package app.obrarix;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.views.PopUpMessageView;

// Resolves one of PopUpMessageView's child views, chosen by index.
public final class PopUpMessageViewLookup extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    /**
     * Negative values and 4 and up both give the message text, as they land in invoke's default.
     */
    public final int index;
    public final PopUpMessageView view;

    public PopUpMessageViewLookup(PopUpMessageView view, int index) {
        super(0);
        this.index = index;
        this.view = view;
    }

    /**
     * Called only for indices 1 to 3. Index 3, and any other value, falls to the default top
     * notch.
     */
    public final AppCompatImageView getImageView() {
        int index = this.index;
        PopUpMessageView view = this.view;
        switch (index) {
            case 1:
                // 1 selects the bottom notch and 2 the bottom-start notch.
                return (AppCompatImageView) view.binding.ivNotifyBottomNotch;
            case 2:
                return (AppCompatImageView) view.binding.ivNotifyBottomStartNotch;
            default:
                return (AppCompatImageView) view.binding.ivNotifyTopNotch;
        }
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        PopUpMessageView view = this.view;
        // Cases 1 to 3 share getImageView, which re-reads index to pick the notch.
        switch (index) {
            case 0:
                return (AppCompatButton) view.binding.btnCross;
            case 1:
                return getImageView();
            case 2:
                return getImageView();
            case 3:
                return getImageView();
            default:
                return (AppCompatTextView) view.binding.tvNotifyMessage;
        }
    }
}
