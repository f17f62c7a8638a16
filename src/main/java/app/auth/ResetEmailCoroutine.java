/*
 * Coroutine body that ends a reset request with success: it clears the view model's loading flag
 * and posts the shared SuccessState to resultState. invoke builds a fresh instance bound to the
 * given continuation and runs it with Unit.
 */
package app.auth;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ResetEmailCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ForgotPassViewModel viewModel;

    public ResetEmailCoroutine(ForgotPassViewModel forgotPassViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = forgotPassViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        return ((ResetEmailCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ResetEmailCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state changes.
        ResultKt.throwOnFailure(result);
        ForgotPassViewModel forgotPassViewModel = this.viewModel;
        // Loading is cleared before the result is posted, so observers see the loader hidden
        // first.
        forgotPassViewModel.loading.setValue(Boolean.FALSE);
        forgotPassViewModel.resultState.setValue(SuccessState.instance);
        return Unit.INSTANCE;
    }
}
