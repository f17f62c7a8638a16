/*
 * Coroutine body that ends a loading phase on the GolfRoundViewModel and shows the exception's
 * message, or a fixed fallback text when it has none, as a MessageEvent on eventSignal.
 */
package app.club;

import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ErrorMessageFallbackHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final GolfRoundViewModel viewModel;

    public final Exception exception;

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ErrorMessageFallbackHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ErrorMessageFallbackHandler(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Both updates use setValue, so the coroutine must run on the main thread, and the loading
        // flag is cleared before the message is delivered.
        this.viewModel.loading.setValue(Boolean.FALSE);
        MutableLiveData signal = this.viewModel.eventSignal;
        String message = this.exception.getMessage();
        // A null message is replaced, so observers always get a MessageEvent with non-null text.
        if (message == null) {
            message = "something went wrong";
        }
        signal.setValue(new MessageEvent(message));
        return Unit.INSTANCE;
    }

    public ErrorMessageFallbackHandler(GolfRoundViewModel golfRoundViewModel, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.viewModel = golfRoundViewModel;
        this.exception = exc;
    }
}
