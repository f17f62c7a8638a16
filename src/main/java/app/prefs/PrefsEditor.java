package app.prefs;

/**
 * Key-value store behind PreferencesStore (app.crash.PreferenceStore implements it on the app's
 * SharedPreferences). Callers use both the suffixed names and the plain ones; the plain ones are
 * the same operations.
 */
public interface PrefsEditor extends sharedprefs.SharedPrefsStorage {
    String getString2(String key, String defaultValue);

    void remove(String key);

    void putBoolean2(String key, boolean value);

    void putInt2(String key, int value);

    void putLong2(long value, String key);

    void putString2(String key, String value);

    boolean getBoolean2(String key, boolean defaultValue);

    int getInt2(String key, int defaultValue);

    long getLong2(String key);

    default String getString(String key, String defaultValue) {
        return getString2(key, defaultValue);
    }

    @Override
    default void putString(String key, String value) {
        putString2(key, value);
    }

    default boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean2(key, defaultValue);
    }

    default void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    default int getInt(String key, int defaultValue) {
        return getInt2(key, defaultValue);
    }

    default void putInt(String key, int value) {
        putInt2(key, value);
    }

    default long getLong(String key) {
        return getLong2(key);
    }

    default void putLong(long value, String key) {
        putLong2(value, key);
    }
}
