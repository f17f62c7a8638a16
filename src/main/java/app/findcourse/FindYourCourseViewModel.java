/*
 * Holds state for the find-your-course screen: the shared app-level data, a main-thread
 * dispatcher, two single-event live data streams, a course loader, and the user's current course,
 * obrarix list and hole choice. The constructor rejects a null app-level data or course loader
 * through Intrinsics checks before assigning anything.
 */
package app.findcourse;

import app.base.BaseViewModel;
import app.golf.course.HoleSelection;
import app.golf.overlay.CourseLoader;
import app.golf.overlay.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;
import com.selrenix.precisionpro.data.models.CourseData;
import data.storage.AppLevelData;

import java.util.ArrayList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class FindYourCourseViewModel extends BaseViewModel {
    /**
     * Location fixes from FindCourseLocationListener are stored here.
     */
    public final AppLevelData appLevelData;
    /**
     * The main dispatcher; FindCourseLocationListener builds a scope on it to post to viewEvents.
     */
    public final MainCoroutineDispatcher mainScope;
    /**
     * Receives showProgress from FindCourseClearContinuation; stateEvents is a separate stream.
     */
    public final SingleEventLiveData viewEvents;
    public final SingleEventLiveData stateEvents;
    public final CourseLoader jsonHelper;
    /**
     * Both start as null. The obrarix click does nothing until selectedCourse is set.
     */
    public ArrayList evriTixList;
    public CourseData selectedCourse;
    public Boolean holeSelectionPending = Boolean.FALSE;
    /**
     * Defaults to the 18-hole selection value. It is copied onto the course when the obrarix screen
     * opens.
     */
    public int holeType = HoleSelection.SEL_HOLE18.getValue();

    public FindYourCourseViewModel(AppLevelData appLevelData, CourseLoader courseLoader) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MainCoroutineDispatcher coroutineScope = Dispatchers.getMain();
        Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        Intrinsics.checkNotNullParameter(courseLoader, "jsonHelper");
        Intrinsics.checkNotNullParameter(coroutineScope, "mainScope");
        this.appLevelData = appLevelData;
        this.jsonHelper = courseLoader;
        this.mainScope = coroutineScope;
        this.stateEvents = new SingleEventLiveData();
        this.viewEvents = new SingleEventLiveData();
    }
}
