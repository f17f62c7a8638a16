package app.findcourse

import android.location.Location
import app.golf.overlay.CourseLoader
import com.selrenix.precisionpro.data.models.CourseData

class NearbyCoursesLoader(
    private val viewModel: FindYourCourseViewModel,
    private val location: Location
) {
    fun load() {
        val golfCourseList = ArrayList<CourseData>()
        golfCourseList.addAll(viewModel.appLevelData.getCourseList() as ArrayList<CourseData>)
        CourseLoader.updateDistances(location, golfCourseList)
        // Sorting needs the distances set just above; ascending order makes index 0 the nearest
        // course.
        golfCourseList.sortBy { it.distance }
        viewModel.appLevelData.apply {
            setCourseList(golfCourseList)
            setGolfCourseList(golfCourseList)
        }
        // On an empty list selectedCourse keeps whatever value it had before.
        if (!viewModel.appLevelData.getCourseList().isNullOrEmpty()) viewModel.selectedCourse =
            (viewModel.appLevelData.getCourseList() as ArrayList<CourseData>)[0]

        viewModel.stateEvents.postValue(FindCourseEvent.enableButtons)
        viewModel.viewEvents.postValue(FindCourseEvent.hideProgress)
    }
}
