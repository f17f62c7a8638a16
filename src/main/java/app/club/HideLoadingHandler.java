package app.club;

import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import scopes.CoroutineScope2;
import lazyview.Unit;
import support.CoroutineLauncher;

public final class HideLoadingHandler extends SuspendBlock implements BinaryFunction {

    public final GolfRoundViewModel viewModel;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HideLoadingHandler) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new HideLoadingHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        this.viewModel.loading.h(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    public HideLoadingHandler(GolfRoundViewModel golfRoundViewModel, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
    }
}
