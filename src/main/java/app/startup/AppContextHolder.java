package app.startup;

import android.os.CountDownTimer;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.firebase.auth.FirebaseAuth;
import com.selrenix.precisionpro.PPGApplication;

import app.callbacks2.FirebaseRepository;
import app.crash.PreferenceStore;
import app.golf.course.AppConfigResponse;
import app.golf.overlay.FirebaseLocationLogger;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;

import data.storage.AppLevelData;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import remote.RemoteRepository;

/**
 * View model of the splash screen. On creation it starts the logo animation and asks for the app
 * config; AppConfigCallback then gates on an app update and calls
 * checkMasterCourseFileVersionAndProceed, which loads courses, TrackMan data and clubs. Every step
 * adds to updatedProgress through incrementProgress and the screen moves on at 100 (proceedAhead).
 * AuthDependencyFactory builds the same view model under the name AuthInteractor.
 */
public final class AppContextHolder extends ViewModel {
    public final FirebaseAuth firebaseAuth;
    public final PPGApplication ppgApplication;
    public final AppLevelData appLevelData;
    public final RemoteRepository repository;
    /**
     * Preferences holding the downloaded course and TrackMan files and their versions.
     */
    public final PreferencesStore courseDataSource;
    /**
     * Every splash step is posted here as a UiEvent; SplashActivity observes it.
     */
    public final SingleEventLiveData uiEvents = new SingleEventLiveData();
    /**
     * Running total of all progress increments; the screen moves on at 100.
     */
    public int updatedProgress;
    /**
     * Last app config received, or null when the request failed.
     */
    public AppConfigResponse appConfig;
    public boolean appConfigApiCalled;
    public boolean masterCourseFileProcessed;
    public boolean trackManFileProcessed;
    public boolean clubFileProcessed;
    public boolean isUserReady;
    public boolean isDeviceReady;
    /**
     * Set when the launching link asks for an e-mail verification; the link is then handed on to
     * the home screen.
     */
    public boolean isEmailVerification;
    /**
     * Set once the move to the next screen is posted, so it is posted only once.
     */
    public boolean isNavigationScheduled;
    /**
     * Countdown that advances the progress while the logo plays; cancelled before routing.
     */
    public CountDownTimer countDownTimer;
    /**
     * The splash waiting for its master course file download; the download's end loads its
     * courses (onMasterCourseFileDownloadEnded).
     */
    public static AppContextHolder awaitingCourseFile;
    /**
     * The splash waiting for its TrackMan file download; the download's end, stored or failed,
     * loads its TrackMan data (onTrackManFileDownloadEnded).
     */
    public static AppContextHolder awaitingTrackManFile;

    public AppContextHolder(FirebaseAuth firebaseAuth, PPGApplication ppgApplication, AppLevelData appLevelData, RemoteRepository repository, PreferencesStore courseDataSource) {
        Intrinsics.checkNotNullParameter(firebaseAuth, "firebaseAuth");
        Intrinsics.checkNotNullParameter(ppgApplication, "ppgApplication");
        Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(courseDataSource, "courseDataSource");
        this.firebaseAuth = firebaseAuth;
        this.ppgApplication = ppgApplication;
        this.appLevelData = appLevelData;
        this.repository = repository;
        this.courseDataSource = courseDataSource;
        // Posted to the main thread rather than run at once, so the screen observes uiEvents
        // before the logo events are set.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new StartLogoAnimationCoroutine(this, null));
        FirebaseLocationLogger.writeToDb("getAppConfig Called");
        ((FirebaseRepository) repository).getAppConfig(new AppConfigCallback(this, 0), new AppConfigCallback(this, 1));
    }

    /**
     * Adds amount to updatedProgress on the main thread, so increments from the loaders never
     * overlap, and posts the new total.
     */
    public static void incrementProgress(AppContextHolder appContextHolder, int amount) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(appContextHolder), Dispatchers.getMain(), CoroutineStart.DEFAULT, new IncrementProgressCoroutine(appContextHolder, amount, null));
    }

    /**
     * The countdown's step; same as incrementProgress.
     */
    public static void updateProgressBar(AppContextHolder appContextHolder, int amount) {
        incrementProgress(appContextHolder, amount);
    }

    /**
     * The master course file's download has ended, stored or failed (ErrorDialogType 34, 33): the
     * splash that waited for it loads its courses.
     */
    public static void onMasterCourseFileDownloadEnded() {
        AppContextHolder holder = awaitingCourseFile;
        awaitingCourseFile = null;
        if (holder != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(holder), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCourseDataCoroutine(holder, null));
        }
    }

    /**
     * The TrackMan file's download has ended, stored or failed (ErrorDialogType 36, 37): the splash
     * that waited for it loads its TrackMan data.
     */
    public static void onTrackManFileDownloadEnded() {
        AppContextHolder holder = awaitingTrackManFile;
        awaitingTrackManFile = null;
        if (holder != null) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(holder), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTrackManCoroutine(holder, null));
        }
    }

    /**
     * Starts a download of the master course file and of the TrackMan file when the app config
     * names a newer version than the stored one (the download stores the file for the loaders),
     * then loads courses and TrackMan data (each after its file's download, if any) and clubs
     * from storage or the bundled assets.
     */
    public final void checkMasterCourseFileVersionAndProceed() {
        AppConfigResponse config = this.appConfig;
        PreferenceStore prefs = (PreferenceStore) this.courseDataSource.prefs;
        if (config != null && config.getMasterCourseFileVersion() > prefs.getInt2("master_course_file_version_2", 117)) {
            FirebaseLocationLogger.writeToDb("getMasterCourseFileDataFromRemote launch");
            awaitingCourseFile = this;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MasterCourseFileFetcher(this, config, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadCourseDataCoroutine(this, null));
        }
        if (config != null && config.getTrackManFileVersion() > prefs.getInt2("track_man_data_file_version", 2)) {
            FirebaseLocationLogger.writeToDb("getTrackManFileDataFromRemote launch");
            awaitingTrackManFile = this;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new TrackManFileFetcher(this, config, null));
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadTrackManCoroutine(this, null));
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadClubsCoroutine(this, null));
        // The login state is read from storage and no device is needed to leave the splash, so
        // both are ready once loading has started.
        this.isUserReady = true;
        this.isDeviceReady = true;
    }

    /**
     * Posts where to go next: home for a logged-in user with a signed-in account, otherwise the
     * onboarding carousel. The stored flag alone reads true on a new install and stays true after
     * a logout left on the carousel, with no account signed in.
     */
    public final void proceedAhead() {
        if (this.appLevelData.isUserLoggedIn() && this.firebaseAuth.getCurrentUser() != null) {
            this.uiEvents.setValue(ProceedEvent.instance);
        } else {
            this.uiEvents.setValue(ErrorEvent.instance);
        }
    }

    public final boolean isCourseReady() {
        return this.masterCourseFileProcessed;
    }

    public final boolean isClubReady() {
        return this.clubFileProcessed;
    }

    public final int getCurrentProgress() {
        return this.updatedProgress;
    }

    public final CountDownTimer getCountdownTimer() {
        return this.countDownTimer;
    }

    public final void setCountdownTimer(CountDownTimer countDownTimer) {
        this.countDownTimer = countDownTimer;
    }
}
