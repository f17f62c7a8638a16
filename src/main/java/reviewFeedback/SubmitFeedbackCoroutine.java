/*
 * Coroutine body run after a successful submission. It turns the loading flag off and posts
 * SubmitSuccessState, which the submit observer answers by saving the rating status and closing
 * the screen. create copies the view model reference into a new instance for each continuation.
 */
package reviewFeedback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SubmitFeedbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ReviewFeedbackViewModel viewModel;

    public SubmitFeedbackCoroutine(final ReviewFeedbackViewModel viewModel, final Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SubmitFeedbackCoroutine) this.create((CoroutineScope) o, (Continuation) o2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return (Continuation) new SubmitFeedbackCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        ResultKt.throwOnFailure(o);
        final ReviewFeedbackViewModel viewModel = this.viewModel;
        viewModel.loading.setValue(false);
        viewModel.submitEvent.postValue(SubmitSuccessState.INSTANCE);
        return Unit.INSTANCE;
    }
}
