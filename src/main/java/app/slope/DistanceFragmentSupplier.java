/*
 * Supplies the views of SlopeAdjustmentDistanceFragment as Lazy initializers, one instance per
 * kind. Kind 0 returns the fragment's binding field. Every other kind reads through the fragment's
 * rootBinding Lazy, so it works only after onCreateView has stored the binding.
 */
package app.slope;

import app.ui.binding.ConstraintTextBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class DistanceFragmentSupplier extends Lambda implements Function0 {

    public final int kind;
    public final SlopeAdjustmentDistanceFragment expr;

    public DistanceFragmentSupplier(SlopeAdjustmentDistanceFragment expr, int kind) {
        super(0);
        this.kind = kind;

        this.expr = expr;
    }

    @Override
    public final Object invoke() {
        int contentLayoutId = this.kind;
        SlopeAdjustmentDistanceFragment global$ZERO = this.expr;
        switch (contentLayoutId) {
            case 0: {
                // checkNotNull throws if this runs before onCreateView has assigned the binding
                // field.
                ConstraintTextBinding binding = global$ZERO.binding;
                Intrinsics.checkNotNull(binding);
                return binding;
            }
            case 1: {
                int zeroValue = SlopeAdjustmentDistanceFragment.ZERO_VALUE;
                return ((ConstraintTextBinding) global$ZERO.rootBinding.getValue()).constraintLayout;
            }
            // Any kind other than 0 or 1 lands here and yields the distance text view; the
            // fragment uses kind 2.
            default: {
                int zeroValue = SlopeAdjustmentDistanceFragment.ZERO_VALUE;
                return ((ConstraintTextBinding) global$ZERO.rootBinding.getValue()).textView;
            }
        }
    }
}
