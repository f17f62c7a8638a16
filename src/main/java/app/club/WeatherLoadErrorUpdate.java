/*
 * This coroutine step handles a failed weather load. It clears the view model's loading flag and
 * sets an ErrorMessageState with the exception's message, falling back to "something went wrong"
 * when that message is null. invoke builds a copy through create and runs it immediately with
 * Unit.
 */
package app.club;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WeatherLoadErrorUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
   public final GolfRoundViewModel viewModel;
   public final Exception error;

   public WeatherLoadErrorUpdate(GolfRoundViewModel viewModel, Exception error, Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.error = error;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      WeatherLoadErrorUpdate update = (WeatherLoadErrorUpdate) this.create(scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      update.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new WeatherLoadErrorUpdate(this.viewModel, this.error, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed resume result is rethrown before the loading flag changes.
      ResultKt.throwOnFailure(result);
      GolfRoundViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      String message;
      // With the fallback, the error state always carries some text, even for an exception with no
      // message.
      viewModel.eventSignal.setValue(new ErrorMessageState((message = this.error.getMessage()) == null ? "something went wrong" : message));
      return Unit.INSTANCE;
   }
}
