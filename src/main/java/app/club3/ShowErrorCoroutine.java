package app.club3;

import app.async.ResumeHandle;
import app.core.VoidResult;
import app.functions.Callback2;
import app.suspendable.SuspendBlock;
import app.tasks.CoroutineLauncher;

/**
 * Publishes an ErrorMessage to the view model's UI state when an operation fails.
 */
public final class ShowErrorCoroutine extends SuspendBlock implements Callback2 {
    public final FlightDataViewModel presenter;
    public final Exception error;

    public ShowErrorCoroutine(FlightDataViewModel flightDataViewModel, Exception exc, ResumeHandle continuation) {
        super(2, continuation);
        this.presenter = flightDataViewModel;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the continuation and runs it straight away.
        return ((ShowErrorCoroutine) create(obj, (ResumeHandle) obj2)).invokeSuspend(VoidResult.instance);
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        ResumeHandle continuation2 = continuation;
        Exception exc = error;
        FlightDataViewModel flightDataViewModel = presenter;
        ShowErrorCoroutine showErrorCoroutine = new ShowErrorCoroutine(flightDataViewModel, exc, continuation2);
        return showErrorCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineLauncher.checkFailure(obj);
        Exception exc = error;
        String message = exc.getMessage();
        // An exception without a message still produces a visible error text.
        String errorText = message != null ? message : "something went wrong";
        ErrorMessage errorMessage = new ErrorMessage(errorText);
        this.presenter.uiState.setValue(errorMessage);
        return VoidResult.instance;
    }
}
