package app.score.ui;

import app.base.BaseViewModel;
import app.golf.overlay.CourseLoader;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import app.productregistration.NullChecks;
import data.storage.AppLevelData;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.data.models.CourseData;

import coroutines.BackgroundDispatcher;
import coroutines.DispatcherPool;
import coroutines.MainDispatcher;
import app.golf.course.HoleSelection;

public final class ScoreViewModel extends BaseViewModel {

    public final AppLevelData appLevelData;
    public final CourseLoader jsonHelper;
    public final PreferencesStore spHelper;
    public final PPGApplication ppgApplication;
    public final MainDispatcher mainScope;

    /**
     * Starts at the 18-hole value, matching the button the fragment selects when its view is
     * created. The fragment changes it only through selectHole, and only for a recognised value.
     */
    public int selectedHole;
    /**
     * Null until a course is chosen. Fragment methods skip course binding and hole labels while it
     * is null.
     */
    public CourseData selectedCourse;

    /**
     * Course selection and refresh use separate streams, each with its own observer in the
     * fragment.
     */
    public final SingleEventLiveData<ScoreEvent> courseEvents;
    public final SingleEventLiveData<ScoreEvent> refreshEvents;

    public ScoreViewModel(final AppLevelData appLevelData, final CourseLoader jsonHelper, final PreferencesStore spHelper, final PPGApplication ppgApplication) {
        final BackgroundDispatcher defaultDispatcher = DispatcherPool.defaultDispatcher;
        final MainDispatcher mainScope = kotlinx.coroutines.internal.h_2.a;
        NullChecks.checkParameter(appLevelData, "appLevelData");
        NullChecks.checkParameter(jsonHelper, "jsonHelper");
        NullChecks.checkParameter(spHelper, "spHelper");
        NullChecks.checkParameter(ppgApplication, "ppgApplication");
        NullChecks.checkParameter(mainScope, "mainScope");
        this.appLevelData = appLevelData;
        this.jsonHelper = jsonHelper;
        this.spHelper = spHelper;
        this.ppgApplication = ppgApplication;
        this.mainScope = mainScope;
        this.selectedHole = HoleSelection.SEL_HOLE18.getValue();
        this.courseEvents = new SingleEventLiveData<ScoreEvent>();
        this.refreshEvents = new SingleEventLiveData<ScoreEvent>();
    }
}
