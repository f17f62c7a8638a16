package round

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Deferred step of the course screen, posted by ActionReceiver kind 5. Kind 22 runs once the map
 * has re-centred on a new fix while Bluetooth is off: the user's marker and lines are moved to the
 * view model's current location.
 */
class CourseAction(private val activity: GolfCourseActivity, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            22 -> activity.roundState?.updateUserLocation(activity.roundViewModel.userLocation)
        }
    }
}
