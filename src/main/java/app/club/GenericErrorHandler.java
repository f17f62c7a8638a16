package app.club;

import androidx.lifecycle.x_2;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import scopes.CoroutineScope2;
import lazyview.Unit;
import support.CoroutineLauncher;

public final class GenericErrorHandler extends SuspendBlock implements BinaryFunction {

    public final GolfRoundViewModel viewModel;

    public final Exception exception;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((GenericErrorHandler) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new GenericErrorHandler(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        this.viewModel.loading.h(Boolean.FALSE);
        x_2 signal = this.viewModel.eventSignal;
        String message = this.exception.getMessage();
        signal.h(new MessageEvent((message == null) ? "something went wrong" : message));
        return Unit.INSTANCE;
    }

    public GenericErrorHandler(GolfRoundViewModel golfRoundViewModel, Exception exc, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
        this.exception = exc;
    }
}
