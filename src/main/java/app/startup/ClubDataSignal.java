package app.startup;

import app.launcher.CoroutineLauncher;

import app.suspending.SuspendLambda;

import lazyview.Unit;

/**
 * Coroutine that only posts ClubDataReadyEvent. AppConfigCallback launches it on the background
 * task when an update is required.
 */
public final class ClubDataSignal extends SuspendLambda implements app.functions.Function2 {
    public final AppContextHolder state;

    public ClubDataSignal(AppContextHolder appContextHolder, app.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        ClubDataSignal clubDataSignal = (ClubDataSignal) create((app.concurrent.CoroutineScope2) obj, (app.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        clubDataSignal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final app.coroutines.Continuation create(Object obj, app.coroutines.Continuation continuation) {
        return new ClubDataSignal(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        // Posted with postValue because this runs from the background launch, not from the caller.
        this.state.uiEvents.postValue(ClubDataReadyEvent.instance);
        return Unit.INSTANCE;
    }
}
