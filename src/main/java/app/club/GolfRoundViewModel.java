package app.club;

import android.graphics.Point;
import android.location.Location;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wearable.MessageEvent;
import com.google.firebase.auth.FirebaseAuth;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.data.models.EvriTixInfoData;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.data.models.Round;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import analytics.AnalyticsTracker;
import app.base.BaseViewModel;
import app.ble2.DeviceType;
import app.callbacks2.FirebaseRepository;
import app.golf.course.ClubWithShots;
import app.golf.course.CourseHoleMap;
import app.golf.course.ElevationApiResponse;
import app.golf.course.GolfCourse;
import app.golf.course.GolfShot;
import app.golf.course.HoleLayout;
import app.golf.course.Shot;
import app.golf.course.Wind;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import data.storage.AppLevelData;
import databinding.LayoutLabelWithDistancesLayupBinding;
import kotlin.Triple;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherLoader;
import remote.RemoteRepository;

/**
 * The round view model of the golf course screen: the course and hole being played, the user's
 * location and the green distances, club shots, the spoken-distance and audio state, the wearable
 * messages and the live data the screen observes (loading, events, tee box, green, posting, slope).
 * Its coroutine steps (LoadErrorUpdate, PitInfoUpdate, ...) read and write these fields directly.
 */
public final class GolfRoundViewModel extends BaseViewModel {

    private static final double YARDS_PER_METER = 1.09361;

    // Dependencies (built by auth.factory.AuthDependencyFactory variant 0).
    public final FirebaseAuth firebaseAuth;
    public final PPGApplication ppgApplication;
    public final AppLevelData appLevelData;
    public final RemoteRepository remoteRepo;
    public final PreferencesStore spHelper;
    /** Connection flags, speech settings and the distance unit (one RoundSettings object). */
    public final RoundSettings deviceConnection;
    public final RoundSettings userSettings;
    public final RoundSettings unitPreferences;
    public final MainCoroutineDispatcher mainScope;

    // Observed state.
    // loading (BaseViewModel): true while a request runs.
    public final MutableLiveData eventSignal = new MutableLiveData();
    public final MutableLiveData teeBoxState = new MutableLiveData();
    public final SingleEventLiveData greenState = new SingleEventLiveData();
    public final SingleEventLiveData postingState = new SingleEventLiveData();
    public final MutableLiveData slopeState = new MutableLiveData();
    /** Whether every hole of the round is scored: OfflineState (all scored) or EmptyErrorHandler. */
    public final MutableLiveData strokeState = new MutableLiveData();
    /** Loading state of the hole data (true while a hole is being prepared). */
    public final MutableLiveData loadingState = new MutableLiveData();

    // Course, hole and round.
    public CourseData courseData = new CourseData();
    public CourseData selectedCourse;
    /** The hole map built from the course's pit info (PitInfoUpdate). */
    public CourseHoleMap roundRepo;
    /** The golf course whose pit info was loaded last. */
    public GolfCourse obrarixRepo;
    public HoleLayout holeLayout;
    public int currentHoleNumber = 1;
    public int currentHole = 1;
    public int currentHoleIndex;
    public int holeNumber = 1;
    public int holeCount;
    public int parCount;
    public Round round = new Round();
    public ArrayList<Hole> holeList = new ArrayList<>();
    public ArrayList<List<Hole>> scoreList = new ArrayList<>();
    public ArrayList parValueCounts = new ArrayList();
    public ArrayList<String> pendingHoles = new ArrayList<>();
    public Object shotsData;
    public String roundId;
    public String userToken;
    public Bundle savedState;
    public boolean isRoundComplete;
    public boolean isCourseLoaded;
    public boolean holeDataLoaded;
    public boolean isScoreSaved;
    public boolean isSyncing;
    public boolean isFirstLoad;
    /** The screen is in the background (audio and remote commands wait). */
    public boolean isPaused;
    /** The screen the round was started from (analytics). */
    public String sourceScreen;

