/*
 * Routes callbacks from many screens through one function object. The integer id picks the
 * behaviour, and the captured object is the screen, fragment, view model or value that the
 * behaviour acts on. invoke is the entry point: it casts its argument according to the id, passes
 * exceptions to onFailure and views to onClick, and handles a weather response itself. For id 25,
 * id 26 and any id outside 0 to 26, it returns a string built from the argument instead. onClick
 * and onFailure read the same two fields and switch on the same id again, so an id must be handled
 * the same way in invoke and in the helper it calls.
 */
package app.auth

import analytics.AnalyticsTracker
import android.app.Activity
import android.content.Intent
import android.view.View
import app.clubs.ShowErrorContinuation
import app.clubs.ClubsFragmentRef
import app.clubs.ClubListViewModel

import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Bug
import com.selrenix.precisionpro.presentation.createMySlopeLanding.CreateMySlopeLandingActivity
import com.selrenix.precisionpro.presentation.evneLixDemo.EvneLixDemoActivity
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity
import com.selrenix.precisionpro.presentation.home.HomeActivity
import com.selrenix.precisionpro.presentation.onBoardingComplete.OnBoardingCompleteActivity
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity
import com.selrenix.precisionpro.presentation.slope.slopeLanding.SlopeLandingActivity
import com.selrenix.precisionpro.presentation.zenneTo.ZenneToActivity
import com.selrenix.precisionpro.presentation.renvoMexSettings.YardMeterSettingsActivity
import com.selrenix.precisionpro.views.PopUpMessageView
import com.selrenix.precisionpro.views.SpeakerRemoteActionsView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.slope.SlopeAdjustmentDistanceFragment
import app.slope.SlopeAdjustmentElevationFragment
import app.slope.SlopeAdjustmentTrajectoryFragment
import app.slope.SlopeAdjustmentElementsFragment
import app.customreport.ui.CustomReportDetailsViewModel
import app.customreport.ui.SaveFailureCoroutine
import app.club.GolfCourseCallbacks
import app.golfcourse.providers.RecordHoleGolfFragment
import app.home.HomeActivityHolder
import kotlin.jvm.internal.Lambda
import com.selrenix.precisionpro.views.RoundValueRowListener
import org.jetbrains.anko.internals.AnkoInternals
import app.profile.FragmentHolder
import app.golfcourse.delegates.ReportBugListFragment
import app.golfcourse.delegates.ReportCustomBugFragment
import app.resetpassword.ui.ResetPassErrorCoroutine
import app.resetpassword.ui.ResetPassViewModel
import reviewFeedback.ReviewFeedbackViewModel
import reviewFeedback.SubmitErrorCoroutine
import app.searchcourse.ShowDialogEvent
import app.searchcourse.ReportErrorCoroutine
import app.searchcourse.SearchCourseViewModel
import app.searchcourse.ResetCourseEvent
import app.slope3.SlopeAirDensityCoroutine
import app.slope3.SlopeWeatherFetcher
import app.clubs.LazyUtils
import app.golf.course.WeatherResponse
import app.club.GolfRoundViewModel

