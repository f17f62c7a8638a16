/*
 * Orders the app's cached courses by distance from the given location, stores the sorted list back
 * in both course lists and makes the nearest course the view model's selected course. It then
 * tells the screen to enable its buttons and hide the progress indicator. The class can be
 * launched as a coroutine body, and its invoke just runs load.
 */
package app.findcourse

import android.location.Location
import app.golf.overlay.CourseLoader
import com.selrenix.precisionpro.data.models.CourseData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NearbyCoursesLoader(
    private val viewModel: FindYourCourseViewModel,
    private val location: Location
) : suspend (CoroutineScope) -> Unit {

    /** The coroutine form FindCourseLocationListener launches (the continuation argument is unused). */
    constructor(viewModel: FindYourCourseViewModel, location: Location, completion: Continuation<*>?) : this(viewModel, location)

    /** The view model is told through postValue, so this may run on any dispatcher. */
    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load() {
        val golfCourseList = ArrayList<CourseData>()
        golfCourseList.addAll(viewModel.appLevelData.getCourseList() as ArrayList<CourseData>)
        CourseLoader.updateDistances(location, golfCourseList)
        // Sorting is ascending, so index 0 afterwards holds the closest course.
        golfCourseList.sortBy { it.distance }
        viewModel.appLevelData.apply {
            setCourseList(golfCourseList)
            setGolfCourseList(golfCourseList)
        }
        // If the list is empty, nothing is selected and selectedCourse keeps its previous value.
        if (!viewModel.appLevelData.getCourseList().isNullOrEmpty()) viewModel.selectedCourse =
            (viewModel.appLevelData.getCourseList() as ArrayList<CourseData>)[0]

        viewModel.stateEvents.postValue(FindCourseEvent.enableButtons)
        viewModel.viewEvents.postValue(FindCourseEvent.hideProgress)
    }
}
