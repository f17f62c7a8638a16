/*
 * Kotlin coroutine body for a failed report save: it clears the view model's loading flag and
 * posts a LoadFailed state. invoke uses create to build a fresh copy bound to the given
 * continuation and runs invokeSuspend at once; the body has no suspension point.
 */
package app.customreport.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

// Runs after saving a custom report failed: hides the loader and publishes a LoadFailed state with the exception's message.
public final class SaveFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomReportDetailsViewModel viewModel;
    public final Exception original;

    public SaveFailureCoroutine(CustomReportDetailsViewModel viewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.original = exception;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFailureCoroutine(this.viewModel, this.original, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // setValue must run on the main thread, so this body has to be dispatched there; the state
        // below uses postValue instead.
        this.viewModel.loading.setValue(Boolean.FALSE);
        MutableLiveData dataState = this.viewModel.dataState;
        String message = this.original.getMessage();
        // Falls back to toString when the exception has no message.
        dataState.postValue(new LoadFailed(message != null ? message : this.original.toString()));
        return Unit.INSTANCE;
    }
}
