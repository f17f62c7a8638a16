/*
 * Coroutine body that reports a failed request: it switches posting off on the view model and
 * publishes an ErrorMessageState carrying the exception's message. ScoreViewCallback launches it
 * for callback id 15 with a null completion. create copies the captured view model and exception
 * into a fresh instance bound to the real continuation, and invoke runs that instance.
 */
package app.club;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GolfRoundViewModel viewModel;
    public final Exception error;

    public ErrorStatusCoroutine(GolfRoundViewModel viewModel, Exception error, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.error = error;
    }

    /**
     * Runs the body directly with Unit as its input. The body never suspends, so everything
     * finishes before Unit is returned.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        ErrorStatusCoroutine coroutine = (ErrorStatusCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ErrorStatusCoroutine(this.viewModel, this.error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the incoming result is a failure; with the Unit passed by invoke it does
        // nothing.
        ResultKt.throwOnFailure(result);
        GolfRoundViewModel viewModel = this.viewModel;
        viewModel.postingState.setValue(Boolean.FALSE);
        String message;
        // A null message, as from an exception built without one, falls back to the fixed text, so
        // the state never carries null.
        viewModel.greenState.setValue(new ErrorMessageState((message = error.getMessage()) == null ? "something went wrong" : message));
        return Unit.INSTANCE;
    }
}
