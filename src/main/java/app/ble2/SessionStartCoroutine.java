package app.ble2;

import android.content.Context;

import continuations.ContinuationHandle;
import coroutines.BaseCoroutine;
import functions.TwoArgFunction;
import lazyview.UnitValue;
import results.CoroutineLauncher;
import scopes.CoroutineScope2;

/**
 * The coroutine body puts RangeFinderHub.lastMessage back on the queue. invoke runs the body at
 * once on the calling thread.
 */
public final class SessionStartCoroutine
    extends BaseCoroutine
    implements TwoArgFunction {

    public SessionStartCoroutine(ContinuationHandle continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope2 scope = (CoroutineScope2) object;
        ContinuationHandle continuation = (ContinuationHandle) object2;
        SessionStartCoroutine coroutine = new SessionStartCoroutine(continuation);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationHandle create(Object object, ContinuationHandle continuation) {
        return new SessionStartCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Rethrows if the resume value carries a failure, so nothing is queued in that case.
        CoroutineLauncher.throwOnFailure(object);
        Context context = RangeFinderHub.context;
        // Reads lastMessage when the body runs, not when the coroutine was created.
        RangeFinderHub.enqueue(RangeFinderHub.lastMessage);
        return UnitValue.INSTANCE;
    }
}
