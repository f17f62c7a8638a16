/*
 * Runs as a coroutine body that, once resumed without a failure, posts
 * FindCourseViewState.showProgress to the view model's viewEvents and finishes.
 * FindCourseLocationListener launches it on the main dispatcher for each non-null location fix.
 */
package app.findcourse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FindCourseClearContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FindYourCourseViewModel viewModel;

    public FindCourseClearContinuation(FindYourCourseViewModel findYourCourseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = findYourCourseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance with the same view model but a new continuation.
        return new FindCourseClearContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindCourseClearContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed result passed in is rethrown here before any event is posted.
        ResultKt.throwOnFailure(obj);
        this.viewModel.viewEvents.setValue(FindCourseViewState.showProgress);
        return Unit.INSTANCE;
    }
}
