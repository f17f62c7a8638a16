/*
 * Coroutine body that clears the loading flag and replaces the view model's clubList with the list
 * that AnalyticsTracker.loadClubList builds from appLevelData.
 */
package app.club;

import analytics.AnalyticsTracker;

public final class ResetRoundStateJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final GolfRoundViewModel viewModel;

  public ResetRoundStateJob(GolfRoundViewModel golfRoundViewModel, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.viewModel = golfRoundViewModel;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    ResetRoundStateJob resetRoundStateJob =
        (ResetRoundStateJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    resetRoundStateJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    return new ResetRoundStateJob(this.viewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    // setValue requires the main thread, so the scope this runs in must dispatch there.
    golfRoundViewModel.loading.setValue(Boolean.FALSE);
    // The whole list is replaced rather than merged, so entries in the old clubList remain only if
    // loadClubList returns them again.
    golfRoundViewModel.clubList = AnalyticsTracker.loadClubList(golfRoundViewModel.appLevelData);
    return kotlin.Unit.INSTANCE;
  }
}
