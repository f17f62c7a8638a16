/*
 * Coroutine body run after a successful password reset: it clears ResetPassViewModel's loading
 * flag and publishes SuccessState, which ResetPassObserver turns into the success screen.
 */
package app.resetpassword.ui;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetPassSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResetPassViewModel viewModel;

    public ResetPassSuccessCoroutine(ResetPassViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call works on a new copy tied to the supplied continuation; the body does not
        // suspend, so it completes before Unit is returned.
        ResetPassSuccessCoroutine coroutine = (ResetPassSuccessCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ResetPassSuccessCoroutine(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure result before any view-model state changes.
        ResultKt.throwOnFailure($result);
        ResetPassViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(Boolean.FALSE);
        viewModel.confirmDrawable.setValue(SuccessState.INSTANCE);
        return Unit.INSTANCE;
    }

}
