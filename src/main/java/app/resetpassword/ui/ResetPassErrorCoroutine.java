/*
 * Coroutine body run when a password reset fails: it turns off ResetPassViewModel's loading flag
 * and publishes an ErrorState carrying the exception's message.
 */
package app.resetpassword.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetPassErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPassViewModel viewModel;
    public final Exception error;

    public ResetPassErrorCoroutine(ResetPassViewModel viewModel, Exception error, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh copy bound to the given continuation and runs its body
        // straight through; the body has no suspension point, so Unit is returned directly.
        ResetPassErrorCoroutine coroutine = (ResetPassErrorCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetPassErrorCoroutine(this.viewModel, error, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure($result);
        ResetPassViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(Boolean.FALSE);

        String message = this.error.getMessage();
        // An exception with a null message still yields readable dialog text.
        String errorMessage = message != null ? message : "something went wrong";

        viewModel.confirmDrawable.setValue(new ErrorState(errorMessage));
        return Unit.INSTANCE;
    }
}
