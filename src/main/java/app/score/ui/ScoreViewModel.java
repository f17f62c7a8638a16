/*
 * Holds the score screen's state across view recreation: the selected course, the selected hole
 * range and two single-event streams. ScoreFragment writes selectedCourse and posts
 * COURSE_SELECTED on courseEvents, while RefreshEventSender sets REFRESH on refreshEvents. The
 * fragment observes both streams. The injected data helpers and the main dispatcher are kept in
 * final fields.
 */
package app.score.ui;

import app.base.BaseViewModel;
import app.golf.overlay.CourseLoader;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import data.storage.AppLevelData;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.data.models.CourseData;

import app.golf.course.HoleSelection;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class ScoreViewModel extends BaseViewModel {

    public final AppLevelData appLevelData;
    public final CourseLoader jsonHelper;
    public final PreferencesStore spHelper;
    public final PPGApplication ppgApplication;
    public final MainCoroutineDispatcher mainScope;

    public int selectedHole;
    public CourseData selectedCourse;

    public final SingleEventLiveData<ScoreEvent> courseEvents;
    public final SingleEventLiveData<ScoreEvent> refreshEvents;

    public ScoreViewModel(final AppLevelData appLevelData, final CourseLoader jsonHelper, final PreferencesStore spHelper, final PPGApplication ppgApplication) {
        final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        final MainCoroutineDispatcher mainScope = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        Intrinsics.checkNotNullParameter(jsonHelper, "jsonHelper");
        Intrinsics.checkNotNullParameter(spHelper, "spHelper");
        Intrinsics.checkNotNullParameter(ppgApplication, "ppgApplication");
        // Every dependency, including the main dispatcher taken from Dispatchers, is null-checked
        // before any field is assigned.
        Intrinsics.checkNotNullParameter(mainScope, "mainScope");
        this.appLevelData = appLevelData;
        this.jsonHelper = jsonHelper;
        this.spHelper = spHelper;
        this.ppgApplication = ppgApplication;
        this.mainScope = mainScope;
        // This default matches the 18-hole button the fragment selects when its view is created.
        this.selectedHole = HoleSelection.SEL_HOLE18.getValue();
        this.courseEvents = new SingleEventLiveData<ScoreEvent>();
        this.refreshEvents = new SingleEventLiveData<ScoreEvent>();
    }
}