    // Location, distances and elevation.
    public Location userLocation;
    public Date userLocationDate;
    public boolean hasLocationPermission = true;
    public double frontDistance;
    public double middleDistance;
    public double backDistance;
    public double flagDistance;
    public double greenFrontDistance;
    public double greenMiddleDistance;
    public double greenBackDistance;
    public double adjustedMiddleDistance;
    public int distanceOffset;
    public boolean isDistanceShown;
    public ElevationApiResponse distanceListState;
    /** The last slope / elevation answer of the current hole. */
    public ElevationApiResponse slopeResponse;
    /** When (epoch seconds) elevation was last fetched for the hole; 0 before the first fetch. */
    public long lastElevationTime;
    /** The date text of the last accepted location fix. */
    public String lastCourseCode;
    public boolean elevationErrorShown;
    public long weatherFetchedAt;
    public Wind wind;
    public int laserViewHeight;
    public long splitTimeoutMs = 500L;

    // Clubs and shots.
    public ArrayList<ClubWithShots> clubList;
    /** Per hole number: the shots recorded on it (drawn on the map with their clubs). */
    public final HashMap<Integer, ArrayList<GolfShot>> clubRows = new HashMap<>();
    /** The clubs offered by the club selection view (loadClubs). */
    public ArrayList<Club> clubSelectionList = new ArrayList<>();
    public ArrayList bugList = new ArrayList();

    // Obrarix (personal layups) on the map.
    public final ArrayList<EvriTixInfoData> personalLayups = new ArrayList<>();
    public final ArrayList obrarixMarkers = new ArrayList();
    public final ArrayList obrarixLines = new ArrayList();
    public Object selectedObrarix;
    /** The layups of the current hole (set when a hole is shown). */
    public ArrayList<EvriTixInfoData> layupsForHole;
    /** Per hole: 1 after its first obrarix was posted, 2 after a later one. */
    public final HashMap<Integer, Integer> obrarixViews = new HashMap<>();
    /** Per hole: the obrarix image views placed on the map. */
    public final HashMap<Integer, ArrayList> holeImageViews = new HashMap<>();
    /** Per hole: the distance label bindings placed on the map. */
    public final HashMap<Integer, ArrayList> holeLabelBindings = new HashMap<>();
    /** Per hole: whether the obrarix labels are shown. */
    public final HashMap<Integer, Boolean> labelVisibility = new HashMap<>();
    /** Per hole (currentHoleKey): the distance label bindings of its layups. */
    public final HashMap<Integer, ArrayList<LayoutLabelWithDistancesLayupBinding>> obrarixDistanceBindings = new HashMap<>();

    // Devices, speech and audio.
    public DeviceType speakerMode = DeviceType.values()[0];
    public DeviceType connectedDevice = DeviceType.values()[0];
    public boolean aceConnected;
    public boolean duoConnected;
    public boolean isTitanMode;
    public boolean isBluetoothOn;
    public boolean isWindAssistEnabled;
    public boolean isVoiceEnabled = true;
    public boolean isSpeaking;
    public boolean speakCenterOnly;
    public boolean speakFrontBack;
    /** Spoken-distance suffixes (f_2.formatDistanceSuffix) of the front, centre and back distances. */
    public String frontDistanceSuffix = "";
    public String centerDistanceSuffix = "";
    public String backDistanceSuffix = "";
    /** While true the flag marker is being dragged to a new position. */
    public boolean isFlagRepositionMode;
    public String suffix200 = "200";
    public String suffix218 = "218";
    public String suffix240 = "240";
    public MediaPlayer mediaPlayer;
    public AudioManager audioManager;
    public AudioFocusRequest audioFocusRequest;
    public boolean audioFocused;
    public int currentAudioFile;
    public int remoteRepeatingCount;
    public int pendingRequests;
    public Timer pollTimer;
    public Timer retryTimer;
    public double lastTitanSendTime;
    public long lastSpeakerSendTime;

    // Wearable.
    public boolean isWearRequested;
    public MessageEvent lastMessageEvent;
    public String wearPayload;
    public final String wearPayloadPath = "/golf_payload";
    public final String wearReceivedPath = "/golf_received";

    // Sheets and overlays the back key closes.
    public boolean isSheetOpen;
    public boolean isMenuSheetOpen;
    public boolean isClubSelectionOpen;
    public boolean isSlopeElevationOpen;
    public boolean isSlopeSettingsOpen;
    public boolean isElevationSheetOpen;
    public boolean isWindAssistOpen;
    public boolean isBatteryLowOpen;
    public boolean isFragmentOverlayShown;
    public boolean isOverlayLocked;
    public boolean isSlopeTransitioning;

