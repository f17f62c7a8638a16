/*
 * Suspend lambda that ends a successful step: it turns loading off and sets Coord on saveEvent,
 * the value RecordRoundEventHandler kind 1 answers by logging and opening SaveRoundActivity.
 * invoke makes a copy through create and runs it at once with Unit.
 */
package app.recordround;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LoadingResetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final RecordRoundViewModel viewModel;

   public LoadingResetCoroutine(RecordRoundViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadingResetCoroutine coroutine = (LoadingResetCoroutine) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadingResetCoroutine(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Throws only if resumed with a failure result, which invoke never passes.
      ResultKt.throwOnFailure(result);
      RecordRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      viewModel.saveEvent.setValue(Coord.INSTANCE);
      return Unit.INSTANCE;
   }
}
