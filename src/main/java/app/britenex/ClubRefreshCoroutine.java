/*
 * Coroutine body with no suspension points: running it rethrows a failed resume result and
 * otherwise completes at once with Unit.
 */
package app.britenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ClubRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClubRefreshCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    /**
     * Builds a fresh instance for the given continuation and runs its body directly, returning
     * Unit rather than a suspended marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        ClubRefreshCoroutine coroutine = new ClubRefreshCoroutine(continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClubRefreshCoroutine(continuation);
    }

    /**
     * throwOnFailure turns a failed Result back into its exception; otherwise Unit is returned.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
