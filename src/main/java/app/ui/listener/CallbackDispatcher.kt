/*
 * Routes callbacks from several Android and Play services APIs (task completion and continuation,
 * LiveData observation, map camera moves, location updates, activity results and the wind-assist
 * toggle) into one class whose integer kind picks the screen that handles them. Each interface
 * method casts target to the type that screen expects, and most of them first switch on kind, so a
 * dispatcher built with a kind and target that don't match the call path fails with
 * ClassCastException. The branches read the incoming value, update views or view-model fields on
 * the target, and start activities or post runnables through MainThread. The dispatcher keeps no
 * state beyond its two constructor fields; caches, preferences and view models all live on the
 * targets.
 */
package app.ui.listener

import android.content.Intent
import android.location.Location
import android.net.Uri
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultCallback
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import aboutus.AboutUsClickEvent as NavigatePublic
import aboutus.AboutUsClickEvent as PrivacyPolicyEvent
import analytics.AnalyticsTracker
import app.base.DeviceConnectionActivity as BaseActivity
import app.base.BaseScreenFragment
import logging.Logger2
import app.golf.overlay.InvokeRunnable
import app.golf.overlay.MainThread
import app.golf.overlay.PermissionHelper
import app.ui.BatteryLevelEvent
import app.ui.ConnectionEvent
import app.ui.DeviceEvent
import app.ui.DeviceFragment
import app.ui.FirmwareEvent
import app.ui.SpeakerEvent
import app.slider.ErrorDialogType as DialogDismissLambda
import app.errors.ErrorReporter
import app.golfcourse.providers.RecordRoundScoreCardGolfFragment as LoaderFragment
import app.club.GolfCourseCallbacks
import app.home.EmptyEvent
import app.home.GoToTab
import app.home.HomeActivityHolder
import app.home.ErrorEvent as HomeEvent
import app.home.HomeViewProvider
import app.home.IdleEvent
import app.home.ReviewDialogHandler
import app.location.LocationCallback
import app.golf.course.TemperatureUnit
import org.jetbrains.anko.internals.AnkoInternals
import app.notification.permission.NotificationPermissionProvider
import app.onboarding.ResultHolder as OnBoardingHome
import app.onboarding.OnBoardingNextEvent as OnBoardingLogin
import app.onboarding.OnBoardingNextEvent
import app.onboarding3.ContentClickEvent as HomeProceed
import app.startup.ProceedEvent
import app.onboarding3.ActionClickEvent as SlopeProceed
import app.zenvimex.AgeFragment
import app.zenvimex.GenderFragment
import app.zenvimex.ReviewFragment
import app.zenvimex.RoundsPerMonthFragment
import app.personalinfo.InvalidDob as AgeErrorEvent
import app.personalinfo.ValidGender as AgeEvent
import app.personalinfo.InvalidGender as GenderErrorEvent
import app.personalinfo.ValidationEvent as ReviewEvent
import app.personalinfo.ValidDob as RoundsPerMonthEvent
import app.personalinfo.events.SaveErrorEvent
import app.personalinfo.events.SaveEvent
import app.crash.PreferenceStore
import app.ble2.DeviceType
import app.ui.DeviceTypeSwitchMap
import app.recordround.RecordRoundScoreCardFragment
import app.results.CachedResult
import app.slope2.ClubAdapterListener as CalculationDone
import app.slope2.ProgressUpdateEvent as ProgressChanged
import app.slope2.ProgressCountdownTimer
import app.slope2.SlopeViewProvider
import app.startup.ClubDataReadyEvent
import app.startup.LoopingDrawableTarget
import app.startup.ErrorEvent
import app.startup.LogoAnimationStartEvent
import app.startup.ProgressUpdateEvent
import app.startup.SplashDialogHandler
import app.startup.UiEvent
import app.startup.SplashViewLookup
import app.startup.LogoCountdownStartEvent
import app.startup.CourseDataReadyEvent
import app.storage.ObrarixShowTask
import app.storage.RemoteReference
import app.storage.ThreadPoolExecutorHolder
import com.google.android.gms.tasks.OnCompleteListener
import zenneto.TemperatureUnitHolder
import app.clubs.LazyUtils
import app.obrarix.WindAssistListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.aboutUs.AboutUsActivity
import com.selrenix.precisionpro.presentation.auth.login.LoginActivity
import com.selrenix.precisionpro.presentation.evneLix.EvneLixActivity
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity
import com.selrenix.precisionpro.presentation.home.HomeActivity
import com.selrenix.precisionpro.presentation.notificationPermission.NotificationPermissionActivity
import com.selrenix.precisionpro.presentation.onBoarding.OnBoardingActivity
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity
import com.selrenix.precisionpro.presentation.onBoardingSlope.OnBoardingSlopeActivity
import com.selrenix.precisionpro.presentation.rangeFinderDetails.RangeFinderDetailsActivity
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity
import com.selrenix.precisionpro.presentation.slope.slopeCalculation.SlopeCalculationActivity
import com.selrenix.precisionpro.presentation.slope.slopeLanding.SlopeLandingActivity
import com.selrenix.precisionpro.presentation.splash.SplashActivity
import com.selrenix.precisionpro.presentation.zenneTo.ZenneToActivity
import com.selrenix.precisionpro.presentation.testNotification.OnBoardingNotificationActivity
import com.selrenix.precisionpro.views.ChargeRangeFinderView

