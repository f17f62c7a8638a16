/*
 * Turns horizontal flings on the record-round screen into page changes on the activity's view
 * pager: a swipe right goes back one page, and a swipe left moves forward only through
 * advanceToNextHole. onDown returns true so the GestureDetector keeps tracking the gesture and
 * later reports the fling, which onFling hands to handleFling.
 */
package app.recordround;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final RecordRoundActivity activity;

    public SwipeGestureListener(RecordRoundActivity activity) {
        this.activity = activity;
    }

    /**
     * A fling counts only when both its distance and its speed along the main axis exceed 100
     * (pixels, and pixels per second). For dx -150, dy 30 and vx -400 it is a left swipe and a
     * forward move; dx -80 returns false. A vertical fling past both limits returns true but
     * changes nothing.
     */
    public final boolean handleFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        Intrinsics.checkNotNullParameter(e2, "e2");
        boolean handled = false;
        // The detector can report a fling without its first event; such flings are ignored.
        if (e1 == null) {
            return false;
        }
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (!(Math.abs(diffX) > 100.0F) || !(Math.abs(velocityX) > 100.0F)) {
                    return handled;
                }
                if (diffX > 0.0F) {
                    RecordRoundActivity activity = this.activity;
                    activity.getViewPager().setCurrentItem(activity.getViewPager().getCurrentItem() - 1);
                } else {
                    this.advanceToNextHole();
                }
            } else {
                if (!(Math.abs(diffY) > 100.0F)) {
                    return handled;
                }
                if (!(Math.abs(velocityY) > 100.0F)) {
                    return handled;
                }
            }
            handled = true;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return handled;
    }

    // Moves forward only once the current hole has a GIR value and strokes entered
    public final void advanceToNextHole() {
        // The current page number is used as the index into the view model's holes list, so pages
        // and holes share positions.
        RecordRoundActivity activity = this.activity;
        if (((Hole) activity.getViewModel().holes.get(activity.getViewPager().getCurrentItem())).getGirValue() > -2
                && ((Hole) activity.getViewModel().holes.get(activity.getViewPager().getCurrentItem())).getStrokes() > 0) {
            activity.getViewPager().setCurrentItem(activity.getViewPager().getCurrentItem() + 1);
        }
    }

    @Override
    public final boolean onDown(MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return true;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return this.handleFling(e1, e2, velocityX, velocityY);
    }
}
