/*
 * This coroutine step reports a failed load to the view model. It turns off the loading flag and
 * sets an ErrorMessageState carrying the exception's message, or "something went wrong" when that
 * message is null. invoke copies the lambda through create and runs invokeSuspend at once with
 * Unit, so the update finishes without suspending.
 */
package app.club;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadErrorUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GolfRoundViewModel viewModel;
   public final Exception error;

   public LoadErrorUpdate(GolfRoundViewModel viewModel, Exception error, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.error = error;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadErrorUpdate update = (LoadErrorUpdate) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new LoadErrorUpdate(this.viewModel, this.error, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // throwOnFailure rethrows when the resumed result is a failure, before any view model state
      // is touched.
      ResultKt.throwOnFailure(result);
      GolfRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      String message;
      viewModel.eventSignal.setValue(new ErrorMessageState((message = this.error.getMessage()) == null ? "something went wrong" : message));
      return Unit.INSTANCE;
   }
}
