package com.selrenix.precisionpro.presentation.golfCourse

import analytics.AnalyticsTracker
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseCreateAccountActivity
import app.club.ActivityViewSupplier
import app.crash.PreferenceStore
import app.golf.course.HoleSelection
import app.golf.overlay.GolfHoleMapController
import app.golf.overlay.HoleOverlayController
import app.golf.overlay.MainThread
import app.golf.overlay.PermissionHelper
import app.golfcourse.delegates.CalendarHost
import app.golfcourse.delegates.GolfCourseDelegate
import app.golfcourse.delegates.HideProgressEvent
import app.golfcourse.providers.BottomSheetStateListener
import app.golfcourse.providers.DateTimeSetListener
import app.golfcourse.providers.GolfCourseListener
import app.receiver.ActionReceiver
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentListener
import app.slope.SlopeSheetHost
import app.slope.SlopeSheetListener
import app.ui.binding.ReflectiveCallHolder
import appstate.AppContextHolder
import bindings.scheduleCourseLoad
import bindings.scheduleCourseSave
import bindings.scheduleHoleSync
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.Wearable
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.helpers.script.ScriptHelper
import com.selrenix.precisionpro.presentation.home.HomeActivity
import com.selrenix.precisionpro.views.ClubSelectionView
import com.selrenix.precisionpro.views.GolfClubShotView
import kotlinx.coroutines.CoroutineScope
import kotlin.math.roundToInt
import speech.SpeechHolder

