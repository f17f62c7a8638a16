package app.club;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

/**
 * Job that clears loading and turns a failure into a round event.
 */
public final class NetworkErrorJob extends kc.f_2 implements oc.p_2 {

  public final Exception error;
  public final GolfRoundViewModel viewModel;

  public NetworkErrorJob(GolfRoundViewModel golfRoundViewModel, Exception error, ic.d_2 continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
    this.error = error;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    NetworkErrorJob networkErrorJob = (NetworkErrorJob) g((xc.v_2) scope, (ic.d_2) completion);
    fc.j_2 unit = fc.j_2.a;
    networkErrorJob.i(unit);
    return unit;
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 continuation) {
    return new NetworkErrorJob(this.viewModel, this.error, continuation);
  }

  @Override
  public final Object i(Object result) {
    q3.f_2.X(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.h(Boolean.FALSE);
    Exception error = this.error;
    // Timeouts and unknown hosts post ShowLoadingEvent(false) instead of an error text.
    if ((error instanceof SocketTimeoutException) || (error instanceof UnknownHostException)) {
      golfRoundViewModel.eventSignal.g(new ShowLoadingEvent(false));
    } else {
      // An exception with no message posts null instead of a fallback text, unlike
      // ShowErrorMessageJob.
      String message = error.getMessage();
      golfRoundViewModel.eventSignal.g(
          message != null ? new ErrorMessageState(message) : null);
    }
    return fc.j_2.a;
  }
}
