package app.club;

import java.util.ArrayList;

import app.golf.course.ClubWithShots;

/**
 * Job that appends a new club entry with its shots to the club list and persists the list.
 */
public final class AddShotsJob extends kc.f_2 implements oc.p_2 {

  public final String clubId;
  public final ArrayList shots;
  public final GolfRoundViewModel viewModel;

  public AddShotsJob(String clubId, ArrayList shots, GolfRoundViewModel golfRoundViewModel, ic.d_2 continuation) {
    super(2, continuation);
    this.clubId = clubId;
    this.shots = shots;
    this.viewModel = golfRoundViewModel;
  }

  @Override
  public final Object f(Object scope, Object completion) {
    AddShotsJob addShotsJob = (AddShotsJob) g((xc.v_2) scope, (ic.d_2) completion);
    fc.j_2 unit = fc.j_2.a;
    addShotsJob.i(unit);
    return unit;
  }

  @Override
  public final ic.d_2 g(Object value, ic.d_2 continuation) {
    // The copy shares the same shots list object; it does not copy it.
    ArrayList shots = this.shots;
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    return new AddShotsJob(this.clubId, shots, golfRoundViewModel, continuation);
  }

  @Override
  public final Object i(Object result) {
    q3.f_2.X(result);
    ClubWithShots clubWithShots = new ClubWithShots(null, null, null, null, 0, 0, 63, null);
    clubWithShots.setClubId(this.clubId);
    clubWithShots.setShots(this.shots);
    GolfRoundViewModel golfRoundViewModel = this.viewModel;
    ArrayList clubList = golfRoundViewModel.clubList;
    // When clubList is null, nothing is appended, but saveClubList is still called with the null
    // list.
    if (clubList != null) {
      clubList.add(clubWithShots);
    }
    golfRoundViewModel.appLevelData.saveClubList(golfRoundViewModel.clubList);
    // The distance is saved from the new entry after the list is saved.
    GolfRoundViewModel.saveClubDistance(golfRoundViewModel, clubWithShots);
    return fc.j_2.a;
  }
}
