package app.club;

import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import scopes.CoroutineScope2;
import lazyview.Unit;
import support.CoroutineLauncher;

public final class ClearDataHandler extends SuspendBlock implements BinaryFunction {

    public final GolfRoundViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ClearDataHandler) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new ClearDataHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        GolfRoundViewModel.showElevationError(this.viewModel);
        return Unit.INSTANCE;
    }

    public ClearDataHandler(GolfRoundViewModel golfRoundViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
    }
}