    public GolfRoundViewModel(FirebaseAuth firebaseAuth, PPGApplication ppgApplication, AppLevelData appLevelData, RemoteRepository remoteRepo, PreferencesStore spHelper) {
        super();
        this.firebaseAuth = firebaseAuth;
        this.ppgApplication = ppgApplication;
        this.appLevelData = appLevelData;
        this.remoteRepo = remoteRepo;
        this.spHelper = spHelper;
        RoundSettings settings = new RoundSettings(spHelper, appLevelData);
        this.deviceConnection = settings;
        this.userSettings = settings;
        this.unitPreferences = settings;
        this.mainScope = MainDispatcherLoader.dispatcher;
        this.clubList = AnalyticsTracker.loadClubList(appLevelData);
        // The course problems offered by the report sheet. The code holds only "Other" (its
        // free-text report, found by that title); no other problem is in the code or its data.
        this.bugList.add(new com.selrenix.precisionpro.data.models.Bug(0, ppgApplication.getString(com.selrenix.precisionpro.R.string.other), ""));
    }

    // ---- course and holes ----

    /** The key of the current hole in the per-hole maps. */
    public final int getCurrentHoleKey() {
        return currentHoleNumber;
    }

    /** The personal layups of the course (the same list as the personalLayups field). */
    public final ArrayList<EvriTixInfoData> personalLayups() {
        return personalLayups;
    }

    /** The holes of the round (the same list as holeList). */
    public final ArrayList<Hole> getHoles() {
        return holeList;
    }

    /** Whether the user is still at the tee of the current hole (not yet in play). */
    public final boolean isNearTeeBox() {
        return userLocation != null && holeLayout != null && holeLayout.getTeeBoxOnePosition() != null
                && !com.bumptech.glide.d_2.isInPlay(userLocation, holeLayout);
    }

    /**
     * Posts OfflineState on strokeState when every hole has strokes, EmptyErrorHandler otherwise.
     * The sheet checks this as it shows the round: its score card (scoreCard) is that round.
     */
    public final void checkAnyHoleUnscored() {
        scoreCard = round;
        boolean allScored = holeList != null && !holeList.isEmpty();
        if (holeList != null) {
            for (Hole hole : holeList) {
                if (hole == null || hole.getScore() == null) {
                    allScored = false;
                    break;
                }
            }
        }
        strokeState.setValue(allScored ? OfflineState.INSTANCE : EmptyErrorHandler.INSTANCE);
    }

    /**
     * An 18-hole round of which only one nine is scored is played as that nine: the hole list keeps
     * that nine of the round's holes (recordRound saves the round with it) and the save button
     * state is checked again. Once both nines are scored, the list is the round's holes again.
     */
    public final void checkAndConvertUnits() {
        List<Hole> all = round != null ? round.getHolesData() : null;
        if (holeList == null || all == null || all.size() != 18) {
            return;
        }
        boolean frontScored = allScored(all.subList(0, 9));
        boolean backScored = allScored(all.subList(9, 18));
        boolean frontEmpty = noneScored(all.subList(0, 9));
        boolean backEmpty = noneScored(all.subList(9, 18));
        if (frontScored && backEmpty) {
            holeList = new ArrayList<>(all.subList(0, 9));
        } else if (backScored && frontEmpty) {
            holeList = new ArrayList<>(all.subList(9, 18));
        } else if (holeList.size() != 18) {
            holeList = new ArrayList<>(all);
        } else {
            return;
        }
        checkAnyHoleUnscored();
    }

    private static boolean allScored(List<Hole> holes) {
        for (Hole hole : holes) {
            if (hole == null || hole.getScore() == null) {
                return false;
            }
        }
        return true;
    }

    private static boolean noneScored(List<Hole> holes) {
        for (Hole hole : holes) {
            if (hole != null && hole.getScore() != null) {
                return false;
            }
        }
        return true;
    }

    public final ArrayList<Hole> getHoleList() {
        return holeList;
    }

    public final CourseData getCourseData() {
        return courseData;
    }

    public final CourseData getSelectedCourse() {
        return selectedCourse != null ? selectedCourse : courseData;
    }

    public final void setSelectedCourse(CourseData course) {
        this.selectedCourse = course;
    }

    /** Reloads the club list from storage; clubRows holds the clubs shown in the selection view. */
    public final void loadClubs() {
        clubList = AnalyticsTracker.loadClubList(appLevelData);
        ArrayList<Club> all = AnalyticsTracker.loadAllClubs(appLevelData);
        clubSelectionList = all != null ? all : new ArrayList<>();
    }

