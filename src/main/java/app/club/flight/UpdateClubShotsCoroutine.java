package app.club.flight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.golf.course.ClubWithShots;
import q3.CoroutineLauncher;
import app.callbacks2.FirebaseRepository;

/**
 * Replaces one club's shots, recomputes its averages, stores the list in appData and saves the
 * selected-club distances remotely.
 */
public final class UpdateClubShotsCoroutine extends kc.f_2 implements oc.p_2 {

  public final ClubDetailsViewModel viewModel;

  public final pc.g_2 shotHolder;

  public final String clubId;

  public UpdateClubShotsCoroutine(ClubDetailsViewModel viewModel, pc.g_2 shotHolder, String clubId, ic.d_2 completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.shotHolder = shotHolder;
    this.clubId = clubId;
  }


  @Override
  public final Object f(Object scope, Object completion) {
    return ((UpdateClubShotsCoroutine)this.g((xc.CoroutineScope2)scope, (ic.d_2)completion))
            .i(fc.j_2.a);
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 completion) {
    return (new UpdateClubShotsCoroutine(this.viewModel, this.shotHolder, this.clubId, completion));
  }

  @Override
  public final Object i(Object result) {
    CoroutineLauncher.throwOnFailure(result);
    ClubDetailsViewModel viewModel = this.viewModel;
    Iterable clubs = (ArrayList)viewModel.flightDataList.getValue();
    String clubId = this.clubId;
    ClubWithShots club;
    if (clubs != null) {
      ArrayList matching = new ArrayList<>();
      for (Object item : clubs) {
        if (z9.g_2.b(((ClubWithShots)item).getClubId(), clubId)) {
          matching.add(item);
        }
      }

      // At least one club in the list must have this id; otherwise get(0) throws.
      club = (ClubWithShots)matching.get(0);
    } else {
      club = null;
    }

    if (club != null) {
      // Shots must be set before the average and longest distances are recomputed from them.
      club.setShots((List)this.shotHolder.k);
    }

    if (club != null) {
      club.setAvgDistance(club.getAverageShotDistance());
    }

    if (club != null) {
      club.setLongestDistance(club.getLongestShotDistance());
    }

    viewModel.appData.setClubWithShots((ArrayList)viewModel.flightDataList.getValue());
    if (club != null) {
      HashMap<String, Integer> selectedClubs = viewModel.appData.getUserProfile().getSelectedClubs();
      // With no selectedClubs map, nothing is saved remotely and loading is never set.
      if (selectedClubs != null) {
        String selectedClubId = club.getClubId();
        if (selectedClubId != null) {
          selectedClubs.put(selectedClubId, club.getAverageShotDistance());
        }

        viewModel.loading.setValue(true);
        ActionLambda onSuccess = new ActionLambda(1, viewModel);
        ErrorHandler onError = new ErrorHandler(viewModel, 4);
        ((FirebaseRepository)viewModel.remoteRepo).saveClubs(selectedClubs, onSuccess, onError);
      }
    }

    // Posted even when no club matched.
    viewModel.errors.setValue(new ClubSelectedState(clubId));
    return fc.j_2.a;
  }
}
