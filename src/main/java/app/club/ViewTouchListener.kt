package app.club

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import app.golf.course.GreenResult
import app.obrarix.PenaltyView
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Touch handling of two views. On a PenaltyView a lifted finger picks the part touched: the
 * centre circle is GIR, the quadrants below, left, above and right are the penalty directions;
 * touching the selected part again clears it. On the course screen's drag handle (kind 0) the
 * handle follows the finger and the middle marker's lines follow the handle.
 */
@SuppressLint("ClickableViewAccessibility")
class ViewTouchListener private constructor(
    private val penaltyView: PenaltyView?,
    private val activity: GolfCourseActivity?,
    private val kind: Int,
) : View.OnTouchListener {

    constructor(penaltyView: PenaltyView) : this(penaltyView, null, 0)

    constructor(activity: GolfCourseActivity, kind: Int) : this(null, activity, kind)

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        penaltyView?.let { return onPenaltyTouch(it, event) }
        val overlay = activity?.roundState ?: return false
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                overlay.onDragMove(event)
                overlay.updateMiddleLocation(overlay.dragLocation)
            }
        }
        return true
    }

    private fun onPenaltyTouch(view: PenaltyView, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) {
            return true
        }
        val dx = event.x - view.centerX
        val dy = event.y - view.centerY
        val touched = if (hypot(dx, dy) <= view.circleRadius) {
            GreenResult.Gir.value
        } else {
            // Screen angles grow clockwise from 3 o'clock, as onDraw draws the quadrants.
            val angle = (Math.toDegrees(atan2(dy.toDouble(), dx.toDouble())) + 360.0) % 360.0
            when {
                angle >= 45.0 && angle < 135.0 -> GreenResult.PenaltyDown.value
                angle >= 135.0 && angle < 225.0 -> GreenResult.PenaltyLeft.value
                angle >= 225.0 && angle < 315.0 -> GreenResult.PenaltyUp.value
                else -> GreenResult.PenaltyRight.value
            }
        }
        val selected = if (view.selectedArc == touched) GreenResult.NoSelected.value else touched
        view.setSelectedArc(selected)
        view.updateView(selected)
        view.invalidate()
        return true
    }
}
