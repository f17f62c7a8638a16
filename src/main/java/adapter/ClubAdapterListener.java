package adapter;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.selrenix.precisionpro.helpers.TopSheetBehavior;

import sheet.SettleRunnable;

/**
 * Drag callback of a TopSheetBehavior (kind 1): lets the user pull the sheet between its
 * collapsed offset and fully open (top 0), or off the top when it is hideable, and settles it
 * where the release points. A downward release opens the sheet, an upward one collapses it (or
 * hides it on a fast fling), and a release without speed goes to the nearer of the two.
 */
public final class ClubAdapterListener extends ViewDragHelper.Callback {
    /** TopSheetBehavior's private dragging and hidden states. */
    private static final int STATE_DRAGGING = 1;
    private static final int STATE_HIDDEN = 5;

    public final int kind;
    public final TopSheetBehavior behavior;

    public ClubAdapterListener(int kind, TopSheetBehavior behavior) {
        this.kind = kind;
        this.behavior = behavior;
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        if (behavior.state == STATE_DRAGGING || behavior.touchingScrollChild) {
            return false;
        }
        if (behavior.state == TopSheetBehavior.STATE_EXPANDED && behavior.activePointerId == pointerId) {
            View scroll = behavior.nestedScrollChildRef == null ? null : (View) behavior.nestedScrollChildRef.get();
            if (scroll != null && scroll.canScrollVertically(1)) {
                return false;
            }
        }
        return behavior.viewRef != null && behavior.viewRef.get() == child;
    }

    @Override
    public void onViewDragStateChanged(int state) {
        if (state == ViewDragHelper.STATE_DRAGGING) {
            behavior.notifyStateChanged(STATE_DRAGGING);
        }
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        int top;
        int targetState;
        if (yvel > 0) {
            top = 0;
            targetState = TopSheetBehavior.STATE_EXPANDED;
        } else if (behavior.hideable && behavior.shouldHideOnFling(yvel, releasedChild)) {
            top = -releasedChild.getHeight();
            targetState = STATE_HIDDEN;
        } else if (yvel == 0) {
            int currentTop = releasedChild.getTop();
            if (Math.abs(currentTop - behavior.collapsedOffset) > Math.abs(currentTop)) {
                top = 0;
                targetState = TopSheetBehavior.STATE_EXPANDED;
            } else {
                top = behavior.collapsedOffset;
                targetState = TopSheetBehavior.STATE_COLLAPSED;
            }
        } else {
            top = behavior.collapsedOffset;
            targetState = TopSheetBehavior.STATE_COLLAPSED;
        }
        if (behavior.dragHelper.settleCapturedViewAt(releasedChild.getLeft(), top)) {
            behavior.notifyStateChanged(TopSheetBehavior.STATE_SETTLING);
            releasedChild.postOnAnimation(new SettleRunnable(behavior, releasedChild, targetState));
        } else {
            behavior.notifyStateChanged(targetState);
        }
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        int min = behavior.hideable ? -child.getHeight() : behavior.collapsedOffset;
        return MathUtils.clamp(top, min, 0);
    }

    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        return child.getLeft();
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        return behavior.hideable ? child.getHeight() : -behavior.collapsedOffset;
    }
}
