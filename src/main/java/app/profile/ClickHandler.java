/*
 * One click action for the stats screen, picked by the index given at construction; invoke
 * forwards any index to onClick and returns Unit. Depending on the index, a click refreshes the
 * average panels, picks a profile image, notifies the host activity, or opens settings, custom
 * reports, the EvriTix list or the round list. Logged-in users get extras: their user for
 * settings, and the rounds placed in the session cache for reports and rounds. Request codes 101,
 * 102 and 104 tell the results apart.
 */
package app.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.data.models.User;
import com.selrenix.precisionpro.presentation.customReportsListing.CustomReportsListingActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.evriTix.EvriTixListingActivity;
import com.selrenix.precisionpro.presentation.roundListing.RoundsListingActivity;
import com.selrenix.precisionpro.presentation.settings.SettingsActivity;

import java.util.ArrayList;

import data.storage.AppLevelData;
import analytics.AnalyticsTracker;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ClickHandler extends Lambda implements Function1 {

	public final int index;
	public final StatsFragment fragment;

	public ClickHandler(StatsFragment fragment, int index) {
		super(1);
		this.index = index;
		this.fragment = fragment;
	}

	/**
	 * Every index requires a non-null view; the check throws before any action runs.
	 */
	public final void onClick(View it) {
		switch (this.index) {
			// Indexes 0 and 1 both pass true, while 9 and any unknown index pass false. Logged-out
			// users get the empty-state averages instead.
			case 0:
				Intrinsics.checkNotNullParameter(it, "it");
				if (this.fragment.getAppLevelData().isUserLoggedIn()) {
					this.fragment.updateAverages(true);
				} else {
					this.fragment.showEmptyAverages(true);
				}
				break;
			case 1:
				Intrinsics.checkNotNullParameter(it, "it");
				if (this.fragment.getAppLevelData().isUserLoggedIn()) {
					this.fragment.updateAverages(true);
				} else {
					this.fragment.showEmptyAverages(true);
				}
				break;
			case 2:
				Intrinsics.checkNotNullParameter(it, "it");
				AnalyticsTracker.logEvent("tapProfilePic");
				// Same action as index 4.
				StatsFragment.pickProfileImage(this.fragment);
				break;
			case 3:
				Intrinsics.checkNotNullParameter(it, "it");
				// The listener, when set, must be a HomeActivity, or the cast throws
				// ClassCastException.
				StatsListener listener = this.fragment.listener;
				if (listener != null) {
					((HomeActivity) listener).postDeferredInit();
				}
				break;
			case 4:
				Intrinsics.checkNotNullParameter(it, "it");
				AnalyticsTracker.logEvent("tapProfilePic");
				StatsFragment.pickProfileImage(this.fragment);
				break;
			case 5:
				Intrinsics.checkNotNullParameter(it, "it");
				AnalyticsTracker.logEvent("tapSettings");
				if (this.fragment.getAppLevelData().isUserLoggedIn()) {
					Bundle bundle = new Bundle();
					User user = this.fragment.user;
					// The user field must be set before a logged-in settings tap; otherwise this
					// throws UninitializedPropertyAccessException.
					if (user == null) {
						Intrinsics.throwUninitializedPropertyAccessException("user");
						throw null;
					}

					bundle.putParcelable("profile_user_info", user);
					androidx.activity.ComponentActivity activity = this.fragment.requireActivity();
					Intent intent = new Intent(this.fragment.getContext(), SettingsActivity.class);
					intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
					// Started from the activity, so the 102 result returns to the activity's
					// onActivityResult, unlike the 104 and 101 cases, which start from the
					// fragment.
					activity.startActivityForResult(intent, 102);
				} else {
					this.fragment.requireActivity().startActivityForResult(new Intent(this.fragment.getContext(), SettingsActivity.class), 102);
				}
				break;
			case 6:
				Intrinsics.checkNotNullParameter(it, "it");
				AnalyticsTracker.logEvent("tapCustomReport");
				if (this.fragment.getAppLevelData().isUserLoggedIn()) {
					// The rounds travel through the session memory cache instead of the intent;
					// getProfileData throws if the view model has not created its profile data
					// yet.
					AppLevelData appData = this.fragment.getAppLevelData();
					ArrayList<Round> rounds = this.fragment.getViewModel().getProfileData().getAllRoundsData();
					Intrinsics.checkNotNullParameter(rounds, "roundData");
					appData.memoryCache.put("round_data_for_transaction", rounds);
					Bundle bundle = new Bundle();
					User user = this.fragment.user;
					if (user == null) {
						Intrinsics.throwUninitializedPropertyAccessException("user");
						throw null;
					}

					bundle.putParcelableArrayList("custom_reports", user.getCustomReports());
					Intent intent = new Intent(this.fragment.getContext(), CustomReportsListingActivity.class);
					intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
					// Started from the fragment, so the fragment receives the 104 result.
					this.fragment.startActivityForResult(intent, 104);
				} else {
					this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), CustomReportsListingActivity.class), 104);
				}
				break;
			case 7: {
				Intrinsics.checkNotNullParameter(it, "it");
				AnalyticsTracker.logEvent("tapPersonalLayups", "From Screen", "Stats Page");
				Pair[] extras = new Pair[0];
				// Opens the personal obrarix list with no extras.
				org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.fragment.requireActivity(), EvriTixListingActivity.class, extras);
				break;
			}
			case 8:
				Intrinsics.checkNotNullParameter(it, "it");
				AnalyticsTracker.logEvent("tapIndividualRoundButton");
				// Both branches open the same screen with code 101; only the logged-in branch
				// caches the rounds first.
				if (this.fragment.getAppLevelData().isUserLoggedIn()) {
					AppLevelData appData = this.fragment.getAppLevelData();
					ArrayList<Round> rounds = this.fragment.getViewModel().getProfileData().getAllRoundsData();
					Intrinsics.checkNotNullParameter(rounds, "roundData");
					appData.memoryCache.put("round_data_for_transaction", rounds);
					this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), RoundsListingActivity.class), 101);
				} else {
					this.fragment.startActivityForResult(new Intent(this.fragment.getContext(), RoundsListingActivity.class), 101);
				}
				break;
			case 9:
				Intrinsics.checkNotNullParameter(it, "it");
				if (this.fragment.getAppLevelData().isUserLoggedIn()) {
					this.fragment.updateAverages(false);
				} else {
					this.fragment.showEmptyAverages(false);
				}
				break;
			default:
				Intrinsics.checkNotNullParameter(it, "it");
				if (this.fragment.getAppLevelData().isUserLoggedIn()) {
					this.fragment.updateAverages(false);
				} else {
					this.fragment.showEmptyAverages(false);
				}
		}

	}

	/**
	 * Every index, unknown ones included, reaches onClick with the argument cast to View; a
	 * non-View argument throws ClassCastException.
	 */
	public final Object invoke(Object view) {
		switch (this.index) {
			case 0:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 1:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 2:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 3:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 4:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 5:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 6:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 7:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 8:
				this.onClick((View) view);
				return Unit.INSTANCE;
			case 9:
				this.onClick((View) view);
				return Unit.INSTANCE;
			default:
				this.onClick((View) view);
				return Unit.INSTANCE;
		}
	}
}
