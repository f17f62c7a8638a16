/*
 * Coroutine body run when sign-in fails: it turns the view model's loading flag off and posts a
 * LoginFailure built from the exception message, using a fixed text when the message is null.
 * AuthResultHandler launches it on a scope built from the view model's main dispatcher, so both
 * LiveData writes happen there.
 */
package auth.login;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AuthFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;
    public final Exception error;

    public AuthFailureContinuation(LoginViewModel loginViewModel, Exception error, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Creates a fresh instance bound to the given completion and runs its body at once, with
        // Unit as the resumed result.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((AuthFailureContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new AuthFailureContinuation(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result holds a failure, before any state is touched.
        kotlin.ResultKt.throwOnFailure(result);
        LoginViewModel loginViewModel = this.viewModel;
        // Loading is cleared before the failure event is posted, the same order the success path
        // uses.
        loginViewModel.loading.setValue(Boolean.FALSE);
        String message = this.error.getMessage();
        if (message == null) {
            message = "something went wrong";
        }
        loginViewModel.passwordState.setValue(new LoginFailure(message));
        return kotlin.Unit.INSTANCE;
    }
}
