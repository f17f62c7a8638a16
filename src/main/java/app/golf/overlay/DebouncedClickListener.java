/*
 * Click listener that forwards a click to its callback unless the click comes within 800 ms of the
 * last accepted click.
 */
package app.golf.overlay;

import android.os.SystemClock;
import android.view.View;

import app.callbacks2.RoundsLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final int intervalMillis;
    public final Function1 action;

    public DebouncedClickListener(RoundsLambda roundsLambda) {
        this.intervalMillis = 800;
        this.action = roundsLambda;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Rejected clicks leave lastClickTime alone, so the window runs from the last accepted
        // click: after one at 1000 ms, a click at 1500 is ignored and one at 1900 passes.
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.intervalMillis) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke(view);
    }
}
