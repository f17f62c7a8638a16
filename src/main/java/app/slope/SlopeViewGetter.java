/*
 * Resolves a view of a SlopeAdjustmentTrajectoryFragment chosen by the index given at
 * construction, for use as a lazy Function0. Index 0 returns the fragment's binding field and
 * throws NullPointerException if it is null. Index 1 returns conBackView through getBinding. Every
 * other index goes through getTextView, which maps 2 to 6 onto the three club name and distance
 * views.
 */
package app.slope;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.binding.SlopeTrajectoryBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SlopeViewGetter extends Lambda implements Function0 {
    public final SlopeAdjustmentTrajectoryFragment fragment;
    public final int index;

    public SlopeViewGetter(SlopeAdjustmentTrajectoryFragment slopeAdjustmentTrajectoryFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = slopeAdjustmentTrajectoryFragment;
    }

    /**
     * Index 2 gives the first club name, 3 the first club distance, 4 and 5 the second club, and 6
     * the third club name. Any other index, including one above 6 or below 0, returns the third
     * club's distance view.
     */
    public final AppCompatTextView getTextView() {
        int i = this.index;
        SlopeAdjustmentTrajectoryFragment slopeAdjustmentTrajectoryFragment = this.fragment;
        switch (i) {
            case 2:
                int i2 = SlopeAdjustmentTrajectoryFragment.ZERO_VALUE;
                return slopeAdjustmentTrajectoryFragment.getBinding().club1NameView;
            case 3:
                int i3 = SlopeAdjustmentTrajectoryFragment.ZERO_VALUE;
                return slopeAdjustmentTrajectoryFragment.getBinding().club1DistanceView;
            case 4:
                int i4 = SlopeAdjustmentTrajectoryFragment.ZERO_VALUE;
                return slopeAdjustmentTrajectoryFragment.getBinding().club2NameView;
            case 5:
                int i5 = SlopeAdjustmentTrajectoryFragment.ZERO_VALUE;
                return slopeAdjustmentTrajectoryFragment.getBinding().club2DistanceView;
            case 6:
                int i6 = SlopeAdjustmentTrajectoryFragment.ZERO_VALUE;
                return slopeAdjustmentTrajectoryFragment.getBinding().club3NameView;
            default:
                int i7 = SlopeAdjustmentTrajectoryFragment.ZERO_VALUE;
                return slopeAdjustmentTrajectoryFragment.getBinding().club3DistanceView;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        SlopeAdjustmentTrajectoryFragment slopeAdjustmentTrajectoryFragment = this.fragment;
        switch (i) {
            case 0:
                // Unlike the other cases, this reads the binding field directly instead of going
                // through getBinding, and it requires that field to be set.
                SlopeTrajectoryBinding slopeTrajectoryBinding = slopeAdjustmentTrajectoryFragment.binding;
                Intrinsics.checkNotNull(slopeTrajectoryBinding);
                return slopeTrajectoryBinding;
            case 1:
                int i2 = SlopeAdjustmentTrajectoryFragment.ZERO_VALUE;
                return slopeAdjustmentTrajectoryFragment.getBinding().conBackView;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            default:
                return getTextView();
        }
    }
}
