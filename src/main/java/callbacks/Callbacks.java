package callbacks;

import app.ble2.RangeFinderHub;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared no-argument actions. The RANGEFINDER_* and TARGET_LOCK actions are posted to the main
 * thread when the rangefinder's screen comes on (DispatchRunnable kind 7): a busy hub is freed and
 * its queue resumed, a missing battery level or measure unit is asked again, and the slope state is
 * asked after a target lock. COLUMN_COUNT is the column count of the line chart's x axis.
 */
public final class Callbacks {
    public static final Function0<Unit> RANGEFINDER_BUSY = () -> {
        RangeFinderHub.busy = false;
        RangeFinderHub.processQueue();
        return Unit.INSTANCE;
    };

    public static final Function0<Unit> RANGEFINDER_CONNECTING = () -> {
        RangeFinderHub.requestBatteryLevel();
        return Unit.INSTANCE;
    };

    public static final Function0<Unit> RANGEFINDER_RECONNECTING = () -> {
        RangeFinderHub.requestMeasure();
        return Unit.INSTANCE;
    };

    public static final Function0<Unit> TARGET_LOCK = () -> {
        RangeFinderHub.requestSlope();
        return Unit.INSTANCE;
    };

    /** Line charts show up to this many rounds (columns) at a time. */
    public static final Function0<Integer> COLUMN_COUNT = () -> 10;

    private Callbacks() {
    }
}
