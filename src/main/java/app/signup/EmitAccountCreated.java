/*
 * Coroutine body that finishes a successful sign-up on the main dispatcher: it clears loading,
 * marks the user logged in, sets AccountCreated and logs an analytics event. AuthCallback case 1
 * launches it.
 */
package app.signup;

import analytics.AnalyticsTracker;
public final class EmitAccountCreated extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final AccountViewModel viewModel;

   public EmitAccountCreated(AccountViewModel viewModel, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a fresh instance through create and runs its body directly; the body has no
      // suspension point, so it completes within this call.
      EmitAccountCreated coroutine = (EmitAccountCreated) this.create(scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
      return new EmitAccountCreated(this.viewModel, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Throws only if the resumed value is a failed Result; the Unit passed by invoke never is.
      kotlin.ResultKt.throwOnFailure(result);
      AccountViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      // The new user is logged in before AccountCreated is emitted and before the analytics
      // event is tracked.
      viewModel.appLevelData.setUserLoggedIn(true);
      viewModel.authResults.setValue(AccountCreated.INSTANCE);
      AnalyticsTracker.logEvent("Account Created");
      return kotlin.Unit.INSTANCE;
   }
}
