/*
 * This coroutine step ends a load by clearing the view model's loading flag and setting greenState
 * to ResetState. create copies the captured view model into a fresh instance, and invoke runs that
 * copy straight through with Unit.
 */
package app.club;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadingResetUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GolfRoundViewModel viewModel;

   public LoadingResetUpdate(GolfRoundViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadingResetUpdate update = (LoadingResetUpdate) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadingResetUpdate(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown here, so neither value changes in that case.
      ResultKt.throwOnFailure(result);
      GolfRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      viewModel.greenState.setValue(ResetState.INSTANCE);
      return Unit.INSTANCE;
   }
}
