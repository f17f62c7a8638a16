/*
 * Handles a failed report save by clearing the view model's loading flag and posting an ErrorState
 * to errorLiveData. The ErrorState carries the error message and the delete flag. invoke builds a
 * fresh copy bound to the given continuation and runs its body at once with Unit.
 */
package app.customreports;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;


import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ReportErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomReportsViewModel viewModel;
    public final Exception error;
    public final boolean isDeleting;

    public ReportErrorCoroutine(CustomReportsViewModel customReportsViewModel, Exception exc, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = customReportsViewModel;
        this.error = exc;
        this.isDeleting = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ReportErrorCoroutine reportErrorCoroutine = (ReportErrorCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        reportErrorCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReportErrorCoroutine(this.viewModel, this.error, this.isDeleting, continuation);
    }

    /**
     * postValue may be called off the main thread; an exception with a null message posts null
     * instead of an ErrorState.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CustomReportsViewModel customReportsViewModel = this.viewModel;
        customReportsViewModel.loading.setValue(Boolean.FALSE);
        MutableLiveData singleEventLiveData = customReportsViewModel.errorLiveData;
        String message = this.error.getMessage();
        singleEventLiveData.postValue(message != null ? new ErrorState(message, this.isDeleting) : null);
        return Unit.INSTANCE;
    }
}
