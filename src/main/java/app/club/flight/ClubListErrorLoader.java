/*
 * Coroutine body that reports a failed club-list load to a ClubDetailsViewModel by writing its
 * loading and errors live data. invoke builds a fresh copy through create and runs invokeSuspend
 * on it at once; with no suspension points, the whole body finishes in that call.
 */
package app.club.flight;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

/** Hides the loading state and publishes the failure message. */
public final class ClubListErrorLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ClubDetailsViewModel viewModel;
    public final Exception error;

    public ClubListErrorLoader(ClubDetailsViewModel viewModel, Exception error, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.error = error;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClubListErrorLoader loader = (ClubListErrorLoader) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClubListErrorLoader(this.viewModel, error, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the resumed result carries a failure, before any state is touched.
        ResultKt.throwOnFailure(result);
        ClubDetailsViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(Boolean.FALSE);
        String message;
        // Falls back to a fixed text when the exception has no message, so an exception built with
        // a null message yields ErrorState("something went wrong").
        viewModel.errors.setValue(new ErrorState((message = error.getMessage()) == null ? "something went wrong" : message));
        return Unit.INSTANCE;
    }
}
