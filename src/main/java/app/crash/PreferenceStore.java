/*
 * SharedPreferences-backed implementation of PrefsEditor that opens the app-private preferences
 * file on each call and maps every typed get and put onto it. The put methods use apply, which
 * returns before the data is on disk, while remove uses commit and waits for the write.
 */
package app.crash;

import android.content.Context;
import android.content.SharedPreferences;

import app.prefs.PrefsEditor;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceStore implements PrefsEditor {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    /**
     * The preferences are fetched on every call rather than cached; every other method goes
     * through here.
     */
    public SharedPreferences getPreferences() {
        return context.getSharedPreferences("", Context.MODE_PRIVATE);
    }

    @Override
    public String getString2(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        String string = getPreferences().getString(key, defaultValue);
        // Falls back to defaultValue when null is stored under the key, so callers never receive
        // null.
        return string != null ? string : defaultValue;
    }

    @Override
    public void remove(String key) {
        SharedPreferences sharedPreferences = getPreferences();
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "sharedPreferences");
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Intrinsics.checkNotNull(editor, "editor");
        editor.remove(key);
        // commit blocks until the removal is written, unlike the put methods, which use apply.
        editor.commit();
    }

    @Override
    public void putBoolean2(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    @Override
    public void putInt2(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    /**
     * The argument order here is value first, then key, unlike the other setters.
     */
    @Override
    public void putLong2(long value, String key) {
        getPreferences().edit().putLong(key, value).apply();
    }


    @Override
    public void putString2(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        getPreferences().edit().putString(key, value).apply();
    }

    @Override
    public boolean getBoolean2(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    @Override
    public int getInt2(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    /**
     * Missing keys read as 0L; this getter takes no caller-supplied default.
     */
    @Override
    public long getLong2(String key) {
        return getPreferences().getLong(key, 0L);
    }
}
