package app.club.flight;

import q3.CoroutineLauncher;

/**
 * Clears loading before posting the error, so the spinner is already hidden when the error state
 * is shown.
 */
public final class HideLoadingAndShowErrorCoroutine extends kc.f_2 implements oc.p_2 {

  public final ClubDetailsViewModel viewModel;

  public final Exception error;

  public HideLoadingAndShowErrorCoroutine(ClubDetailsViewModel viewModel, Exception error, ic.d_2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.error = error;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    return ((HideLoadingAndShowErrorCoroutine)this.g((xc.CoroutineScope2)scope, (ic.d_2)completion))
            .i(fc.j_2.a);
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 completion) {
    return (new HideLoadingAndShowErrorCoroutine(this.viewModel, this.error, completion));
  }

  @Override
  public final Object i(Object result) {
    CoroutineLauncher.throwOnFailure(result);
    ClubDetailsViewModel viewModel = this.viewModel;
    viewModel.loading.setValue(false);
    String message = error.getMessage();
    if (message == null) {
      message = "something went wrong";
    }

    viewModel.errors.setValue(new ErrorState(message));
    return fc.j_2.a;
  }
}
