/*
 * Onboarding view model holding the app-level data store and a single-event stream; click
 * listeners set the login flag in the store and post events for the activity.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

import app.golf.overlay.SingleEventLiveData;

import data.storage.AppLevelData;

import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingViewModel extends ViewModel {
    public final AppLevelData appData;
    public final SingleEventLiveData events;

    public OnBoardingViewModel(AppLevelData appLevelData) {
        Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        this.appData = appLevelData;
        this.events = new SingleEventLiveData();
    }
}
