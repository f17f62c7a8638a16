package obrarix;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.GolfClubShotView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Work for the club shot view. Indexes 0, 1, 2, 4 and 5 look up a view lazily: the club icon, the
 * progress background, the progress ring, the progress layout and the tracking text. Index 3 is
 * the step showTracking posts: it starts the endless spin of the progress ring and keeps the
 * animator in trackingAnimator, so hideTracking can cancel it.
 */
public final class ObrarixEvent extends Lambda implements Function0 {
    public final GolfClubShotView view;

    public final int index;

    public ObrarixEvent(GolfClubShotView view, int index) {
        super(0);
        this.view = view;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0:
                return this.view.findViewById(R.id.ivClub);
            case 1:
                return this.view.findViewById(R.id.ivShotBgProgress);
            case 2:
                return this.view.findViewById(R.id.ivShotProgress);
            case 3: {
                ObjectAnimator animator = ObjectAnimator.ofFloat(
                        GolfClubShotView.ivShotProgressOf(this.view), "rotation", 0f, 360f);
                animator.setDuration(1000L);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.setInterpolator(new LinearInterpolator());
                this.view.trackingAnimator = animator;
                animator.start();
                return Unit.INSTANCE;
            }
            case 4:
                return this.view.findViewById(R.id.rlShotProgress);
            default:
                return this.view.findViewById(R.id.tvShotTracking);
        }
    }
}
