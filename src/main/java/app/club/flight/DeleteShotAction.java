package app.club.flight;

import q3.CoroutineLauncher;
import w7.AnalyticsTracker;

/**
 * Shot deletion. It records analytics, marks the view model as saving and then launches the shot
 * update.
 */
public final class DeleteShotAction extends pc.e_2 implements oc.a_2 {

  public final ClubDetailsViewModel viewModel;

  public final pc.g_2 shotHolder;

  public final String clubId;

  public DeleteShotAction(ClubDetailsViewModel viewModel, pc.g_2 shotHolder, String clubId) {
    super(0);
    this.viewModel = viewModel;
    this.shotHolder = shotHolder;
    this.clubId = clubId;
  }

  @Override
  public final Object invoke() {
    AnalyticsTracker.trackShotDeleted("Shot Deleted");
    ClubDetailsViewModel viewModel = this.viewModel;
    // saving is set before the launch, so it is already true when the coroutine runs.
    viewModel.saving = true;
    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(viewModel.mainScope), null, new UpdateClubShotsCoroutine(viewModel, this.shotHolder, this.clubId, null), 3);
    return fc.j_2.a;
  }
}
