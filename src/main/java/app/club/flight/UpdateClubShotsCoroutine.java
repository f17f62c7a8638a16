/*
 * Writes a new shot list into one club of the view model's flight data list and pushes the result
 * outward. It finds the club by id, replaces its shots with the list in shotHolder, recomputes
 * average and longest distance and stores the list in app level data. When the profile has
 * selected clubs, it records the new average there and saves the map remotely with loading
 * switched on. Finally it posts a ClubSelectedState for the id to the errors holder, whether or
 * not the club was found.
 */
package app.club.flight;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.golf.course.ClubWithShots;
import kotlin.ResultKt;
import app.callbacks2.FirebaseRepository;

public final class UpdateClubShotsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final ClubDetailsViewModel viewModel;

  public final kotlin.jvm.internal.Ref.ObjectRef shotHolder;

  public final String clubId;

  public UpdateClubShotsCoroutine(ClubDetailsViewModel viewModel, kotlin.jvm.internal.Ref.ObjectRef shotHolder, String clubId, kotlin.coroutines.Continuation completion) {
    super(2, completion);
    this.viewModel = viewModel;
    this.shotHolder = shotHolder;
    this.clubId = clubId;
  }


  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((UpdateClubShotsCoroutine)this.create((kotlinx.coroutines.CoroutineScope)scope, (kotlin.coroutines.Continuation)completion))
            .invokeSuspend(kotlin.Unit.INSTANCE);
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
    return (new UpdateClubShotsCoroutine(this.viewModel, this.shotHolder, this.clubId, completion));
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    ClubDetailsViewModel viewModel = this.viewModel;
    Iterable clubs = (ArrayList)viewModel.flightDataList.getValue();
    String clubId = this.clubId;
    ClubWithShots club;
    if (clubs != null) {
      ArrayList matching = new ArrayList<>();
      for (Object item : clubs) {
        if (kotlin.jvm.internal.Intrinsics.areEqual(((ClubWithShots)item).getClubId(), clubId)) {
          matching.add(item);
        }
      }

      // The first club with this id is used; with none, the club is treated as absent.
      club = matching.isEmpty() ? null : (ClubWithShots)matching.get(0);
    } else {
      club = null;
    }

    if (club != null) {
      club.setShots((List)this.shotHolder.element);
    }

    if (club != null) {
      club.setAvgDistance(club.getAverageShotDistance());
    }

    if (club != null) {
      club.setLongestDistance(club.getLongestShotDistance());
    }

    // Runs even when no club matched, so app level data receives the current list either way.
    viewModel.appLevelData.setClubWithShots((ArrayList)viewModel.flightDataList.getValue());
    if (club != null) {
      HashMap<String, Integer> selectedClubs = viewModel.appLevelData.getUserProfile().getSelectedClubs();
      if (selectedClubs != null) {
        String selectedClubId = club.getClubId();
        if (selectedClubId != null) {
          // The key is the club's id and the value its recomputed average; for example, an average
          // of 150 is stored under that id.
          selectedClubs.put(selectedClubId, club.getAverageShotDistance());
        }

        // Loading is switched on only when a remote save is about to start; its outcome goes to
        // ActionLambda kind 1 or ErrorHandler kind 4.
        viewModel.loading.setValue(true);
        ActionLambda onSuccess = new ActionLambda(1, viewModel);
        ErrorHandler onError = new ErrorHandler(viewModel, 4);
        ((FirebaseRepository)viewModel.remoteRepo).saveClubs(selectedClubs, onSuccess, onError);
      }
    }

    viewModel.errors.setValue(new ClubSelectedState(clubId));
    return kotlin.Unit.INSTANCE;
  }
}
