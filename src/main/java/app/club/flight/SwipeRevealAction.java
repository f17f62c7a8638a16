/*
 * Animates a shot row's swipe layout. Kind 0 closes the row, and any other kind opens it and
 * schedules a kind 0 action 600 ms later. ShotsAdapter posts a kind 1 action after 200 ms, so the
 * first row opens briefly and then shuts, showing the delete button for a moment.
 */
package app.club.flight;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import app.golf.overlay.MainThread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SwipeRevealAction extends Lambda implements Function0 {
    public final int kind;
    public final SwipeRevealLayout layout;

    public SwipeRevealAction(SwipeRevealLayout swipeRevealLayout, int kind) {
        super(0);
        this.kind = kind;
        this.layout = swipeRevealLayout;
    }

    // kind 0 closes the row; otherwise the row is opened and closed again after a short delay
    public final void run() {
        SwipeRevealLayout layout = this.layout;
        switch (this.kind) {
            case 0:
                layout.close(true);
                return;
            default:
                layout.open(true);
                MainThread.postDelayed(600L, new SwipeRevealAction(layout, 0));
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Both kinds go through run, which picks the behaviour by kind.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