class GolfCourseActivity : BaseCreateAccountActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    DateTimeSetListener, BottomSheetStateListener, GolfCourseListener,
    GolfCourseDelegate, HideProgressEvent, CalendarHost, SlopeSheetHost, SlopeSheetListener,
    ElevationFragmentListener, ElementsFragmentListener,
    SlopeAdjustmentListener, CoroutineScope, MessageClient.OnMessageReceivedListener,
    DataClient.OnDataChangedListener, CapabilityClient.OnCapabilityChangedListener,
    AudioManager.OnAudioFocusChangeListener {
    // region Lazy Bindings
    private val constraintLayoutLazy: Lazy<Any> = scheduleHoleSync(17)
    private val clubSelectionLazy: Lazy<Any> = scheduleHoleSync(19)
    private val mapView: Lazy<Any> = scheduleHoleSync(22)
    private val golfClubShotLazy: Lazy<Any> = scheduleHoleSync(25)
    private val bottomSheetViewLazy: Lazy<Any> = scheduleHoleSync(26)
    private val statusViewLazy: Lazy<Any> = scheduleCourseLoad(7)
    private val mapOverlayLazy: Lazy<Any> = scheduleCourseLoad(6)
    private val toolbarLazy: Lazy<Any> = scheduleCourseLoad(2)
    private val gpsView: Lazy<Any> = scheduleCourseLoad(10)
    private val courseRepository: Lazy<Any> = scheduleCourseSave(4)
    private val distanceText: Lazy<Any> = scheduleCourseLoad(13)
    private val backDistanceView: Lazy<Any> = scheduleCourseLoad(14)
    private val tvFrontDistance: Lazy<Any> = scheduleCourseLoad(19)
    private val elevationText: Lazy<Any> = scheduleCourseLoad(21)
    private val frontDistanceText: Lazy<Any> = scheduleCourseLoad(23)
    private val centerDistanceText: Lazy<Any> = scheduleCourseLoad(24)
    private val backDistanceText: Lazy<Any> = scheduleCourseLoad(26)
    private val flagLabelLazy: Lazy<Any> = scheduleCourseLoad(29)
    private val rootLayout: Lazy<Any> = scheduleCourseSave(5)
    private val distanceLabelLazy: Lazy<Any> = scheduleCourseSave(12)
    private val distanceUnitLazy: Lazy<Any> = scheduleCourseSave(13)
    private val loadingViewLazy: Lazy<Any> = scheduleCourseSave(17)
    private val scoreViewLazy: Lazy<Any> = scheduleCourseSave(18)
    private val holeLabelText: Lazy<Any> = scheduleCourseSave(22)
    private val holeViewLazy: Lazy<Any> = scheduleCourseSave(19)
    private val elevationValueLazy: Lazy<Any> = scheduleCourseSave(28)
    private val frontLabelLazy: Lazy<Any> = lazy(ActivityViewSupplier(this, 2))
    private val centerLabelLazy: Lazy<Any> = lazy(ActivityViewSupplier(this, 3))
    private val menuButton: Lazy<Any> = scheduleCourseSave(3)
    private val backLabelText: Lazy<Any> = scheduleCourseSave(23)
    private val defaultSlopeValue: Lazy<Any> = scheduleCourseSave(26)
    private val flagDistanceText: Lazy<Any> = scheduleCourseSave(25)
    private val slopeValueText: Lazy<Any> = lazy(ActivityViewSupplier(this, 10))
    private val slopeUnitText: Lazy<Any> = lazy(ActivityViewSupplier(this, 13))

    private val courseMappingHolder: ReflectiveCallHolder
// endregion

    private var roundState: HoleOverlayController? = null
    private var locationTracker: GolfHoleMapController? = null
    private lateinit var mMap: GoogleMap
    private var pendingStatus = 0
    private var pendingOperationType = 0

    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.trackLifecycle(
            localClassName,
            "Lifecycle State",
            "onDestroy"
        )

        val scriptHelper = ScriptHelper
        scriptHelper.clearClubData()

        // The shared app context is reset only when a round is active.
        if (appLevelData.isRoundActive()) {
            AppContextHolder.reset()
            AppContextHolder.lastScreen = ""
            AppContextHolder.track("HOLE")
        }

        // Location updates are stopped by sending the stop action to the service rather than by
        // calling stopService.
        val stopIntent = Intent(this, LocationService::class.java)
        stopIntent.action = "ACTION_STOP_LOCATION_UPDATES_SERVICE"
        startService(stopIntent)
        // locationReceiver is lateinit, so it must have been assigned before onDestroy, or reading
        // it throws.
        val broadcastMgr = LocalBroadcastManager.getInstance(this)
        broadcastMgr.unregisterReceiver(locationReceiver)
    }

    override fun onPause() {
        super.onPause()
        // A failure while removing any Wearable listener is only printed, so onPause always
        // completes. A throw from the first removal skips the remaining ones.
        try {
            Wearable.getDataClient(applicationContext).removeListener(this)
            Wearable.getMessageClient(applicationContext).removeListener(this)
            Wearable.getCapabilityClient(applicationContext).removeListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        AnalyticsTracker.trackLifecycle(
            localClassName,
            "Lifecycle State",
            "onRequestPermissionsResult"
        )
        // The result is not checked against requestCode. The current location permission alone
        // decides whether the service starts or showLocation(null) runs.
        if (PermissionHelper.hasLocationPermission(this)) {
            startLocationService()
        } else {
            showLocation(null)
        }
    }

    private lateinit var locationReceiver: ActionReceiver
    private var mapCameraInitialized = false
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackResume(applicationContext)
        bindRoundDisplay()
        refreshScore()

        // The flag is cleared before the request opens, so the request opens on one resume only
        // and not on later ones. While the round has not started, the flag stays at 5 and is
        // checked again on the next resume.
        if (pendingOperationType == 5 && appLevelData.isRoundStarted) {
            pendingOperationType = 0 // clear flag
            courseMappingHolder.openCourseMappingRequest(this)
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsTracker.trackLifecycle(
            localClassName,
            "Lifecycle State",
            "onStop"
        )

        // The engine is stopped, then shut down, and the shared reference is cleared so it does
        // not keep a shut-down instance.
        val speechRef = SpeechHolder.tts
        if (speechRef != null) {
            speechRef.stop()
            speechRef.shutdown()
            SpeechHolder.tts = null
        }

        // The continue-round notification is posted only when the view model reports no location
        // permission.
        if (!roundViewModel.hasLocationPermission) {
            val title = getString(
                R.string.golf_playing_round_notification_title,
                roundViewModel.courseData.courseName
            )
            val message = getString(R.string.continue_your_round)
            AnalyticsTracker.showNotification(
                applicationContext,
                title,
                message,
                Intent(this, HomeActivity::class.java),
                1
            )
        }

        // Allow the R1 and Titan charging sheets to show again
        (spHelper3.prefs as PreferenceStore).putBoolean("should_show_charge_r1_bottom_sheet", true)
        (spHelper3.prefs as PreferenceStore).putBoolean("should_show_charge_titan_bottom_sheet", true)

        val mediaPlayerInstance = roundViewModel.mediaPlayer
        // Only a player that is currently playing is paused, stopped and released. A player that
        // is not playing stays in roundViewModel.mediaPlayer.
        if (mediaPlayerInstance?.isPlaying == true) {
            mediaPlayerInstance.pause()
            mediaPlayerInstance.stop()
            mediaPlayerInstance.release()
            roundViewModel.mediaPlayer = null
        }
    }

    /**
     * The cast throws ClassCastException if the bound view is not a ConstraintLayout. The other
     * typed accessors below behave the same way.
     */
    fun constraintLayout(): ConstraintLayout {
        return constraintLayoutLazy.value as ConstraintLayout
    }

    /**
     * The value and unit of the slope reading always share one color: green when showGreen is
     * true, red otherwise.
     */
    fun updateTextColor(showGreen: Boolean) {
        if (showGreen) {
            (slopeValueText.value as AppCompatTextView).setTextColor(getColor(R.color.color_mineral_green_text))
            (slopeUnitText.value as AppCompatTextView).setTextColor(getColor(R.color.color_mineral_green_text))
        } else {
            (slopeValueText.value as AppCompatTextView).setTextColor(getColor(R.color.colorRed))
            (slopeUnitText.value as AppCompatTextView).setTextColor(getColor(R.color.colorRed))
        }
    }

    fun clubSelectionView(): ClubSelectionView {
        return clubSelectionLazy.value as ClubSelectionView
    }

    /**
     * Nothing changes while holeLayout is null. Distances are rounded for display, so 152.6 shows
     * as 153, but the unrounded front distance is kept in roundViewModel.
     */
    fun updateDistances(isForHoleNew: Boolean, showClubSelectionView: Boolean) {
        if (roundViewModel.holeLayout != null) {
            val liveLocation = roundState?.updateUserLocation(roundViewModel.userLocation)
            // The triple comes back as center, front, back, and the labels below rely on that
            // order.
            val (centerDistance, frontDistance, backDistance) =
                roundViewModel.calculateGreenDistances(liveLocation)

            windValueText.text = centerDistance.roundToInt().toString()
            frontLabelText.text = frontDistance.roundToInt().toString()
            distanceLabelText.text = backDistance.roundToInt().toString()
            roundViewModel.frontDistance = frontDistance
            // On a new hole with slope on, the slope fields show a double dash and a green update
            // is sent. Otherwise the elevation display is refreshed.
            if (isForHoleNew) {
                if (spHelper3.isSlopeOn()) {
                    elevationValueText.text = getString(R.string.double_dash)
                    centerLabelText.text = getString(R.string.double_dash)
                    distanceUnitText.text = getString(R.string.double_dash)

                }
                sendGreenUpdate(showClubSelectionView, centerDistance.roundToInt(), frontDistance.roundToInt(),
                    backDistance.roundToInt(), roundViewModel.currentHoleNumber)


            } else {

                updateElevationDisplay(showClubSelectionView)
            }
        }
    }


    /**
     * The course name goes to the service as the GOLF_COURSE_TITLE extra.
     */
    fun startLocationService() {
        val loc = Intent(this, LocationService::class.java)
        loc.action = "ACTION_START_LOCATION_UPDATES_SERVICE"
        loc.putExtra("GOLF_COURSE_TITLE", roundViewModel.courseData.courseName)
        startService(loc)

    }

    fun updateFlagLabel(isForHoleNew: Boolean) {
        val locationForElevation = roundState?.updateUserLocation(roundViewModel.userLocation)

        // The menu button is visible only when the hole has a flag marker location, and is hidden
        // otherwise.
        if (roundViewModel.holeLayout != null && roundViewModel.holeLayout?.flagMarkerLocation != null) {

            val elevation = roundViewModel.getFlagDistance(locationForElevation)
            (backLabelText.value as AppCompatTextView).text = elevation.roundToInt().toString()


            (flagDistanceText.value as AppCompatTextView).text = getString(R.string.double_dash)

            (menuButton.value as RelativeLayout).visibility = View.VISIBLE


            if (isForHoleNew) {
                if (spHelper3.isSlopeOn()) {
                    (flagDistanceText.value as AppCompatTextView).text = getString(R.string.double_dash)
                }
            } else {
                updateFlagDistance()
            }

        } else {
            (menuButton.value as RelativeLayout).visibility = View.GONE

        }
    }

    fun golfClubShotView(): GolfClubShotView {
        return golfClubShotLazy.value as GolfClubShotView
    }


    /**
     * mMap is lateinit and must be assigned before this is called, or reading it throws.
     */
    fun updateMapOverlays() {
        mMap.clear()
        roundState?.let { it.middleMarkerOptions = null }
        // With no user location, only the hole layout goes to the tracker. With a location, the
        // location and hole are set together.
        if (roundViewModel.userLocation == null) {
            val hole = roundViewModel.holeLayout
            if (hole != null) {
                locationTracker?.holeInfo = hole
            }
        } else {
            val locationForElevation = roundViewModel.userLocation
            if (locationForElevation != null) {
                val hole = roundViewModel.holeLayout
                if (hole != null) {
                    locationTracker?.setHoleAndLocation(locationForElevation, hole)
                }
            }
        }
        // Camera sizing uses the map container's current height and width and runs only on the
        // first overlay update. fitCameraToHole still runs every time.
        if (!mapCameraInitialized) {
            locationTracker?.setHoleIndex(fragmentMapContainer.height, fragmentMapContainer.width)
            mapCameraInitialized = true
        }

        locationTracker?.fitCameraToHole()
        roundViewModel.hideHoleMarkers()
        // The follow-up step is posted to the main thread and runs splitTimeoutMs later, after the
        // markers have been hidden.
        MainThread.postDelayed(
            roundViewModel.splitTimeoutMs,
            ActivityViewSupplier(this, 16)
        )

    }

    /**
     * Maps the zero-based hole index to the hole number shown. A back-nine round starts at hole
     * 10, so index 0 gives 10 and index 8 gives 18. Full-18, front-nine and any other hole type
     * add 1, so index 0 gives 1.
     */
    fun adjustHoleNumber(currentHoleNumber: Int): Int {
        return when (roundViewModel.courseData.holeType) {
            HoleSelection.SEL_HOLE18.value,
            HoleSelection.SEL_FRONT9.value -> currentHoleNumber + 1

            HoleSelection.SEL_BACK9.value -> currentHoleNumber + 10

            else -> currentHoleNumber + 1
        }
    }


}
