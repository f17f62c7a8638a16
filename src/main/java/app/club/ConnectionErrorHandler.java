/*
 * Coroutine body that reports a failed request through the GolfRoundViewModel. It clears the
 * loading flag, then posts on eventSignal either a ShowLoadingEvent for connection-level errors or
 * a MessageEvent carrying the exception's message.
 */
package app.club;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ConnectionErrorHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GolfRoundViewModel viewModel;

    public final Exception exception;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectionErrorHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ConnectionErrorHandler(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // LiveData.setValue must be called on the main thread, so this coroutine has to run on the
        // main dispatcher; the events below use postValue, which queues delivery instead.
        this.viewModel.loading.setValue(Boolean.FALSE);
        // Timeouts and unresolvable hosts are both treated as connection failures; every other
        // exception type goes to the message branch.
        if ((this.exception instanceof SocketTimeoutException) || (this.exception instanceof UnknownHostException)) {
            this.viewModel.eventSignal.postValue(new ShowLoadingEvent(true));
        } else {
            MutableLiveData signal = this.viewModel.eventSignal;
            String message = this.exception.getMessage();
            MessageEvent event = null;
            // When the exception has no message the signal receives null, so observers of
            // eventSignal must accept a null value.
            if (message != null) {
                event = new MessageEvent(message);
            }
            signal.postValue(event);
        }
        return Unit.INSTANCE;
    }

    public ConnectionErrorHandler(GolfRoundViewModel golfRoundViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
        this.exception = exc;
    }
}
