/*
 * Turns observed values into UI reactions on RecordRoundSummaryFragment: a save event either shows
 * an error dialog or opens SaveRoundActivity, and a Boolean shows or hides the host activity's
 * loader.
 */
package app.recordround



import app.clubs.LazyUtils
import analytics.AnalyticsTracker
import android.content.Intent

import androidx.lifecycle.Observer

import com.selrenix.precisionpro.R
import app.base.DeviceConnectionActivity as BaseActivity
import com.selrenix.precisionpro.presentation.score.saveRound.SaveRoundActivity

// kind 0 observes save results, any other kind observes the loading flag.
internal class RoundStateObserver(val target: RecordRoundSummaryFragment, val kind: Int) :
    Observer<Any?> {
    override fun onChanged(value: Any?) {

        with(target) {
            when (kind) {
                0 -> {
                    // The value must be a PolylineSwitchEvent; only the MessageEvent2 and Coord
                    // subtypes trigger anything, and any other subtype passes through both
                    // branches with no effect.
                    val event = value as PolylineSwitchEvent
                    if (event is MessageEvent2) {
                        // The positive action is an empty lambda, so dismissing the dialog changes
                        // no state.
                        LazyUtils.showAlertDialog(
                            requireActivity(),
                            getString(R.string.error),
                            event.message,
                            positiveAction = {}
                        )
                    } else if (event is Coord) {
                        AnalyticsTracker.logEvent(
                            "Round Saved Page",
                            "From Flow",
                            "Record Tab"
                        )
                        // The outcome comes back through the fragment's onActivityResult under
                        // request code 1003.
                        startActivityForResult(
                            Intent(
                                requireContext(),
                                SaveRoundActivity::class.java
                            ), 1003
                        )
                    }
                }
                else -> {
                    // Both loader calls cast activity to DeviceConnectionActivity, so the fragment
                    // must be attached to such a host.
                    if (value as Boolean) {
                        (activity as BaseActivity).showLoader()
                    } else {
                        (activity as BaseActivity).hideLoader()
                    }
                }
            }

        }
    }
}
