package app.findcourse;

import continuations.Continuation;

import coroutines.CoroutineScope2;

import functions.Function2;

import launcher.CoroutineLauncher;

import lazyview.Unit;

import suspending.SuspendLambda;

/**
 * Coroutine body whose only effect is posting showProgress to the view model's viewEvents.
 */
public final class FindCourseClearContinuation extends SuspendLambda implements Function2 {
    public final FindYourCourseViewModel viewModel;

    public FindCourseClearContinuation(FindYourCourseViewModel findYourCourseViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = findYourCourseViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every launch gets a fresh instance tied to the same view model.
        return new FindCourseClearContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindCourseClearContinuation) create((CoroutineScope2) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineLauncher.throwOnFailure(obj);
        // The location listener launches this on mainScope rather than the background dispatcher,
        // which is why setValue is used here.
        this.viewModel.viewEvents.setValue(FindCourseViewState.showProgress);
        return Unit.INSTANCE;
    }
}