    public final void loadUserProfile() {
        if (appLevelData != null) {
            appLevelData.getUserProfile();
        }
    }

    /** The personal layups of the current course, from the stored obrarix list. */
    public final void loadPersonalLayups() {
        personalLayups.clear();
        if (appLevelData == null) {
            return;
        }
        String courseId = courseData != null ? courseData.getCourseCode() : null;
        for (EvriTixInfoData info : appLevelData.getEvriTixList()) {
            if (info != null && (courseId == null || courseId.equals(info.getGolfCourseId()))) {
                personalLayups.add(info);
            }
        }
    }

    /** The layups placed on one hole. */
    public final ArrayList<EvriTixInfoData> layupsOfHole(int hole) {
        ArrayList<EvriTixInfoData> result = new ArrayList<>();
        for (EvriTixInfoData info : personalLayups) {
            if (info != null && info.getHoleNumber() == hole) {
                result.add(info);
            }
        }
        return result;
    }

    /** Posts the current hole's layups again (their views exist already): one event per layup. */
    public final void postObrarixItems() {
        layupsForHole = layupsOfHole(currentHoleNumber);
        for (EvriTixInfoData info : layupsForHole) {
            new Handler(Looper.getMainLooper()).post(() -> eventSignal.setValue(new ShowObrarixEvent(info)));
        }
    }

    /** The screen reads the hole map PitInfoUpdate builds under this name. */
    public final CourseHoleMap getCourseHoleMap() {
        return roundRepo;
    }

    /** The course's pit info from the backend: PitInfoUpdate builds the hole map (ScoreViewCallback 0; errors 1). */
    public final void loadCourse() {
        loading.setValue(Boolean.TRUE);
        remoteRepo.fetchCourseBySerial(courseData.getCourseCode(), courseData.getCourseCode(), new ScoreViewCallback(this, 0), new ScoreViewCallback(this, 1));
    }

    public final void fetchInitialData() {
        loading.setValue(Boolean.TRUE);
        loadClubs();
        loadPersonalLayups();
        loading.setValue(Boolean.FALSE);
    }

    /** The markers of the current hole (image views placed for it), or null when none. */
    public final ArrayList getHoleMarkers() {
        return holeImageViews.get(currentHoleNumber);
    }

    public final void hideHoleMarkers() {
        ArrayList views = holeImageViews.get(currentHoleNumber);
        if (views != null) {
            for (Object v : views) {
                if (v instanceof View) {
                    ((View) v).setVisibility(View.GONE);
                }
            }
        }
        labelVisibility.put(currentHoleNumber, Boolean.FALSE);
    }

    /** Par values of the round: one entry per hole. */
    public static void updateParValues(GolfRoundViewModel viewModel, List holes) {
        viewModel.holeCount = holes != null ? holes.size() : 0;
        viewModel.parCount = viewModel.parValueCounts != null ? viewModel.parValueCounts.size() : 0;
        viewModel.eventSignal.setValue(new ItemsState(holes instanceof ArrayList ? (ArrayList) holes : new ArrayList(holes == null ? new ArrayList() : holes)));
    }

    public final void updateItems(ArrayList items, boolean replace) {
        if (replace || parValueCounts == null) {
            parValueCounts = new ArrayList();
        }
        if (items != null) {
            parValueCounts.addAll(items);
        }
        parCount = parValueCounts.size();
        splitHoles();
    }

    /**
     * The score sheet's pages: a round of up to nine holes is one page, a longer one its front and
     * back nine.
     */
    public final void splitHoles() {
        if (holeList == null) {
            return;
        }
        scoreList = new ArrayList<>();
        if (holeList.size() <= 9) {
            scoreList.add(new ArrayList<>(holeList));
        } else {
            scoreList.add(new ArrayList<>(holeList.subList(0, 9)));
            scoreList.add(new ArrayList<>(holeList.subList(9, holeList.size())));
        }
    }

    public static void resetRound(GolfRoundViewModel viewModel) {
        viewModel.round = null;
        viewModel.scoreCard = null;
        viewModel.holeList = new ArrayList<>();
        viewModel.scoreList = new ArrayList<>();
        viewModel.isScoreSaved = false;
        viewModel.isRoundComplete = false;
        viewModel.currentHoleNumber = 1;
        viewModel.currentHole = 1;
        viewModel.eventSignal.setValue(ResetState.INSTANCE);
    }

