/*
 * Coroutine body that reports a failed feedback submission. It turns loading off and sets a
 * SubmitErrorState on submitEvent, carrying the exception's message or "something went wrong" when
 * that message is null. invoke builds a fresh copy through create for the given continuation and
 * runs it with Unit, the shape the coroutine runtime expects of a suspend lambda.
 */
package reviewFeedback;

import app.golf.overlay.SingleEventLiveData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SubmitErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReviewFeedbackViewModel viewModel;
    public final Exception exception;

    public SubmitErrorCoroutine(final ReviewFeedbackViewModel viewModel, final Exception exception, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.exception = exception;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SubmitErrorCoroutine) this.create((CoroutineScope) o, (Continuation) o2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return (Continuation) new SubmitErrorCoroutine(this.viewModel, this.exception, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Rethrows if the resumed value is a failure; otherwise the body runs straight through,
        // with no suspension points.
        ResultKt.throwOnFailure(o);
        final ReviewFeedbackViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(false);
        SingleEventLiveData submitEvent = viewModel.submitEvent;
        final String message = this.exception.getMessage();
        String message2;
        if ((message2 = message) == null) {
            message2 = "something went wrong";
        }
        submitEvent.setValue(new SubmitErrorState(message2));
        return Unit.INSTANCE;
    }
}
