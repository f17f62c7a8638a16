/*
 * Coroutine body launched by AuthCallback case 8, the error handler attached by
 * AccountViewModel.sendVerificationEmail; it clears the loading flag that method set and reports
 * an ErrorMessage.
 */
package app.signup;

public final class EmitVerificationFailure extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
   public final AccountViewModel viewModel;
   public final Exception exception;

   public EmitVerificationFailure(AccountViewModel viewModel, Exception exception, kotlin.coroutines.Continuation completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.exception = exception;
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      EmitVerificationFailure coroutine = (EmitVerificationFailure) this.create(scope, (kotlin.coroutines.Continuation) completion);
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final kotlin.coroutines.Continuation create(Object scope, kotlin.coroutines.Continuation completion) {
      return new EmitVerificationFailure(this.viewModel, this.exception, completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Throws only for a failed Result; invoke always passes Unit.
      kotlin.ResultKt.throwOnFailure(result);
      AccountViewModel viewModel = this.viewModel;
      viewModel.loading.setValue(Boolean.FALSE);
      String message;
      // A message-less exception still yields an ErrorMessage, using the fixed text "something
      // went wrong".
      viewModel.authResults.setValue(new ErrorMessage((message = this.exception.getMessage()) == null ? "something went wrong" : message));
      return kotlin.Unit.INSTANCE;
   }
}
