package app.auth;

import continuations.Continuation;

import coroutines.CoroutineScope2;

import functions.Function2;

import launcher.CoroutineLauncher;

import lazyview.Unit;

import suspendable.SuspendLambda;

/**
 * Runs after a successful reset request. It stops loading and then publishes success, which makes
 * the observer open the success screen.
 */
public final class ResetEmailCoroutine extends SuspendLambda implements Function2 {
    public final ForgotPassViewModel viewModel;

    public ResetEmailCoroutine(ForgotPassViewModel forgotPassViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = forgotPassViewModel;
    }

    @Override // functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ResetEmailCoroutine) create((CoroutineScope2) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetEmailCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if resumed with a failure, before any state changes.
        CoroutineLauncher.throwOnFailure(result);
        ForgotPassViewModel forgotPassViewModel = this.viewModel;
        forgotPassViewModel.loading.setValue(Boolean.FALSE);
        forgotPassViewModel.resultState.setValue(SuccessState.instance);
        return Unit.INSTANCE;
    }
}
