/*
 * Each instance returns one view of the slope trajectory screen, chosen by kind. It reads the
 * fragment's binding at the moment invoke runs.
 */
package app.slope;

import app.ui.binding.SlopeTrajectoryBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Backs the lazy views of SlopeAdjustmentTrajectoryFragment: kind 0 yields the binding, 1 its
 * conBack, 2 to 7 the three suggested clubs' name and distance texts.
 */
public final class CameraCallback extends Lambda implements Function0 {
    public final int kind;
    public final SlopeAdjustmentTrajectoryFragment fragment;

    public CameraCallback(SlopeAdjustmentTrajectoryFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            // Null before onCreateView and after onDestroyView.
            SlopeTrajectoryBinding binding = fragment.binding;
            // Throws NullPointerException when called outside the view's lifetime, instead of
            // returning null.
            Intrinsics.checkNotNull(binding);
            return binding;
        }
        // Kinds 1 to 7 go through fragment.bindingLazy, so they succeed or fail as that lazy does
        // rather than reading fragment.binding directly.
        SlopeTrajectoryBinding binding = (SlopeTrajectoryBinding) fragment.bindingLazy.getValue();
        switch (kind) {
            case 1:
                return binding.conBack;
            case 2:
                return binding.tvClub1;
            case 3:
                return binding.tvClub1Distance;
            case 4:
                return binding.tvClub2;
            case 5:
                return binding.tvClub2Distance;
            case 6:
                return binding.tvClub3;
            // Kind 7 and any unlisted kind end up here and get the third club's distance text.
            default:
                return binding.tvClub3Distance;
        }
    }
}