/**
 * Callback shared by many screens; [kind] selects which screen's handling runs and
 * [target] is the object that handling acts on.
 */
class CallbackDispatcher(@JvmField val kind: Int, @JvmField val target: Any) : OnCompleteListener<Any?>, Continuation<Any?, Any?>, Observer<Any?>, GoogleMap.OnCameraMoveStartedListener, LocationCallback, ActivityResultCallback<Any?>, WindAssistListener {

    /**
     * Kind 0 is the failure path: it reports the task's exception and clears the cache. Every
     * other kind treats the task as successful and stores its result. Task.getResult throws when
     * the task failed, so a non-zero kind must only be attached where success is already known.
     */
    override fun onComplete(result: Task<Any?>) {
        when (kind) {
            0 -> {
                val cache = target as ResultCache
                ErrorReporter.report(result.exception)
                // Clearing to null after a failure keeps readers of latest from seeing the result
                // of an earlier successful task.
                cache.latest.set(null)
                return
            }

            else -> {
                val cache = target as ResultCache
                // The result must be a CachedResult; any other type throws ClassCastException
                // before the cache is touched.
                val cachedResult = result.getResult() as CachedResult
                cache.latest.set(cachedResult)
                return
            }
        }
    }

    /**
     * The location may be null and is passed through unchanged to whichever view model the kind
     * selects.
     */
    override fun onLocation(location: Location?) {
        when (kind) {
            // Kind 9 feeds the personal obrarix screen. Any other kind feeds the slope landing
            // screen.
            9 -> {
                val obrarixActivity = target as GolfCourseEvriTixActivity
                // This branch only stores the location. Unlike the slope branch below, it calls
                // nothing to react to it.
                obrarixActivity.viewModel.currentLocation = location
                return
            }

            else -> {
                val slopeActivity = target as SlopeLandingActivity
                slopeActivity.viewModel.userLocation = location
                // This call must follow the assignment above, so that the view model reacts to the
                // new location and not the previous one.
                slopeActivity.viewModel.onLocationUpdated()
                return
            }
        }
    }

