/*
 * Coroutine body that turns off the search screen's loading signal and posts an ErrorEvent with
 * the exception's message.
 */
package app.searchcourse;

import app.golf.overlay.SingleEventLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ReportErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchCourseViewModel viewModel;
    public final Exception error;

    public ReportErrorCoroutine(SearchCourseViewModel searchCourseViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = searchCourseViewModel;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object scope, Object obj) {
        // create makes a fresh instance tied to the given continuation, and its body runs at once;
        // the body never suspends, so Unit comes back directly.
        ReportErrorCoroutine coroutine = (ReportErrorCoroutine) create((CoroutineScope) scope, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportErrorCoroutine(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any state is touched.
        ResultKt.throwOnFailure(obj);
        SearchCourseViewModel searchCourseViewModel = this.viewModel;
        SingleEventLiveData singleEventLiveData = searchCourseViewModel.loading;
        Boolean value = Boolean.FALSE;
        // Loading is cleared first, so by the time observers handle the error, loading is already
        // off.
        singleEventLiveData.setValue(value);
        // String.valueOf turns a null message into the text "null", so ErrorEvent never receives
        // null.
        searchCourseViewModel.events.setValue(new ErrorEvent(String.valueOf(this.error.getMessage())));
        return Unit.INSTANCE;
    }
}
