package app.club

import com.google.android.gms.maps.GoogleMap
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Camera listeners of the golf course map. Kind 4 listens for camera moves the user starts: a
 * pan or pinch turns the overlay's automatic zoom off. Kind 5 listens for the camera coming to
 * rest: the distance markers are placed again for the new view.
 */
class GolfMapListener(private val activity: GolfCourseActivity, private val kind: Int) :
    GoogleMap.OnCameraMoveStartedListener, GoogleMap.OnCameraIdleListener {

    override fun onCameraMoveStarted(reason: Int) {
        if (kind == 4 && reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE) {
            activity.roundState?.autoZoomEnabled = false
        }
    }

    override fun onCameraIdle() {
        if (kind == 5) {
            activity.roundState?.updateDistanceMarkers()
        }
    }
}
