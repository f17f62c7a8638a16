/*
 * Reads and stores app settings through one PreferenceStore, which is held in the prefs field and
 * cast back to PreferenceStore for most reads and writes. String reads default to empty text and
 * boolean reads default to false. Device addresses, battery levels, last locations and
 * connected-ever flags sit under fixed per-device keys, and the address setters come in pairs, so
 * storing one address blanks its partner. Lists and objects are saved as Gson JSON text. Only the
 * watch flag is kept in memory rather than in the store.
 */
package app.prefs;

import com.bumptech.glide.e_2;

import java.util.ArrayList;

import app.clubs.LazyUtils;
import app.ble2.DeviceType;
import app.crash.PreferenceStore;

import logging.Logger2;

import app.golf.course.GolfCourseUserData;
import app.golf.course.TemperatureUnit;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PreferencesStore {
    /**
     * Declared as PrefsEditor, but the constructor stores a PreferenceStore here, and the methods
     * below cast it back before calling its getters and putters.
     */
    public final PrefsEditor prefs;
    /** Whether a watch answered on this run of the app (kept in memory only). */
    private boolean wearConnected;

    public PreferencesStore(PreferenceStore preferenceStore) {
        this.prefs = preferenceStore;
    }

    public final boolean isWearConnected() {
        return this.wearConnected;
    }

    public final void setWearConnected(boolean connected) {
        this.wearConnected = connected;
    }

    /** The store this class writes to, as the Kotlin callers read it (preferences). */
    public final PreferenceStore getPreferences() {
        return (PreferenceStore) this.prefs;
    }

    public final void clearGolfWithResumedData() {
        ((PreferenceStore) this.prefs).putString("golf_with_resumed_data", null);
    }

    public final void clearLocationEntries(DeviceType deviceType) {
        // Chooses the key by enum position rather than by name: 0 removes r1, 1 titan, 2 ace, 3
        // duo, and any higher ordinal removes nothing. Reordering the DeviceType constants would
        // change which entries get cleared.
        int ordinal = deviceType.ordinal();
        if (ordinal == 0) {
            ((PreferenceStore) this.prefs).remove("r1_location_entries");
        } else if (ordinal == 1) {
            ((PreferenceStore) this.prefs).remove("titan_location_entries");
        } else if (ordinal == 2) {
            ((PreferenceStore) this.prefs).remove("ace_location_entries");
        } else if (ordinal == 3) {
            ((PreferenceStore) this.prefs).remove("duo_location_entries");
        }
    }

    /** The stored user profile (as AppLevelData saves it), or a blank user when none is saved. */
    public final com.selrenix.precisionpro.data.models.User getUser() {
        // An empty string means nothing is saved, so Gson is skipped. Gson can still return null
        // for stored text such as null, and the fallback below then returns a new User.
        String json = ((PreferenceStore) this.prefs).getString("user_profile_data", "");
        com.selrenix.precisionpro.data.models.User user = json.isEmpty() ? null
                : new Gson().fromJson(json, com.selrenix.precisionpro.data.models.User.class);
        return user != null ? user : new com.selrenix.precisionpro.data.models.User();
    }

    /**
     * My Slope set-up starts with the personal questions (the primary step) while the stored
     * profile has no gender yet.
     */
    public final boolean isPrimaryMode() {
        String gender = getUser().getGender();
        // A null gender and an empty gender both count as unanswered.
        return gender == null || gender.isEmpty();
    }

    public final int getDuoBatteryLevel() {
        return e_2.N(this.prefs, "duo_battery_level");
    }

    public final GolfCourseUserData getGolfWithResumedData() {
        // Nothing is checked before parsing, and an empty stored value gives Gson no content, so
        // callers must expect null when no resumed game is saved.
        return (GolfCourseUserData) new Gson().fromJson(((PreferenceStore) this.prefs).getString("golf_with_resumed_data", ""), GolfCourseUserData.class);
    }

    public final String getRangeFinderAddress() {
        return ((PreferenceStore) this.prefs).getString("range_finder_address", "");
    }

    public final int getRangeFinderBatteryLevel() {
        return e_2.N(this.prefs, "range_finder_battery_level");
    }

    public final String getRemoteAddress() {
        return ((PreferenceStore) this.prefs).getString("remote_address", "");
    }

    public final TemperatureUnit getTemperatureUnit() {
        String string2 = ((PreferenceStore) this.prefs).getString("temperature_unit", "");
        // Empty text falls back to Fahrenheit. Any other text must match a TemperatureUnit
        // constant name exactly, with the same case, or valueOf throws IllegalArgumentException.
        return string2.length() == 0 ? TemperatureUnit.Fahrenheit : TemperatureUnit.valueOf(string2);
    }

    public final String getTitanAddress() {
        return ((PreferenceStore) this.prefs).getString("titan_address", "");
    }

    public final int getTitanBatteryLevel() {
        return e_2.N(this.prefs, "titan_battery_level");
    }

    public final boolean isDuoConnected() {
        return ((PreferenceStore) this.prefs).getBoolean("duo_connected_any_time", false);
    }

    public final boolean isRangeFinderConnected() {
        PreferenceStore preferenceStore = (PreferenceStore) this.prefs;
        // Reads the flag from the underlying preferences. A non-empty stored address also counts
        // as connected, so either one is enough to return true.
        if (preferenceStore.getPreferences().getBoolean("range_finder_connected_any_time", false)) {
            return true;
        }
        String string2 = preferenceStore.getString("range_finder_address", "");
        return !Intrinsics.areEqual(string2, "");
    }

    public final boolean isSlopeOn() {
        return ((PreferenceStore) this.prefs).getBoolean("is_slope_on", false);
    }

    public final boolean isTitanConnected() {
        return ((PreferenceStore) this.prefs).getBoolean("titan_connected_any_time", false);
    }

    public final void setCenterDistanceDuoSpeakingSelection(int i) {
        ((PreferenceStore) this.prefs).putInt("center_distance_duo_speaking_selection", i);
    }

    public final void setCenterDistanceSpeakingSelection(int i) {
        ((PreferenceStore) this.prefs).putInt("center_distance_speaking_selection", i);
    }

    public final void setDuoAddress(String str) {
        ((PreferenceStore) this.prefs).putString("duo_address", str);
        // Storing a duo address blanks the speaker address, and setSpeakerAddress blanks this one
        // in turn. The null check stops the pair from calling each other forever, because the
        // nested call passes null.
        if (str != null) {
            setSpeakerAddress(null);
        }
    }

    public final void setDuoLastLocation(double d, double d2) {
        ((PreferenceStore) this.prefs).putString("duo_last_location", d + "," + d2);
    }

    public final void setEvriTixList(ArrayList arrayList) {
        // The whole list is written as one JSON string under personal_obrarix_list, replacing
        // whatever was there.
        String f = new Gson().toJson(arrayList);
        ((PreferenceStore) this.prefs).putString("personal_obrarix_list", f);
    }

    public final void setProductRegistrationsList(ArrayList arrayList) {
        // An empty list writes nothing, so the previously stored list stays in place. A null list
        // throws at size().
        if (arrayList.size() > 0) {
            String f = new Gson().toJson(arrayList);
            ((PreferenceStore) this.prefs).putString("product_registrations_list", f);
        }
    }

    public final void setRangeFinderAddress(String str) {
        ((PreferenceStore) this.prefs).putString("range_finder_address", str);
        // Same pairing as the duo and speaker setters: a non-null range finder address blanks the
        // titan address, and the null passed back ends the chain.
        if (str != null) {
            setTitanAddress(null);
        }
    }

    public final void setRangeFinderLastLocation(double d, double d2) {
        ((PreferenceStore) this.prefs).putString("range_finder_last_location", d + "," + d2);
    }

    public final void setTitanAddress(String str) {
        Logger2.log();
        ((PreferenceStore) this.prefs).putString("titan_address", str);
        // A non-null titan address clears the range finder address, which calls back with null and
        // stops there.
        if (str != null) {
            setRangeFinderAddress(null);
        }
    }

    public final void setTitanLastLocation(double d, double d2) {
        ((PreferenceStore) this.prefs).putString("titan_last_location", d + "," + d2);
    }

    public final int getSpeakerBatteryLevel() {
        return e_2.N(this.prefs, "speaker_battery_level");
    }

    public final void setSpeakerAddress(String str) {
        ((PreferenceStore) this.prefs).putString("speaker_address", str);
        if (str != null) {
            setDuoAddress(null);
        }
    }

    public final void setSpeakerLastLocation(double d, double d2) {
        ((PreferenceStore) this.prefs).putString("speaker_last_location", d + "," + d2);
    }

    public final String getDuoAddress() {
        return ((PreferenceStore) this.prefs).getString("duo_address", "");
    }

    public final boolean isSpeakerConnected() {
        // Same rule as isRangeFinderConnected: either the ever-connected flag or a stored speaker
        // address that LazyUtils.isNotEmpty accepts makes this true.
        PreferenceStore preferenceStore = (PreferenceStore) this.prefs;
        if (preferenceStore.getPreferences().getBoolean("speaker_connected_any_time", false)) {
            return true;
        }
        return LazyUtils.isNotEmpty(preferenceStore.getString("speaker_address", ""));
    }

    public final String getString(String str) {
        // Any key can be read here, and a missing key comes back as empty text.
        return ((PreferenceStore) this.prefs).getString(str, "");
    }

    public final String getDistanceUnit() {
        return ((PreferenceStore) this.prefs).getString("distance_unit", "");
    }

    public final String getSpeakerAddress() {
        return ((PreferenceStore) this.prefs).getString("speaker_address", "");
    }

    public final void saveIfChanged(String str, String str2) {
        // Writes only when the new value is non-empty and differs from what getString returns. For
        // example, stored "yards" with new "yards" writes nothing, and new "" never clears a key.
        // A null value throws at length().
        if (str2.length() != 0 && !Intrinsics.areEqual(str2, getString(str))) {
            ((PreferenceStore) this.prefs).putString(str, str2);
        }
    }
}
