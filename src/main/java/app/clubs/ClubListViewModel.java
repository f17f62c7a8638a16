/*
 * Builds and keeps the rows of a clubs list: a header row, then the user's clubs grouped by
 * category and sorted, and a full-view row placed after a chosen club. The constructor calls
 * buildClubList, which fills displayedClubs from allClubs and restores an open selection. It then
 * calls loadFlightData, which attaches each club's first recorded flight data, publishes allClubs
 * again and asks the remote repository for clubs when the stored list is null or empty.
 * applyPendingMove, resetSelection and buildClubList share the four index fields, where -1 means
 * none. Rows are edited in place, so observers learn of changes through navigationEvents,
 * rangeState or a re-set of the same list.
 */
package app.clubs;

import analytics.AnalyticsTracker;
import app.auth.ActionLambda;
import app.base.BaseViewModel;
import app.callbacks2.FirebaseRepository;
import app.golf.course.ClubType;
import app.golf.course.ClubWithShots;
import app.golf.course.ScorecardRowType;
import app.golf.overlay.SingleEventLiveData;
import app.golf.overlay.SortOrderComparator;
import app.slider.SwitchedAction;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import remote.RemoteRepository;
import data.storage.AppLevelData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public final class ClubListViewModel extends BaseViewModel {

    /**
     * Source of the login state, the clubs, the recorded shots and the storage the distance unit
     * is read from.
     */
    public final AppLevelData appLevelData;

    public final RemoteRepository remoteRepo;

    public final MainCoroutineDispatcher mainScope;

    /**
     * Rows the list shows, in order: the MySlopeView header row, wood/hybrid, iron and wedge
     * clubs, and a FullView row while a club is expanded; the list object is changed in place.
     */
    public final SingleEventLiveData displayedClubs;

    /**
     * Every club returned for the user, unfiltered; addClubsByCategory picks rows from it, and
     * loadFlightData replaces it with clubs that carry flight data.
     */
    public final SingleEventLiveData allClubs;

    /**
     * ClubsLoaded when allClubs holds at least one club, otherwise ClubsEmpty, which is also set
     * when the user is not logged in.
     */
    public final SingleEventLiveData emptyState;

    /**
     * Gets ClubsRefreshed after an old full-view row is removed and ClubsChanged after a new one
     * is inserted.
     */
    public final SingleEventLiveData navigationEvents;

    /**
     * Gets ClubSelected with the selected index and the full-view index, or (-1, -1) after a
     * reset.
     */
    public final SingleEventLiveData rangeState;

    /**
     * Row count after buildClubList, with the header but without any full-view row; null when
     * there is no list, and applyPendingMove reads null as 0.
     */
    public Integer clubCount;

    /**
     * Row index of the chosen club in displayedClubs, or -1.
     */
    public int selectedIndex;

    /**
     * Position of the previous full-view row, so applyPendingMove can remove it before inserting
     * the new one.
     */
    public int previousIndex;

    /**
     * Position where the full-view row for the current selection goes, or -1 when none is open.
     */
    public int pendingIndex;

    /**
     * Index chosen on the last call that expanded a row; a second call with the same index
     * collapses it instead.
     */
    public int lastRange;

    /**
     * Kept so buildClubList can find the same club again after the rows are rebuilt.
     */
    public Club selectedClub;
    public final SingleEventLiveData roundList;
    public final SingleEventLiveData errorState;
    /**
     * Replaced in the constructor by the repository's saved token.
     */
    public String accountKey;
    /** The rows the clubs list shows: the same live data as displayedClubs. */
    public final SingleEventLiveData clubList;
    /** The distance unit the rows are shown in, read from the preferences when the model is built. */
    public String distanceUnit;
    /** The user's clubs with their recorded shots (a list of ClubWithShots): roundList, under the card's name. */
    public final androidx.lifecycle.MutableLiveData clubsWithShots;

    public ClubListViewModel(AppLevelData appData, RemoteRepository remoteRepo) {
        super();
        MainCoroutineDispatcher mainScope = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(appData, "appLevelData");
        Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.appLevelData = appData;
        this.remoteRepo = remoteRepo;
        this.mainScope = mainScope;
        this.displayedClubs = new SingleEventLiveData();
        this.clubList = this.displayedClubs;
        this.distanceUnit = appData.storage != null ? appData.storage.getDistanceUnit() : "";
        this.allClubs = new SingleEventLiveData();
        this.emptyState = new SingleEventLiveData();
        this.navigationEvents = new SingleEventLiveData();
        this.rangeState = new SingleEventLiveData();
        // -1 marks each index as unset; applyPendingMove and buildClubList test for it.
        this.selectedIndex = -1;
        this.pendingIndex = -1;
        this.previousIndex = -1;
        this.lastRange = -1;
        this.roundList = new SingleEventLiveData();
        this.clubsWithShots = this.roundList;
        this.errorState = new SingleEventLiveData();
        this.accountKey = "";
        // The cast requires the repository passed in to be a FirebaseRepository; any other
        // implementation fails with ClassCastException.
        this.accountKey = ((FirebaseRepository) remoteRepo).getSavedToken();
        // buildClubList publishes allClubs first, and loadFlightData then replaces it with clubs
        // carrying flight data without rebuilding displayedClubs.
        this.buildClubList();
        this.loadFlightData();
    }

    /**
     * Moves the full-view row so it follows the club at selectedIndex, which the caller sets
     * first, or collapses it when the same index is chosen twice in a row. With clubCount 7,
     * selected 3 (odd) gives pending 4, selected 4 (even, not last) gives 6, and selected 6 (even
     * and 7 - 1) gives 7, which is not below clubCount, so the row is appended.
     */
    public final void applyPendingMove() {
        // The old pending index becomes the row to remove, before pendingIndex is worked out
        // again.
        this.previousIndex = this.pendingIndex;
        Integer count = this.clubCount;
        // The full-view row goes after the pair of clubs that holds the selected one
        if (this.selectedIndex % 2 == 0 && this.selectedIndex != (count != null ? count.intValue() : 0) - 1) {
            this.pendingIndex = this.selectedIndex + 2;
        } else {
            // With selectedIndex -1, Java's remainder is -1, so neither branch runs and
            // pendingIndex keeps its old value.
            int parity = this.selectedIndex % 2;
            if (parity == 1) {
                this.pendingIndex = this.selectedIndex + 1;
            } else if (parity == 0) {
                count = this.clubCount;
                if (this.selectedIndex == (count != null ? count.intValue() : 0) - 1) {
                    this.pendingIndex = this.selectedIndex + 1;
                }
            }
        }

        int previous = this.previousIndex;
        if (previous != -1) {
            ArrayList displayed = (ArrayList) this.displayedClubs.getValue();
            if (displayed != null) {
                // remove(int) drops the row at the old full-view position by index, not by value.
                displayed.remove(previous);
            }
            this.navigationEvents.postValue(new ClubsRefreshed());
        }

        int selected = this.selectedIndex;
        // Choosing the same index again collapses: the old row is already gone, so only the
        // indices are cleared.
        if (selected == this.lastRange) {
            this.resetSelection();
            return;
        }
        this.lastRange = selected;
        this.rangeState.setValue(new ClubSelected(selected, this.pendingIndex));
        if (this.pendingIndex != -1) {
            Club fullView = new Club();
            fullView.setViewType(ScorecardRowType.FullView.getValue());
            int pending = this.pendingIndex;
            Integer total = this.clubCount;
            // clubCount does not count the full-view row, so a position at or past it is appended
            // rather than inserted.
            if (pending >= (total != null ? total.intValue() : 0)) {
                ArrayList displayed = (ArrayList) this.displayedClubs.getValue();
                if (displayed != null) {
                    displayed.add(fullView);
                }
            } else {
                ArrayList displayed = (ArrayList) this.displayedClubs.getValue();
                if (displayed != null) {
                    displayed.add(this.pendingIndex, fullView);
                }
            }
            this.navigationEvents.postValue(new ClubsChanged());
        }
    }

    /**
     * Clears all selection state and publishes ClubSelected(-1, -1); it leaves displayedClubs
     * unchanged.
     */
    public final void resetSelection() {
        this.selectedIndex = -1;
        this.lastRange = -1;
        this.pendingIndex = -1;
        this.previousIndex = -1;
        this.selectedClub = null;
        this.rangeState.setValue(new ClubSelected(-1, -1));
    }

    /**
     * Appends to the displayed rows the clubs whose category equals the argument (case-sensitive),
     * in SortOrderComparator order. It adds nothing when allClubs is unset, no club matches, or
     * displayedClubs has no list; the order of calls decides the order of sections.
     */
    public final void addClubsByCategory(String category) {
        ArrayList source = (ArrayList) this.allClubs.getValue();
        ArrayList matching;
        if (source != null) {
            matching = new ArrayList();
            for (Object element : source) {
                if (StringsKt.equals(((Club) element).getCategory(), category, false)) {
                    matching.add(element);
                }
            }
        } else {
            matching = null;
        }

        if (matching != null) {
            CollectionsKt.sortWith(matching, new SortOrderComparator(5));
            if (!matching.isEmpty()) {
                ArrayList displayed = (ArrayList) this.displayedClubs.getValue();
                if (displayed != null) {
                    displayed.addAll(matching);
                }
            }
        }
    }

    /**
     * Rebuilds displayedClubs from allClubs for a logged-in user and reopens the club that was
     * expanded; for a user who is not logged in it only publishes ClubsEmpty.
     */
    public final void buildClubList() {
        AppLevelData appData = this.appLevelData;
        if (appData.isUserLoggedIn()) {
            ArrayList clubs = AnalyticsTracker.getClubs(appData);
            this.allClubs.setValue(clubs);
            if (this.allClubs.getValue() != null) {
                ArrayList current = (ArrayList) this.allClubs.getValue();
                if ((current != null ? current.size() : 0) > 0) {
                    this.emptyState.setValue(ClubsLoaded.INSTANCE);
                } else {
                    this.emptyState.setValue(ClubsEmpty.INSTANCE);
                }
            } else {
                this.emptyState.setValue(ClubsEmpty.INSTANCE);
            }

            // An existing list is cleared and reused, so the same list object carries over between
            // rebuilds.
            if (this.displayedClubs.getValue() == null) {
                this.displayedClubs.setValue(new ArrayList());
            } else {
                ArrayList displayed = (ArrayList) this.displayedClubs.getValue();
                if (displayed != null) {
                    displayed.clear();
                }
            }

            // The MySlopeView header always takes row 0, so club rows start at 1.
            Club myBag = new Club();
            myBag.setViewType(ScorecardRowType.MySlopeView.getValue());
            ArrayList displayed = (ArrayList) this.displayedClubs.getValue();
            if (displayed != null) {
                displayed.add(myBag);
            }
            this.addClubsByCategory(ClubType.WoodHybrid.getValue());
            this.addClubsByCategory(ClubType.Iron.getValue());
            this.addClubsByCategory(ClubType.Wedges.getValue());
            ArrayList allDisplayed = (ArrayList) this.displayedClubs.getValue();
            // Counted before any full-view row is put back, so clubCount includes the header but
            // not that row.
            this.clubCount = allDisplayed != null ? Integer.valueOf(allDisplayed.size()) : null;
            // A pending index means a club was expanded before the rebuild; the selection carries
            // over only when exactly one row has the selected club's id.
            if (this.pendingIndex != -1) {
                boolean singleMatch = false;
                ArrayList rows = (ArrayList) this.displayedClubs.getValue();
                if (rows != null) {
                    ArrayList matches = new ArrayList();
                    for (Object element : rows) {
                        String id = ((Club) element).getId();
                        Club selected = this.selectedClub;
                        if (Intrinsics.areEqual(id, selected != null ? selected.getId() : null)) {
                            matches.add(element);
                        }
                    }
                    if (matches.size() == 1) {
                        singleMatch = true;
                    }
                }

                if (singleMatch) {
                    List current = (List) this.displayedClubs.getValue();
                    // indexOf compares with equals, not by id; on -1 the expansion is not applied
                    // again.
                    int indexOf = current != null ? current.indexOf(this.selectedClub) : -1;
                    this.selectedIndex = indexOf;
                    // Clearing pendingIndex makes applyPendingMove set previousIndex to -1, so
                    // nothing is removed from the fresh list, and clearing lastRange stops the
                    // call from counting as a second tap.
                    this.pendingIndex = -1;
                    this.lastRange = -1;
                    if (indexOf != -1) {
                        this.applyPendingMove();
                    }
                } else {
                    this.resetSelection();
                }
            }

            // Setting the same list again tells observers about the in-place edits, which a plain
            // list change does not do.
            this.displayedClubs.setValue(this.displayedClubs.getValue());
        } else {
            this.emptyState.setValue(ClubsEmpty.INSTANCE);
        }
    }

    /**
     * Gives each club from the tracker a DetailedFlightData and a SimpleFlightData filled from its
     * first recorded shot and publishes them as allClubs. It then loads the stored list into
     * roundList and starts a remote fetch only when that list is null or empty.
     */
    public final void loadFlightData() {
        AppLevelData appData = this.appLevelData;
        ArrayList clubs = AnalyticsTracker.getClubs(appData);
        if (clubs != null) {
            Iterable clubShots = appData.getClubsWithShots();
            int index = 0;
            for (Object item : clubs) {
                int next = index + 1;
                ArrayList shots = null;
                if (index < 0) {
                    LazyUtils.throwIndexOverflow();
                    throw null;
                }
                Club club = (Club) item;
                // Shots are matched to the club by club id; when there is no shot data at all,
                // shots stays null and the defaults are kept.
                if (clubShots != null) {
                    shots = new ArrayList();
                    for (Object element : clubShots) {
                        if (Intrinsics.areEqual(((ClubWithShots) element).getClubId(), club.getId())) {
                            shots.add(element);
                        }
                    }
                }

                // Only the first shot recorded for a club is copied. A club with no shots, or
                // whose first shot has no detailed data, keeps these defaults.
                DetailedFlightData tempDetailedFlightData = new DetailedFlightData(club.getId(), club.getAbbr(), 0.0D,
                        5.0D, 1500.0D, false, false, 0L, 0L);
                if (shots != null && !shots.isEmpty()) {
                    DetailedFlightData df = ((ClubWithShots) shots.get(0)).getDetailedFlightData();
                    if (df != null) {
                        tempDetailedFlightData.setBallSpeed(df.getBallSpeed());
                        tempDetailedFlightData.setSpinRate(df.getSpinRate());
                        tempDetailedFlightData.setLaunchAngle(df.getLaunchAngle());
                        tempDetailedFlightData.setCreated_at(df.getCreated_at());
                        tempDetailedFlightData.setUpdated_at(df.getUpdated_at());
                        // A filled record is marked as uploaded and filled; the defaults leave
                        // both flags false.
                        tempDetailedFlightData.setHasUploadedOnServer(true);
                        tempDetailedFlightData.setDataFilled(true);
                    }
                }

                club.setDetailedFlightData(tempDetailedFlightData);
                SimpleFlightData tempSimpleFlightData = new SimpleFlightData(club.getId(), club.getNameScript(),
                        club.getAbbr(), 0.0D, 0, null, false, false, 0L, 0L, 1016, null);
                if (shots != null && !shots.isEmpty()) {
                    SimpleFlightData df1 = ((ClubWithShots) shots.get(0)).getSimpleFlightData();
                    if (df1 != null) {
                        tempSimpleFlightData.setBallFlightSlope(df1.getBallFlightSlope());
                        tempSimpleFlightData.setClubDistance(df1.getClubDistance());
                        tempSimpleFlightData.setCreated_at(df1.getCreated_at());
                        tempSimpleFlightData.setUpdated_at(df1.getUpdated_at());
                        tempSimpleFlightData.setHasUploadedOnServer(true);
                        tempSimpleFlightData.setDataFilled(true);
                    }
                }

                club.setSimpleFlightData(tempSimpleFlightData);
                index = next;
            }

            // Publishing the changed clubs replaces the list buildClubList set.
            this.allClubs.setValue(clubs);
        }

        ArrayList rounds = AnalyticsTracker.loadClubList(appData);
        this.roundList.setValue(rounds);
        if (this.roundList.getValue() != null) {
            ArrayList current = (ArrayList) this.roundList.getValue();
            // Returns when the stored list has entries; a null or empty list falls through to the
            // fetch.
            if (!(current != null && current.isEmpty())) {
                return;
            }
        }

        // loading goes true before the request, and both callbacks receive this view model.
        this.loading.setValue(Boolean.TRUE);
        SwitchedAction onSuccess = new SwitchedAction(12, this);
        ActionLambda onError = new ActionLambda(10, this);
        ((FirebaseRepository) this.remoteRepo).fetchClubs(onSuccess, onError);
    }

}
