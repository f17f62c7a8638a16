/*
 * Handles a shot deletion. It logs an analytics event, marks the view model as saving and launches
 * UpdateClubShotsCoroutine in a scope built from the view model's main scope, passing along the
 * shared shot holder and the club id.
 */
package app.club.flight;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import analytics.AnalyticsTracker;

public final class DeleteShotAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

  public final ClubDetailsViewModel viewModel;

  public final kotlin.jvm.internal.Ref.ObjectRef shotHolder;

  public final String clubId;

  public DeleteShotAction(ClubDetailsViewModel viewModel, kotlin.jvm.internal.Ref.ObjectRef shotHolder, String clubId) {
    super(0);
    this.viewModel = viewModel;
    this.shotHolder = shotHolder;
    this.clubId = clubId;
  }

  @Override
  public final Object invoke() {
    AnalyticsTracker.logEvent("Shot Deleted");
    ClubDetailsViewModel viewModel = this.viewModel;
    // Set before the launch so the flag is already on while the update coroutine runs.
    viewModel.saving = true;
    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(viewModel.mainScope), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateClubShotsCoroutine(viewModel, this.shotHolder, this.clubId, null));
    return kotlin.Unit.INSTANCE;
  }
}
