/*
 * Supplies the views of SlopeAdjustmentElementsFragment as Lazy initializers, one instance per
 * kind. Kind 0 returns the fragment's binding field. The fragment's getBinding returns that kind-0
 * Lazy value, so kinds 1 to 6 all go through it and can resolve only after onCreateView has stored
 * the binding. Kind 1 gives the back container; kinds 2 and up are handled by getTextView.
 */
package app.slope;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.SlopeElementsBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ElementsViewSupplier extends Lambda implements Function0 {

    public final int kind;
    public final SlopeAdjustmentElementsFragment expr;

    public ElementsViewSupplier(SlopeAdjustmentElementsFragment expr, int kind) {
        super(0);
        this.kind = kind;

        this.expr = expr;
    }

    /**
     * Picks the text view for kinds 2 to 5. Kind 6, which backs the temperature view, reaches
     * tempText through the default branch, as would any larger value.
     */
    public final AppCompatTextView getTextView() {
        SlopeElementsBinding binding;
        SlopeAdjustmentElementsFragment elementFragment = this.expr;
        switch (this.kind) {
            case 2: {
                int zeroValue = SlopeAdjustmentElementsFragment.ZERO_VALUE;
                binding = elementFragment.getBinding();
                return binding.airDensityText;
            }
            case 3: {
                int zeroValue = SlopeAdjustmentElementsFragment.ZERO_VALUE;
                binding = elementFragment.getBinding();
                return binding.airDensityBottomText;
            }
            case 4: {
                int zeroValue = SlopeAdjustmentElementsFragment.ZERO_VALUE;
                binding = elementFragment.getBinding();
                return binding.airPressureText;
            }
            case 5: {
                int zeroValue = SlopeAdjustmentElementsFragment.ZERO_VALUE;
                binding = elementFragment.getBinding();
                return binding.humidityText;
            }
            default: {
                int zeroValue = SlopeAdjustmentElementsFragment.ZERO_VALUE;
                binding = elementFragment.getBinding();
                return binding.tempText;
            }
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        final SlopeAdjustmentElementsFragment global$ZERO = this.expr;
        switch (kind) {
            case 0: {
                // checkNotNull throws if this runs before onCreateView has assigned the binding
                // field.
                SlopeElementsBinding binding = global$ZERO.binding;
                Intrinsics.checkNotNull(binding);
                return binding;
            }
            case 1: {
                int zeroValue = SlopeAdjustmentElementsFragment.ZERO_VALUE;
                return global$ZERO.getBinding().constraintLayout;
            }
            case 2:
            case 3:
            case 4:
                return getTextView();
            // Kinds 2 to 5 and every other value reach the same getTextView call.
            case 5:
            default:
                return getTextView();
        }
    }
}