    /**
     * The result is the Boolean granted flag from a permission request. The !! means a null result
     * throws NullPointerException in both branches.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            12 -> {
                val notificationPermissionActivity: NotificationPermissionActivity = target as NotificationPermissionActivity
                val it: Boolean = (result as Boolean?)!!
                if (!it) {
                    // On denial a dialog is shown with two NotificationPermissionProvider handlers
                    // (modes 1 and 2), and the user stays on this screen.
                    PermissionHelper.showPermissionDialog(notificationPermissionActivity, notificationPermissionActivity.getString(R.string.grant_permission_notifications), NotificationPermissionProvider(notificationPermissionActivity, 1), NotificationPermissionProvider(notificationPermissionActivity, 2))
                    return
                }
                // On grant the flow moves on to OnBoardingFindActivity. This activity is not
                // finished here, so it stays on the back stack.
                val intent = Intent(notificationPermissionActivity, OnBoardingFindActivity::class.java)
                notificationPermissionActivity.startActivity(intent)
                return
            }

            else -> {
                val onBoardingNotificationActivity = target as OnBoardingNotificationActivity
                val it2: Boolean = (result as Boolean?)!!
                if (!it2) {
                    // On denial the defaults variant of the dialog is used, with no handler and 12
                    // as its last argument.
                    PermissionHelper.showPermissionDialogWithDefaults(onBoardingNotificationActivity, onBoardingNotificationActivity.getString(R.string.grant_permission_notifications), null, 12)
                    return
                }
                // On grant this branch does nothing further; the onboarding screen carries on by
                // its own means.
                return
            }
        }
    }

    /**
     * Not switched on kind: target must always be GolfCourseCallbacks. The steps run in this
     * order: UI update, analytics, persisted preference, in-memory view-model flag, and finally an
     * elevation fetch when turning on.
     */
    override fun onWindAssistToggled(isChecked: Boolean) {
        val callbacks = target as GolfCourseCallbacks
        val activity = callbacks.activity
        // The distance bar's selected state mirrors the toggle. The off path sets it to false
        // again after the reset below.
        activity.llDistanceBar.isSelected = isChecked
        val analyticsValue: String
        if (isChecked) {
            activity.showWindAssistDetails()
            analyticsValue = activity.getString(R.string.on)
        } else {
            (activity.windSpeedValue.value as AppCompatTextView).text = "---"
            // The speed text shows "---" before the reset runs, and the wind label and unit views
            // are hidden (8 is View.GONE) afterwards.
            activity.resetWindAssist(true)
            (activity.windLabelView.value as AppCompatTextView).visibility = 8
            (activity.windUnitView.value as AppCompatTextView).visibility = 8
            // This is set again after resetWindAssist, so the bar ends unselected whatever state
            // the reset leaves behind.
            activity.llDistanceBar.isSelected = false
            analyticsValue = activity.getString(R.string.off)
        }
        // The logged value is the localized on/off string, so its text depends on the device
        // language.
        AnalyticsTracker.logEvent("tapWindAssist", "WindAssist", analyticsValue)
        val roundViewModel = activity.roundViewModel
        val holeLayout = activity.roundViewModel.holeLayout
        // The tee box position is null when the round has no hole layout, and it is passed on as
        // is.
        val teeBoxPosition = holeLayout?.teeBoxOnePosition
        (roundViewModel.spHelper.context as PreferenceStore).putBoolean("wind_assist_enable", isChecked)
        // The flag is persisted under "wind_assist_enable" first and mirrored in the view model
        // here, so both agree once this method returns.
        roundViewModel.isWindAssistEnabled = isChecked
        if (isChecked) {
            val userLocation = roundViewModel.userLocation
            if (userLocation != null) {
                // Elevation is fetched only when enabling and a user location is known. For
                // example, toggling on with userLocation null skips the fetch, and toggling off
                // never fetches.
                roundViewModel.fetchElevationAt(userLocation, teeBoxPosition)
            }
        }
    }

