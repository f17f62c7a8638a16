/*
 * Keeps the yard/meter screen's state and reads and writes the stored distance unit.
 * publishCurrentUnit wraps the stored value in a DistanceUnitEvent on unitLiveData.
 * saveDistanceUnit stores and logs a unit but publishes nothing, so callers publish after saving.
 */
package renvomex;

import app.base.BaseViewModel;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import app.crash.PreferenceStore;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks2.FirebaseRepository;

import remote.RemoteRepository;

import analytics.AnalyticsTracker;

public final class YardMeterSettingsViewModel extends BaseViewModel {
    public final RemoteRepository repository;
    public final SingleEventLiveData unitLiveData;
    /**
     * Set true by the unit observer on each event; never cleared here.
     */
    public boolean loaded;
    public boolean titanMode;

    public YardMeterSettingsViewModel(RemoteRepository remoteRepository) {
        Intrinsics.checkNotNullParameter(remoteRepository, "remoteRepo");
        this.repository = remoteRepository;
        this.unitLiveData = new SingleEventLiveData();
    }

    public final void publishCurrentUnit() {
        String savedToken = ((FirebaseRepository) this.repository).getSavedToken();
        DistanceUnitEvent distanceUnitEvent = new DistanceUnitEvent(savedToken);
        this.unitLiveData.setValue(distanceUnitEvent);
    }

    public final void saveDistanceUnit(String str) {
        FirebaseRepository firebaseRepository = (FirebaseRepository) this.repository;
        PreferencesStore preferencesStore = firebaseRepository.preferences;
        ((PreferenceStore) preferencesStore.prefs).putString2("distance_unit", str);
        AnalyticsTracker.logEvent("Distance Unit Updated", "Distance Selected Unit", str);
    }
}
