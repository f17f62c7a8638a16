/*
 * Coroutine body run when a request fails while the loader is up. It sets loading to false, then
 * posts an ErrorState with the exception message, or "something went wrong" when the message is
 * null. invoke creates a fresh job and runs invokeSuspend at once. Nothing in the body suspends,
 * so both values are set within that call.
 */
package app.club.flight;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowErrorJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClubDetailsViewModel viewModel;
    public final Exception exception;

    public ShowErrorJob(ClubDetailsViewModel viewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorJob job = (ShowErrorJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowErrorJob(this.viewModel, exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ClubDetailsViewModel viewModel = this.viewModel;
        // Loading is cleared before the error is posted, so observers see the loader end before
        // they receive the error.
        viewModel.loading.setValue(Boolean.FALSE);
        String message;
        viewModel.errors.setValue(new ErrorState((message = exception.getMessage()) == null ? "something went wrong" : message));
        return Unit.INSTANCE;
    }
}
