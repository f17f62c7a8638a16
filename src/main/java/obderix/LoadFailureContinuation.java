/*
 * Coroutine body launched when a registrations load fails: it clears the view model's loading flag
 * and posts an ErrorState holding the exception's message. LoadRegistrationsCallback builds it
 * with the view model and the exception. create copies both into a fresh instance for each run,
 * and invoke creates that instance and runs it at once, returning Unit.
 */
package obderix;

import androidx.lifecycle.MutableLiveData;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProductRegistrationViewModel lazy;
    public final Exception current;

    public LoadFailureContinuation(ProductRegistrationViewModel viewModel, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.lazy = viewModel;
        this.current = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new LoadFailureContinuation(this.lazy, this.current, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        LoadFailureContinuation continuation = (LoadFailureContinuation)this.create((CoroutineScope)scope, (Continuation)completion);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        final ProductRegistrationViewModel viewModel = this.lazy;
        final Exception exception = this.current;
        // setValue must be called on the main thread and updates at once, unlike the postValue
        // used for the error state below.
        viewModel.loading.setValue(Boolean.FALSE);
        MutableLiveData mutableLiveData = viewModel.registrationState;
        String message = exception.getMessage();
        // A null exception message falls back to a fixed text, so the error dialog never receives
        // null.
        if (message == null) {
            message = "something went wrong";
        }
        mutableLiveData.postValue(new ErrorState(message));
        return Unit.INSTANCE;
    }
}
