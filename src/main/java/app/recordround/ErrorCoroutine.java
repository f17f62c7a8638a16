/*
 * Runs after a failed operation and reports the failure to the round-recording view model. It
 * clears the loading flag, reloads holes through RecordRoundViewModel.loadHoles, and posts the
 * exception's message to saveEvent wrapped in a MessageEvent2. create copies the captured view
 * model and exception into a fresh instance. invoke builds one and runs invokeSuspend at once with
 * Unit.
 */
package app.recordround;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordRoundViewModel vm;
    public final Exception error;

    public ErrorCoroutine(RecordRoundViewModel vm, Exception error, Continuation continuation) {
        super(2, continuation);
        this.vm = vm;
        this.error = error;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorCoroutine(this.vm, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecordRoundViewModel recordRoundViewModel = this.vm;
        // MutableLiveData.setValue is only valid on the main thread, so the scope this runs in
        // must dispatch there.
        recordRoundViewModel.loading.setValue(Boolean.FALSE);
        RecordRoundViewModel.loadHoles(recordRoundViewModel);
        androidx.lifecycle.MutableLiveData saveEvent = recordRoundViewModel.saveEvent;
        String message = this.error.getMessage();
        // An exception with a null message posts null instead of an event, so saveEvent observers
        // receive a null value.
        saveEvent.postValue(message != null ? new MessageEvent2(message) : null);
        return Unit.INSTANCE;
    }
}
