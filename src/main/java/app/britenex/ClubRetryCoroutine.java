/*
 * Coroutine that ClubSaveErrorHandler kind 2 launches on the view model's main scope; its body
 * only rethrows a failed resume result and then finishes with Unit.
 */
package app.britenex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ClubRetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public ClubRetryCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    /**
     * The scope argument is not used; only the continuation builds the fresh instance that runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ClubRetryCoroutine coroutine = new ClubRetryCoroutine((Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClubRetryCoroutine(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
