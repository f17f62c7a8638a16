/*
 * Holds the club details screen state as single-event LiveData that the activity observes: the
 * club list, stored flight data per club, the distance unit and the selected page. The constructor
 * builds everything from AppLevelData. Each saved club gets simple and detailed flight data,
 * filled from the first stored ClubWithShots entry with the same club id or left at defaults. When
 * no flight data is stored, it raises loading and asks the repository to fetch clubs. The add and
 * save calls pass straight to the repository, and deleteShot edits the stored shots and posts the
 * clubs again.
 */
package app.club.flight;

import analytics.AnalyticsTracker;
import app.base.BaseViewModel;
import app.callbacks2.FirebaseRepository;
import app.clubs.LazyUtils;
import app.golf.course.ClubWithShots;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.DetailedFlightData;
import com.selrenix.precisionpro.data.models.SimpleFlightData;
import remote.RemoteRepository;
import data.storage.AppLevelData;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ClubDetailsViewModel extends BaseViewModel {
    public final AppLevelData appLevelData;
    /**
     * Saved clubs with their flight data attached. The constructor posts them once and deleteShot
     * posts them again, and the activity's observer reads them for the pager pages.
     */
    public final SingleEventLiveData<ArrayList<Club>> clubs;
    /**
     * Index of the selected pager page, read and written through getSelectedPosition and
     * setSelectedPosition.
     */
    public int currentIndex;
    /**
     * Distance unit label. The observer copies it into both adapters, and ShotsAdapter converts to
     * meters only when it equals "Meters".
     */
    public String distanceUnit;
    public final SingleEventLiveData errors;
    public final SingleEventLiveData flightDataList;
    /**
     * Main dispatcher, taken from Dispatchers.getMain in the constructor rather than passed in.
     */
    public final MainCoroutineDispatcher mainScope;
    public final RemoteRepository remoteRepo;
    /**
     * Set to true by FlightDataHelper.saveFlightData when a save starts.
     */
    public boolean saving;
    public final SingleEventLiveData selectedFlight;

    /** Set when a club's ball-flight slope was changed on this screen. */
    public boolean slopeUpdated;

    /**
     * remoteRepo must be a FirebaseRepository, because the constructor and both save methods cast
     * it; any other implementation fails with a ClassCastException.
     */
    public ClubDetailsViewModel(AppLevelData appLevelData, RemoteRepository remoteRepo, PreferencesStore spHelper) {
        super();
        MainCoroutineDispatcher mainScope = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
        Intrinsics.checkNotNullParameter(spHelper, "spHelper");
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.appLevelData = appLevelData;
        this.remoteRepo = remoteRepo;
        this.mainScope = mainScope;
        this.clubs = new SingleEventLiveData<>();
        this.flightDataList = new SingleEventLiveData();
        this.selectedFlight = new SingleEventLiveData();
        this.errors = new SingleEventLiveData();
        this.distanceUnit = "";
        this.distanceUnit = ((FirebaseRepository) remoteRepo).getSavedToken();
        // Clubs are posted only when the tracker returns a list. With null, clubs keeps no value
        // and the observer's club lookups get null.
        ArrayList savedClubs = AnalyticsTracker.getClubs(appLevelData);
        if (savedClubs != null) {
            Iterable clubWithShots = appLevelData.getClubWithShots();
            int index = 0;
            for (Object item : savedClubs) {
                int nextIndex = index + 1;
                ArrayList matching = null;
                if (index < 0) {
                    LazyUtils.throwIndexOverflow();
                    throw null;
                }
                Club club = (Club) item;
                // Collects every stored entry for this club. When the store has no ClubWithShots
                // list, matching stays null and both flight objects keep their defaults.
                if (clubWithShots != null) {
                    matching = new ArrayList();
                    for (Object element : clubWithShots) {
                        if (Intrinsics.areEqual(((ClubWithShots) element).getClubId(), club.getId())) {
                            matching.add(element);
                        }
                    }
                }
                // These defaults stay for clubs with no stored detailed data. When an entry has
                // detailed data, its speed, spin, angle and timestamps replace them, and the data
                // is flagged as uploaded and filled.
                DetailedFlightData detailedData = new DetailedFlightData(club.getId(), club.getAbbr(), 0.0d, 5.0d, 1500.0d, false,
                        false, 0L, 0L);
                if (matching != null && !matching.isEmpty()) {
                    DetailedFlightData savedDetailed = ((ClubWithShots) matching.get(0)).getDetailedFlightData();
                    if (savedDetailed != null) {
                        detailedData.setBallSpeed(savedDetailed.getBallSpeed());
                        detailedData.setSpinRate(savedDetailed.getSpinRate());
                        detailedData.setLaunchAngle(savedDetailed.getLaunchAngle());
                        detailedData.setCreated_at(savedDetailed.getCreated_at());
                        detailedData.setUpdated_at(savedDetailed.getUpdated_at());
                        detailedData.setHasUploadedOnServer(true);
                        detailedData.setDataFilled(true);
                    }
                }
                club.setDetailedFlightData(detailedData);
                // Simple flight data follows the same scheme: only slope, distance and timestamps
                // come from the match. Only the first matching entry is read, even when several
                // share the id.
                SimpleFlightData simpleData = new SimpleFlightData(club.getId(), club.getNameScript(), club.getAbbr(), 0.0d, 0, null,
                        false, false, 0L, 0L, 1016, null);
                if (matching != null && !matching.isEmpty()) {
                    SimpleFlightData savedSimple = ((ClubWithShots) matching.get(0)).getSimpleFlightData();
                    if (savedSimple != null) {
                        simpleData.setBallFlightSlope(savedSimple.getBallFlightSlope());
                        simpleData.setClubDistance(savedSimple.getClubDistance());
                        simpleData.setCreated_at(savedSimple.getCreated_at());
                        simpleData.setUpdated_at(savedSimple.getUpdated_at());
                        simpleData.setHasUploadedOnServer(true);
                        simpleData.setDataFilled(true);
                    }
                }
                club.setSimpleFlightData(simpleData);
                index = nextIndex;
            }
            // The clubs were edited in place before posting, so the posted list carries the
            // attached flight data.
            this.clubs.setValue(savedClubs);
        }
        ArrayList savedFlightData = AnalyticsTracker.loadClubList(appLevelData);
        SingleEventLiveData flightDataList = this.flightDataList;
        flightDataList.setValue(savedFlightData);
        // clubs are fetched only when no flight data is stored yet
        if (flightDataList.getValue() != null) {
            ArrayList stored = (ArrayList) flightDataList.getValue();
            // The early return happens only for a non-empty list. A stored empty list falls
            // through and triggers the fetch, just as a missing one does.
            if (stored == null || !stored.isEmpty()) {
                return;
            }
        }
        // The loader flag is raised before the request is sent, and ShowErrorJob lowers it again
        // on failure.
        loading.setValue(Boolean.TRUE);
        fetchClubsCallbacks callbacks = new fetchClubsCallbacks(0, this);
        ErrorHandler errorHandler = new ErrorHandler(this, 0);
        ((FirebaseRepository) this.remoteRepo).fetchClubs(callbacks, errorHandler);
    }

    /** The page shown in the club pager (the same value as currentIndex). */
    public final int getSelectedPosition() {
        return currentIndex;
    }

    public final void setSelectedPosition(int position) {
        this.currentIndex = position;
    }

    /** First upload of a club's flight data. */
    public final void addClubFlight(String clubId, SimpleFlightData simple, DetailedFlightData detailed, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        ((FirebaseRepository) this.remoteRepo).addClubFlight(clubId, simple, detailed, onSuccess, onError);
    }

    /** Update of a club's uploaded flight data. */
    public final void saveClubFlight(String clubId, SimpleFlightData simple, DetailedFlightData detailed, boolean firstShot, kotlin.jvm.functions.Function0 onSuccess, kotlin.jvm.functions.Function1 onError) {
        ((FirebaseRepository) this.remoteRepo).saveClubFlight(clubId, simple, detailed, firstShot, onSuccess, onError);
    }

    /**
     * Removes a recorded shot from its club's shots (the confirm action of the delete-shot dialog,
     * FlightDataHelper.showDeleteConfirmation) and posts the clubs again so the lists redraw.
     */
    public final void deleteShot(app.golf.course.Shot shot) {
        // Nothing happens for a null shot or when no ClubWithShots list is stored.
        Iterable clubWithShots = appLevelData.getClubWithShots();
        if (shot == null || clubWithShots == null) {
            return;
        }
        for (Object element : clubWithShots) {
            ClubWithShots club = (ClubWithShots) element;
            if (club.getShots() != null && Intrinsics.areEqual(club.getClubId(), shot.getClubId())) {
                // Each club with the shot's club id gets a new list without the shot. remove drops
                // the first equal element and leaves the list unchanged when none matches.
                ArrayList<app.golf.course.Shot> remaining = new ArrayList<>(club.getShots());
                remaining.remove(shot);
                club.setShots(remaining);
            }
        }
        // Posting the same clubs value again makes observers redraw, and postValue also works off
        // the main thread.
        clubs.postValue(clubs.getValue());
    }
}
