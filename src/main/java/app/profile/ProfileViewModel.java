/*
 * State for the stats/profile screen: it loads the user's rounds and profile from Firebase and
 * posts results and access events to statusLiveData. loadRounds and loadProfile each reset a done
 * flag and turn loading on. The ProfileCallback failure paths set those flags and call
 * notifyIfReady, which ends loading only when both are set. loadData, updateProStatus and
 * clearData share reloadPending so that ProAccessEvent is posted once per load cycle.
 */
package app.profile;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;

import data.storage.AppLevelData;
import app.base.BaseViewModel;
import app.golf.overlay.SingleEventLiveData;
import app.golf.course.ProfileData;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferencesStore;
import remote.RemoteRepository;
import app.callbacks2.FirebaseRepository;
import app.callbacks2.ForwardSuccessListener;
import app.callbacks2.RoundsLambda;
import app.callbacks2.TaskErrorForwarder;

public final class ProfileViewModel extends BaseViewModel {

	public final SingleEventLiveData statusLiveData;

	/**
	 * True from a logged-in loadData until notifyIfReady or clearData resets it; while it is true,
	 * updateProStatus posts nothing for logged-in users.
	 */
	public boolean reloadPending;

	public boolean roundsLoaded;

	/**
	 * Created by the first loadRounds; getProfileData throws before that.
	 */
	public ProfileData profileData;

	public boolean isFirstLoad;

	public boolean isPhotoEnabled;

	public boolean profileLoaded;

	public boolean isUserActive;

	public final RemoteRepository remoteRepo;

	public final AppLevelData appLevelData;

	public ProfileViewModel(PreferencesStore spHelper, RemoteRepository remoteRepo, AppLevelData appLevelData) {
		super();
		Intrinsics.checkNotNullParameter(spHelper, "spHelper");
		Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
		Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
		this.remoteRepo = remoteRepo;
		this.appLevelData = appLevelData;
		this.statusLiveData = new SingleEventLiveData();
		this.isFirstLoad = true;
		this.isPhotoEnabled = true;
		this.isUserActive = true;
	}

	public final void loadRounds() {
		this.roundsLoaded = false;
		// Only the first call creates the data and shows loading; later calls refresh into the
		// same ProfileData.
		if (this.profileData == null) {
			this.profileData = new ProfileData();
			this.loading.setValue(Boolean.TRUE);
		}

		ProfileCallback onRounds = new ProfileCallback(this, 0);
		ProfileCallback onFailure = new ProfileCallback(this, 1);
		FirebaseRepository repository = (FirebaseRepository) this.remoteRepo;
		com.google.firebase.firestore.Query roundsQuery = repository.firebaseDb.collectionGroup("rounds");
		FirebaseUser currentUser = repository.firebaseAuth.getCurrentUser();
		// Collection-group query across every rounds collection, matching documents whose userId
		// is the current uid; with no signed-in user the filter value is null.
		Task task = roundsQuery.whereEqualTo("userId", currentUser != null ? currentUser.getUid() : null).get();
		Intrinsics.checkNotNullExpressionValue(task, "firebaseDb.collectionGro\u2026h.currentUser?.uid).get()");
		RoundsLambda roundsLambda = new RoundsLambda(1, onRounds);
		task.addOnSuccessListener(new ForwardSuccessListener(6, roundsLambda));
		// Success is passed on through RoundsLambda to onRounds, and failures reach onFailure
		// through TaskErrorForwarder.
		task.addOnFailureListener(new TaskErrorForwarder(task, onFailure, 6));
	}

	public final void loadProfile() {
		this.profileLoaded = false;
		// Loading is turned on at every call, unlike loadRounds.
		this.loading.setValue(Boolean.TRUE);
		ProfileCallback onProfile = new ProfileCallback(this, 2);
		ProfileCallback onFailure = new ProfileCallback(this, 3);
		((FirebaseRepository) this.remoteRepo).fetchUserProfile(onProfile, onFailure);
	}

	public final ProfileData getProfileData() {
		ProfileData profileData = this.profileData;
		if (profileData == null) {
			Intrinsics.throwUninitializedPropertyAccessException("profileData");
			throw null;
		}

		return profileData;
	}

	/**
	 * Example: a rounds failure sets roundsLoaded, but if the profile step is still running,
	 * loading stays on until that step also finishes.
	 */
	public final void notifyIfReady() {
		if (this.roundsLoaded && this.profileLoaded) {
			if (this.reloadPending) {
				this.reloadPending = false;
			}

			this.loading.setValue(Boolean.FALSE);
		}

	}

	public final void updateProStatus() {
		if (this.appLevelData.isUserLoggedIn()) {
			// A logged-in user gets ProAccessEvent only while no load is pending; a logged-out
			// user always gets ProLockEvent.
			if (!this.reloadPending) {
				this.statusLiveData.setValue(ProAccessEvent.INSTANCE);
			}
		} else {
			this.statusLiveData.setValue(ProLockEvent.INSTANCE);
		}

	}

	/**
	 * Forgets the load state, so the next loadData starts over (HomeActivity, when the stats tab
	 * is chosen again, and after sign-up). The shown data stays until the new data arrives.
	 */
	public final void clearData() {
		this.reloadPending = false;
		this.roundsLoaded = false;
		this.profileLoaded = false;
		this.isPhotoEnabled = true;
		this.isUserActive = true;
	}

	/**
	 * The stats tab's load: ProLockEvent when logged out; ProAccessEvent (rounds and profile are
	 * loaded) when logged in and no load is running. The load counts as pending until
	 * notifyIfReady sees both steps done.
	 */
	public final void loadData() {
		// Runs before the flag is raised: the first logged-in call posts ProAccessEvent, and a
		// second call before notifyIfReady or clearData posts nothing.
		this.updateProStatus();
		if (this.appLevelData.isUserLoggedIn()) {
			this.reloadPending = true;
		}
	}
}
