/*
 * Coroutine body that ends a reset request with failure: it clears loading and posts an ErrorState
 * built from the captured exception's message to resultState. create copies both the view model
 * and the exception into the new instance, so every run reports the same error.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetEmailErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The exception whose message becomes the ErrorState description.
     */
    public final Exception error;
    public final ForgotPassViewModel viewModel;

    public ResetEmailErrorCoroutine(ForgotPassViewModel forgotPassViewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = forgotPassViewModel;
        this.error = exception;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ResetEmailErrorCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetEmailErrorCoroutine(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ForgotPassViewModel forgotPassViewModel = this.viewModel;
        forgotPassViewModel.loading.setValue(Boolean.FALSE);
        String message = this.error.getMessage();
        // A null message is replaced by fallback text, so ErrorState always receives a non-null
        // description.
        if (message == null) {
            message = "something went wrong";
        }
        forgotPassViewModel.resultState.setValue(new ErrorState(message));
        return Unit.INSTANCE;
    }
}
