package app.ui.binding;

import android.location.Location;

import app.golf.overlay.CourseLoader;

import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

import data.storage.AppLevelData;

import java.util.ArrayList;

/**
 * Resets the course search: the list shows every stored golf course again, with its distance from
 * the last known location.
 */
public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    public static void start(AppLevelData appLevelData, SearchCourseActivity activity) {
        ArrayList courses = appLevelData.getGolfCourseList();
        if (courses == null) {
            courses = new ArrayList();
        }
        Location location = appLevelData.getLocation();
        if (location != null) {
            CourseLoader.updateDistances(location, courses);
        }
        activity.getViewModel().courses.setValue(courses);
    }
}
