/*
 * Reacts to values observed for RecordRoundGolfFragment, with the constructor's index choosing
 * which stream this instance handles. Index 0 refreshes the score summary and view-model checks on
 * hole changes and slides pages on progress. Index 1 shows error dialogs and, after a save, resets
 * the view model's round data before opening SaveRoundActivity through the listener. Index 2 shows
 * or hides the activity's loader. Any other index switches the save button between an enabled
 * green look and a disabled gray one. Each branch casts event without checking, so a value of the
 * wrong type throws.
 */
package app.golfcourse.providers

import android.content.Intent
import androidx.lifecycle.Observer
import analytics.AnalyticsTracker
import app.base.DeviceConnectionActivity
import app.club.EmptyErrorHandler
import app.club.ErrorMessageState
import app.club.HoleState
import app.club.OfflineState
import app.club.ProgressEvent
import app.club.RoundSavedState
import app.club.RoundState
import app.clubs.LazyUtils
import app.slider.ErrorDialogType
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import com.selrenix.precisionpro.presentation.score.saveRound.SaveRoundActivity

/**
 * Observer for GolfCourse screen events.
 */
class GolfCourseObserver(private val callSite: RecordRoundGolfFragment, private val index: Int) :
    Observer<Any?> {

    /**
     * The event is typed Any? so one class can observe streams of different types; the casts below
     * assume the stream matches index.
     */
    override fun onChanged(event: Any?) {
        when (index) {
            0 -> {
                // RoundState values other than HoleState and ProgressEvent are ignored here.
                when (val update = event as RoundState) {
                    is HoleState -> {
                        callSite.updateScoreSummary()

                        callSite.getViewModel().checkAnyHoleUnscored()

                        // Offer a nine-hole round when only one nine of an 18-hole round is scored
                        callSite.getViewModel().checkAndConvertUnits()

                        // Move to the back nine when the current hole is past the ninth
                        if (callSite.getViewModel().round.holeCount > 9 && update.hole.holeNumber > 9) {
                            // Reuses the arrow's own click handler; for example, holeCount 18 with
                            // holeNumber 10 clicks, holeNumber 9 does not, and a 9-hole round
                            // never does.
                            callSite.getIvRightArrow().performClick()
                        }
                    }
                    is ProgressEvent -> callSite.slidePage(update.progress)
                }
            }

            1 -> {
                when (val update = event as RoundState) {
                    is ErrorMessageState -> {
                        // Needs the hosting activity to be a DeviceConnectionActivity, or the cast
                        // throws.
                        LazyUtils.showAlertDialog(
                            callSite.activity as DeviceConnectionActivity,
                            callSite.getString(R.string.error),
                            update.message,
                            errorDialogType = ErrorDialogType.ERROR
                        )
                    }
                    is RoundSavedState -> {
                        // Clear the saved round
                        callSite.getViewModel().round = Round()
                        // The reset runs before the listener check, so the in-memory round is
                        // emptied even when no listener is set and nothing is launched.
                        callSite.getViewModel().currentHole = 1
                        callSite.getViewModel().holeList.clear()
                        callSite.getViewModel().scoreList.clear()

                        // A null listener skips both the analytics event and the navigation; a
                        // listener of another type makes the cast throw.
                        callSite.listener?.let { listener ->
                            val activity = listener as GolfCourseActivity
                            AnalyticsTracker.logEvent(
                                "Round Saved Page", "From Flow", "Golf Tab"
                            )
                            // The result returns to the activity's onActivityResult with request
                            // code 1003, so a handler there must match this value.
                            activity.startActivityForResult(Intent(activity, SaveRoundActivity::class.java), 1003)
                        }
                    }
                }
            }

            2 -> {
                // A null value makes this cast to non-null Boolean throw.
                val isLoading = event as Boolean
                if (isLoading) {
                    (callSite.activity as DeviceConnectionActivity).showLoader()
                } else {
                    (callSite.activity as DeviceConnectionActivity).hideLoader()
                }
            }

            else -> {
                // Other state types leave the save button as it is.
                when (event as RoundState) {
                    is OfflineState -> {
                        // Enabled state, background and text color are set together, so the button
                        // looks clickable only while it is.
                        callSite.getBtnSaveRound().isEnabled = true
                        callSite.getBtnSaveRound().setBackgroundResource(R.drawable.bg_btn_green_round)
                        callSite.getBtnSaveRound().setTextColor(
                            callSite.resources.getColor(
                                R.color.colorWhite, null
                            )
                        )
                    }
                    is EmptyErrorHandler -> {
                        callSite.getBtnSaveRound().isEnabled = false
                        callSite.getBtnSaveRound().setBackgroundResource(R.drawable.light_gray_round)
                        callSite.getBtnSaveRound().setTextColor(
                            callSite.resources.getColor(
                                R.color.colorLightGray,
                                null
                            )
                        )
                    }
                }
            }
        }
    }
}
