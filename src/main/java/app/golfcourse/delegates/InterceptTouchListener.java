/*
 * Touch listener that asks every ancestor of the view not to intercept the gesture. It then passes
 * the event to the view's own onTouchEvent and reports it consumed, so the view rather than its
 * parents handles the gesture.
 */
package app.golfcourse.delegates;

import android.view.MotionEvent;
import android.view.View;

import com.selrenix.precisionpro.views.RecordHoleView;

public final class InterceptTouchListener
        implements View.OnTouchListener {
    /**
     * 0 blocks interception on ACTION_DOWN and ACTION_UP only; any other value blocks it on
     * ACTION_MOVE as well.
     */
    public final int mode;
    public InterceptTouchListener(int initialState) {
        this.mode = initialState;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        switch (mode) {
            case 0:
                int state = ReportBugListFragment.initialState;

                switch (event.getAction()) {
                    case 0:
                    case 1:
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }

                // Called directly because returning true skips the view's normal touch handling.
                view.onTouchEvent(event);
                return true;
            default:
                state = RecordHoleView.ZERO_VALUE;
                switch (event.getAction()) {
                    case 0:
                    case 1:
                    case 2:
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                }

                view.onTouchEvent(event);
                return true;
                    }
    }
}
