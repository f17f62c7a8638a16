/*
 * A one-step coroutine body that reports the failure on the view model. invoke makes a fresh
 * instance through create with the launch's continuation and runs the body straight away, with
 * Unit as its result.
 */
package app.club.flight;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Main-thread step after saving the club's shots failed: ends the saving state, then posts the
 * error text (a generic one when the exception has none).
 */
public final class ShowSaveErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClubDetailsViewModel viewModel;
    public final Exception error;

    public ShowSaveErrorCoroutine(ClubDetailsViewModel viewModel, Exception error, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowSaveErrorCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowSaveErrorCoroutine(viewModel, error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // saving is a plain field, not LiveData, so it is reset directly and no observer is told
        // of the change.
        viewModel.saving = false;
        // Loading is set false before the error is posted, so an observer of errors already sees
        // loading off.
        viewModel.loading.setValue(Boolean.FALSE);
        String message = error.getMessage();
        viewModel.errors.setValue(new ErrorState(message == null ? "something went wrong" : message));
        return Unit.INSTANCE;
    }
}
