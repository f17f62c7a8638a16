package app.club;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import androidx.lifecycle.x_2;
import continuations.ContinuationHandle;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import scopes.CoroutineScope2;
import lazyview.Unit;
import support.CoroutineLauncher;

public final class ConnectionErrorHandler extends SuspendBlock implements BinaryFunction {

    public final GolfRoundViewModel viewModel;

    public final Exception exception;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectionErrorHandler) create((CoroutineScope2) scope, (ContinuationHandle) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        return new ConnectionErrorHandler(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        this.viewModel.loading.h(Boolean.FALSE);
        if ((this.exception instanceof SocketTimeoutException) || (this.exception instanceof UnknownHostException)) {
            this.viewModel.eventSignal.g(new ShowLoadingEvent(true));
        } else {
            x_2 signal = this.viewModel.eventSignal;
            String message = this.exception.getMessage();
            MessageEvent event = null;
            if (message != null) {
                event = new MessageEvent(message);
            }
            signal.g(event);
        }
        return Unit.INSTANCE;
    }

    public ConnectionErrorHandler(GolfRoundViewModel golfRoundViewModel, Exception exc, ContinuationHandle continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
        this.exception = exc;
    }
}
