package app.recordround;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * After the round's par values failed to save: hides loading and reports the error message on
 * saveEvent, so the summary shows an error dialog instead of opening the save screen.
 */
public final class RoundErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecordRoundViewModel viewModel;
   public final Exception exception;

   public RoundErrorCoroutine(RecordRoundViewModel viewModel, Exception exception, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.exception = exception;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      RoundErrorCoroutine coroutine = (RoundErrorCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RoundErrorCoroutine(this.viewModel, this.exception, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      RecordRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      String message = this.exception.getMessage();
      if (message == null) {
         message = "something went wrong";
      }
      viewModel.saveEvent.setValue(new MessageEvent2(message));
      return Unit.INSTANCE;
   }
}