    /** Leaves the screen: stops the audio and the remote timers. */
    public final void cleanUpOnExit() {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
            } catch (IllegalStateException ignored) {
            }
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (audioManager != null && audioFocusRequest != null) {
            audioManager.abandonAudioFocusRequest(audioFocusRequest);
        }
        if (pollTimer != null) {
            pollTimer.cancel();
            pollTimer = null;
        }
        if (retryTimer != null) {
            retryTimer.cancel();
            retryTimer = null;
        }
    }

    /** The charge reminder is offered when a rangefinder was used during the round. */
    public final boolean maybeShowChargeSheet() {
        return deviceConnection != null && deviceConnection.isDeviceConnected();
    }

    // ---- clubs ----

    public final void saveClubDistance(ClubWithShots clubWithShots) {
        saveClubDistance(this, clubWithShots);
    }

    /** Stores the club list with this club's shots in it. */
    public static void saveClubDistance(GolfRoundViewModel viewModel, ClubWithShots clubWithShots) {
        if (clubWithShots == null || viewModel.appLevelData == null) {
            return;
        }
        ArrayList<ClubWithShots> stored = viewModel.appLevelData.getClubWithShots();
        if (stored == null) {
            stored = new ArrayList<>();
        }
        boolean found = false;
        for (int i = 0; i < stored.size(); i++) {
            ClubWithShots c = stored.get(i);
            if (c != null && c.getClubId() != null && c.getClubId().equals(clubWithShots.getClubId())) {
                stored.set(i, clubWithShots);
                found = true;
                break;
            }
        }
        if (!found) {
            stored.add(clubWithShots);
        }
        viewModel.appLevelData.setClubWithShots(stored);
    }

    /**
     * A tracked shot ended: its distance in yards joins the club's stored shots (TrackDistanceAction
     * saves the list: mode 1 for a club with shots in the list, 0 adds the club).
     */
    public final void trackShot(Club club, Location start, Location stop) {
        double yards = start.distanceTo(stop) * YARDS_PER_METER;
        Shot shot = new Shot(courseData.getCourseCode(), courseData.getCourseName(), currentHoleNumber, club.getId(), yards,
                System.currentTimeMillis() / 1000.0, String.valueOf(Math.round(yards)), start.getLatitude(), start.getLongitude(),
                stop.getLatitude(), stop.getLongitude());
        ArrayList shots = new ArrayList();
        int mode = 0;
        if (clubList == null) {
            clubList = new ArrayList<>(); // nothing stored yet: the club's entry starts the list AddShotsJob stores
        }
        for (ClubWithShots saved : clubList) {
            if (club.getId() != null && club.getId().equals(saved.getClubId())) {
                if (saved.getShots() != null) {
                    shots.addAll(saved.getShots());
                }
                mode = 1;
                break;
            }
        }
        shots.add(shot);
        new TrackDistanceAction(this, club.getId(), shots, mode).invoke();
    }

    // ---- location and distances ----

    public final Location getUserLocation() {
        return userLocation;
    }

    /** The green distances from the user's location (the overlay's near-tee answer is not needed). */
    public final Triple<Double, Double, Double> calculateGreenDistances(Boolean nearTeeBox) {
        return calculateGreenDistances(userLocation);
    }

    /** Distances in the user's unit from a location to the green: front, centre, back (the screen's and the devices' order). */
    public final Triple<Double, Double, Double> calculateGreenDistances(Location location) {
        double center = 0.0;
        double front = 0.0;
        double back = 0.0;
        HoleLayout hole = holeLayout;
        if (location != null && hole != null) {
            center = distance(location, hole.getGreenMiddlePosition());
            front = distance(location, hole.getGreenFrontPosition());
            back = distance(location, hole.getGreenBackPosition());
        }
        greenMiddleDistance = center;
        greenFrontDistance = front;
        greenBackDistance = back;
        middleDistance = center;
        return new Triple<>(front, center, back);
    }

    /** Distance from a location to the flag, in the user's unit. */
    public final double getFlagDistance(Location location) {
        HoleLayout hole = holeLayout;
        if (hole == null || location == null) {
            return 0.0;
        }
        flagDistance = distance(location, hole.getFlagMarkerLocation());
        return flagDistance;
    }

    private double distance(Location from, Location to) {
        if (from == null || to == null) {
            return 0.0;
        }
        double meters = from.distanceTo(to);
        return usesMeters() ? meters : meters * YARDS_PER_METER;
    }

    private boolean usesMeters() {
        return spHelper != null && "Meters".equals(spHelper.getDistanceUnit());
    }

    public final String getDistanceUnit() {
        return spHelper != null ? spHelper.getDistanceUnit() : "Yards";
    }

    /** A new target on the hole: the distances to it are refreshed. */
    public final void updateTargetLocation(Location target, boolean isOnHole, boolean isManual) {
        if (target == null) {
            return;
        }
        updateDistanceLabels(target, isOnHole, isManual);
    }

    /** Recomputes the flag and green distances from the user's location to the target. */
    public final void updateDistanceLabels(Location target, Boolean isOnHole, Boolean isManual) {
        if (userLocation != null && target != null) {
            flagDistance = distance(userLocation, target);
        }
        calculateGreenDistances(userLocation);
        isDistanceShown = isOnHole != null && isOnHole;
    }

    public final void updateMiddleDistances(TextView middleLabel, TextView middleSlopeLabel) {
        logDistanceDifference(middleLabel, middleSlopeLabel);
    }

    /** The slope-adjusted middle distance next to the plain one. */
    public final void logDistanceDifference(TextView middleLabel, TextView middleSlopeLabel) {
        if (middleLabel != null) {
            middleLabel.setText(String.valueOf((int) Math.round(greenMiddleDistance)));
        }
        if (middleSlopeLabel != null) {
            double adjusted = adjustedMiddleDistance != 0.0 ? adjustedMiddleDistance : greenMiddleDistance;
            middleSlopeLabel.setText(String.valueOf((int) Math.round(adjusted)));
        }
    }

    /** Flag elevation: asked for the flag and the user's point (ScoreViewCallback 4 stores it). */
    public final void fetchFlagElevation() {
        HoleLayout hole = holeLayout;
        Location user = userLocation != null ? userLocation : (hole != null ? hole.getTeeBoxOnePosition() : null);
        if (hole == null || hole.getFlagMarkerLocation() == null || user == null) {
            showElevationError(this);
            return;
        }
        requestElevation(new Location[]{hole.getFlagMarkerLocation(), user}, 4, 3);
    }

    /** The hole's elevations at the first fix or with wind assist: the user's point (or the tee box) as the start. */
    public final void fetchElevationAt(Location location, Location teeBox) {
        requestHoleElevations(location != null ? location : teeBox);
    }

    /** Without tee-box elevation: the hole's elevations, from the user's point when there is one. */
    public final void submitObrarixPoints() {
        requestHoleElevations(userLocation);
    }

    /**
     * The points whose elevations the slope-adjusted distances read, in this order: tee box one,
     * green front, middle and back, flag, user (a missing point is asked at the tee box).
     * ScoreViewCallback 2 stores them on the hole (GolfCourseElevationUpdater).
     */
    private void requestHoleElevations(Location user) {
        HoleLayout hole = holeLayout;
        Location tee = hole != null ? hole.getTeeBoxOnePosition() : null;
        if (tee == null) {
            showElevationError(this);
            return;
        }
        Location[] points = {tee, hole.getGreenFrontPosition(), hole.getGreenMiddlePosition(), hole.getGreenBackPosition(),
                hole.getFlagMarkerLocation(), user};
        for (int i = 0; i < points.length; i++) {
            if (points[i] == null) {
                points[i] = tee;
            }
        }
        requestElevation(points, 2, 3);
    }

    /** One elevation request for the points, in their order; the answer goes to ScoreViewCallback(successId/errorId). */
    private void requestElevation(Location[] points, int successId, int errorId) {
        StringBuilder locations = new StringBuilder();
        for (Location point : points) {
            locations.append(locations.length() == 0 ? "" : "|").append(point.getLatitude()).append(',').append(point.getLongitude());
        }
        loading.setValue(Boolean.TRUE);
        ((FirebaseRepository) remoteRepo).fetchElevation(locations.toString(),
                new ScoreViewCallback(this, successId), new ScoreViewCallback(this, errorId));
    }

    /** The weather at the user's point: WeatherLoadCoroutine applies it, ScoreViewCallback 14 shows a failure. */
    public final void fetchWeather(Location location) {
        kotlin.jvm.internal.Ref.ObjectRef locationRef = new kotlin.jvm.internal.Ref.ObjectRef();
        locationRef.element = location;
        ((FirebaseRepository) remoteRepo).fetchWeather(location.getLatitude(), location.getLongitude(), weather -> {
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainScope),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new WeatherLoadCoroutine(this, (app.golf.course.WeatherResponse) weather, locationRef, null));
            return kotlin.Unit.INSTANCE;
        }, new ScoreViewCallback(this, 14));
    }

    public static void showElevationError(GolfRoundViewModel viewModel) {
        viewModel.elevationErrorShown = true;
        viewModel.eventSignal.setValue(new ErrorMessageState("Elevation data is not available"));
    }

    public static void hideViewAndShowError(GolfRoundViewModel viewModel, TextView view) {
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        showElevationError(viewModel);
    }

    // ---- obrarix on the map ----

    public final String obrarixDistanceText(EvriTixInfoData info, Location from, boolean isYards) {
        if (info == null || from == null || info.getObrarixLatitude() == null || info.getObrarixLongitude() == null) {
            return "--";
        }
        Location to = new Location("obrarix");
        to.setLatitude(info.getObrarixLatitude());
        to.setLongitude(info.getObrarixLongitude());
        double meters = from.distanceTo(to);
        return String.valueOf((int) Math.round(isYards ? meters * YARDS_PER_METER : meters));
    }

    public final void showObrarixSlopeDistance(EvriTixInfoData info, Location from, TextView label, String distance, boolean isYards) {
        if (label != null) {
            label.setText(distance);
        }
    }

    /** Shows the obrarix markers and labels of the current hole where the map projects them. */
    public final void showObrarixMarkers(GoogleMap map) {
        ArrayList views = holeImageViews.get(currentHoleNumber);
        if (views != null) {
            for (Object v : views) {
                if (v instanceof AppCompatImageView) {
                    ((AppCompatImageView) v).setVisibility(View.VISIBLE);
                    positionObrarixImage(map, (AppCompatImageView) v);
                }
            }
        }
        labelVisibility.put(currentHoleNumber, Boolean.TRUE);
    }

    /** Centres an obrarix image (its tag holds the EvriTixInfoData) on its point of the map. */
    public static void positionObrarixImage(GoogleMap map, AppCompatImageView imageView) {
        Object tag = imageView.getTag();
        if (!(tag instanceof EvriTixInfoData)) {
            return;
        }
        EvriTixInfoData info = (EvriTixInfoData) tag;
        if (info.getObrarixLatitude() == null || info.getObrarixLongitude() == null) {
            return;
        }
        Point p = map.getProjection().toScreenLocation(new LatLng(info.getObrarixLatitude(), info.getObrarixLongitude()));
        imageView.setX(p.x - imageView.getWidth() / 2f);
        imageView.setY(p.y - imageView.getHeight() / 2f);
    }

    /** Places a label layout just above its obrarix point. */
    public final void positionObrarixLayout(GoogleMap map, View layout, EvriTixInfoData info) {
        if (info == null || info.getObrarixLatitude() == null || info.getObrarixLongitude() == null) {
            return;
        }
        Point p = map.getProjection().toScreenLocation(new LatLng(info.getObrarixLatitude(), info.getObrarixLongitude()));
        layout.setX(p.x - layout.getWidth() / 2f);
        layout.setY(p.y - layout.getHeight());
    }

    /** Speaks a tapped distance label aloud. */
    public final void speakDistance(String text) {
        com.bumptech.glide.f_2.speakText(this, text, null);
    }

    // ---- laser bar, audio, wearable ----

    public final int getLaserViewHeight() {
        return laserViewHeight;
    }

    public final void setLaserViewHeight(int height) {
        this.laserViewHeight = height;
    }

    public final void setAudioFocused(boolean focused) {
        this.audioFocused = focused;
    }

    public final MessageEvent getLastMessageEvent() {
        return lastMessageEvent;
    }

    public final void setLastMessageEvent(MessageEvent event) {
        this.lastMessageEvent = event;
    }

    public final void setWearPayload(String payload) {
        this.wearPayload = payload;
    }

    public final String getWearPayloadPath() {
        return wearPayloadPath;
    }

    public final String getWearReceivedPath() {
        return wearReceivedPath;
    }

    // ---- members the golf screen's Java helpers read (GolfCourseUtils, GolfCourseMenuClickHandler,
    // WearFlagUpdate, TaskCompleteListener, ClubSelectionClickHandler, GolfCourseClickHandler) ----

    /** Sent to the watch to open the golf screen there; the watch answers wearOpenAckMessage. */
    public final String wearOpenMessage = "golf_open";
    public final String wearOpenAckMessage = "golf_open_ack";
    /** The last message sent to the watch (a repeat is not sent again while audio is off). */
    public String lastMessageId;
    /**
     * The watch is linked: the open message went through (WearFlagUpdate) or Home's cached watch
     * message was taken over (the screen reads it as isWearConnected); nothing is sent while false.
     */
    public boolean wearConnected;
    /** The wind-assist "plays like" distance in yards; 0 while there is none. */
    public int pendingDistance;
    /** The round is ended to start another one (the result tells the caller to add a round). */
    public boolean addNewRound;
    /** The record-round sheet is built again on its next opening (the round changed). */
    public boolean recreateRecordRound;
    /** A club was picked for shot tracking: the shot's start is marked on the map. */
    public boolean shotTracking;
    public Club selectedClub;

    /** The course being played (the same object as courseData). */
    public final CourseData getCourse() {
        return getCourseData();
    }

    /** The layups of the current hole, as posted last. */
    public final ArrayList getLayupsForHole() {
        return layupsForHole;
    }

    /** Stores the round's state so the round can be resumed (PreferencesStore.getGolfWithResumedData). */
    public final void saveResumedData() {
        HashMap shots = shotsData instanceof HashMap ? (HashMap) shotsData : new HashMap();
        app.golf.course.GolfCourseUserData data = new app.golf.course.GolfCourseUserData(getCourseData(), shots,
                System.currentTimeMillis() / 1000, currentHoleIndex, scoreList, holeList, round);
        ((app.crash.PreferenceStore) spHelper.prefs).putString2("golf_with_resumed_data", new com.google.gson.Gson().toJson(data));
    }

    /** Ends the round: the stored resumable state is dropped and the screen's audio and timers stop. */
    public final void endRound() {
        spHelper.clearGolfWithResumedData();
        isRoundComplete = true;
        cleanUpOnExit();
    }

    /** No hole of the round has a score (nothing of it is kept). */
    public final boolean isRoundsEmpty() {
        return holeList == null || noneScored(holeList);
    }

    /**
     * The flag was moved while a watch is connected: the next hole message to the watch goes out
     * even if its text equals the last one sent (GolfCourseUtils.sendMessageToWearable skips repeats).
     */
    public final void onNewRangeData() {
        lastMessageId = null;
    }

    /** The hole being recorded on the record-round sheet (RecordRoundPageListener, RecordHoleGolfFragment). */
    public Hole recordHole;
    /** The round being scored on the record-round sheet (the same Round as round; set in checkAnyHoleUnscored). */
    public Round scoreCard;
    /** The more-options top sheet is expanded (TopSheetBehavior). */
    public boolean overlayVisible;

    /**
     * Records the round from the map (the record-round tap): saved as saveRound saves it. A nine
     * played of an 18-hole round (checkAndConvertUnits) is saved as that nine.
     */
    public final void recordRound(Round round) {
        if (holeList != null && holeList.size() < round.getHolesData().size()) {
            round.setHolesData(holeList);
            round.setHoleCount(holeList.size());
        }
        saveRound(round);
    }

    /**
     * Saves the round to the user's rounds, as the score screen does (RoundOptionsClickAction): the
     * holes go into the round as JSON, loading is raised, then PostScoreCoroutine (saved) or
     * ErrorStatusCoroutine (failed) runs on the main thread.
     */
    public final void saveRound(Round round) {
        if (round == null || !(remoteRepo instanceof FirebaseRepository)) {
            return;
        }
        this.round = round;
        this.scoreCard = round;
        round.setHoles(new com.google.gson.Gson().toJson(round.getHolesData()));
        loading.setValue(Boolean.TRUE);
        ((FirebaseRepository) remoteRepo).saveRound(round, saved -> {
            loading.postValue(Boolean.FALSE);
            isScoreSaved = true;
            recreateRecordRound = true;
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainScope),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new PostScoreCoroutine(this, round, null));
            return kotlin.Unit.INSTANCE;
        }, error -> {
            loading.postValue(Boolean.FALSE);
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(mainScope),
                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                    new ErrorStatusCoroutine(this, error instanceof Exception ? (Exception) error : new Exception(String.valueOf(error)), null));
            return kotlin.Unit.INSTANCE;
        });
    }
}
