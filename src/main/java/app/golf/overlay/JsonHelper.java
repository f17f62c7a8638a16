package app.golf.overlay;

import android.content.Context;
import android.location.Location;

import java.util.ArrayList;

import app.prefs.PreferencesStore;

/**
 * Instance access to the course list helpers of CourseLoader for the home view model: reads the
 * master course list and writes each course's distance from the user.
 */
public final class JsonHelper {
    public final ArrayList loadMasterCourses(Context context, PreferencesStore preferencesStore) {
        return CourseLoader.loadMasterCourses(context, preferencesStore);
    }

    public final void updateDistances(Location location, ArrayList courses) {
        CourseLoader.updateDistances(location, courses);
    }
}
