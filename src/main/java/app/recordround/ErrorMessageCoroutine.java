/*
 * Suspend lambda for a failed save: it turns loading off, calls
 * RecordRoundViewModel.handleSaveFailure on the view model, then posts the exception's message on
 * saveEvent as a MessageEvent2. invoke makes a copy through create and runs the body at once with
 * Unit, returning Unit.
 */
package app.recordround;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecordRoundViewModel viewModel;
   public final Exception exception;

   public ErrorMessageCoroutine(RecordRoundViewModel viewModel, Exception exception, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.exception = exception;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ErrorMessageCoroutine coroutine = (ErrorMessageCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ErrorMessageCoroutine(this.viewModel, this.exception, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RecordRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      RecordRoundViewModel.handleSaveFailure(viewModel);
      String message = this.exception.getMessage();
      // A null message is not replaced here: null is posted, and it matches neither branch of
      // RecordRoundEventHandler kind 1, so no dialog follows; postValue is used rather than
      // setValue.
      viewModel.saveEvent.postValue(message != null ? new MessageEvent2(message) : null);
      return Unit.INSTANCE;
   }
}
