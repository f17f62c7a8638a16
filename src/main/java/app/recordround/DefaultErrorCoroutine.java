/*
 * Suspend lambda that turns the view model's loading flag off and sets a MessageEvent2 with the
 * exception's message on saveEvent. invoke makes a copy through create with the given completion
 * and runs the body at once with Unit; the body never suspends, so invoke always returns Unit.
 */
package app.recordround;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DefaultErrorCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecordRoundViewModel viewModel;
   public final Exception exception;

   public DefaultErrorCoroutine(RecordRoundViewModel viewModel, Exception exception, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.exception = exception;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      DefaultErrorCoroutine coroutine = (DefaultErrorCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new DefaultErrorCoroutine(this.viewModel, this.exception, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Throws only when resumed with a failure result; invoke passes Unit, so this never happens
      // through it.
      ResultKt.throwOnFailure(result);
      RecordRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      String message = this.exception.getMessage();
      // A null message is replaced with a fixed text, so the event always carries one.
      if (message == null) {
         message = "something went wrong";
      }

      viewModel.saveEvent.setValue(new MessageEvent2(message));
      return Unit.INSTANCE;
   }
}
