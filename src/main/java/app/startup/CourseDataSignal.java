package app.startup;

import app.launcher.CoroutineLauncher;

import app.suspending.SuspendLambda;

import lazyview.Unit;

/**
 * Coroutine that only posts CourseDataReadyEvent. AppConfigCallback launches it on the background
 * task when an update is available but not required.
 */
public final class CourseDataSignal extends SuspendLambda implements app.functions.Function2 {
    public final AppContextHolder state;

    public CourseDataSignal(AppContextHolder appContextHolder, app.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        CourseDataSignal courseDataSignal = (CourseDataSignal) create((app.concurrent.CoroutineScope2) obj, (app.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        courseDataSignal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final app.coroutines.Continuation create(Object obj, app.coroutines.Continuation continuation) {
        return new CourseDataSignal(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        // postValue is used because the launch is on ObrarixShowTask.background.
        this.state.uiEvents.postValue(CourseDataReadyEvent.instance);
        return Unit.INSTANCE;
    }
}
