/*
 * Handles the two buttons of the club selection screen, chosen by kind: kind 0 logs a cancel event
 * and closes the activity, and any other kind saves the bag. Saving logs how many clubs are
 * selected. For a logged-in session it then matches every club against the stored shot averages,
 * builds a map from club id to average for the clubs in the bag, and sends that map through the
 * remote repository. The save turns loading on and leaves the outcome to CoroutineTask on success
 * and ClubSaveErrorHandler kind 3 on failure; without a login the create-account prompt is shown
 * instead.
 */
package app.britenex;

import android.view.View;

import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.NoSuchElementException;

import analytics.AnalyticsTracker;
import app.club.SignUpRedirectHandler;
import app.tasks.CoroutineTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.FirebaseRepository;
import app.golf.course.ClubWithShots;

public final class ClubSelectionClickHandler extends Lambda implements Function1 {
    public final SelectClubActivity activity;
    public final int kind;

    public ClubSelectionClickHandler(SelectClubActivity selectClubActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = selectClubActivity;
    }

    public final void handleClick(View view) {
        int i = this.kind;
        SelectClubActivity selectClubActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.logEvent("tapCancleOnClubSelection");
                selectClubActivity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // The two entries form one key and value pair for the analytics event.
                String[] params = new String[2];
                params[0] = "number of selected clubs";
                ArrayList bagClubs = (ArrayList) selectClubActivity.getViewModel().bagClubs.getValue();
                int selectedCount;
                // Counts only clubs flagged as in the bag, and a null list counts as 0; for 14
                // clubs with 3 flagged the logged value is "3".
                if (bagClubs != null) {
                    ArrayList selectedClubs = new ArrayList();
                    for (Object item : bagClubs) {
                        if (((Club) item).isAddedInUsersBag()) {
                            selectedClubs.add(item);
                        }
                    }
                    selectedCount = selectedClubs.size();
                } else {
                    selectedCount = 0;
                }
                params[1] = String.valueOf(selectedCount);
                AnalyticsTracker.logEvent("tapSaveClubs", params);
                if (selectClubActivity.getSession().isLoggedIn()) {
                    ClubsBagViewModel viewModel2 = selectClubActivity.getViewModel();
                    ArrayList clubAverages = AnalyticsTracker.getClubAverages(viewModel2.appLevelData);
                    ArrayList allClubs = (ArrayList) viewModel2.allClubs.getValue();
                    HashMap hashMap = new HashMap();
                    // With an average only for a 7i at 150: a bagged 7i adds 7i→150 and gets
                    // average 150, a bagged 8i adds 8i→-1, and an unbagged PW gets average -1 and
                    // stays out of the map.
                    if (allClubs != null) {
                        for (Club club : (ArrayList<Club>) allClubs) {
                            boolean hasAverage = false;
                            // hasAverage becomes true when some ClubWithShots carries this club's
                            // id; the loop below then fetches that first match.
                            if (!clubAverages.isEmpty()) {
                                Iterator it = clubAverages.iterator();
                                while (it.hasNext()) {
                                    if (Intrinsics.areEqual(((ClubWithShots) it.next()).getClubId(), club.getId())) {
                                        hasAverage = true;
                                        break;
                                    }
                                }
                            }
                            if (hasAverage) {
                                ClubWithShots clubWithShots = null;
                                Iterator it2 = clubAverages.iterator();
                                while (it2.hasNext()) {
                                    ClubWithShots clubWithShots2 = (ClubWithShots) it2.next();
                                    if (Intrinsics.areEqual(clubWithShots2.getClubId(), club.getId())) {
                                        clubWithShots = clubWithShots2;
                                        break;
                                    }
                                }
                                if (clubWithShots == null) {
                                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                }
                                String id = club.getId();
                                // A matched club with a null id is left untouched and kept out of
                                // the map.
                                if (id != null) {
                                    if (club.isAddedInUsersBag()) {
                                        hashMap.put(id, clubWithShots.getAverageShotDistance());
                                    }
                                    club.setAverage(clubWithShots.getAverageShotDistance());
                                }
                                continue;
                            }
                            // Clubs without an average: bagged ones go into the map with -1 and
                            // keep their average field, while the rest get -1 as their average.
                            if (club.isAddedInUsersBag()) {
                                String id2 = club.getId();
                                if (id2 != null) {
                                    hashMap.put(id2, -1);
                                }
                                continue;
                            }
                            club.setAverage(-1);
                        }
                    }
                    // Loading is turned on before the request, and CoroutineTask kind 2 receives
                    // the same map for the success path.
                    viewModel2.loading.setValue(Boolean.TRUE);
                    CoroutineTask coroutineTask = new CoroutineTask(2, viewModel2, hashMap);
                    ClubSaveErrorHandler clubSaveErrorHandler = new ClubSaveErrorHandler(viewModel2, 3);
                    ((FirebaseRepository) viewModel2.remoteRepo).updateClubsBag(hashMap, coroutineTask, clubSaveErrorHandler);
                } else {
                    // Guest sessions are sent to sign-up and nothing is saved.
                    selectClubActivity.showCreateAccount(new SignUpRedirectHandler(selectClubActivity, 0));
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                handleClick((View) obj);
                return Unit.INSTANCE;
            default:
                handleClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
