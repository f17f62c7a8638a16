/*
 * Handles golf home clicks, with the action chosen by the kind given at construction. Kinds 0 to 3
 * open a device screen with the matching device type for a logged-in user, or else ask the home
 * activity to post its deferred init. Kind 4 opens course search for a result, 5 and the default
 * start a round through location settings, 6 opens email verification, 7 switches to tab 4, and 8
 * completes the round.
 */
package app.home2

import android.content.Intent
import android.view.View
import analytics.AnalyticsTracker
import app.ble2.DeviceType
import com.selrenix.precisionpro.presentation.home.HomeActivity
import com.selrenix.precisionpro.presentation.rangeFinderDetails.RangeFinderDetailsActivity
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationActivity
import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity
import kotlin.jvm.internal.Lambda

class HomeClickHandler(val fragment: GolfFragment, val kind: Int) : Lambda<Unit>(1), Function1<View, Unit> {
    override fun invoke(view: View) {
        when (kind) {
            0 -> {
                // When logged out, the listener is cast to a nullable HomeActivity: a null
                // listener does nothing, and a listener of another type throws.
                if (this.fragment.appLevelData.isUserLoggedIn()) { 
                val intent2 = Intent(this.fragment.activity, RangeFinderDetailsActivity::class.java)
                intent2.putExtra("connect_type", DeviceType.TITAN_RANGEFINDER)
                this.fragment.startActivity(intent2) } 
                else ((this.fragment.listener) as HomeActivity?)?.postDeferredInit()
            }
            1 -> {
                if (this.fragment.appLevelData.isUserLoggedIn()) { 
                val intent2 = Intent(this.fragment.activity, RangeFinderDetailsActivity::class.java)
                intent2.putExtra("connect_type", DeviceType.R1_RANGEFINDER)
                this.fragment.startActivity(intent2) } 
                else ((this.fragment.listener) as HomeActivity?)?.postDeferredInit()
            }
            2 -> {
                if (this.fragment.appLevelData.isUserLoggedIn()) { 
                // Speaker kinds 2 and 3 open EvmeLioActivity, while rangefinder kinds 0 and 1 open
                // RangeFinderDetailsActivity.
                val intent2 = Intent(this.fragment.activity, EvmeLioActivity::class.java)
                intent2.putExtra("connect_type", DeviceType.DUO_SPEAKER)
                this.fragment.startActivity(intent2) } 
                else ((this.fragment.listener) as HomeActivity?)?.postDeferredInit()
            }
            3 -> {
                if (this.fragment.appLevelData.isUserLoggedIn()) { 
                val intent2 = Intent(this.fragment.activity, EvmeLioActivity::class.java)
                intent2.putExtra("connect_type", DeviceType.ACE_SPEAKER)
                this.fragment.startActivity(intent2) } 
                else ((this.fragment.listener) as HomeActivity?)?.postDeferredInit()
            }
            4 -> {
                val intent = Intent(this.fragment.requireContext(), SearchCourseActivity::class.java)
                intent.putExtra("from", "Golf Page")
                // Request code 1001 identifies this search when the result comes back to the
                // fragment.
                this.fragment.startActivityForResult(intent, 1001)
            }
            5 -> {
                // The flag is set before the null check, so it stays set even when no course is
                // selected and settings are not requested.
                this.fragment.startRoundRequested = true
                val courseData = this.fragment.viewModel.courseData
                if (courseData != null) {
                    this.fragment.requestLocationSettings()
                }
            }
            6 -> {
                val intent = Intent(this.fragment.activity, EmailVerificationActivity::class.java)
                intent.putExtra("extra_is_from_golf_tab", true)
                this.fragment.startActivity(intent)
            }
            7 -> {
                // The cast throws if the fragment's activity is not a HomeActivity; the charge
                // sheet for tab 4 is checked before that tab is brought forward.
                val activity = this.fragment.activity as HomeActivity
                activity.getViewModel().checkChargeSheet(4)
                activity.bringTabToFront(4)
            }
            8 -> {
                // Resumed round data is cleared before the event is logged and the dialog
                // dismissed.
                this.fragment.spHelper.clearGolfWithResumedData()
                AnalyticsTracker.logEvent("Complete Round Dialog Action", "Complete Round Dialog Action", "Complete Round")
                val dialog = this.fragment.completeRoundDialog
                dialog?.dismiss()
                this.fragment.viewModel.locationRequested = false
                val pending = this.fragment.viewModel.hasPendingCharge
                // Location is refreshed only when no charge is pending and a fix exists;
                // CourseLoader, which updateLocation launches, sets the flag back to true.
                if (pending == false && this.fragment.location != null) {
                    this.fragment.viewModel.updateLocation(this.fragment.location)
                }
                // Runs whether or not the location was refreshed.
                this.fragment.viewModel.checkChargePrompt()
            }
            else -> {
                // Every kind above 8 lands here, and unlike kind 5 it requests location settings
                // without setting startRoundRequested.
                AnalyticsTracker.logEvent("Complete Round Dialog Action", "Complete Round Dialog Action", "Start New Round")
                val dialog = this.fragment.completeRoundDialog
                dialog?.dismiss()
                this.fragment.requestLocationSettings()
            }
        }
    }
}
