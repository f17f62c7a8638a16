/*
 * Returns, on each invoke, one text view from a RecordFlightForm's binding, chosen by a kind code
 * fixed at construction. Every branch of invoke returns selectView's result, which switches on the
 * same kind.
 */
package app.club3;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.SpinSettingsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Lazily resolves one of the form's text views, chosen by kind
public final class ClubViewLookup extends Lambda implements Function0 {
    public final int kind;
    public final RecordFlightForm owner;

    /**
     * Kinds 0 to 3 read fields of the form's binding, with 2 and 3 cast to text views. Kind 4, and
     * any other value, returns the spin-rate unit view of the nested SpinSettingsBinding.
     */
    public final AppCompatTextView selectView() {
        switch (this.kind) {
            case 0:
                return this.owner.binding.backLineScore;
            case 1:
                return this.owner.binding.front9Label;
            case 2:
                return (AppCompatTextView) this.owner.binding.backLine9Divider;
            case 3:
                return (AppCompatTextView) this.owner.binding.frontLine9Divider;
            case 4:
            default:
                return ((SpinSettingsBinding) this.owner.binding.frontBackLabels).tvSpinRateUnit;
        }
    }

    public ClubViewLookup(RecordFlightForm form, int kind) {
        // Arity 0 matches the no-argument invoke of Function0.
        super(0);
        this.kind = kind;
        this.owner = form;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                return this.selectView();
            case 1:
                return this.selectView();
            case 2:
                return this.selectView();
            case 3:
                return this.selectView();
            case 4:
            default:
                return this.selectView();
        }
    }
}
