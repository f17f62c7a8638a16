package app.club;

import analytics.AnalyticsTracker;

/**
 * Job started by LaunchRoundJob in mode 0. It hides the loading indicator and reloads the club
 * list.
 */
public final class ResetRoundStateJob extends kc.f_2 implements oc.p_2 {

  public final GolfRoundViewModel viewModel;

  public ResetRoundStateJob(GolfRoundViewModel golfRoundViewModel, ic.d_2 continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    ResetRoundStateJob resetRoundStateJob =
        (ResetRoundStateJob) g((xc.v_2) scope, (ic.d_2) completion);
    fc.j_2 unit = fc.j_2.a;
    resetRoundStateJob.i(unit);
    return unit;
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 continuation) {
    return new ResetRoundStateJob(this.viewModel, continuation);
  }

  @Override
  public final Object i(Object result) {
    q3.f_2.X(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    golfRoundViewModel.loading.h(Boolean.FALSE);
    // This replaces the list object itself, so any code still holding the old reference will not
    // see the reloaded clubs.
    golfRoundViewModel.clubList = AnalyticsTracker.loadClubList(golfRoundViewModel.appLevelData);
    return fc.j_2.a;
  }
}
