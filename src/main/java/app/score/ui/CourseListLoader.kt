/*
 * Rebuilds the app-wide course list around a new location. It loads the master courses if no golf
 * course list is cached, copies the stored list, updates each course's distance from the location,
 * sorts it and stores it back as both lists. The first course becomes the selected course. Then
 * CLEAR is posted to courseEvents and START to refreshEvents so that observers react.
 */
package app.score.ui

import android.location.Location
import com.selrenix.precisionpro.data.models.CourseData
import java.util.ArrayList
import app.golf.overlay.CourseLoader
import app.sorting.SortComparator
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseListLoader(
    private val model: ScoreViewModel,
    private val location: Location
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine form ScoreLocationObserver launches (the continuation argument is unused). */
    constructor(model: ScoreViewModel, location: Location, completion: Continuation<*>?) : this(model, location)

    /** Launched from a location update: the list is rebuilt and the view model told on the main thread. */
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { load() }

    fun load() {
        val appData = model.appLevelData
        // The master list is loaded only when the golf course list is null, and later calls reuse
        // the stored one.
        if (appData.getGolfCourseList() == null) {
            val loaded = CourseLoader.loadMasterCourses(
                model.ppgApplication.applicationContext, model.spHelper
            ) as ArrayList<CourseData>
            appData.setCourseList(loaded)
            appData.setGolfCourseList(loaded)
        }
        // Distances and sorting work on a new list, which then replaces both stored lists.
        val courses = ArrayList<CourseData>().apply { addAll(appData.getCourseList() as ArrayList<CourseData>) }
        CourseLoader.updateDistances(location, courses)
        courses.sortWith(SortComparator(12))
        appData.setCourseList(courses)
        appData.setGolfCourseList(courses)
        // An empty list leaves selectedCourse unchanged.
        if (!appData.getCourseList().isNullOrEmpty()) {
            model.selectedCourse = (appData.getCourseList() as ArrayList<CourseData>)[0]
        }
        // CLEAR is set before START, so course observers see the clear before the refresh starts.
        model.courseEvents.value = ScoreEvent.CLEAR
        model.refreshEvents.value = ScoreEvent.START
    }
}
