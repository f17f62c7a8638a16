/*
 * Holds the AppLevelData and PreferencesStore given to its constructor, plus a SingleEventLiveData
 * event stream created once per view model, which DeviceFragment observes for the lifetime of its
 * view.
 */
package app.ui;

import app.base.BaseViewModel;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import data.storage.AppLevelData;

import org.jetbrains.annotations.NotNull;

public final class DeviceViewModel extends BaseViewModel {
    public final PreferencesStore spHelper;
    public final AppLevelData appLevelData;

    @NotNull
    public final SingleEventLiveData events;

    public DeviceViewModel(AppLevelData appLevelData, PreferencesStore spHelper) {
        this.spHelper = spHelper;
        this.appLevelData = appLevelData;
        this.events = new SingleEventLiveData();
    }
}
