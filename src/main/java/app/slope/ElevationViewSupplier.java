/*
 * Supplies the views of SlopeAdjustmentElevationFragment as Lazy initializers, chosen by kind.
 * Kind 0 returns the binding field after a null check, 1 the back container, 2 the first text
 * view, and 3 or any other value the second. Kinds 1 and up read the fragment's getBinding, which
 * returns the plain field, so they work only while the view exists.
 */
package app.slope;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.ConstraintTextPairBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ElevationViewSupplier extends Lambda implements Function0 {

    public final int kind;
    public final SlopeAdjustmentElevationFragment expr;

    public ElevationViewSupplier(SlopeAdjustmentElevationFragment expr, int kind) {
        super(0);
        this.kind = kind;

        this.expr = expr;
    }


    /**
     * Kind 2 gets firstTextView; every other kind that reaches here, such as 3, gets
     * secondTextView.
     */
    public final AppCompatTextView getTextView() {
        ConstraintTextPairBinding binding;
        SlopeAdjustmentElevationFragment fragment = this.expr;
        switch (this.kind) {
            case 2: {
                int zeroValue = SlopeAdjustmentElevationFragment.ZERO_VALUE;
                binding = fragment.getBinding();
                return binding.firstTextView;
            }
            default: {
                int zeroValue = SlopeAdjustmentElevationFragment.ZERO_VALUE;
                binding = fragment.getBinding();
                return binding.secondTextView;
            }
        }
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        SlopeAdjustmentElevationFragment global$ZERO = this.expr;
        switch (i) {
            case 0: {
                // checkNotNull throws when the binding field is null, either before onCreateView
                // or after onDestroyView.
                ConstraintTextPairBinding binding = global$ZERO.binding;
                Intrinsics.checkNotNull(binding);
                return binding;
            }
            case 1: {
                int zeroValue = SlopeAdjustmentElevationFragment.ZERO_VALUE;
                return global$ZERO.getBinding().constraintLayout;
            }
            case 2:
                return getTextView();
            default:
                return getTextView();
        }
    }
}
