package app.signup;

/**
 * Failure path of saving the new profile (AuthCallback index 2); clears loading before emitting
 * the error.
 */
public final class EmitCreateFailure extends kc.f_2 implements oc.p_2 {
   public final AccountViewModel viewModel;
   public final Exception exception;

   public EmitCreateFailure(AccountViewModel viewModel, Exception exception, ic.d_2 completion) {
      super(2, completion);
      this.viewModel = viewModel;
      this.exception = exception;
   }

   @Override
   public final Object f(Object scope, Object completion) {
      EmitCreateFailure coroutine = (EmitCreateFailure) this.g(scope, (ic.d_2) completion);
      fc.j_2 unit = fc.j_2.a;
      coroutine.i(unit);
      return unit;
   }

   @Override
   public final ic.d_2 g(Object scope, ic.d_2 completion) {
      return new EmitCreateFailure(this.viewModel, this.exception, completion);
   }

   @Override
   public final Object i(Object result) {
      q3.f_2.X(result);
      AccountViewModel viewModel = this.viewModel;
      viewModel.loading.h(Boolean.FALSE);
      String message;
      // A null exception message becomes "something went wrong".
      viewModel.authResults.h(new ErrorMessage((message = this.exception.getMessage()) == null ? "something went wrong" : message));
      return fc.j_2.a;
   }
}
