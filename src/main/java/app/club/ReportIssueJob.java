package app.club;

import analytics.AnalyticsTracker;
import com.selrenix.precisionpro.data.models.Bug;

/**
 * Job that logs an Issue Reported event, clears loading, then posts EmptySuspendResult on
 * teeBoxState.
 */
public final class ReportIssueJob extends kc.f_2 implements oc.p_2 {

  public final Bug bug;
  public final GolfRoundViewModel viewModel;

  public ReportIssueJob(Bug bug, GolfRoundViewModel golfRoundViewModel, ic.d_2 continuation) {
    super(2, continuation);
    this.bug = bug;
    this.viewModel = golfRoundViewModel;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    ReportIssueJob reportIssueJob =
        (ReportIssueJob) g((xc.v_2) scope, (ic.d_2) completion);
    fc.j_2 unit = fc.j_2.a;
    reportIssueJob.i(unit);
    return unit;
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 continuation) {
    return new ReportIssueJob(this.bug, this.viewModel, continuation);
  }

  @Override
  public final Object i(Object result) {
    q3.f_2.X(result);
    // Properties go as key then value. A null title is logged as an empty string, so the array
    // never holds null.
    String[] properties = new String[2];
    properties[0] = "Reported Issue Type";
    String title = this.bug.getTitle();
    if (title == null) {
      title = "";
    }
    properties[1] = title;
    AnalyticsTracker.logEventWithProperties("Issue Reported", properties);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.h(Boolean.FALSE);
    golfRoundViewModel.teeBoxState.h(EmptySuspendResult.INSTANCE);
    return fc.j_2.a;
  }
}
