/*
 * Coroutine body launched through VerificationAction case 2 after the verification mail request:
 * it clears loading, sets VerificationSending and then VerificationPending on authResults, and
 * schedules ResendAllowed.
 */
package app.signup;

import app.golf.overlay.MainThread;
import app.golf.overlay.SingleEventLiveData;

public final class SendVerificationEmail extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final AccountViewModel viewModel;

   public SendVerificationEmail(AccountViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      SendVerificationEmail coroutine = (SendVerificationEmail) this.create(scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
      return new SendVerificationEmail(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);
      AccountViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      SingleEventLiveData results = viewModel.authResults;
      // Both results are set one after the other, VerificationPending last.
      results.setValue(VerificationSending.INSTANCE);
      results.setValue(VerificationPending.INSTANCE);
      // Allow resending after 30 seconds.
      MainThread.postDelayed(30000L, new VerificationAction(viewModel, 1));
      return kotlin.Unit.INSTANCE;
   }
}