    /**
     * Acts as a LiveData observer. Kinds 5, 8, 10, 11, 13 to 20 and 22 each have their own branch,
     * and any other kind falls to the temperature-unit branch at the end.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            5 -> {
                val activity = target as AboutUsActivity
                val aboutUsEvent = value as PrivacyPolicyEvent?
                if (aboutUsEvent is NavigatePublic) {
                    // Both import aliases name AboutUsClickEvent, so any non-null event reaches
                    // this line and a null value skips it. The call opens a fixed web address with
                    // ACTION_VIEW.
                    activity.startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.maker.example/")))
                }
                return
            }

            8 -> {
                val loaderFragment = target as LoaderFragment
                // The value must be a non-null Boolean: true shows the host activity's loader and
                // false hides it. The fragment's activity must be a BaseActivity for either call.
                val it8 = value as Boolean
                if (it8) {
                    (loaderFragment.activity as BaseActivity).showLoader()
                    return
                }
                (loaderFragment.activity as BaseActivity).hideLoader()
                return
            }

            10 -> {
                val homeActivity = target as HomeActivity
                val homeEvent = value as HomeEvent?
                if (homeEvent is GoToTab) {
                    // The index chooses the tab view, the fragment and the first-time tutorial
                    // below.
                    val position = homeEvent.index
                    // All tabs are deselected before one is selected, so only one tab ends up
                    // highlighted.
                    for (tabView in homeActivity.getTabViews()) {
                        tabView.updateSelection(false)
                    }
                    // Direct indexing throws for an index outside the tab list. The fragment
                    // lookup below uses getOrNull, so a missing fragment only skips the switch.
                    val selectedTab = homeActivity.getTabViews()[position]
                    selectedTab.updateSelection(true)

                    val screenFragment = (homeActivity.fragmentList.value as List<*>).getOrNull(position) as BaseScreenFragment?

                    if (screenFragment != null && !homeActivity.isFinishing && homeActivity.currentFragment != screenFragment) {
                        // Fragments are tagged by their screen title. A match means this tab was
                        // added before, so it only needs to be shown while the current one is
                        // hidden.
                        if (homeActivity.supportFragmentManager.findFragmentByTag(screenFragment.getScreenTitle()) != null) {
                            val temp = homeActivity.supportFragmentManager.beginTransaction()
                            temp.show(screenFragment)
                            // The current fragment is hidden only if it is registered under its
                            // title, so hide never targets a fragment this manager has not added.
                            if (homeActivity.currentFragment != null && homeActivity.supportFragmentManager.findFragmentByTag(homeActivity.currentFragment?.getScreenTitle()) != null) {
                                temp.hide(homeActivity.currentFragment!!)
                            }
                            // commit schedules the transaction rather than running it at once.
                            // currentFragment is updated below regardless.
                            temp.commit()
                        } else {
                            // First visit of this tab: add its fragment hidden, then switch to it.
                            val fragmentstack = !homeActivity.isFinishing && homeActivity.supportFragmentManager.findFragmentByTag(screenFragment.getScreenTitle()) == null
                            // The fragment is added to the home container under its screen title,
                            // hidden, in its own transaction, so the switch that follows handles
                            // it like a tab that already exists.
                            if (fragmentstack) {
                                val transaction2 = homeActivity.supportFragmentManager.beginTransaction()
                                transaction2.add(R.id.activity_native_home_fragment_container, screenFragment, screenFragment.getScreenTitle())
                                transaction2.hide(screenFragment)
                                transaction2.commit()
                            }

                            // FragmentManager runs committed transactions in order, so this show
                            // runs after the add above and finds the fragment in place.
                            val temp = homeActivity.supportFragmentManager.beginTransaction()
                            temp.show(screenFragment)
                            if (homeActivity.currentFragment != null && homeActivity.supportFragmentManager.findFragmentByTag(homeActivity.currentFragment?.getScreenTitle()) != null) {
                                temp.hide(homeActivity.currentFragment!!)
                            }
                            temp.commit()
                        }
                        // This is updated only when a switch happened. Reselecting the current tab
                        // skips the whole transaction block but still runs the steps below.
                        homeActivity.currentFragment = screenFragment
                    }
                    val homeViewProvider = HomeViewProvider(homeActivity, 9)
                    // HomeViewProvider mode 9 is posted to the main handler, so it runs after this
                    // observer returns.
                    MainThread.mainHandler.post(InvokeRunnable(homeViewProvider, 1))
                    LazyUtils.hideKeyboard(homeActivity)
                    // Each tab shows its tutorial once. Tabs 0, 1, 3 and 4 use a preference flag
                    // that defaults to true and is cleared before showing. For example, the first
                    // visit to tab 3 writes is_first_time_score=false and calls showTutorial(3),
                    // and later visits skip it. Indices above 4 show nothing.
                    val tab2: Int = position
                    if (tab2 != 0) {
                        if (tab2 != 1) {
                            if (tab2 != 2) {
                                if (tab2 != 3) {
                                    if (tab2 == 4 && (homeActivity.getSpHelper().context as PreferenceStore).getPreferences().getBoolean("is_first_time_device", true)) {
                                        (homeActivity.getSpHelper().context as PreferenceStore).putBoolean("is_first_time_device", false)
                                        homeActivity.showTutorial(tab2)
                                    }
                                } else if ((homeActivity.getSpHelper().context as PreferenceStore).getPreferences().getBoolean("is_first_time_score", true)) {
                                    (homeActivity.getSpHelper().context as PreferenceStore).putBoolean("is_first_time_score", false)
                                    homeActivity.showTutorial(tab2)
                                }
                            } else {
                                // Tab 2 keeps its once-only flag in the app-level memory cache
                                // instead of preferences, so it is not persisted by this code.
                                val any = homeActivity.getAppLevelData().memoryCache["has_connect_device_bottom_sheet_shown"]
                                // A missing or non-Boolean entry counts as not yet shown.
                                val booleanB = if (any is Boolean) any else null
                                if (booleanB != true) {
                                    val appData = homeActivity.getAppLevelData()
                                    appData.memoryCache["has_connect_device_bottom_sheet_shown"] = true
                                    // The first time, a connect-device sheet appears when no
                                    // device is connected and the first-time tutorial appears
                                    // otherwise. Every later visit to tab 2 goes straight to the
                                    // tutorial.
                                    if (!homeActivity.getAppLevelData().isDeviceConnected()) {
                                        homeActivity.showConnectDevice(true)
                                    } else {
                                        homeActivity.showFirstTimeTutorial()
                                    }
                                } else {
                                    homeActivity.showFirstTimeTutorial()
                                }
                            }
                        } else if ((homeActivity.getSpHelper().context as PreferenceStore).getPreferences().getBoolean("is_first_time_clubs", true)) {
                            (homeActivity.getSpHelper().context as PreferenceStore).putBoolean("is_first_time_clubs", false)
                            homeActivity.showTutorial(tab2)
                        }
                    } else if ((homeActivity.getSpHelper().context as PreferenceStore).getPreferences().getBoolean("is_first_time_stats", true)) {
                        (homeActivity.getSpHelper().context as PreferenceStore).putBoolean("is_first_time_stats", false)
                        // Tab 0 passes the literal 0, which equals tab2 here.
                        homeActivity.showTutorial(0)
                    }
                    val homeActivityHolder = HomeActivityHolder(homeActivity)
                    val chargeRangeFinderView = homeActivity.rangeFinderView.value as ChargeRangeFinderView
                    // The range-finder listeners are set again on every GoToTab, each time with a
                    // new HomeActivityHolder.
                    chargeRangeFinderView.setupListeners(homeActivityHolder)

                    val homeViewModel = homeActivity.getViewModel()
                    // If a pending name exists and matches the localized playing-round
                    // notification title built from the current round's course name, EmptyEvent is
                    // emitted. Without a pending name or a current round, nothing is emitted.
                    val pendingName = homeViewModel.pendingName
                    pendingName?.let { name ->
                        homeViewModel.roundRepo.currentRound()?.let { round ->
                            if (name == homeViewModel.context.getString(R.string.golf_playing_round_notification_title, round.courseData.courseName)) {
                                homeViewModel.events.emit(EmptyEvent.INSTANCE)
                            }
                        }
                    }

                } else if (homeEvent is EmptyEvent) {
                    // EmptyEvent posts HomeViewProvider mode 11 to run after 300 ms.
                    MainThread.postDelayed(300L, HomeViewProvider(homeActivity, 11))
                } else if (homeEvent is IdleEvent) {
                    val stringIdleSatisfiedMsg = homeActivity.getString(R.string.are_you_satisfied_with_our_app)
                    val stringIdleNo = homeActivity.getString(R.string.no)
                    val stringIdleYes = homeActivity.getString(R.string.yes)
                    // IdleEvent asks whether the user is satisfied, with an empty title.
                    // ReviewDialogHandler mode 0 handles yes and mode 1 handles no.
                    LazyUtils.showAlertDialog(homeActivity, "", stringIdleSatisfiedMsg, stringIdleYes, stringIdleNo, ReviewDialogHandler(homeActivity, 0), ReviewDialogHandler(homeActivity, 1), true, true, 64)
                }
                return
            }

            11 -> {
                val deviceFragment = target as DeviceFragment
                val event = value as DeviceEvent?
                if (event is ConnectionEvent) {
                    // Each device event type updates only its own view with the event's value.
                    // Other event types and null values change nothing.
                    deviceFragment.getConnectionView().update(event.value)
                } else if (event is BatteryLevelEvent) {
                    deviceFragment.getBatteryLevelView().update(event.value)
                } else if (event is FirmwareEvent) {
                    deviceFragment.getFirmwareView().update(event.value)
                } else if (event is SpeakerEvent) {
                    deviceFragment.getSpeakerView().update(event.value)
                }
                return
            }

            13 -> {
                val activity = target as OnBoardingActivity
                val onboardingEvent = value as app.onboarding.ShowProgressEvent?
                if (onboardingEvent is OnBoardingHome) {
                    // ResultHolder is checked first and opens HomeActivity through LazyUtils. This
                    // activity is not finished here.
                    LazyUtils.openActivity(activity, HomeActivity::class.java, null)
                } else if (onboardingEvent is OnBoardingLogin) {
                    // This starts LoginActivity with no extras and leaves this activity on the
                    // back stack, unlike the slope onboarding branch below.
                    AnkoInternals.internalStartActivity(activity, LoginActivity::class.java, arrayOf())
                }
                return
            }

            14 -> {
                val onBoardingSlopeActivity = target as OnBoardingSlopeActivity
                val slopeEvent = value
                if (slopeEvent is SlopeProceed) {
                    // The slope screen is finished after starting the landing screen, so Back does
                    // not return to it. The home path below does not finish it.
                    AnkoInternals.internalStartActivity(onBoardingSlopeActivity, SlopeLandingActivity::class.java, arrayOf())
                    onBoardingSlopeActivity.finish()
                } else if (slopeEvent is HomeProceed) {
                    LazyUtils.openActivity(onBoardingSlopeActivity, HomeActivity::class.java, null)
                }
                return
            }

            15 -> {
                val rangeFinderDetailsActivity = target as RangeFinderDetailsActivity
                val deviceType = value as DeviceType?
                var flag3 = -1
                if (deviceType != null) {
                    // DeviceTypeSwitchMap.$SwitchMap$app$ble2$DeviceType is indexed by the enum ordinal. A null device
                    // type keeps -1, and any value other than 1 or 2 leaves the layout unchanged.
                    flag3 = DeviceTypeSwitchMap.`$SwitchMap$app$ble2$DeviceType`[deviceType.ordinal]
                }
                // Only codes 1 and 2 from the switch map pick a layout. The -1 from a null device
                // type and any other code return without changes.
                if (flag3 == 1) {
                    rangeFinderDetailsActivity.applyFirstDeviceLayout()
                    return
                }
                if (flag3 == 2) {
                    rangeFinderDetailsActivity.applySecondDeviceLayout()
                    return
                }
                return
            }

            16 -> {
                val scoreCardFragment = target as RecordRoundScoreCardFragment
                // Same contract as kind 8: a non-null Boolean, where true shows the loader and
                // false hides it.
                val bool16 = value as Boolean
                if (bool16) {
                    (scoreCardFragment.activity as BaseActivity).showLoader()
                    return
                }
                (scoreCardFragment.activity as BaseActivity).hideLoader()
                return
            }

            17 -> {
                val ageFragment = target as AgeFragment
                val event17 = value as ReviewEvent?
                if (event17 is RoundsPerMonthEvent) {
                    val listener17 = ageFragment.listener
                    // With no listener attached, a valid event neither navigates nor shows a
                    // message.
                    if (listener17 != null) {
                        val roundsPerMonthFragment = RoundsPerMonthFragment()
                        // This tag is handed to replaceFragment together with the outgoing
                        // fragment.
                        val roundsPerMonthString = "RoundsPerMonthFragment"
                        (listener17 as PersonalInfoActivity).replaceFragment(ageFragment, roundsPerMonthFragment, roundsPerMonthString)
                    }
                    return
                }
                if (event17 is AgeErrorEvent) {
                    // An invalid date of birth shows the event's message and keeps the age step on
                    // screen.
                    LazyUtils.showMessage(ageFragment.requireContext(), event17.message)
                }
                return
            }

            18 -> {
                val genderFragment = target as GenderFragment
                val event18 = value as ReviewEvent?
                if (event18 is AgeEvent) {
                    val listener18 = genderFragment.listener
                    if (listener18 != null) {
                        val ageFragment18 = AgeFragment()
                        val ageFragmentString = "AgeFragment"
                        (listener18 as PersonalInfoActivity).replaceFragment(genderFragment, ageFragment18, ageFragmentString)
                    }
                    return
                }
                if (event18 is GenderErrorEvent) {
                    // An invalid gender shows the event's message and stays on the gender step.
                    LazyUtils.showMessage(genderFragment.requireContext(), event18.message)
                }
                return
            }

            19 -> {
                val reviewFragment = target as ReviewFragment
                val event19 = value as ReviewEvent?
                if (event19 is SaveEvent) {
                    val listener19 = reviewFragment.listener
                    if (listener19 != null) {
                        val activity19 = listener19 as PersonalInfoActivity
                        val resultIntent = Intent()
                        resultIntent.putExtra("is_personal_info_saved", true)
                        // The caller receives result code 107 with is_personal_info_saved=true,
                        // and the personal-info activity closes right after.
                        activity19.setResult(107, resultIntent)
                        activity19.finish()
                    }
                    return
                }
                if (event19 is SaveErrorEvent) {
                    // The fragment's activity is null once it is detached; in that case let skips
                    // the dialog.
                    val activityObj = reviewFragment.activity
                    activityObj?.let {
                        // The save error is shown in a dialog whose only action is DISMISS, with
                        // no title.
                        LazyUtils.showAlertDialog(it, null, event19.message, null, DialogDismissLambda.DISMISS, 117)
                    }
                    return
                }
                return
            }

            20 -> {
                val calcActivity = target as SlopeCalculationActivity
                // A ProgressChanged event moves the bar directly to its progress value.
                // CalculationDone reveals the check icon, sets the done text and moves on after a
                // delay.
                val slopeEvent2 = value as app.slope2.ResultHolder?
                if (slopeEvent2 is ProgressChanged) {
                    val progressBar4 = calcActivity.progressBar.value as ProgressBar
                    progressBar4.progress = slopeEvent2.progress
                } else if (slopeEvent2 is CalculationDone) {
                    val checkIcon = calcActivity.checkIcon.value as AppCompatImageView
                    // 0 is View.VISIBLE.
                    checkIcon.visibility = 0
                    val doneText16 = calcActivity.doneText.value as AppCompatTextView
                    val myTemp = calcActivity.getString(R.string.my_slope_created)
                    doneText16.text = myTemp
                    // SlopeViewProvider mode 4 runs 1000 ms later, leaving the done state on
                    // screen for that long.
                    MainThread.postDelayed(1000L, SlopeViewProvider(calcActivity, 4))
                }
                return
            }

            22 -> {
                val splashActivity = target as SplashActivity
                val splashEvent = value as UiEvent?
                if (splashEvent is ErrorEvent) {
                    // ErrorEvent sends the user to onboarding and finishes the splash screen, so
                    // Back cannot return to it.
                    AnkoInternals.internalStartActivity(splashActivity, OnBoardingActivity::class.java, arrayOf())
                    splashActivity.finish()
                } else if (splashEvent is ProceedEvent) {
                    val homeIntent = Intent(splashActivity, HomeActivity::class.java)
                    if (splashActivity.getSplashViewModel().isEmailVerification) {
                        // The launch intent's data URI is passed as text. Through the string
                        // template, a null URI becomes the text "null".
                        homeIntent.putExtra("extra_email_verification_url_string", "${splashActivity.intent.data}")
                    }
                    splashActivity.startActivity(homeIntent)
                    splashActivity.finish()
                } else if (splashEvent is LogoAnimationStartEvent) {
                    // A drawable is loaded by its resource id with Glide's disk cache turned off
                    // and drawn into the logo view through LoopingDrawableTarget.
                    val glideLogoBitmapTarget = com.bumptech.glide.Glide.with(splashActivity).load(2131231584).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE)
                    val splashLogoView = splashActivity.logoView.value as ImageView
                    glideLogoBitmapTarget.into(LoopingDrawableTarget(splashLogoView))
                } else if (splashEvent is LogoCountdownStartEvent) {
                    val splashViewModelSplash2 = splashActivity.getSplashViewModel()
                    // The object returned by start() is what the view model stores as its
                    // countdown timer.
                    splashViewModelSplash2.countdownTimer = ProgressCountdownTimer(splashViewModelSplash2, 1).start()
                } else if (splashEvent is ProgressUpdateEvent) {
                    // This is the startup ProgressUpdateEvent, a different type from the slope
                    // ProgressChanged alias handled in kind 20.
                    Logger2.log("SplashHelpers.ShowProgress " + splashEvent.progress)
                    val progressBar18 = splashActivity.progressView.value as ProgressBar
                    val newProgress = splashEvent.progress
                    progressBar18.progress = newProgress
                    val splashViewModelSplash = splashActivity.getSplashViewModel()
                    var isFinished = false
                    // Progress counts as finished when it reaches 100 or when all four ready flags
                    // are true. For example, 60 with every flag true finishes, while 60 with
                    // isCourseReady false does not.
                    if (newProgress >= 100) {
                        Logger2.log("checkAllProgressFinishedOrNot return true $newProgress")
                        isFinished = true
                    } else if (!splashViewModelSplash.isUserReady || !splashViewModelSplash.isCourseReady || !splashViewModelSplash.isClubReady || !splashViewModelSplash.isDeviceReady) {
                        Logger2.log("checkAllProgressFinishedOrNot return false $newProgress")
                    } else {
                        Logger2.log("checkAllProgressFinishedOrNot return true $newProgress")
                        isFinished = true
                    }
                    // isNavigationScheduled makes the delayed step below get posted once, even
                    // though progress events keep arriving.
                    if (isFinished && !splashActivity.getSplashViewModel().isNavigationScheduled) {
                        splashActivity.getSplashViewModel().isNavigationScheduled = true
                        // The delay uses the view model's currentProgress, not the progress value
                        // of this event.
                        val targetProgress = splashActivity.getSplashViewModel().currentProgress
                        // Let the remaining progress play out before moving on.
                        val delay19 = if (targetProgress < 100) {
                            val remaining = 100 - targetProgress
                            // Each missing percentage point adds 100 ms. For example,
                            // targetProgress 70 gives (100 - 70) * 1000 / 10 = 3000 ms, and 100 or
                            // more gives 0 ms.
                            remaining * 1000L / 10
                        } else {
                            0L
                        }
                        val fadeRunnable = SplashViewLookup(splashActivity, 2)
                        // SplashViewLookup mode 2 runs once the computed delay has passed.
                        MainThread.postDelayed(delay19, fadeRunnable)
                    }
                } else if (splashEvent is ClubDataReadyEvent) {
                    val progressBar22 = splashActivity.progressView.value as ProgressBar
                    // The progress bar is hidden (8 is View.GONE) before the mandatory-update
                    // dialog appears.
                    progressBar22.visibility = 8
                    AnalyticsTracker.logEvent("Force Update Dialog", "Current App Version", "76")
                    val titleMandatory = splashActivity.getString(R.string.mandatory_update)
                    val msgMandatory = splashActivity.getString(R.string.mandatory_update_msg)
                    val btnUpdate = splashActivity.getString(R.string.update_now)
                    val listenerMandatory = SplashDialogHandler(splashActivity, 0)
                    // The mandatory-update dialog has a single update button handled by
                    // SplashDialogHandler mode 0.
                    LazyUtils.showAlertDialog(splashActivity, titleMandatory, msgMandatory, btnUpdate, listenerMandatory, 112)
                } else if (splashEvent is CourseDataReadyEvent) {
                    AnalyticsTracker.logEvent("Updated Available Dialog", "Current App Version", "76")
                    val titleAvail = splashActivity.getString(R.string.update_available)
                    val msgAvail = splashActivity.getString(R.string.update_available_msg)
                    val btnUpdateAvail = splashActivity.getString(R.string.update_now)
                    val btnLater = splashActivity.getString(R.string.update_later)
                    val onPosAvail = SplashDialogHandler(splashActivity, 1)
                    val onNegAvail = SplashDialogHandler(splashActivity, 2)
                    // The optional-update dialog offers update (handler mode 1) and later (handler
                    // mode 2), passing false for both Boolean flags.
                    LazyUtils.showAlertDialog(splashActivity, titleAvail, msgAvail, btnUpdateAvail, btnLater, onPosAvail, onNegAvail, false, false, 448)
                }
                return
            }

            else -> {
                val zenneToActivity = target as ZenneToActivity
                val temperatureUnit = value as TemperatureUnitHolder?
                if (temperatureUnit is TemperatureUnitHolder) {
                    // Only the radio button for the reported unit is checked here. Any other unit
                    // value changes nothing.
                    when (temperatureUnit.temperatureUnit) {
                        TemperatureUnit.Fahrenheit -> {
                            val radioButton = zenneToActivity.fahrenheitButton.value as AppCompatRadioButton
                            radioButton.isChecked = true
                        }
                        TemperatureUnit.Celsius -> {
                            val radioButton2 = zenneToActivity.celsiusButton.value as AppCompatRadioButton
                            radioButton2.isChecked = true
                        }
                        TemperatureUnit.Kelvin -> {
                            val radioButton3 = zenneToActivity.kelvinButton.value as AppCompatRadioButton
                            radioButton3.isChecked = true
                        }
                        else -> {
                        }
                    }
                }
                return
            }
        }
    }

    /**
     * Only a user gesture (REASON_GESTURE, 1) or an API animation (REASON_API_ANIMATION, 2) shows
     * the outer circle. Developer animations (3) are ignored.
     */
    override fun onCameraMoveStarted(reason: Int) {
        val evneLixActivity = target as EvneLixActivity
        if (!(reason == 1 || reason == 2)) {
            return
        }
        val outerCircleView = evneLixActivity.outerCircleView
        // The circle is made visible only when it is GONE (8), so a view that is INVISIBLE stays
        // as it is.
        if ((outerCircleView.value as AppCompatImageView).visibility == 8) {
            (outerCircleView.value as AppCompatImageView).visibility = 0
        }
    }

    /**
     * Used as a continuation: a failed task's exception is rethrown so the chained task fails with
     * it. A cancelled task has no exception and so continues past this check.
     */
    override fun then(task: Task<Any?>): Any? {
        val reference = target as RemoteReference
        if (!task.isSuccessful) {
            val exception = task.exception
            if (exception != null) {
                throw exception
            }
        }
        // The source goes to ObrarixShowTask, which runs on the shared executor. The returned task
        // completes only through that source, not when this method returns.
        val source = TaskCompletionSource<Any?>()
        // ObrarixShowTask is built in mode 1 with the reference and the source it must complete.
        val obrarixShowTask = ObrarixShowTask(reference, source, 1)
        ThreadPoolExecutorHolder.executor.execute(obrarixShowTask)
        return source.task
    }

}
