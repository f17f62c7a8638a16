/*
 * Keeps one timestamp per key in shared preferences and tells whether a new timestamp falls on a
 * different day than the stored one. Calls on one instance are serialized by synchronized.
 */
package app.heartbeat;

import android.content.Context;
import android.content.SharedPreferences;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class HeartBeatStore {
    public static HeartBeatStore instance;
    /**
     * Days are compared as text in this pattern, using the default locale and time zone, so the
     * zone name is part of the comparison.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy z");
    public final SharedPreferences prefs;

    public HeartBeatStore(Context context) {
        prefs = context.getSharedPreferences("FirebaseAppHeartBeat", 0);
        context.getSharedPreferences("FirebaseAppHeartBeatStorage", 0);
    }

    // Stores the timestamp and returns true unless the key was already stored on the same day
    public final synchronized boolean recordHeartBeat(long timestampMillis, String userAgent) {
        if (prefs.contains(userAgent)) {
            long storedMillis = prefs.getLong(userAgent, -1L);
            Date storedDate = new Date(storedMillis);
            Date currentDate = new Date(timestampMillis);
            DateFormat format = dateFormat;
            // A same-day call leaves the stored value alone, so it keeps the first time of that
            // day: with 09:00 stored, a call at 23:00 the same day returns false and 09:00
            // remains.
            if (!format.format(storedDate).equals(format.format(currentDate))) {
                prefs.edit().putLong(userAgent, timestampMillis).apply();
                return true;
            }
            return false;
        }
        prefs.edit().putLong(userAgent, timestampMillis).apply();
        return true;
    }
}
