package app.score.ui

import android.location.Location
import com.selrenix.precisionpro.data.models.CourseData
import java.util.ArrayList

class CourseListLoader(
    private val model: ScoreViewModel,
    private val location: Location
) {

    fun load() {
        val appData = model.appLevelData
        // The master list is loaded only while golfCourseList is null; later calls reuse
        // courseList and just recompute distances and order.
        if (appData.golfCourseList == null) {
            val loaded = model.courseLoader.loadMasterCourses(
                model.ppgApplication.applicationContext, model.spHelper
            )
            appData.courseList = loaded
            appData.golfCourseList = loaded
        }
        // Distances and sorting go into a new list, which then replaces both fields.
        val courses = ArrayList<CourseData>().apply { addAll(appData.courseList as ArrayList<CourseData>) }
        model.courseLoader.updateDistances(location, courses)
        model.courseLoader.sortCourses(courses)
        appData.courseList = courses
        appData.golfCourseList = courses
        // An empty list leaves the previous selection in place.
        if (!appData.courseList.isNullOrEmpty()) {
            model.selectedCourse = (appData.courseList as ArrayList<CourseData>)[0]
        }
        model.courseEvents.value = ScoreEvent.CLEAR
        model.refreshEvents.value = ScoreEvent.START
    }
}
