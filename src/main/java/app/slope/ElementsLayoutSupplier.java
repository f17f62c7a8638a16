/*
 * Maps an integer kind to one part of SlopeAdjustmentFragment's view binding, for use as a Lazy
 * initializer. invoke sorts kinds into three groups. Kind 0 returns the fragment's binding field
 * after a null check. Kinds 1 to 4 go to getLayoutView for a container layout. Kinds 5 and upward,
 * and also negative values, go to getTextView for a text view. Both helpers read through the
 * fragment's getBinding, and the kinds they do not list reach their default branches.
 */
package app.slope;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.binding.SlopeAdjustmentBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ElementsLayoutSupplier extends Lambda implements Function0 {

    public final int kind;
    public final SlopeAdjustmentFragment expr;

    public ElementsLayoutSupplier(SlopeAdjustmentFragment expr, int kind) {
        super(0);
        this.kind = kind;

        this.expr = expr;
    }

    /**
     * Returns a text view for kinds 5 to 9. Kind 10 or any other unlisted value, including the
     * negative kinds that invoke sends here, falls through to tvSlopeDistance.
     */
    public final AppCompatTextView getTextView() {
        SlopeAdjustmentFragment slopeAdjustmentFragment = this.expr;
        switch (this.kind) {
            case 5: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().tvAirDensityValue;
            }
            case 6: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().tvDistanceValue;
            }
            case 7: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().tvDistance;
            }
            case 8: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().tvElevationValue;
            }
            case 9: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().tvSlopeDistanceBottom;
            }
            default: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().tvSlopeDistance;
            }
        }
    }

    /**
     * Returns a container for kinds 1 to 3; kind 4 has no case of its own and gets conMySlope
     * through the default branch.
     */
    public final ConstraintLayout getLayoutView() {
        SlopeAdjustmentFragment slopeAdjustmentFragment = this.expr;
        switch (this.kind) {
            case 1: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().conDistance;
            }
            case 2: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().conElement;
            }
            case 3: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().conElevation;
            }
            default: {
                int zeroValue = SlopeAdjustmentFragment.ZERO_VALUE;
                return slopeAdjustmentFragment.getBinding().conMySlope;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 reads the field directly, and checkNotNull throws while it is still null.
                SlopeAdjustmentBinding binding = this.expr.binding;
                Intrinsics.checkNotNull(binding);
                return binding;
            }
            case 1:
            case 2:
            case 3:
            case 4:
                return getLayoutView();
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            // Kinds 5 through 9 are listed only for grouping; they behave like default, and
            // getTextView chooses the view.
            default:
                return getTextView();
        }
    }
}
