package app.club;

/**
 * Job that clears loading and posts an ErrorMessageState on eventSignal.
 */
public final class ShowErrorMessageJob extends kc.f_2 implements oc.p_2 {

  public final Exception error;
  public final GolfRoundViewModel viewModel;

  public ShowErrorMessageJob(GolfRoundViewModel golfRoundViewModel, Exception error, ic.d_2 continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
    this.error = error;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    ShowErrorMessageJob showErrorMessageJob =
        (ShowErrorMessageJob) g((xc.v_2) scope, (ic.d_2) completion);
    fc.j_2 unit = fc.j_2.a;
    showErrorMessageJob.i(unit);
    return unit;
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 continuation) {
    // The copy keeps the same error, so a restarted body reports the same message.
    return new ShowErrorMessageJob(this.viewModel, this.error, continuation);
  }

  @Override
  public final Object i(Object result) {
    q3.f_2.X(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.h(Boolean.FALSE);
    androidx.lifecycle.x_2 eventSignal = golfRoundViewModel.eventSignal;
    String message = this.error.getMessage();
    // An exception without a message still yields a fallback text for the user.
    if (message == null) {
      message = "something went wrong";
    }
    eventSignal.h(new ErrorMessageState(message));
    return fc.j_2.a;
  }
}
