/*
 * Coroutine body run after a successful sign-in: it logs a "Signed In" analytics event, clears the
 * loading flag and posts LoginSuccess on passwordState. LoginStateObserver then either finishes
 * the activity or opens the home screen. It is the counterpart of AuthFailureContinuation and is
 * launched by kind 0 of AuthResultHandler on the main dispatcher.
 */
package auth.login;

import analytics.AnalyticsTracker;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SignInContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginViewModel viewModel;

    public SignInContinuation(LoginViewModel loginViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create gives a fresh instance bound to the completion, and the body then runs at once
        // with Unit as the resumed value.
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ((SignInContinuation) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SignInContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AnalyticsTracker.logEvent("Signed In");
        LoginViewModel loginViewModel = this.viewModel;
        // Loading is cleared before the success event, in the same order as the failure path.
        loginViewModel.loading.setValue(Boolean.FALSE);
        loginViewModel.passwordState.setValue(LoginSuccess.INSTANCE);
        return kotlin.Unit.INSTANCE;
    }
}
