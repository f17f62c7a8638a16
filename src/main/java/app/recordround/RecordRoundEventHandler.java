/*
 * Callback for the record-round activity whose job depends on kind: 0 routes touch events, 1
 * reacts to save events, and any other value treats its argument as a clicked view and goes back.
 * Kind 1 handles the same MessageEvent2 and Coord types that the record-round coroutines set on
 * saveEvent.
 */
package app.recordround;

import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import analytics.AnalyticsTracker;
import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;
import com.selrenix.precisionpro.presentation.score.saveRound.SaveRoundActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RecordRoundEventHandler extends Lambda implements Function1 {
    public final int kind;
    public final RecordRoundActivity activity;

    public RecordRoundEventHandler(RecordRoundActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit = Unit.INSTANCE;
        RecordRoundActivity activity = this.activity;
        switch (kind) {
            case 0: {
                MotionEvent ev = (MotionEvent) p1;
                Intrinsics.checkNotNullParameter(ev, "ev");
                Boolean handled;
                // With swiping turned off every event goes straight to the activity; otherwise the
                // gesture detector sees every event first.
                if (activity.getViewModel().swipeDisabled) {
                    handled = Boolean.valueOf(activity.onTouchEvent(ev));
                } else {
                    GestureDetector detector = activity.gestureDetector;
                    if (detector == null) {
                        // Throws when the activity has not created its gesture detector yet.
                        Intrinsics.throwUninitializedPropertyAccessException("gestureDetector");
                        throw null;
                    }
                    detector.onTouchEvent(ev);
                    // ACTION_DOWN (0), ACTION_UP (1) and ACTION_SCROLL (8) also reach the
                    // activity's onTouchEvent; every other action, such as ACTION_MOVE, is
                    // reported as consumed without it.
                    switch (ev.getAction()) {
                        case 0:
                        case 1:
                        case 8:
                            handled = Boolean.valueOf(activity.onTouchEvent(ev));
                            break;
                        default:
                            handled = Boolean.TRUE;
                    }
                }
                return handled;
            }
            case 1: {
                PolylineSwitchEvent event = (PolylineSwitchEvent) p1;
                if (event instanceof MessageEvent2) {
                    String title = activity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
                    LazyUtils.showAlertDialog(activity, title, ((MessageEvent2) event).getMessage(), null,
                            ErrorDialogType.DEFAULT_ACTION, 116);
                } else if (event instanceof Coord) {
                    AnalyticsTracker.logEvent("Round Saved Page", "From Flow", "Record Tab");
                    // Request code 1003 is what the activity gets back with the save screen's
                    // result.
                    activity.startActivityForResult(new Intent(activity, SaveRoundActivity.class), 1003);
                }
                // Any other event type, null included, has no effect.
                return unit;
            }
            default:
                // A non-View argument fails the cast with ClassCastException, and a null one fails
                // the null check.
                Intrinsics.checkNotNullParameter((View) p1, "it");
                activity.onBackPressed();
                return unit;
        }
    }
}
