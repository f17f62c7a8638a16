package com.bumptech.glide;

import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

import app.ble2.DeviceType;
import app.prefs.PreferencesStore;
import app.prefs.PrefsEditor;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import data.storage.AppLevelData;

/**
 * App helpers R8 merged into one static holder (it is not Glide): the last good location fix the
 * location receiver keeps, stored ints, the device cards' order, a closed device link's flag,
 * picked-file names and copies, and a precondition the merged library code uses.
 */
public final class e_2 {

    /** The last accepted location fix, its date text, the fix distances are measured from, and whether that fix moved. */
    public static Location o;
    public static String p;
    public static Location q;
    public static boolean r_3;

    private e_2() {
    }

    /** A stored int (battery level, last hole); -1 when nothing was stored. */
    public static int N(PrefsEditor prefs, String key) {
        return prefs.getInt(key, -1);
    }

    /**
     * The device cards' order: position -> device type. Connected devices come first (range
     * finders, then speakers), then the others in the same order.
     */
    public static TreeMap<Integer, DeviceType> l(AppLevelData appLevelData, PreferencesStore spHelper) {
        DeviceType[] all = {DeviceType.TITAN_RANGEFINDER, DeviceType.R1_RANGEFINDER, DeviceType.DUO_SPEAKER, DeviceType.ACE_SPEAKER};
        List<DeviceType> ordered = new ArrayList<>();
        for (DeviceType type : all) {
            if (isConnected(appLevelData, type)) {
                ordered.add(type);
            }
        }
        for (DeviceType type : all) {
            if (!ordered.contains(type)) {
                ordered.add(type);
            }
        }
        TreeMap<Integer, DeviceType> order = new TreeMap<>();
        for (int i = 0; i < ordered.size(); i++) {
            order.put(i, ordered.get(i));
        }
        return order;
    }

    private static boolean isConnected(AppLevelData appLevelData, DeviceType type) {
        switch (type) {
            case TITAN_RANGEFINDER:
                return appLevelData.isTitanConnected();
            case R1_RANGEFINDER:
                return appLevelData.isR1Connected();
            case DUO_SPEAKER:
                return appLevelData.isDuoConnected();
            case ACE_SPEAKER:
                return appLevelData.isAceConnected();
            default:
                return false;
        }
    }

    /**
     * The link of the given device was just closed (re-pairing from the connect screen, unpairing
     * from the device screens): its connected flag in app data is cleared, so the device cards,
     * the scans and the next connect treat the slot as free. The remote keeps no flag.
     */
    public static void T(PPGApplication application, AppLevelData appLevelData, DeviceType type) {
        switch (type) {
            case TITAN_RANGEFINDER:
                appLevelData.memoryCache.put("is_titan_connected", Boolean.FALSE);
                break;
            case R1_RANGEFINDER:
                appLevelData.memoryCache.put("is_r1_connected", Boolean.FALSE);
                break;
            case DUO_SPEAKER:
                appLevelData.memoryCache.put("is_duo_connected", Boolean.FALSE);
                break;
            case ACE_SPEAKER:
                appLevelData.memoryCache.put("is_ace_connected", Boolean.FALSE);
                break;
            default:
                break;
        }
    }

    /** The display name of a picked content uri (its last path segment when the provider has none). */
    public static String p(Uri uri) {
        return p(null, uri);
    }

    public static String p(Context context, Uri uri) {
        String name = null;
        if (context != null && "content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
        return name != null ? name : "file";
    }

    /** A new file of that name in the directory (an existing one is replaced). */
    public static File q(File directory, String fileName) {
        File file = new File(directory, fileName);
        if (file.exists()) {
            file.delete();
        }
        return file;
    }

    /** Throws IllegalArgumentException for a negative value, else returns it. */
    public static int e(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    // The golf course screen's own steps; the merged holder only forwarded to them.

    /** Refreshes the screen's connected-device indicators (after any connect or disconnect). */
    public static void f(GolfCourseActivity activity) {
        activity.refreshDeviceIndicators();
    }

    /** Remote or watch: next hole. */
    public static void E(GolfCourseActivity activity) {
        activity.moveToNextHole();
    }

    /** Remote or watch: previous hole. */
    public static void F(GolfCourseActivity activity) {
        activity.moveToPreviousHole();
    }

    /** Remote buttons 1 and 2 pressed: the repeat poll starts. */
    public static void W(GolfCourseActivity activity) {
        activity.onRemoteButtonPressed();
    }

    /** A remote button's action once its press/hold timers ran out (step 1..6). */
    public static void y(GolfCourseActivity activity, int step) {
        activity.onRemoteButtonAction(step);
    }

    /** Ends the round session on this screen (device sessions and location updates stop). */
    public static void j(GolfCourseActivity activity) {
        activity.endRoundSession();
    }

    /** Green front, centre and back distances of the current hole, in the user's unit. */
    public static kotlin.Triple<Integer, Integer, Integer> n(GolfCourseActivity activity) {
        return activity.greenDistances();
    }

    public static kotlin.Triple<Integer, Integer, Integer> m(GolfCourseActivity activity) {
        return activity.greenDistances();
    }
}
