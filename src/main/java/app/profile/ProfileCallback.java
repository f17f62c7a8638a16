/*
 * Callback for the profile screen's Firebase work; the index given at construction chooses its
 * role, and invoke casts its argument to match. Index 0 takes loaded rounds, 2 the loaded user, 4
 * confirms a saved photo URL and 6 starts saving a new one. Indexes 1, 3, 5 and any other index
 * treat the argument as an Exception. Every outcome is posted to ProfileViewModel.statusLiveData,
 * and the round and profile failures also mark their step done so the shared loading state can
 * end.
 */
package app.profile;

import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.data.models.User;

import java.util.ArrayList;
import java.util.HashMap;

import analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.callbacks2.FirebaseRepository;
import app.callbacks2.PhotoUrlUpdateListener;

public final class ProfileCallback extends Lambda implements Function1 {

	public final int index;
	public final ProfileViewModel viewModel;

	public ProfileCallback(ProfileViewModel viewModel, int index) {
		super(1);
		this.index = index;
		this.viewModel = viewModel;
	}

	/**
	 * Index 1 marks the rounds step done and 3 the profile step, each letting notifyIfReady end
	 * loading once both are done; 5 and others clear loading directly.
	 */
	public final void onError(Exception it) {
		switch (this.index) {
			case 1: {
				Intrinsics.checkNotNullParameter(it, "it");
				this.viewModel.roundsLoaded = true;
				this.viewModel.notifyIfReady();
				String message = it.getMessage();
				// An exception without a message posts null instead of an ErrorEvent.
				ErrorEvent event = message != null ? new ErrorEvent(message) : null;
				this.viewModel.statusLiveData.setValue(event);
				break;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(it, "it");
				this.viewModel.profileLoaded = true;
				this.viewModel.notifyIfReady();
				String message = it.getMessage();
				ErrorEvent event = message != null ? new ErrorEvent(message) : null;
				this.viewModel.statusLiveData.setValue(event);
				break;
			}
			case 5: {
				Intrinsics.checkNotNullParameter(it, "it");
				this.viewModel.loading.setValue(Boolean.FALSE);
				String message = it.getMessage();
				ErrorEvent event = message != null ? new ErrorEvent(message) : null;
				this.viewModel.statusLiveData.setValue(event);
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(it, "it");
				this.viewModel.loading.setValue(Boolean.FALSE);
				String message = it.getMessage();
				ErrorEvent event = message != null ? new ErrorEvent(message) : null;
				this.viewModel.statusLiveData.setValue(event);
			}
		}

	}

	/**
	 * Index 4 is the final step after the write; 6 and any other index begin the write with the
	 * given URL.
	 */
	public final void saveProfilePicUrl(String url) {
		switch (this.index) {
			case 4: {
				Intrinsics.checkNotNullParameter(url, "it");
				this.viewModel.loading.setValue(Boolean.FALSE);
				PicUpdatedEvent event = PicUpdatedEvent.INSTANCE;
				this.viewModel.statusLiveData.setValue(event);
				break;
			}
			default: {
				Intrinsics.checkNotNullParameter(url, "it");
				AnalyticsTracker.logEvent("profilePicUpdated");
				// loading ends up true; callbacks 4 and 5 clear it when the write finishes.
				this.viewModel.loading.setValue(Boolean.FALSE);
				this.viewModel.loading.setValue(Boolean.TRUE);
				ProfileCallback onSaved = new ProfileCallback(this.viewModel, 4);
				ProfileCallback onFailed = new ProfileCallback(this.viewModel, 5);
				FirebaseRepository repository = (FirebaseRepository) this.viewModel.remoteRepo;
				HashMap update = new HashMap<>();
				update.put("photoUrl", url);
				com.google.firebase.firestore.CollectionReference users = repository.firebaseDb.collection("users");
				FirebaseUser currentUser = repository.firebaseAuth.getCurrentUser();
				// Updates only photoUrl in users/{uid}. With no signed-in user, String.valueOf
				// turns the missing uid into the text "null" for the document id.
				users.document(String.valueOf(currentUser != null ? currentUser.getUid() : null)).update(update).addOnCompleteListener(new PhotoUrlUpdateListener(repository, url, onSaved, onFailed));
			}
		}

	}

	public final Object invoke(Object result) {
		switch (this.index) {
			case 0:
				ArrayList rounds = (ArrayList) result;
				Intrinsics.checkNotNullParameter(rounds, "it");
				// getProfileData throws unless loadRounds has created the profile data first.
				this.viewModel.getProfileData().setProfileDataValues(rounds);
				// The user's rounds are also kept in the session cache, where the custom report
				// screen finds them.
				this.viewModel.appLevelData.memoryCache.put("user_round_list", rounds);
				// The event carries the same ProfileData instance that was just filled.
				ProfileDataEvent event = new ProfileDataEvent(this.viewModel.getProfileData());
				this.viewModel.statusLiveData.setValue(event);
				return Unit.INSTANCE;
			case 1:
				this.onError((Exception) result);
				return Unit.INSTANCE;
			case 2:
				User user = (User) result;
				Intrinsics.checkNotNullParameter(user, "it");
				this.viewModel.statusLiveData.setValue(new UserLoadedEvent(user));
				return Unit.INSTANCE;
			case 3:
				this.onError((Exception) result);
				return Unit.INSTANCE;
			case 4:
				this.saveProfilePicUrl((String) result);
				return Unit.INSTANCE;
			case 5:
				this.onError((Exception) result);
				return Unit.INSTANCE;
			case 6:
				this.saveProfilePicUrl((String) result);
				return Unit.INSTANCE;
			default:
				this.onError((Exception) result);
				return Unit.INSTANCE;
		}
	}
}
