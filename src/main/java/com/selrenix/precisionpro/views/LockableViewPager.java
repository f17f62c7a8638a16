/*
 * ViewPager that can restrict paging by swipe direction. Both touch entry points ask
 * isSwipeAllowed first and pass the event to ViewPager only when it agrees. Horizontal travel is
 * measured from touchStartX, which is recorded on the down event. setAllowedSwipeDirection can
 * change the rule at any time, and ALL is the default.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.obrarix.Direction;
import kotlin.jvm.internal.Intrinsics;

public final class LockableViewPager extends ViewPager {
    /**
     * X position of the last ACTION_DOWN. It is recorded only while the direction is neither ALL
     * nor NONE.
     */
    public float touchStartX;

    public Direction allowedSwipeDirection = Direction.ALL;

    public LockableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNull(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "event");

        // Short-circuits, so when a swipe is refused the event is never given to ViewPager and
        // stays with the child views.
        return isSwipeAllowed(ev) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "event");

        return isSwipeAllowed(ev) && super.onTouchEvent(ev);
    }

    public final void setAllowedSwipeDirection(Direction direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");

        this.allowedSwipeDirection = direction;
    }

    /**
     * With RIGHT set and a down at x=100, a move to x=140 gives +40 and is refused, while a move
     * to x=60 gives -40 and is allowed. LEFT refuses the opposite sign. Zero travel is allowed,
     * and so are actions other than down and move, such as up or cancel.
     */
    public final boolean isSwipeAllowed(MotionEvent event) {
        if (this.allowedSwipeDirection == Direction.ALL) {
            return true;
        }
        if (this.allowedSwipeDirection == Direction.NONE) {
            return false;
        }

        // ACTION_DOWN
        if (event.getAction() == 0) {
            this.touchStartX = event.getX();
            return true;
        }
        // ACTION_MOVE
        if (event.getAction() == 2) {
            float x = event.getX() - this.touchStartX;

            if (x > 0.0F && this.allowedSwipeDirection == Direction.RIGHT) {
                return false;
            }
            if (x < 0.0F && this.allowedSwipeDirection == Direction.LEFT) {
                return false;
            }
        }

        return true;
    }
}
