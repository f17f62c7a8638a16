/*
 * Coroutine body that records one club's shots in the round view model. It builds a ClubWithShots
 * from clubId and shots, appends it to the view model's clubList, pushes that list to appLevelData
 * and then calls saveClubDistance with the new entry. create copies the captured values into a new
 * instance bound to the given continuation. invoke builds that copy and runs its body at once with
 * Unit.
 */
package app.club;

import java.util.ArrayList;

import app.golf.course.ClubWithShots;

public final class AddShotsJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

  public final String clubId;
  public final ArrayList shots;
  public final GolfRoundViewModel viewModel;

  public AddShotsJob(String clubId, ArrayList shots, GolfRoundViewModel golfRoundViewModel, kotlin.coroutines.Continuation continuation) {
    super(2, continuation);
    this.clubId = clubId;
    this.shots = shots;
    this.viewModel = golfRoundViewModel;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    AddShotsJob addShotsJob = (AddShotsJob) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    addShotsJob.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
    ArrayList shots = this.shots;
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    return new AddShotsJob(this.clubId, shots, golfRoundViewModel, continuation);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    kotlin.ResultKt.throwOnFailure(result);
    ClubWithShots clubWithShots = new ClubWithShots(null, null, null, null, 0, 0, 63, null);
    clubWithShots.setClubId(this.clubId);
    clubWithShots.setShots(this.shots);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    ArrayList clubList = golfRoundViewModel.clubList;
    // When clubList is null, the new entry is not added anywhere, yet setClubWithShots still
    // receives the null list and saveClubDistance still runs with the entry.
    if (clubList != null) {
      clubList.add(clubWithShots);
    }
    // The list is handed to appLevelData only after the add, so the stored list already holds the
    // new entry.
    golfRoundViewModel.appLevelData.setClubWithShots(golfRoundViewModel.clubList);
    GolfRoundViewModel.saveClubDistance(golfRoundViewModel, clubWithShots);
    return kotlin.Unit.INSTANCE;
  }
}
