/*
 * Coroutine body that hands its GolfRoundViewModel to the view model's static showElevationError
 * and then completes with Unit; the view model is its only state.
 */
package app.club;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ClearDataHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GolfRoundViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each invocation builds a fresh instance bound to the same view model and the given
        // continuation, then runs the body with Unit as the resumed result.
        return ((ClearDataHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearDataHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the view model call below runs
        // only after a successful start.
        ResultKt.throwOnFailure(result);
        GolfRoundViewModel.showElevationError(this.viewModel);
        return Unit.INSTANCE;
    }

    public ClearDataHandler(GolfRoundViewModel golfRoundViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
    }
}
