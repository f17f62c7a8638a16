package com.selrenix.precisionpro.presentation.golfCourse

import analytics.AnalyticsTracker
import android.graphics.Point
import android.location.Location
import android.media.AudioManager
import android.net.Uri
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import app.base.BaseCreateAccountActivity
import app.ui.binding.GolfScreenBinding
import bugreport.BugListListener
import bugreport.BugReportListener
import bugreport.CustomBugListener
import app.golfcourse.delegates.ReportBugListFragment
import app.golfcourse.delegates.ReportCustomBugFragment
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Bug
import com.selrenix.precisionpro.views.BatteryPercentageView
import com.selrenix.precisionpro.views.DeviceDistanceGolfScreenView
import com.selrenix.precisionpro.views.WindAssistView
import common.BottomSheetType
import common.DelayUtils
import app.golf.overlay.GolfHoleMapController
import app.golf.overlay.HoleOverlayController

import app.golf.overlay.PermissionHelper
import app.ble2.DeviceType
import device.SpeakerManager
import app.clubs.LazyUtils
import app.club.CourseLoader
import golf.GolfCourseCallback
import golf.GolfCourseRunnable
import app.club.GolfCourseUtils
import golf.GolfCourseViewProvider
import golf.ViewModelCallback
import logging.Logger2
import repository.TaskListenerAdapter
import roundrecord.HoleRecordListener
import app.golfcourse.providers.RecordHoleGolfFragment
import app.golfcourse.providers.RecordRoundGolfFragment
import roundrecord.RecordRoundListener
import app.golfcourse.providers.RecordRoundScoreCardGolfFragment
import roundrecord.ScoreCardListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentElementsFragment
import app.slope.SlopeAdjustmentElevationFragment
import app.slope.SlopeAdjustmentFragment
import app.slope.SlopeAdjustmentListener
import slope.SlopeAdjustmentResultFragment
import app.slope.SlopeAdjustmentTrajectoryFragment
import slope.SlopeElementsListener
import app.slope.SlopeSheetHost
import slope.SlopeTrajectoryListener
import tasks.TaskCallback
import ui.ViewLazies
import util.ListenerHolder
import util.LocationUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GolfCourseActivity : BaseCreateAccountActivity(),
    OnMapReadyCallback, GoogleMap.OnMarkerClickListener, RecordRoundListener,
    ScoreCardListener, HoleRecordListener, BugListListener, CustomBugListener, BugReportListener,
    SlopeAdjustmentListener, ElevationFragmentListener, SlopeSheetHost, SlopeTrajectoryListener,
    SlopeElementsListener, CoroutineScope, MessageClient.OnMessageReceivedListener,
    DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener,
    AudioManager.OnAudioFocusChangeListener {

    lateinit var binding: GolfScreenBinding
    var roundState: HoleOverlayController? = null
    var locationTracker: GolfHoleMapController? = null
    lateinit var mMap: GoogleMap
    var recordRoundFragment: RecordRoundGolfFragment? = null
    var reportBugListFragment: ReportBugListFragment? = null
    var reportCustomBugFragment: ReportCustomBugFragment? = null
    var slopeAdjustmentFragment: SlopeAdjustmentFragment? = null
    /**
     * This counts location permission prompts; only the first two attempts ask anything.
     */
    var locationPermissionRequestCount = 0

    val sheetContainer = ViewLazies.lazyBinding(this, 1)
    val batteryView = ViewLazies.lazyView(this, 3)
    val titanBatteryView = ViewLazies.lazyView(this, 5)
    val bsReportBug = ViewLazies.lazyView(this, 6)
    val holeNumberText = ViewLazies.lazyView(this, 7)
    val btnGolfMoreOptions = ViewLazies.lazyView(this, 19)
    val speakerBatteryView = ViewLazies.lazyView(this, 24)
    val roundDateText = ViewLazies.lazyView(this, 26)
    val legendTextView = ViewLazies.lazyChild(this, 7)
    val tvSlopeValue = ViewLazies.lazyChild(this, 9)
    val ivSlopeSelected = ViewLazies.lazyChild(this, 17)
    val tvRefreshTheSlope = lazy(GolfCourseViewProvider(this, 9))
    val ivSlope = ViewLazies.lazyBinding(this, 4)
    val holeChangeButton = ViewLazies.lazyChild(this, 13)
    val speakerHelper = ViewLazies.lazyChild(this, 18)
    val courseRepository = ViewLazies.lazyChild(this, 25)
    val ivSpeakerActions = ViewLazies.lazyChild(this, 26)
    val slopeToggleLabelView = ViewLazies.lazyChild(this, 27)
    val makingTheTurnBottomSheet = ViewLazies.lazyChild(this, 28)
    val backDistanceText = ViewLazies.lazyChild(this, 29)
    val fragmentMapContainer = ViewLazies.lazyBinding(this, 0)
    val screenToggleButton = ViewLazies.lazyBinding(this, 2)
    val windAssistText = ViewLazies.lazyBinding(this, 5)
    val rlClubSelection = ViewLazies.lazyBinding(this, 6)
    val aceBatteryView = ViewLazies.lazyBinding(this, 7)
    val prefsHolder = ViewLazies.lazyChild(this, 16)
    val recyclerView = ViewLazies.lazyBinding(this, 11)
    val ivFlagIcon = ViewLazies.lazyBinding(this, 12)
    val ivSlopeFlag = ViewLazies.lazyBinding(this, 13)
    val distanceUnitText = ViewLazies.lazyBinding(this, 15)
    val tvSlopeValueLabel = ViewLazies.lazyBinding(this, 17)
    val loadingViewLazy = ViewLazies.lazyBinding(this, 18)
    val scoreViewLazy = ViewLazies.lazyBinding(this, 19)
    val holeViewLazy = ViewLazies.lazyBinding(this, 29)
    val settingsViewLazy = lazy(GolfCourseViewProvider(this, 4))
    val mapFragmentLazy = lazy(GolfCourseViewProvider(this, 19))
    val flagBadgeView = lazy(GolfCourseViewProvider(this, 3))
    val centerLabelText = ViewLazies.lazyBinding(this, 26)
    val defaultSlopeValue = ViewLazies.lazyBinding(this, 25)
    val flagDistanceText = ViewLazies.lazyChild(this, 12)
    val ivFlagWithDistance = lazy(GolfCourseViewProvider(this, 5))
    val windAssistViewLazy = lazy(GolfCourseViewProvider(this, 21))

    fun changeHole(holeIndex: Int, setLoader: Boolean) {
        if (roundViewModel.courseHoleMap == null) {
            return
        }
        (holeChangeButton.value as AppCompatImageView).isEnabled = false
        DelayUtils.runAfter(2000L, GolfCourseRunnable(this, 0))
        val holeNumber = holeNumberAt(holeIndex)
        val course = roundViewModel.courseHoleMap
        // A hole number above the course's hole count changes nothing. The hole change button has
        // already been disabled above and stays that way until the delayed task runs.
        if (course != null && course.getHoles().size >= holeNumber) {
            // The old hole number is captured before it is overwritten, because both the log line
            // and the analytics event report the move from it.
            val previousHoleNumber = roundViewModel.currentHoleNumber
            roundViewModel.currentHoleNumber = holeNumber
            val viewModel = roundViewModel
            val currentCourse = roundViewModel.courseHoleMap
            viewModel.holeLayout = currentCourse?.getHole(roundViewModel.currentHoleNumber)
            // The selected state is flipped on every hole change, except while the label is asking
            // the user to refresh the slope.
            if (distanceText.text != getString(R.string.refresh_slope)) {
                distanceText.isSelected = !distanceText.isSelected
            }
            if (appLevelData.isTitanConnected() || appLevelData.isR1Connected() ||
                appLevelData.isAceConnected() || appLevelData.isSpeakerConnected()
            ) {
                val request = io.nlopez.smartlocation.SmartLocation.with(this).location()
                request.oneFix()
                request.start(GolfCourseCallback(this, 6))
            }
            toggleSlopeButton()
            val newHoleNumber = roundViewModel.currentHoleNumber
            val location = roundViewModel.userLocation
            val locationDate = roundViewModel.userLocationDate
            Logger2.log(
                " Manual Hole Movement previousHoleNumber = $previousHoleNumber newHoleNumber = $newHoleNumber" +
                    " userLocation = $location dateWhenUserLocationFetched = $locationDate"
            )
            val currentHoleNumber = roundViewModel.currentHoleNumber
            var userLocation = roundViewModel.userLocation
            val dateWhenLocationFetched = roundViewModel.userLocationDate
            // The event is logged only for a real move. A previous hole number of 0 means no hole
            // was set yet, so the first assignment is not reported.
            if (previousHoleNumber != currentHoleNumber && previousHoleNumber != 0) {
                // Without a fix the event still carries coordinates, reported as "0.0 , 0.0". Read
                // that pair as "no location" rather than as a real position.
                if (userLocation == null) {
                    userLocation = Location("unknown location")
                    userLocation.latitude = 0.0
                    userLocation.longitude = 0.0
                }
                val coordinates = userLocation.latitude.toString() + " , " + userLocation.longitude
                AnalyticsTracker.logEvent(
                    "Manual Hole Movement",
                    "Current Hole",
                    previousHoleNumber.toString(),
                    "New Hole",
                    currentHoleNumber.toString(),
                    "userLocation",
                    coordinates,
                    "isLocationEnabled",
                    LocationUtils.isLocationEnabled(this).toString(),
                    "dateWhenLocationFetched",
                    dateWhenLocationFetched.toString()
                )
            }
            // When a wearable requested the round, only the hole info and marker check run here.
            // The map's target marker and course view are refreshed only on the phone-only path.
            if (roundViewModel.isWearRequested) {
                showWearHoleInfo()
                val markers = roundViewModel.getHoleMarkers()
                // A null or empty marker list both count as no data for this hole.
                if (markers == null || markers.isEmpty()) {
                    LazyUtils.showNoDataMessage(this, true)
                }
            } else {
                val state = roundState
                if (state != null) {
                    val marker = state.targetMarker
                    marker?.remove()
                }
                refreshCourseView(setLoader)
            }
            // The slope refresh is delayed by the same 2000 ms as the button re-enable.
            if (spHelper.isSlopeEnabled()) {
                DelayUtils.runAfter(2000L, GolfCourseRunnable(this, 1))
            }
        }
    }

    override fun onR1Disconnected(showMessage: Boolean) {
        super.onR1Disconnected(showMessage)
        com.bumptech.glide.e_2.f(this)
        toggleBatterySheet(show = false)
        toggleDistanceSheet(show = false)
        (speakerBatteryView.value as DeviceDistanceGolfScreenView).visibility = 8
        // The last hole is saved only while a hole is active; otherwise -1 records that there was
        // none.
        spHelper.prefs.putInt("r1_last_hole", if (roundState?.isHoleActive == true) roundViewModel.currentHoleNumber else -1)
    }

    fun onSlopeSettingChanged(isSlopeOn: Boolean) {
        if (isSlopeOn) {
            AnalyticsTracker.logEvent(
                "Slope Setting Updated",
                "Slope Selected State",
                "On"
            )
        } else {
            AnalyticsTracker.logEvent(
                "Slope Setting Updated",
                "Slope Selected State",
                "Off"
            )
            // Turning slope off clears queued speaker audio so a slope reading is not announced.
            if (appLevelData.isSpeakerConnected()) {
                SpeakerManager.removeAudioAndFixedDelay()
            }
        }
        // The slope button state is kept in step with the requested setting, so it is toggled only
        // when the two disagree.
        if (isSlopeOn != distanceText.isSelected) {
            toggleSlopeButton()
        }
        toggleSlopeSettingsSheet(z = false)
        // The choice is persisted after the settings sheet is closed, so the next round starts
        // with the same slope mode.
        spHelper.prefs.putBoolean("is_slope_on", isSlopeOn)
        // With a wearable, the target is recomputed at once so the watch reflects the new slope
        // mode.
        if (roundViewModel.isWearRequested) {
            val isOnHole =
                locationTracker?.isLocationOnHole(roundViewModel.userLocation)
            roundViewModel.updateTargetLocation(locationTracker?.targetLocation, isOnHole == true, false)
        }
        applyModeStyling()
        // Tee-box elevation takes priority. When it is present and passes the check, the flag
        // distance is updated if flag elevation is already known, and otherwise flag elevation is
        // fetched. Obrarix points are submitted only when tee-box elevation is missing or rejected.
        if (spHelper.isSlopeEnabled()) {
            if (roundViewModel.holeLayout?.teeBoxOneElevationMeters != null &&
                !z9.g_2.a(roundViewModel.holeLayout?.teeBoxOneElevationMeters)
            ) {
                updateElevationDisplay(isElevationChanged = false)
                if (roundViewModel.holeLayout?.flagMarkerLocationElevationMeters != null &&
                    !z9.g_2.a(roundViewModel.holeLayout?.flagMarkerLocationElevationMeters)
                ) {
                    updateFlagDistance()
                    return
                }
                roundViewModel.fetchFlagElevation()
                return
            }
            roundViewModel.submitObrarixPoints()
        }
    }

    override fun unregisterListeners() {
        ListenerHolder.getInstance().listener = null
    }

    fun registerWearListeners() {
        // With no cached wear message, the loader is started to obtain one. Otherwise the cached
        // message is reused and the wear link is treated as connected right away.
        if (appLevelData.getLastWearMessage() == null) {
            launch(Dispatchers.Default, block = CourseLoader(this, null) as suspend CoroutineScope.() -> Unit)
        } else {
            roundViewModel.lastMessageEvent = appLevelData.getLastWearMessage()
            roundViewModel.isWearConnected = true
        }
        // A failure while registering the Wearable listeners is printed and swallowed, so the
        // screen still opens without watch updates.
        try {
            val settings = GoogleApi.Settings.DEFAULT_SETTINGS
            Wearable.getDataClient(applicationContext).addListener(this)
            Wearable.getMessageClient(applicationContext).addListener(this)
            Wearable.getCapabilityClient(
                applicationContext
            ).addListener(this, Uri.parse("wear://"), CapabilityClient.FILTER_REACHABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any tag not listed falls back to the round recording fragment. A fragment that is null or
     * has no view yet is not animated.
     */
    fun slideInFragment(tag: String) {
        val fragment: Fragment? = when (tag) {
            "SlopeAdjustmentFragment" -> slopeAdjustmentFragment
            "ReportBugListFragment" -> reportBugListFragment
            "ReportCustomBugFragment" -> reportCustomBugFragment
            else -> recordRoundFragment
        }
        val slideInAnim = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_left)
        fragment?.let {
            it.view?.startAnimation(slideInAnim)
        }
    }

    /**
     * Pop-up types start at 1, so 0 throws and each branch below is keyed on popUpType - 1. A type
     * above 4 matches no branch and leaves the pop-up visible at its previous position.
     */
    fun positionPopUp(popUpType: Int, marker: Marker?) {
        rootLayout.visibility = 0
        // Pop-up types are numbered from 1
        if (popUpType == 0) {
            throw NullPointerException()
        }
        when (popUpType - 1) {
            0 -> {
                // The pop-up sits 5dp left of the bottom panel and 2dp below its lower edge.
                popUpMessage.x =
                    bottomPanel.x - resources.getDimension(R.dimen.space_5dp).toInt()
                popUpMessage.y =
                    bottomPanel.y + resources.getDimension(R.dimen.space_2dp).toInt() + bottomPanel.height
            }
            1 -> {
                popUpMessage.x = distanceText.x
                popUpMessage.y =
                    distanceText.y + resources.getDimension(R.dimen.space_2dp).toInt() + distanceText.height
            }
            2 -> {
                Logger2.trace()
                popUpMessage.x =
                    (windAssistViewLazy.value as WindAssistView).x + resources.getDimension(R.dimen.space_16dp).toInt()
                popUpMessage.y =
                    (windAssistViewLazy.value as WindAssistView).y + resources.getDimension(R.dimen.space_45dp).toInt()
            }
            // The pop-up is anchored to the marker's screen point, shifted left by its own width
            // minus 30dp and raised 50dp. For example, a marker at (500, 800) and a 200px-wide
            // pop-up at density 1 gives (330, 750).
            3 -> {
                val position = mMap.projection.toScreenLocation(marker?.position) as Point
                popUpMessage.x = position.x.toFloat() - popUpMessage.width + resources.getDimension(
                    R.dimen.space_30dp
                ).toInt()
                popUpMessage.y =
                    position.y.toFloat() - resources.getDimension(R.dimen.space_50dp).toInt()
            }
        }
    }

    fun checkLocationPermission() {
        // Nothing runs before the map exists, including the home message to the wearable.
        if (::mMap.isInitialized) {
            GolfCourseUtils.sendMessageToWearable(this, GolfCourseUtils.buildHomeKey(this), false)
            if (PermissionHelper.hasLocationPermission(this)) {
                onLocationGranted()
            } else {
                // The system permission request is made once. The second denial shows the
                // explanatory dialog instead. After that the count is 2 and the user is not asked
                // again in this activity.
                if (locationPermissionRequestCount < 1) {
                    locationPermissionRequestCount++
                    PermissionHelper.requestLocationPermission(this)
                } else if (locationPermissionRequestCount == 1) {
                    locationPermissionRequestCount++
                    PermissionHelper.showPermissionDialogWithDefaults(
                        this,
                        getString(R.string.grant_permission_location),
                        null,
                        12
                    )
                }
            }
        }
    }

    /**
     * The refresh label and the selected icon are mutually exclusive. The icon shows only when a
     * slope device is connected and slope mode is active.
     */
    fun updateSlopeVisibility() {
        if (!spHelper.isSlopeEnabled()) {
            (ivSlope.value as RelativeLayout).visibility = 8
        } else {
            (ivSlope.value as RelativeLayout).visibility = 0
            if (appLevelData.isSlopeDeviceConnected()) {
                if (!AnalyticsTracker.isSlopeModeActive(appLevelData)) {
                    (ivSlopeSelected.value as AppCompatImageView).visibility = 8
                    (tvRefreshTheSlope.value as AppCompatTextView).visibility = 0
                } else {
                    (ivSlopeSelected.value as AppCompatImageView).visibility = 0
                    (tvRefreshTheSlope.value as AppCompatTextView).visibility = 8
                }
            } else {
                (ivSlopeSelected.value as AppCompatImageView).visibility = 8
                (tvRefreshTheSlope.value as AppCompatTextView).visibility = 0
            }
        }
    }

    override fun setTitanBatteryLevel(level: Int) {
        super.setTitanBatteryLevel(level)
        // The lazily found view may be absent from this layout, so the level is set only when it
        // exists. The low-battery check runs either way.
        if ((titanBatteryView.value as BatteryPercentageView?) != null) {
            (titanBatteryView.value as BatteryPercentageView).setBatteryLevel(level)
        }
        showLowBatteryWarning(DeviceType.TITAN_RANGEFINDER, level)
    }

    fun removeOverlayFragments() {
        if (!supportFragmentManager.C) {
            // The overlay fragments are those hosting the round, scorecard, bug report and slope
            // adjustment sheets. Each matching fragment is removed in its own transaction.
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is RecordRoundScoreCardGolfFragment || fragment is RecordHoleGolfFragment ||
                    fragment is RecordRoundGolfFragment || fragment is ReportBugListFragment ||
                    fragment is ReportCustomBugFragment || fragment is SlopeAdjustmentFragment ||
                    fragment is SlopeAdjustmentTrajectoryFragment || fragment is SlopeAdjustmentElevationFragment ||
                    fragment is SlopeAdjustmentElementsFragment || fragment is SlopeAdjustmentResultFragment
                ) {
                    // The condition is re-checked for every fragment, because a committed
                    // transaction can change it during the loop.
                    if (!supportFragmentManager.C) {
                        val fragmentManager = supportFragmentManager
                        val transaction = androidx.fragment.app.a_2(fragmentManager)
                        transaction.j(fragment)
                        transaction.d(false)
                    }
                }
            }
        }
    }

    override fun onTitanConnected(deviceAddress: String, showMessage: Boolean) {
        super.onTitanConnected(deviceAddress, showMessage)
        roundViewModel.isCourseLoaded = true
        // Unlike on disconnect, nothing is written when no hole is active, so an earlier saved
        // value stays in place.
        if (roundState?.isHoleActive == true) {
            spHelper.prefs.putInt("titan_last_hole", roundViewModel.currentHoleNumber)
        }
        com.bumptech.glide.e_2.f(this)
        showDashedPlaceholders()
        GolfCourseUtils.sendMessageToWearable(this, GolfCourseUtils.buildHomeKey(this), false)
    }

    fun submitBugReport(bug: Bug) {
        val viewModel = roundViewModel
        val location = roundViewModel.userLocation
        val data = roundViewModel.getCourseData()
        // The loading state is raised before the upload starts. The success and failure callbacks
        // passed below are what end it.
        viewModel.isLoading.value = true
        val onSuccess = TaskCallback(4, viewModel, bug)
        val onFailure = ViewModelCallback(viewModel, 11)
        val repository = viewModel.bugRepository
        val bugToUpload = bug.getBugToUpload(repository.currentUser, location, data)
        // The bug is stored as a new document in the "bugs" collection. Its upload form carries
        // the current user, the last known location and the course data.
        repository.firestore.collection("bugs").add(bugToUpload).addOnCompleteListener(TaskListenerAdapter(onSuccess, onFailure, 3))
    }

    override fun onTitanDisconnected(showMessage: Boolean) {
        super.onTitanDisconnected(showMessage)
        com.bumptech.glide.e_2.f(this)
        // This uses the same rule as the R1 disconnect: the current hole if one is active, else
        // -1.
        spHelper.prefs.putInt("titan_last_hole", if (roundState?.isHoleActive == true) roundViewModel.currentHoleNumber else -1)
        GolfCourseUtils.sendMessageToWearable(this, GolfCourseUtils.buildHomeKey(this), false)
    }

    fun refreshClubSelection() {
        roundViewModel.loadClubs()
        clubSelectionView.setDistanceUnit(userPreferences.getDistanceUnit())
        clubSelectionView.setShowClubList(roundViewModel.clubRows)
        clubSelectionView.refresh()
    }

    /**
     * RecordRound, ReportBug and SlopeAdjustment share the single isSheetOpen flag. Their overlay
     * fragments are removed only while that flag is still set, so a second dismissal does no extra
     * work. Other sheet types clear only their own flag, and unlisted types change nothing.
     */
    override fun onBottomSheetDismissed(bottomSheetType: BottomSheetType) {
        if (bottomSheetType != BottomSheetType.RecordRound && bottomSheetType != BottomSheetType.ReportBug
            && bottomSheetType != BottomSheetType.SlopeAdjustment
        ) {
            if (bottomSheetType == BottomSheetType.ClubSelection) {
                roundViewModel.isClubSelectionOpen = false
            } else if (bottomSheetType == BottomSheetType.SlopeElevation) {
                roundViewModel.isSlopeElevationOpen = false
            } else if (bottomSheetType == BottomSheetType.WindAssistView) {
                roundViewModel.isWindAssistOpen = false
            } else if (bottomSheetType == BottomSheetType.BatteryLowView) {
                roundViewModel.isBatteryLowOpen = false
            }
        } else if (roundViewModel.isSheetOpen) {
            roundViewModel.isSheetOpen = false
            removeOverlayFragments()
            LazyUtils.hideKeyboard(this)
        }
    }

}
