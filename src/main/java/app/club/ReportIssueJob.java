/*
 * Coroutine body run after an issue report. It logs an Issue Reported analytics event with the
 * bug's title, clears the loading flag and sets teeBoxState to EmptySuspendResult.INSTANCE.
 */
package app.club;

import analytics.AnalyticsTracker;
import com.selrenix.precisionpro.data.models.Bug;

public final class ReportIssueJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final Bug bug;
  public final GolfRoundViewModel viewModel;

  public ReportIssueJob(Bug bug, GolfRoundViewModel golfRoundViewModel, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.bug = bug;
    this.viewModel = golfRoundViewModel;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ReportIssueJob reportIssueJob =
        (ReportIssueJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    reportIssueJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ReportIssueJob(this.bug, this.viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    // The array pairs the key Reported Issue Type with the bug title. A null title is sent as an
    // empty string rather than null, so the second slot always holds a String.
    String[] properties = new String[2];
    properties[0] = "Reported Issue Type";
    String title = this.bug.getTitle();
    if (title == null) {
      title = "";
    }
    properties[1] = title;
    AnalyticsTracker.logEvent("Issue Reported", properties);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    // Both LiveData updates use setValue, so this body has to run on the main thread.
    golfRoundViewModel.loading.setValue(Boolean.FALSE);
    golfRoundViewModel.teeBoxState.setValue(EmptySuspendResult.INSTANCE);
    return kotlin.Unit.INSTANCE;
  }
}
