/*
 * Coroutine body launched by DeleteRoundCallback's fallback error mode. It clears the loading flag
 * and turns the exception into an ErrorState on the view model. Like LoadRoundCoroutine, invoke
 * creates a fresh instance and runs invokeSuspend once with Unit, finishing without suspending.
 */
package app.galvatia;






import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ReportErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoundDetailsViewModel viewModel;
    public final Exception exception;

    public ReportErrorCoroutine(RoundDetailsViewModel roundDetailsViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = roundDetailsViewModel;
        this.exception = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportErrorCoroutine(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ReportErrorCoroutine reportError = (ReportErrorCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        reportError.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RoundDetailsViewModel roundDetailsViewModel = this.viewModel;
        roundDetailsViewModel.loading.setValue(Boolean.FALSE);
        String message = this.exception.getMessage();
        // A null message becomes a fixed fallback text, so an ErrorState is always posted.
        // DeleteRoundCallback mode 1, by contrast, posts null in that case.
        if (message == null) {
            message = "something went wrong";
        }
        roundDetailsViewModel.stateEvents.setValue(new ErrorState(message));
        return Unit.INSTANCE;
    }
}
