/*
 * Zero-argument callback that logs a Distance Tracked analytics event and then launches a
 * coroutine with the captured clubId and shots. The coroutine runs on a scope built from the view
 * model's mainScope. Mode 0 launches AddShotsJob, which appends a new club entry, and any other
 * mode launches SaveShotsJob.
 */
package app.club;

import java.util.ArrayList;

import analytics.AnalyticsTracker;

public final class TrackDistanceAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public final int mode;

  public final String clubId;
  public final ArrayList shots;
  public final GolfRoundViewModel viewModel;

  public TrackDistanceAction(GolfRoundViewModel golfRoundViewModel, String clubId, ArrayList shots, int mode) {
    super(0);
    this.mode = mode;
    this.viewModel = golfRoundViewModel;
    this.clubId = clubId;
    this.shots = shots;
  }

  public final void launch() {
    int mode = this.mode;
    String clubId = this.clubId;
    ArrayList shots = this.shots;
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    switch (mode) {
      case 0:
        // The event is logged before launch, so it is recorded even when the launched job later
        // fails.
        AnalyticsTracker.logEvent("Distance Tracked");
        // The shots list is passed by reference, so changes the caller makes before the job runs
        // reach the job.
        kotlinx.coroutines.BuildersKt.launch(
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(golfRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AddShotsJob(clubId, shots, golfRoundViewModel, null));
        break;
      default:
        AnalyticsTracker.logEvent("Distance Tracked");
        kotlinx.coroutines.BuildersKt.launch(
            kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(golfRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveShotsJob(clubId, shots, golfRoundViewModel, null));
        break;
    }
  }

  @Override
  public final Object invoke() {
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    int mode = this.mode;
    switch (mode) {
      case 0:
        launch();
        return unit;
      default:
        launch();
        return unit;
    }
  }
}
