/*
 * A coroutine body that re-queues RangeFinderHub.lastMessage through RangeFinderHub.enqueue.
 * invoke creates a new instance and runs it at once on the calling thread, returning Unit.
 */
package app.ble2;

import android.content.Context;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class SessionStartCoroutine
    extends SuspendLambda
    implements Function2<Object, Object, Object> {

    public SessionStartCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        CoroutineScope scope = (CoroutineScope) object;
        Continuation continuation = (Continuation) object2;
        SessionStartCoroutine coroutine = new SessionStartCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SessionStartCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        Context context = RangeFinderHub.context;
        // lastMessage is read when the body runs, not when the coroutine is built, so whatever it
        // holds at that moment is what gets queued.
        RangeFinderHub.enqueue(RangeFinderHub.lastMessage);
        return Unit.INSTANCE;
    }
}
