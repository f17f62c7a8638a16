package app.signup;

import app.golf.overlay.MainThread;
import app.golf.overlay.SingleEventLiveData;

/**
 * Success path of sendVerificationEmail. It clears loading, emits two results, and schedules
 * VerificationAction index 1 to emit ResendAllowed.
 */
public final class SendVerificationEmail extends kc.f_2 implements oc.p_2 {
   public final AccountViewModel viewModel;

   public SendVerificationEmail(AccountViewModel viewModel, ic.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object f(Object scope, Object completion) {
      SendVerificationEmail coroutine = (SendVerificationEmail) this.g(scope, (ic.d_2) completion);
      fc.j_2 unit = fc.j_2.a;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final ic.d_2 g(Object scope, ic.d_2 completion) {
      return new SendVerificationEmail(this.viewModel, completion);
   }

   @Override
   public final Object i(Object result) {
      q3.f_2.X(result);
      AccountViewModel viewModel = this.viewModel;
      viewModel.loading.h(Boolean.FALSE);
      SingleEventLiveData results = viewModel.authResults;
      // Sending is emitted before Pending, so observers see them in that order.
      results.h(VerificationSending.INSTANCE);
      results.h(VerificationPending.INSTANCE);
      // Allow resending after 30 seconds.
      MainThread.postDelayed(30000L, new VerificationAction(viewModel, 1));
      return fc.j_2.a;
   }
}
