package app.club;

/**
 * Same as ShowErrorMessageJob, but posts the ErrorMessageState on teeBoxState instead of
 * eventSignal.
 */
public final class ShowErrorJob extends kc.f_2 implements oc.p_2 {

  public final Exception error;
  public final GolfRoundViewModel viewModel;

  public ShowErrorJob(GolfRoundViewModel golfRoundViewModel, Exception error, ic.d_2 continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
    this.error = error;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    ShowErrorJob showErrorJob =
        (ShowErrorJob) g((xc.v_2) scope, (ic.d_2) completion);
    fc.j_2 unit = fc.j_2.a;
    showErrorJob.i(unit);
    return unit;
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 continuation) {
    return new ShowErrorJob(this.viewModel, this.error, continuation);
  }

  @Override
  public final Object i(Object result) {
    q3.f_2.X(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.h(Boolean.FALSE);
    androidx.lifecycle.x_2 teeBoxState = golfRoundViewModel.teeBoxState;
    String message = this.error.getMessage();
    // A null message falls back to a fixed text, so the posted state always carries a string.
    if (message == null) {
      message = "something went wrong";
    }
    teeBoxState.h(new ErrorMessageState(message));
    return fc.j_2.a;
  }
}
