package app.club

import androidx.lifecycle.Observer
import app.clubs.LazyUtils
import app.golfcourse.delegates.ThankYouBugFragment
import app.golfcourse.providers.GolfCourseObserver
import app.slider.ErrorDialogType
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity

/**
 * Observer of the golf course screen's round streams. The kind tells which stream it watches:
 * 0 round events, 1 tee-box state, 2 green state, 3 loading.
 */
class GolfCourseEventHandler(private val activity: GolfCourseActivity, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> onEvent(value)
            // A tee-box change moves the start point of every distance, so the labels are recomputed.
            // The course problem report's result comes on this stream too: the thank-you page on
            // the report sheet once it is stored, the code's message when it failed.
            1 -> when (value) {
                is EmptySuspendResult -> {
                    val thanks = activity.thankYouBugFragment ?: ThankYouBugFragment().also { activity.thankYouBugFragment = it }
                    LazyUtils.addFragment(activity, thanks, R.id.reportBugContainer, true, true, "ThankYouBugFragment")
                    activity.openSheet(activity.reportBugSheet)
                }
                is ErrorMessageState -> LazyUtils.showAlertDialog(activity, activity.getString(R.string.error), value.message,
                    errorDialogType = ErrorDialogType.ERROR)
                else -> activity.updateDistances(false, false)
            }
            // A green change moves the flag, so the flag label is recomputed. The round's save
            // results (saved, error) are single events the screen takes first: the record-round
            // sheet that saved the round shows them.
            2 -> {
                val sheet = activity.recordRoundFragment
                if ((value is RoundSavedState || value is ErrorMessageState) && sheet != null) {
                    GolfCourseObserver(sheet, 1).onChanged(value)
                } else {
                    activity.updateFlagLabel(false)
                }
            }
            3 -> showLoading(value == true)
        }
    }

    private fun onEvent(event: Any?) {
        when (event) {
            is ShowLoadingEvent -> showLoading(event.isLoading)
            is ShowObrarixEvent -> activity.addObrarixLabel(event.obrarixInfo)
            is MessageEvent -> LazyUtils.showToast(activity, event.message)
            // a failed request of the round (weather, elevation, course data) shows the code's message
            is ErrorMessageState -> LazyUtils.showAlertDialog(activity, activity.getString(R.string.error), event.message,
                errorDialogType = ErrorDialogType.ERROR)
            is DismissEvent -> activity.hideLoader()
            // the weather came for the user's location: the wind panel shows its wind while wind assist is on
            is LocationEvent -> if (activity.roundViewModel.isWindAssistEnabled) activity.refreshWindAssist()
            // the hole's elevations are stored: the slope-adjusted green and flag distances are redrawn
            is Main -> {
                activity.updateElevationDisplay(false)
                activity.updateFlagLabel(false)
            }
            // the course's hole map is built: the current hole is shown, the round gets the
            // course's holes and pars, and location updates start
            is IdleState -> {
                activity.loadHole(activity.roundViewModel.currentHoleNumber, true)
                activity.loadHoles(false)
                activity.checkLocationPermission()
            }
            else -> {}
        }
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) activity.showLoader() else activity.hideLoader()
    }
}
