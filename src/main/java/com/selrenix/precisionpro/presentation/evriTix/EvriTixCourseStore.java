package com.selrenix.precisionpro.presentation.evriTix;

import android.content.Context;

import java.util.ArrayList;

import app.golf.overlay.CourseLoader;
import app.prefs.PreferencesStore;
import data.storage.AppLevelData;

/**
 * The course list of the personal layups listing (EvriTixListingActivity.getCourseStore()):
 * load() makes sure the app data holds the golf course list, read from the master course file
 * when nothing is loaded yet; getCourses() gives that list (empty if it cannot be read).
 */
public final class EvriTixCourseStore {
    public final Context context;
    public final AppLevelData appLevelData;
    public final PreferencesStore spHelper;

    public EvriTixCourseStore(Context context, AppLevelData appLevelData, PreferencesStore spHelper) {
        this.context = context;
        this.appLevelData = appLevelData;
        this.spHelper = spHelper;
    }

    public final void load() {
        if (appLevelData.getGolfCourseList() == null) {
            ArrayList courses = CourseLoader.loadMasterCourses(context, spHelper);
            appLevelData.setCourseList(courses);
            appLevelData.setGolfCourseList(courses);
        }
    }

    public final ArrayList getCourses() {
        load();
        ArrayList courses = appLevelData.getGolfCourseList();
        return courses != null ? courses : new ArrayList();
    }
}
