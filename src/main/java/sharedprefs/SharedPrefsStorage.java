package sharedprefs;

/**
 * The write side of the app's key-value preferences, as the clubs-bag save job uses it (putString
 * of the bag's JSON). app.prefs.PrefsEditor, the store behind PreferencesStore, provides it.
 */
public interface SharedPrefsStorage {
    void putString(String key, String value);
}
