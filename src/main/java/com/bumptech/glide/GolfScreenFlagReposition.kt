package com.bumptech.glide

import android.location.Location
import android.view.View
import android.view.ViewGroup
import app.golf.course.HoleLayout
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * What f_2's speech and flag-reposition helpers (speakObrarixDistances, setFlagRepositionMode) read
 * on the golf screen under the names they use. activity.rangeFinder is the screen's range-finder
 * state: the point distances are measured from (the user's location), the distance unit, the
 * reposition flag (kept on the view model) and the hole whose flag marker is moved (courseMapView).
 * The reposition views are looked up by id in the screen's layout; where the layout has no such
 * view, a detached view takes the change, so leaving or entering the mode shows nothing there.
 */
class GolfScreenRangeFinder(private val activity: GolfCourseActivity) {
    var isFlagRepositionMode: Boolean
        get() = activity.roundViewModel.isFlagRepositionMode
        set(value) {
            activity.roundViewModel.isFlagRepositionMode = value
        }

    val isMeters: Boolean
        get() = activity.spHelper.getDistanceUnit() == "Meters"

    val courseMapView: HoleLayout?
        get() = activity.roundViewModel.holeLayout

    fun startingPointLocation(): Location? = activity.roundViewModel.userLocation
}

internal val GolfCourseActivity.rangeFinder: GolfScreenRangeFinder?
    get() = GolfScreenRangeFinder(this)

private fun GolfCourseActivity.repositionView(id: Int): View =
    findViewById(id) ?: View(this).apply { layoutParams = ViewGroup.MarginLayoutParams(0, 0) }

internal val GolfCourseActivity.tvFlagRepositionHint: View get() = repositionView(R.id.tvFlagRepositionHint)
internal val GolfCourseActivity.ivFlagReposition: View get() = repositionView(R.id.ivFlagReposition)
internal val GolfCourseActivity.llFlagRepositionTopLayout: View get() = repositionView(R.id.llFlagRepositionTopLayout)
internal val GolfCourseActivity.rlFlagRepositionControls: View get() = repositionView(R.id.rlFlagRepositionControls)
internal val GolfCourseActivity.llFlagRepositionActions: View get() = repositionView(R.id.llFlagRepositionActions)
internal val GolfCourseActivity.ivMapControlStart: View get() = repositionView(R.id.ivMapControlStart)
internal val GolfCourseActivity.ivMapControlEnd: View get() = repositionView(R.id.ivMapControlEnd)
internal val GolfCourseActivity.mapControlPrimary: View get() = repositionView(R.id.mapControlPrimary)
internal val GolfCourseActivity.mapControlSecondary: View get() = repositionView(R.id.mapControlSecondary)
internal val GolfCourseActivity.draggableContainer: View get() = repositionView(R.id.draggableContainer)
internal val GolfCourseActivity.distanceInfoPanel: View get() = repositionView(R.id.distanceInfoPanel)
internal val GolfCourseActivity.ivMapOverlay: View get() = repositionView(R.id.ivMapOverlay)
internal val GolfCourseActivity.llDistanceContainer: View get() = repositionView(R.id.llDistanceContainer)

/**
 * After the reposition mode is left without forceUpdate: the flag's distances and the target
 * views of the screen are drawn again from the hole's (possibly moved) flag marker.
 */
internal fun GolfCourseActivity.Companion.refreshFlagPosition(activity: GolfCourseActivity, isForHoleNew: Boolean, showClubSelection: Boolean, source: Int) {
    activity.refreshDistanceViews(isForHoleNew, showClubSelection)
    activity.refreshTargetViews(isForHoleNew)
}
