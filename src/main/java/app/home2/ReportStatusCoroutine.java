/*
 * A suspend lambda with no suspension points that sets the view model's permission events to
 * ENABLED. invoke builds a fresh copy through create and runs its body at once. create keeps only
 * the view model. Because the body calls setValue, it must run on the main thread, which the
 * main-dispatcher launch in updateLocation provides.
 */
package app.home2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class ReportStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final HomeViewModel viewModel;

   public ReportStatusCoroutine(HomeViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ReportStatusCoroutine coroutine = (ReportStatusCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      // The body never suspends, so its return value is not needed and Unit is returned directly.
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ReportStatusCoroutine(this.viewModel, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the coroutine was resumed with a failure.
      ResultKt.throwOnFailure(result);
      this.viewModel.permissionEvents.setValue(HomeStatus.ENABLED);
      return Unit.INSTANCE;
   }
}
