/*
 * Loads course and launch-data lists by parsing JSON with Gson, and answers small lookups over
 * them. Each list comes from text saved in preferences when the saved version is newer than the
 * bundled one, and otherwise from an app asset read by readAssetFile. A parse failure resets the
 * saved version and reparses the asset. updateDistances then writes a miles figure into each
 * loaded course, filterCoursesByName narrows a list for search, and getClubName looks a club up in
 * the shared AppLevelData store.
 */
package app.golf.overlay;

import android.content.Context;
import android.location.Location;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.selrenix.precisionpro.data.models.Club;
import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.helpers.CourseListTypeToken;
import com.selrenix.precisionpro.helpers.TrackManListTypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;

import app.clubs.LazyUtils;
import app.crash.PreferenceStore;
import app.prefs.PrefsEditor;
import app.prefs.PreferencesStore;
import data.storage.AppLevelData;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class CourseLoader {
    public final AppLevelData store;

    public CourseLoader(AppLevelData appLevelData) {
        this.store = appLevelData;
    }

    /**
     * Returns the name of the first club whose id equals str, or null when the store has no club
     * list or no id matches.
     */
    public final String getClubName(String str) {
        Iterable clubList = this.store.getClubList();
        if (clubList != null) {
            // Every match is collected before the first is taken, so when ids are duplicated the
            // earliest club in list order wins.
            ArrayList matches = new ArrayList();
            for (Object club : clubList) {
                if (Intrinsics.areEqual(((Club) club).getId(), str)) {
                    matches.add(club);
                }
            }
            return matches.isEmpty() ? null : ((Club) matches.get(0)).getName();
        }
        return null;
    }

    public static void updateDistances(Location location, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(location, "userLocation");
        for (CourseData courseData : (ArrayList<CourseData>) arrayList) {
            try {
                // Location.distanceBetween writes the distance in metres into results[0]; for 1000
                // m the stored string is about 0.621371. A NumberFormatException leaves that
                // course's distance unchanged and the loop moves on.
                float[] results = {0.0f};
                Location.distanceBetween(courseData.getLatitude(), courseData.getLongitude(), location.getLatitude(), location.getLongitude(), results);
                // metres to miles
                courseData.setDistance(String.valueOf(results[0] * 0.000621371d));
            } catch (NumberFormatException unused) {
            }
        }
    }

    /** The courses of the listing screens (scorecard/ListingClickAction): the master course list. */
    public static ArrayList loadCourses(Context context, PreferencesStore preferencesStore) {
        return loadMasterCourses(context, preferencesStore);
    }

    public static ArrayList loadMasterCourses(Context context, PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "spHelper");
        Intrinsics.checkNotNullParameter(context, "context");
        PrefsEditor prefs = preferencesStore.prefs;
        String jsonFileString;
        // The saved copy is used only when its version number exceeds the bundled 117; an empty
        // saved string also falls back to the asset.
        if (((PreferenceStore) prefs).getInt2("master_course_file_version_2", 117) > 117) {
            jsonFileString = ((PreferenceStore) prefs).getString2("master_course_file_content", "");
            if (jsonFileString.length() == 0) {
                jsonFileString = readAssetFile(context, "master_course_file_v2.json");
            }
        } else {
            jsonFileString = readAssetFile(context, "master_course_file_v2.json");
        }
        Gson gson = new Gson();
        Type type = new CourseListTypeToken().getType();
        ArrayList arrayList;
        try {
            Object fromJson = gson.fromJson(jsonFileString, type);
            // If the input string is null, as when the asset read fails, Gson returns null and
            // this check throws.
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(jsonFileString, listCourseType)");
            arrayList = (ArrayList) fromJson;
        } catch (JsonSyntaxException unused) {
            ((PreferenceStore) prefs).putInt2("master_course_file_version_2", 0);
            // Setting the version to 0 just above makes later calls skip the bad saved text and
            // read the asset directly; here the asset is parsed without a further catch, so
            // malformed asset JSON propagates to the caller.
            Object fromJson2 = gson.fromJson(readAssetFile(context, "master_course_file_v2.json"), type);
            Intrinsics.checkNotNullExpressionValue(fromJson2, "gson.fromJson(jsonFileString, listCourseType)");
            arrayList = (ArrayList) fromJson2;
        }
        return arrayList;
    }

    public static String readAssetFile(Context context, String str) {
        try {
            // The asset is decoded as UTF-8 and copied in 8192-char chunks into a StringWriter
            // until read returns -1.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(context.getAssets().open(str), Charsets.UTF_8), 8192);
            String content;
            try {
                StringWriter stringWriter = new StringWriter();
                char[] buffer = new char[8192];
                for (int read = bufferedReader.read(buffer); read >= 0; read = bufferedReader.read(buffer)) {
                    stringWriter.write(buffer, 0, read);
                }
                content = stringWriter.toString();
                Intrinsics.checkNotNullExpressionValue(content, "buffer.toString()");
            } catch (Throwable th) {
                // Any failure while copying is rethrown after the reader is passed to
                // LazyUtils.closeFinally together with that error; the success path below passes
                // null instead.
                try {
                    throw th;
                } catch (Throwable th2) {
                    LazyUtils.closeFinally(bufferedReader, th);
                    throw th2;
                }
            }
            LazyUtils.closeFinally(bufferedReader, null);
            return content;
        } catch (IOException e) {
            // An IOException from opening or reading prints its stack trace and yields null, so
            // callers get null rather than an exception.
            e.printStackTrace();
            return null;
        }
    }

    public static ArrayList loadTrackManData(Context context, PreferencesStore preferencesStore) {
        Intrinsics.checkNotNullParameter(preferencesStore, "spHelper");
        Intrinsics.checkNotNullParameter(context, "context");
        PrefsEditor prefs = preferencesStore.prefs;
        String jsonFileString;
        // Same scheme as loadMasterCourses with its own keys: the saved copy counts only above
        // version 2, and a parse failure resets that version to 0 and reparses trackman_data.json.
        if (((PreferenceStore) prefs).getInt2("track_man_data_file_version", 2) > 2) {
            jsonFileString = ((PreferenceStore) prefs).getString2("track_man_file_content", "");
            if (jsonFileString.length() == 0) {
                jsonFileString = readAssetFile(context, "trackman_data.json");
            }
        } else {
            jsonFileString = readAssetFile(context, "trackman_data.json");
        }
        Gson gson = new Gson();
        Type type = new TrackManListTypeToken().getType();
        ArrayList arrayList;
        try {
            Object fromJson = gson.fromJson(jsonFileString, type);
            Intrinsics.checkNotNullExpressionValue(fromJson, "gson.fromJson(jsonFileString, listCourseType)");
            arrayList = (ArrayList) fromJson;
        } catch (JsonSyntaxException unused) {
            ((PreferenceStore) prefs).putInt2("track_man_data_file_version", 0);
            Object fromJson2 = gson.fromJson(readAssetFile(context, "trackman_data.json"), type);
            Intrinsics.checkNotNullExpressionValue(fromJson2, "gson.fromJson(jsonFileString, listCourseType)");
            arrayList = (ArrayList) fromJson2;
        }
        return arrayList;
    }

    public static ArrayList filterCoursesByName(String str, ArrayList arrayList) {
        ArrayList arrayList2 = new ArrayList();
        for (CourseData courseData : (ArrayList<CourseData>) arrayList) {
            String courseName = courseData.getCourseName();
            // Matching is a case-insensitive substring test, so "oak" matches "Royal Oak"; courses
            // with a null name never match.
            if (courseName != null ? StringsKt.contains(courseName, str, true) : false) {
                arrayList2.add(courseData);
                // Results stop at 20 matches in list order; an empty query matches every named
                // course, which gives the first 20.
                if (arrayList2.size() == 20) {
                    return arrayList2;
                }
            }
        }
        return arrayList2;
    }
}
