/*
 * Coroutine body that posts CourseDataReadyEvent to the shared AppContextHolder uiEvents stream.
 * AppConfigCallback launches it on the IO dispatcher when an update is available but not required.
 */
package app.startup;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class CourseDataSignal extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;

    public CourseDataSignal(AppContextHolder appContextHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each invoke runs a new instance made by create, so the instance built at launch only
        // serves as a template carrying the holder.
        CourseDataSignal courseDataSignal = (CourseDataSignal) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        courseDataSignal.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CourseDataSignal(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here and no event is posted.
        ResultKt.throwOnFailure(result);
        // postValue is used because the launch is on ObrarixShowTask.background.
        this.state.uiEvents.postValue(CourseDataReadyEvent.instance);
        return Unit.INSTANCE;
    }
}
