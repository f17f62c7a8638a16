/*
 * Coroutine body that posts ClubDataReadyEvent to the shared AppContextHolder uiEvents stream and
 * does nothing else. AppConfigCallback launches it on the IO dispatcher when the config says an
 * update is required.
 */
package app.startup;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class ClubDataSignal extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;

    public ClubDataSignal(AppContextHolder appContextHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // invoke builds a fresh instance through create, bound to the new continuation, and runs
        // its body once; the body has no suspension points.
        ClubDataSignal clubDataSignal = (ClubDataSignal) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clubDataSignal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ClubDataSignal(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any event is posted.
        ResultKt.throwOnFailure(result);
        this.state.uiEvents.postValue(ClubDataReadyEvent.instance);
        return Unit.INSTANCE;
    }
}
