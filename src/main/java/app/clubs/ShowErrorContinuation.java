/*
 * Coroutine body that reports a failure from ClubListViewModel work to the screen. invoke creates
 * a new instance with the same view model and exception and runs invokeSuspend once. That body
 * clears the loading flag and posts an ErrorState carrying the exception's message. ClubObserver
 * kind 4 in ClubsFragment shows that message in an alert dialog. errorState's setValue must be
 * called on the main thread.
 */
package app.clubs;

import app.club.flight.ErrorState;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ShowErrorContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Exception exception;
    public final ClubListViewModel viewModel;

    public ShowErrorContinuation(ClubListViewModel clubListViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = clubListViewModel;
        this.exception = exc;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ShowErrorContinuation showErrorContinuation = (ShowErrorContinuation) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        showErrorContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // The exception is carried into the new instance, so the body that runs reports the same
        // error.
        return new ShowErrorContinuation(this.viewModel, this.exception, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ClubListViewModel clubListViewModel = this.viewModel;
        clubListViewModel.loading.setValue(Boolean.FALSE);
        String message = this.exception.getMessage();
        // An exception with no message, e.g. new Exception(), still produces a dialog, using this
        // fallback text.
        if (message == null) {
            message = "something went wrong";
        }
        clubListViewModel.errorState.setValue(new ErrorState(message));
        return Unit.INSTANCE;
    }
}