// One-argument callback shared by many screens: `$id` selects the action, `$value` is the object it acts on.
class ActionLambda(val `$id`: Int, val `$value`: Any?) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Returns Unit for every action id and a string only for the text ids. The argument's expected
     * type depends on the id: id 4 expects a View and id 15 a WeatherResponse, and a mismatched
     * argument ends in a ClassCastException at the cast.
     */
    override fun invoke(value: Any?): Any? {
        val unit = Unit
        val id: Int = `$id`
        // invoke reads `captured` only for id 15, ids 25 and 26, and the final branch. That final
        // branch treats it as a CharSequence and returns the part covered by the inclusive
        // IntRange argument, e.g. "golfer" with 1..3 gives "olf".
        val captured: Any? = `$value`
        when (id) {
            0 -> {
                // Ids 0, 1, 2, 10, 12 and 14 are error callbacks, and onFailure picks the view
                // model from the same id.
                onFailure(value as Exception)
                return unit
            }
            1 -> {
                onFailure(value as Exception)
                return unit
            }
            2 -> {
                onFailure(value as Exception)
                return unit
            }
            3 -> {
                // View-click ids hand off to onClick, which never reads the view and acts only on
                // the captured object.
                onClick(value as View)
                return unit
            }
            4 -> {
                onClick(value as View)
                return unit
            }
            5 -> {
                onClick(value as View)
                return unit
            }
            6 -> {
                onClick(value as View)
                return unit
            }
            7 -> {
                onClick(value as View)
                return unit
            }
            8 -> {
                onClick(value as View)
                return unit
            }
            9 -> {
                onClick(value as View)
                return unit
            }
            10 -> {
                onFailure(value as Exception)
                return unit
            }
            11 -> {
                onClick(value as View)
                return unit
            }
            12 -> {
                onFailure(value as Exception)
                return unit
            }
            13 -> {
                onClick(value as View)
                return unit
            }
            14 -> {
                onFailure(value as Exception)
                return unit
            }
            15 -> {
                val response = value as WeatherResponse
                // The air-density work runs as a coroutine in the fetcher's main scope, so invoke
                // returns at once without waiting for it.
                CoroutineScope((captured as SlopeWeatherFetcher).mainScope).launch(block =
                        SlopeAirDensityCoroutine(response, null) as suspend CoroutineScope.() -> Unit)
                return unit
            }
            16 -> {
                onClick(value as View)
                return unit
            }
            17 -> {
                onClick(value as View)
                return unit
            }
            18 -> {
                onClick(value as View)
                return unit
            }
            19 -> {
                onClick(value as View)
                return unit
            }
            20 -> {
                onClick(value as View)
                return unit
            }
            21 -> {
                onClick(value as View)
                return unit
            }
            22 -> {
                onClick(value as View)
                return unit
            }
            23 -> {
                onClick(value as View)
                return unit
            }
            24 -> {
                onClick(value as View)
                return unit
            }
            // Renders one element of a collection's string form. An element that is the collection
            // itself (an identity match) prints as a fixed marker instead of recursing into
            // itself, and a null element prints as "null".
            25 -> return if (value === (captured as AbstractCollection<*>)) "(this Collection)" else value.toString()
            26 -> {
                // Prefixes the captured string to each line, e.g. captured "> " and line "abc"
                // gives "> abc".
                val line = value as String
                return (captured as String) + line
            }
            else -> return (captured as CharSequence).substring(value as IntRange)
        }
    }

    /**
     * Runs the tap action for ids 3 to 9, 11, 13 and 16 to 24. Any id without its own branch falls
     * through to the speaker remote branch at the end.
     */
    fun onClick(view: View) {
        val id: Int = `$id`
        val value: Any? = `$value`
        when (id) {
            3 -> {
                val activity: Activity = value as EvneLixDemoActivity
                // Starts the onboarding-complete screen with no extras, then finishes the demo so
                // back does not return to it.
                AnkoInternals.internalStartActivity(activity, OnBoardingCompleteActivity::class.java, arrayOf<Pair<String, Any?>>())
                activity.finish()
                return
            }
            4 -> {
                val activity = (value as RecordHoleGolfFragment).activity
                // activity is null when the fragment is detached, and in that case the tap does
                // nothing.
                activity?.onBackPressed()
                return
            }
            5 -> {
                val fragment = value as ReportBugListFragment
                val bugAdapter = fragment.bugAdapter
                if (bugAdapter != null) {
                    // A null adapter or an empty selection ends this branch silently, so nothing
                    // happens until a bug is picked.
                    val selected = bugAdapter.selection as Bug?
                    if (selected != null) {
                        // The title is compared with the localized string, so the match follows
                        // the current app language.
                        if (selected.title == fragment.getString(R.string.other)) {
                            // "Other" opens the free-text bug report sheet
                            val listener = fragment.listener
                            if (listener != null) {
                                // The listener must be a GolfCourseActivity; any other listener
                                // type fails this cast.
                                val activity = listener as GolfCourseActivity
                                AnalyticsTracker.logEvent("Report A bug -> Enter Bug Detail Sheet")
                                // The custom bug fragment is created once and kept on the
                                // activity, so reopening the sheet reuses the same instance.
                                if (activity.reportCustomBugFragment == null) {
                                    activity.reportCustomBugFragment = ReportCustomBugFragment()
                                }
                                val customBugFragment = activity.reportCustomBugFragment
                                if (customBugFragment != null) {
                                    LazyUtils.addFragment(activity, customBugFragment, R.id.reportBugContainer, true, true,
                                            "ReportCustomBugFragment")
                                }
                                // The sheet is opened after the add call, whether or not the
                                // fragment had just been created.
                                activity.openSheet(activity.reportBugSheet)
                            }
                        } else if (fragment.appLevelData.isUserLoggedIn()) {
                            (fragment.bugViewModel.value as GolfRoundViewModel).sourceScreen = "ReportBugListFragment"
                            // sourceScreen is set on the view model before the report is
                            // submitted.
                            val listener = fragment.listener
                            if (listener != null) {
                                // The selection is read again from the adapter rather than reusing
                                // `selected`.
                                val bug = fragment.bugAdapter?.selection
                                (listener as GolfCourseActivity).submitBugReport(bug as Bug)
                            }
                        } else {
                            val listener = fragment.listener
                            // Users who are not logged in get the login prompt instead of a
                            // submitted report.
                            if (listener != null) {
                                (listener as GolfCourseActivity).showLoginRequired(2)
                            }
                        }
                    }
                }
                return
            }
            6 -> {
                val activity = (value as SlopeAdjustmentDistanceFragment).activity
                activity?.onBackPressed()
                return
            }
            7 -> {
                val activity = (value as SlopeAdjustmentElementsFragment).activity
                activity?.onBackPressed()
                return
            }
            8 -> {
                val activity = (value as SlopeAdjustmentElevationFragment).activity
                activity?.onBackPressed()
                return
            }
            9 -> {
                val activity = (value as SlopeAdjustmentTrajectoryFragment).activity
                activity?.onBackPressed()
                return
            }
            11 -> {
                val fragment = (value as ClubsFragmentRef).fragment
                // Without a connected device, the tap only shows the connect prompt and never
                // opens a slope screen.
                if (!fragment.appLevelData.isDeviceConnected()) {
                    val listener = fragment.listener
                    if (listener != null) {
                        (listener as HomeActivity).setConnectDeviceVisible(true)
                    }
                } else {
                    AnalyticsTracker.logEvent("tapLanmeRa", "From Screen", "Club Page")
                    // Both targets use request code 203, so the fragment's result handling cannot
                    // tell from the code which of the two screens returned.
                    if (AnalyticsTracker.isSlopeSetup(fragment.appLevelData)) {
                        fragment.startActivityForResult(Intent(fragment.requireContext(), SlopeLandingActivity::class.java), 203)
                    } else {
                        fragment.startActivityForResult(Intent(fragment.requireContext(), CreateMySlopeLandingActivity::class.java), 203)
                    }
                }
                return
            }
            13 -> {
                val activity = value as SearchCourseActivity
                LazyUtils.hideKeyboard(activity)
                val viewModel = activity.getViewModel()
                // The search text is trimmed before it is stored, e.g. "  Pine Ridge " becomes
                // "Pine Ridge".
                val name = activity.getEtSearch().getText().toString().trim()
                viewModel.query = name
                val loggedIn = viewModel.appData.isUserLoggedIn()
                val events = viewModel.events
                // Logged-in users get a course reset event, while other users get the dialog
                // event.
                if (loggedIn) {
                    events.postEvent(ResetCourseEvent.INSTANCE)
                } else {
                    events.postEvent(ShowDialogEvent.INSTANCE)
                }
                return
            }
            16 -> {
                (value as ZenneToActivity).onBackPressed()
                return
            }
            17 -> {
                (value as YardMeterSettingsActivity).onBackPressed()
                return
            }
            18 -> {
                value!!
                throw NullPointerException()
            }
            19 -> {
                val activity = (value as HomeActivityHolder).activity
                // The view model's in-progress flag is cleared before the charge view is hidden.
                activity.getViewModel().sendingInProgress = false
                activity.setChargeRangeFinderVisible(false)
                return
            }
            20 -> {
                val listener = (value as FragmentHolder).fragment.listener
                // The home tab is switched through the view model; a null listener makes the tap
                // do nothing.
                if (listener != null) {
                    (listener as HomeActivity).getViewModel().goToTab(3)
                }
                return
            }
            21 -> {
                val activity = (value as EvriTixActivityHolder).activity
                // Advance to the next obrarix unless the last one is shown
                if (activity.getObrarixViewModel().currentIndex != activity.getObrarixViewModel().layups.size - 1) {
                    // This scrolls one page forward, so index 2 of 5 layups goes to page 3. While
                    // the last obrarix is shown, the tap does nothing.
                    val next = activity.getObrarixViewModel().currentIndex + 1
                    activity.getObrarixPager().scrollToPage(next)
                }
                return
            }
            22 -> {
                // A popup with no click listener ignores the tap.
                val listener = (value as PopUpMessageView).clickListener
                if (listener != null) {
                    (listener as GolfCourseCallbacks).activity.getPopUpContainer().setVisibility(View.INVISIBLE)
                }
                return
            }
            23 -> {
                (value as RoundValueRowListener).onAction()
                return
            }
            else -> {
                // Reached for id 24 and for any id without its own branch; it calls
                // showSpeakerRemote with false on the listener's activity.
                val listener = (value as SpeakerRemoteActionsView).clickListener
                if (listener != null) {
                    GolfCourseActivity.showSpeakerRemote((listener as GolfCourseCallbacks).activity, false)
                }
                return
            }
        }
    }

    /**
     * Each error id launches its own coroutine on the matching view model's main scope and passes
     * the exception into it. Id 14 and any id without its own branch go to the search-course view
     * model.
     */
    fun onFailure(exception: Exception) {
        val id: Int = `$id`
        val value: Any? = `$value`
        when (id) {
            0 -> {
                val viewModel = value as ForgotPassViewModel
                CoroutineScope(viewModel.mainScope).launch(block =
                        ResetEmailErrorCoroutine(viewModel, exception, null) as suspend CoroutineScope.() -> Unit)
                return
            }
            1 -> {
                val viewModel = value as ResetPassViewModel
                CoroutineScope(viewModel.mainScope).launch(block =
                        ResetPassErrorCoroutine(viewModel, exception, null) as suspend CoroutineScope.() -> Unit)
                return
            }
            2 -> {
                val viewModel = value as CustomReportDetailsViewModel
                CoroutineScope(viewModel.mainScope).launch(block =
                        SaveFailureCoroutine(viewModel, exception, null) as suspend CoroutineScope.() -> Unit)
                return
            }
            10 -> {
                val viewModel = value as ClubListViewModel
                CoroutineScope(viewModel.mainScope).launch(block =
                        ShowErrorContinuation(viewModel, exception, null) as suspend CoroutineScope.() -> Unit)
                return
            }
            12 -> {
                val viewModel = value as ReviewFeedbackViewModel
                CoroutineScope(viewModel.mainScope).launch(block =
                        SubmitErrorCoroutine(viewModel, exception, null) as suspend CoroutineScope.() -> Unit)
                return
            }
            else -> {
                val viewModel = value as SearchCourseViewModel
                CoroutineScope(viewModel.mainScope).launch(block =
                        ReportErrorCoroutine(viewModel, exception, null) as suspend CoroutineScope.() -> Unit)
                return
            }
        }
    }
}
