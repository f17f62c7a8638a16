/*
 * The body is launched by ReportTelnoTixAction on the main dispatcher and runs to completion
 * without suspending, so no suspension state is kept between calls.
 */
package app.searchcourse;

import app.golf.overlay.SingleEventLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Coroutine body that ends loading and posts a TelnoTixEvent carrying the course name.
 */
public final class ReportTelnoTixCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchCourseViewModel viewModel;
    public final String courseName;

    public ReportTelnoTixCoroutine(SearchCourseViewModel searchCourseViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchCourseViewModel;
        this.courseName = str;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // create makes a fresh instance bound to the caller's continuation, and its body runs
        // immediately, returning Unit.
        ReportTelnoTixCoroutine coroutine = (ReportTelnoTixCoroutine) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportTelnoTixCoroutine(this.viewModel, this.courseName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed resume value before the view model is touched.
        ResultKt.throwOnFailure(obj);
        SearchCourseViewModel searchCourseViewModel = this.viewModel;
        SingleEventLiveData singleEventLiveData = searchCourseViewModel.loading;
        Boolean value = Boolean.FALSE;
        singleEventLiveData.setValue(value);
        // TelnoTixEvent null-checks its argument, so a null courseName here makes that constructor
        // throw, and the event is never posted; loading has already been turned off by then.
        searchCourseViewModel.events.setValue(new TelnoTixEvent(this.courseName));
        return Unit.INSTANCE;
    }
}
