package app.club;

import app.crash.PreferenceStore;
import app.prefs.PreferencesStore;
import data.storage.AppLevelData;

/**
 * The settings and connection state the round reads while speaking distances and playing audio
 * (GolfRoundViewModel's deviceConnection, userSettings and unitPreferences): the preferences store,
 * the chosen distance unit and whether a rangefinder/speaker or the Duo speaker is connected.
 */
public final class RoundSettings {

    public final PreferencesStore spHelper;
    public final AppLevelData appLevelData;
    /** The raw store the speech settings are read from. */
    public final PreferenceStore preferences;

    public RoundSettings(PreferencesStore spHelper, AppLevelData appLevelData) {
        this.spHelper = spHelper;
        this.appLevelData = appLevelData;
        this.preferences = spHelper != null ? spHelper.getPreferences() : null;
    }

    /** "Meters" or "Yards". */
    public final String distanceUnit() {
        return spHelper != null ? spHelper.getDistanceUnit() : "Yards";
    }

    public final String getDistanceUnit() {
        return distanceUnit();
    }

    public final boolean isDeviceConnected() {
        return appLevelData != null && appLevelData.isDeviceConnected();
    }

    public final boolean isDuoConnected() {
        return spHelper != null && spHelper.isDuoConnected();
    }
}
