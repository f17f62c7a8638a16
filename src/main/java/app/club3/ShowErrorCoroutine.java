/*
 * Coroutine that turns an exception into an ErrorMessage state. invokeSuspend publishes the
 * exception's message through the presenter's uiState. create copies the instance onto a real
 * continuation, and invoke starts that copy.
 */
package app.club3;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FlightDataViewModel presenter;
    public final Exception error;

    public ShowErrorCoroutine(FlightDataViewModel flightDataViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.presenter = flightDataViewModel;
        this.error = exc;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowErrorCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Continuation continuation2 = continuation;
        Exception exc = error;
        FlightDataViewModel flightDataViewModel = presenter;
        ShowErrorCoroutine showErrorCoroutine = new ShowErrorCoroutine(flightDataViewModel, exc, continuation2);
        return showErrorCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when resumed with a failure result, so no message is published in that case.
        ResultKt.throwOnFailure(obj);
        Exception exc = error;
        String message = exc.getMessage();
        // Example: an exception built without a message returns null from getMessage, so the UI
        // shows "something went wrong".
        String errorText = message != null ? message : "something went wrong";
        ErrorMessage errorMessage = new ErrorMessage(errorText);
        this.presenter.uiState.setValue(errorMessage);
        return Unit.INSTANCE;
    }
}
