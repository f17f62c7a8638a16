/*
 * Coroutine body run after the club bag is saved; it rebuilds the stored bag from the view model's
 * full club list. It keeps only the clubs flagged as in the user's bag and puts that list in the
 * session memory cache. When preferences storage exists, it also stores the list as Gson JSON
 * under the same "clubs_in_bag" key. It then copies the chosen-club map into the user profile.
 */
package app.britenex;

import com.google.gson.Gson;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.User;

import java.util.ArrayList;
import java.util.HashMap;

import data.storage.AppLevelData;
import analytics.AnalyticsTracker;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.prefs.PreferencesStore;
import sharedprefs.SharedPrefsStorage;

public final class ClubsBagSaveJob extends SuspendLambda implements Function2<Object, Object, Object> {

	public final ClubsBagViewModel viewModel;
	public final HashMap clubsToSave;

	public ClubsBagSaveJob(final ClubsBagViewModel viewModel, final HashMap clubsToSave, final Continuation continuation) {
		super(2, continuation);
		this.viewModel = viewModel;
		this.clubsToSave = clubsToSave;
	}

	@Override
	public final Object invoke(final Object scope, final Object continuation) {
		ClubsBagSaveJob job = (ClubsBagSaveJob) create((CoroutineScope) scope, (Continuation) continuation);
		Unit unit = Unit.INSTANCE;
		job.invokeSuspend(unit);
		return unit;
	}

	@Override
	public final Continuation create(final Object value, final Continuation continuation) {
		return new ClubsBagSaveJob(this.viewModel, this.clubsToSave, continuation);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		ResultKt.throwOnFailure(result);
		AnalyticsTracker.logEvent("Club List Updated");
		ClubsBagViewModel viewModel = this.viewModel;
		viewModel.loading.setValue(Boolean.FALSE);
		// allClubs may be unset; the loop is then skipped, so an empty list is cached and stored,
		// which Gson writes as [].
		ArrayList allClubs = (ArrayList) viewModel.allClubs.getValue();
		ArrayList clubsInBag = new ArrayList<>();
		if (allClubs != null) {
			for (Club club : (ArrayList<Club>) allClubs) {
				if (club.isAddedInUsersBag()) {
					clubsInBag.add(club);
				}
			}
		}
		AppLevelData appLevelData = viewModel.appLevelData;
		appLevelData.memoryCache.put("clubs_in_bag", clubsInBag);
		PreferencesStore preferences = appLevelData.storage;
		if (preferences != null) {
			String json = new Gson().toJson(clubsInBag);
			((SharedPrefsStorage) preferences.prefs).putString("clubs_in_bag", json);
		}
		User user = appLevelData.getUserProfile();
		// clubsToSave replaces the profile's selected clubs as a whole, and the profile is then
		// written back through setUserProfile.
		user.setSelectedClubs(this.clubsToSave);
		appLevelData.setUserProfile(user);
		// Posted last, so anything reacting to the event already finds the cache, preferences and
		// profile updated.
		viewModel.saveState.setValue(SetupRequiredEvent.instance);
		return Unit.INSTANCE;
	}
}
