package app.club.flight;

import q3.CoroutineLauncher;

/**
 * Posts the error's message to errors. An exception with a null message falls back to a fixed
 * text.
 */
public final class ShowErrorMessageCoroutine extends kc.f_2 implements oc.p_2 {

  public final ClubDetailsViewModel viewModel;

  public final Exception error;


  public ShowErrorMessageCoroutine(ClubDetailsViewModel viewModel, Exception error, ic.d_2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.error = error;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    return ((ShowErrorMessageCoroutine)this.g((xc.CoroutineScope2)scope, (ic.d_2)completion))
            .i(fc.j_2.a);
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 completion) {
    return (new ShowErrorMessageCoroutine(this.viewModel, this.error, completion));
  }

  @Override
  public final Object i(Object result) {
    CoroutineLauncher.throwOnFailure(result);
    ClubDetailsViewModel viewModel = this.viewModel;
    String message = error.getMessage();
    if (message == null) {
      message = "something went wrong";
    }

    viewModel.errors.setValue(new ErrorState(message));
    return fc.j_2.a;
  }
}
