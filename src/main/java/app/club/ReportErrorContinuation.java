/*
 * Coroutine step that finishes a failed round request on the view model: it clears the loading
 * flag and hands the error's message to event observers.
 */
package app.club;

public final class ReportErrorContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final GolfRoundViewModel viewModel;
    public final Exception error;

    public ReportErrorContinuation(final GolfRoundViewModel viewModel, final Exception error, final kotlin.coroutines.Continuation d_2) {
        super(2, d_2);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs a fresh copy from create and drives invokeSuspend once with Unit. The body has no
        // suspension point, so it completes within this call.
        final ReportErrorContinuation continuation = (ReportErrorContinuation) this.create(o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation d_2) {
        return new ReportErrorContinuation(this.viewModel, this.error, d_2);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed value is a failure result, before any state changes.
        kotlin.ResultKt.throwOnFailure(o);
        // setValue updates loading at once, while the posted event arrives later on the main
        // thread, so observers see loading end before the error.
        this.viewModel.loading.setValue(Boolean.FALSE);
        final androidx.lifecycle.MutableLiveData eventSignal = this.viewModel.eventSignal;
        final String message = this.error.getMessage();
        // A null error message posts null rather than an ErrorMessageState, so observers must
        // accept null. This continuation uses postValue where its siblings use setValue.
        eventSignal.postValue(message != null ? new ErrorMessageState(message) : null);
        return kotlin.Unit.INSTANCE;
    }
}
