package app.signup;

import app.analytics.AnalyticsTracker;

/**
 * Success path of saving the new profile (AuthCallback index 1).
 */
public final class EmitAccountCreated extends kc.f_2 implements oc.p_2 {
   public final AccountViewModel viewModel;

   public EmitAccountCreated(AccountViewModel viewModel, ic.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object f(Object scope, Object completion) {
      EmitAccountCreated coroutine = (EmitAccountCreated) this.g(scope, (ic.d_2) completion);
      fc.j_2 unit = fc.j_2.a;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final ic.d_2 g(Object scope, ic.d_2 completion) {
      return new EmitAccountCreated(this.viewModel, completion);
   }

   @Override
   public final Object i(Object result) {
      q3.f_2.X(result);
      AccountViewModel viewModel = this.viewModel;
      viewModel.loading.h(Boolean.FALSE);
      // The new-user flag is set before AccountCreated is emitted and before the analytics event
      // is tracked.
      viewModel.appLevelData.setNewUser(true);
      viewModel.authResults.h(AccountCreated.INSTANCE);
      AnalyticsTracker.trackEvent("Account Created");
      return fc.j_2.a;
   }
}
