package com.selrenix.precisionpro.presentation.golfCourse

import android.media.AudioManager
import android.os.RemoteException
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import aboutus.ViewModelStoreProvider
import analytics.AnalyticsTracker
import base.ActivityDelegate
import app.base.BaseCreateAccountActivity
import app.ui.binding.DeviceStatusBinding
import app.ui.binding.GolfScreenBinding
import app.ui.binding.ReflectiveCallHolder
import club.GolfCourseTask
import app.club.GolfCourseUtils
import app.club.GolfRoundViewModel
import kotlinx.coroutines.MainScope
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.helpers.TopSheetBehavior
import com.selrenix.precisionpro.views.DeviceDistanceGolfScreenView

import app.receiver.t_2
import java.util.Objects
import logging.Logger2
import overlay.Delays
import app.golf.overlay.FirebaseLocationLogger
import app.golf.overlay.GolfHoleMapController
import app.golf.overlay.HoleOverlayController
import app.golfcourse.providers.RecordHoleGolfFragment
import recording.RecordHoleListener
import app.golfcourse.providers.RecordRoundGolfFragment
import recording.RecordRoundListener
import app.golfcourse.providers.RecordRoundScoreCardGolfFragment
import recording.RecordSheetListener
import app.golfcourse.delegates.ReportBugListFragment
import reportbug.ReportBugListener
import app.golfcourse.delegates.ReportCustomBugFragment
import reportbug.ReportCustomBugListener
import app.golfcourse.delegates.ThankYouBugFragment
import reportbug.ThankYouListener
import services.ServiceManager
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentFragment
import app.slope.SlopeAdjustmentListener
import app.slope.SlopeSheetHost
import slope.SlopeSheetListener
import app.clubs.LazyUtils
import kotlinx.coroutines.CoroutineScope

class GolfCourseActivity : BaseCreateAccountActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, RecordRoundListener, RecordHoleListener,
    RecordSheetListener, ReportBugListener, ReportCustomBugListener,
    ThankYouListener, SlopeSheetHost, SlopeSheetListener, ElevationFragmentListener,
    ElementsFragmentListener, SlopeAdjustmentListener, CoroutineScope,
    MessageClient.OnMessageReceivedListener, DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener, AudioManager.OnAudioFocusChangeListener {

    @JvmField
    var appCompatHelper: t_2? = null

    // Set once the map controller has received the range layout size
    @JvmField
    var isRangeBoundsSet: Boolean = false

    @JvmField
    var binding: GolfScreenBinding? = null

    // Hole map controller for draggable markers
    @JvmField
    var holeMapController: GolfHoleMapController? = null

    @JvmField
    var holeOverlayController: HoleOverlayController? = null

    @JvmField
    var serviceManager: ServiceManager? = null

    @JvmField
    var activityDelegate: ActivityDelegate? = null

    /**
     * Reading this before the map is assigned throws UninitializedPropertyAccessException, so
     * refreshCourseView must not run before the map is ready.
     */
    lateinit var mMap: GoogleMap

    @JvmField
    var scoreCardFragment: RecordRoundScoreCardGolfFragment? = null

    @JvmField
    var recordRoundFragment: RecordRoundGolfFragment? = null

    @JvmField
    var recordHoleFragment: RecordHoleGolfFragment? = null

    @JvmField
    var reportBugListFragment: ReportBugListFragment? = null

    @JvmField
    var reportCustomBugFragment: ReportCustomBugFragment? = null

    @JvmField
    var thankYouBugFragment: ThankYouBugFragment? = null

    @JvmField
    var slopeAdjustmentFragment: SlopeAdjustmentFragment? = null

    @JvmField
    var lastLocalCommandTime: Long = 0

    @JvmField
    var totalScoreCard: Int = 0

    @JvmField
    var totalPar: Int = 0

    @JvmField
    val coroutineScope = MainScope()

    /**
     * Each lazy resolves its target from the index passed to the helper, not from the field name.
     * Changing a number changes what is resolved, while renaming a field does not.
     */
    @JvmField
    val deviceStatusBindingLazy = LazyUtils.bindingLazy(this, 1)
    @JvmField
    val viewLazy0 = LazyUtils.viewLazy(this, 0)
    @JvmField
    val viewLazy1 = LazyUtils.viewLazy(this, 1)
    @JvmField
    val viewLazy4 = LazyUtils.viewLazy(this, 4)
    @JvmField
    val viewLazy2 = LazyUtils.viewLazy(this, 2)
    @JvmField
    val viewLazy3 = LazyUtils.viewLazy(this, 3)
    @JvmField
    val viewLazy5 = LazyUtils.viewLazy(this, 5)
    @JvmField
    val viewLazy6 = LazyUtils.viewLazy(this, 6)
    @JvmField
    val viewLazy7 = LazyUtils.viewLazy(this, 7)
    @JvmField
    val viewLazy8 = LazyUtils.viewLazy(this, 8)
    @JvmField
    val viewLazy9 = LazyUtils.viewLazy(this, 9)
    @JvmField
    val viewLazy10 = LazyUtils.viewLazy(this, 10)
    @JvmField
    val viewLazy11 = LazyUtils.viewLazy(this, 11)
    @JvmField
    val viewLazy12 = LazyUtils.viewLazy(this, 12)
    @JvmField
    val viewLazy13 = LazyUtils.viewLazy(this, 13)
    @JvmField
    val viewLazy14 = LazyUtils.viewLazy(this, 14)
    @JvmField
    val viewLazy15 = LazyUtils.viewLazy(this, 15)
    @JvmField
    val viewLazy16 = LazyUtils.viewLazy(this, 16)
    @JvmField
    val viewLazy17 = LazyUtils.viewLazy(this, 17)
    @JvmField
    val clSpeakerRemoteActionsLazy = LazyUtils.viewLazy(this, 18)
    @JvmField
    val viewLazy19 = LazyUtils.viewLazy(this, 19)
    @JvmField
    val viewLazy20 = LazyUtils.viewLazy(this, 20)
    @JvmField
    val viewLazy21 = LazyUtils.viewLazy(this, 21)
    @JvmField
    val viewLazy22 = LazyUtils.viewLazy(this, 22)
    @JvmField
    val viewLazy23 = LazyUtils.viewLazy(this, 23)
    @JvmField
    val deviceDistanceViewLazy = LazyUtils.viewLazy(this, 24)
    @JvmField
    val viewLazy25 = LazyUtils.viewLazy(this, 25)
    @JvmField
    val viewLazy26 = LazyUtils.viewLazy(this, 26)
    @JvmField
    val childViewLazy7 = LazyUtils.childViewLazy(this, 7)
    @JvmField
    val childViewLazy6 = LazyUtils.childViewLazy(this, 6)
    @JvmField
    val childViewLazy2 = LazyUtils.childViewLazy(this, 2)
    @JvmField
    val childViewLazy3 = LazyUtils.childViewLazy(this, 3)
    @JvmField
    val childViewLazy4 = LazyUtils.childViewLazy(this, 4)
    @JvmField
    val childViewLazy5 = LazyUtils.childViewLazy(this, 5)
    @JvmField
    val childViewLazy8 = LazyUtils.childViewLazy(this, 8)
    @JvmField
    val childViewLazy10 = LazyUtils.childViewLazy(this, 10)
    @JvmField
    val childViewLazy9 = LazyUtils.childViewLazy(this, 9)
    @JvmField
    val childViewLazy17 = LazyUtils.childViewLazy(this, 17)
    @JvmField
    val valueLazy9 = LazyUtils.lazyOf(GolfCourseTask(this, 9))
    @JvmField
    val bindingLazy4 = LazyUtils.bindingLazy(this, 4)
    @JvmField
    val childViewLazy13 = LazyUtils.childViewLazy(this, 13)
    @JvmField
    val childViewLazy14 = LazyUtils.childViewLazy(this, 14)
    @JvmField
    val childViewLazy15 = LazyUtils.childViewLazy(this, 15)
    @JvmField
    val childViewLazy18 = LazyUtils.childViewLazy(this, 18)
    @JvmField
    val childViewLazy19 = LazyUtils.childViewLazy(this, 19)
    @JvmField
    val childViewLazy21 = LazyUtils.childViewLazy(this, 21)
    @JvmField
    val childViewLazy23 = LazyUtils.childViewLazy(this, 23)
    @JvmField
    val childViewLazy24 = LazyUtils.childViewLazy(this, 24)
    @JvmField
    val childViewLazy25 = LazyUtils.childViewLazy(this, 25)
    @JvmField
    val childViewLazy26 = LazyUtils.childViewLazy(this, 26)
    @JvmField
    val childViewLazy27 = LazyUtils.childViewLazy(this, 27)
    @JvmField
    val topSheetContainerLazy = LazyUtils.childViewLazy(this, 28)
    @JvmField
    val childViewLazy29 = LazyUtils.childViewLazy(this, 29)
    @JvmField
    val bindingLazy0 = LazyUtils.bindingLazy(this, 0)
    @JvmField
    val bindingLazy2 = LazyUtils.bindingLazy(this, 2)
    @JvmField
    val bindingLazy5 = LazyUtils.bindingLazy(this, 5)
    @JvmField
    val bindingLazy6 = LazyUtils.bindingLazy(this, 6)
    @JvmField
    val bindingLazy7 = LazyUtils.bindingLazy(this, 7)
    @JvmField
    val childViewLazy16 = LazyUtils.childViewLazy(this, 16)
    @JvmField
    val bindingLazy11 = LazyUtils.bindingLazy(this, 11)
    @JvmField
    val bindingLazy12 = LazyUtils.bindingLazy(this, 12)
    @JvmField
    val bindingLazy13 = LazyUtils.bindingLazy(this, 13)
    @JvmField
    val bindingLazy15 = LazyUtils.bindingLazy(this, 15)
    @JvmField
    val bindingLazy16 = LazyUtils.bindingLazy(this, 16)
    @JvmField
    val bindingLazy17 = LazyUtils.bindingLazy(this, 17)
    @JvmField
    val bindingLazy18 = LazyUtils.bindingLazy(this, 18)
    @JvmField
    val bindingLazy22 = LazyUtils.bindingLazy(this, 22)
    @JvmField
    val bindingLazy19 = LazyUtils.bindingLazy(this, 19)
    @JvmField
    val bindingLazy20 = LazyUtils.bindingLazy(this, 20)
    @JvmField
    val bindingLazy27 = LazyUtils.bindingLazy(this, 27)
    @JvmField
    val bindingLazy29 = LazyUtils.bindingLazy(this, 29)
    @JvmField
    val valueLazy4 = LazyUtils.lazyOf(GolfCourseTask(this, 4))
    @JvmField
    val bindingLazy14 = LazyUtils.bindingLazy(this, 14)
    @JvmField
    val valueLazy19 = LazyUtils.lazyOf(GolfCourseTask(this, 19))
    @JvmField
    val bindingLazy28 = LazyUtils.bindingLazy(this, 28)
    @JvmField
    val valueLazy0 = LazyUtils.lazyOf(GolfCourseTask(this, 0))
    @JvmField
    val valueLazy1 = LazyUtils.lazyOf(GolfCourseTask(this, 1))
    @JvmField
    val valueLazy2 = LazyUtils.lazyOf(GolfCourseTask(this, 2))
    @JvmField
    val valueLazy3 = LazyUtils.lazyOf(GolfCourseTask(this, 3))
    @JvmField
    val bindingLazy3 = LazyUtils.bindingLazy(this, 3)
    @JvmField
    val bindingLazy23 = LazyUtils.bindingLazy(this, 23)
    @JvmField
    val bindingLazy26 = LazyUtils.bindingLazy(this, 26)
    @JvmField
    val bindingLazy25 = LazyUtils.bindingLazy(this, 25)
    @JvmField
    val childViewLazy12 = LazyUtils.childViewLazy(this, 12)
    @JvmField
    val valueLazy5 = LazyUtils.lazyOf(GolfCourseTask(this, 5))
    @JvmField
    val valueLazy7 = LazyUtils.lazyOf(GolfCourseTask(this, 7))
    @JvmField
    val valueLazy8 = LazyUtils.lazyOf(GolfCourseTask(this, 8))
    @JvmField
    val valueLazy10 = LazyUtils.lazyOf(GolfCourseTask(this, 10))
    @JvmField
    val valueLazy13 = LazyUtils.lazyOf(GolfCourseTask(this, 13))
    @JvmField
    val valueLazy11 = LazyUtils.lazyOf(GolfCourseTask(this, 11))
    @JvmField
    val valueLazy12 = LazyUtils.lazyOf(GolfCourseTask(this, 12))
    @JvmField
    val valueLazy14 = LazyUtils.lazyOf(GolfCourseTask(this, 14))
    @JvmField
    val valueLazy15 = LazyUtils.lazyOf(GolfCourseTask(this, 15))
    @JvmField
    val valueLazy20 = LazyUtils.lazyOf(GolfCourseTask(this, 20))
    @JvmField
    val valueLazy21 = LazyUtils.lazyOf(GolfCourseTask(this, 21))
    @JvmField
    val childViewLazy20 = LazyUtils.childViewLazy(this, 20)
    @JvmField
    val childViewLazy11 = LazyUtils.childViewLazy(this, 11)
    @JvmField
    val bindingLazy24 = LazyUtils.bindingLazy(this, 24)
    @JvmField
    val childViewLazy22 = LazyUtils.childViewLazy(this, 22)
    @JvmField
    val bindingLazy21 = LazyUtils.bindingLazy(this, 21)
    @JvmField
    val valueLazy6 = LazyUtils.lazyOf(GolfCourseTask(this, 6))

    /**
     * The view model is created on the first read of value, using the store from
     * ViewModelStoreProvider and the factory supplied by task 18.
     */
    @JvmField
    val roundViewModelLazy = ViewModelLazy(
        GolfRoundViewModel::class,
        ViewModelStoreProvider(this, 13),
        GolfCourseTask(this, 18)
    )

    @JvmField
    val callHolder = ReflectiveCallHolder(3)

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun toggleTopSheet(activity: GolfCourseActivity) {
            // The paused state is read once per call; a later pause or resume does not move the
            // sheet until this runs again.
            val isPaused = activity.roundViewModel.isPaused
            val topSheetContainer = activity.topSheetContainerLazy
            if (isPaused) {
                // A paused round sets state 4 and a running round sets state 3.
                TopSheetBehavior.from(topSheetContainer.value as FrameLayout).setState(4)
            } else {
                TopSheetBehavior.from(topSheetContainer.value as FrameLayout).setState(3)
            }
        }

        @JvmStatic
        fun getHostFragment(activity: GolfCourseActivity): DeviceStatusBinding {
            // The lazy's value is cast unchecked; anything other than a DeviceStatusBinding throws
            // ClassCastException.
            return activity.deviceStatusBindingLazy.value as DeviceStatusBinding
        }

        @JvmStatic
        fun toggleSpeakerRemoteSheet(activity: GolfCourseActivity, isShow: Boolean) {
            if (isShow) {
                val clSpeakerRemoteActions =
                    activity.clSpeakerRemoteActionsLazy.value as ConstraintLayout
                activity.expandBottomSheet(clSpeakerRemoteActions)
                // The screen is tracked only when the sheet is shown, never when it is hidden.
                AnalyticsTracker.trackScreen("Speaker Remote Actions Sheet")
            } else {
                val clSpeakerRemoteActions =
                    activity.clSpeakerRemoteActionsLazy.value as ConstraintLayout
                activity.collapseBottomSheet(clSpeakerRemoteActions)
            }
        }

        /**
         * Show dashed placeholders for distance and flag when data is not available
         */
        @JvmStatic
        fun showDashedPlaceholders(activity: GolfCourseActivity) {
            // Both distance fields get the same three-dash string.
            activity.updateDistanceDisplay(
                activity.getString(R.string._3_dashes),
                activity.getString(R.string._3_dashes)
            )
        }

        @JvmStatic
        fun refreshCourseView(
            activity: GolfCourseActivity,
            isApiForSlope: Boolean = false,
            isFetchWindFromApi: Boolean = false
        ) {
            // Debug trace of the current hole
            val holeLayout = activity.roundViewModel.holeLayout
            val middleMarkerPosition =
                activity.roundViewModel.holeLayout?.middleMarkerManuallyAdjustedPosition
            activity.roundViewModel.holeLayout?.number
            Objects.toString(holeLayout)
            Objects.toString(middleMarkerPosition)
            Logger2.log()

            // Cleared on every refresh so the back distance from the previous hole is not carried
            // over.
            activity.roundViewModel.backDistance = 0.0
            if (activity.roundViewModel.isWindAssistEnabled) {
                activity.refreshWindAssist()
            }
            // A slope refresh leaves the distance, wind and device distance views as they were.
            if (!isApiForSlope) {
                // Use connection check to avoid misleading placeholders when the watch is not connected
                if (activity.deviceConnection.isConnected()) {
                    showDashedPlaceholders(activity)
                } else {
                    // When the watch is disconnected, the distance, wind and device distance views
                    // are hidden instead of showing dashes.
                    activity.setDistanceVisible(false)
                    activity.setWindVisible(false)
                    (activity.deviceDistanceViewLazy.value as DeviceDistanceGolfScreenView)
                        .visibility = View.GONE
                }
            }

            val zoomController = activity.holeMapController
            // This applies only when auto zoom had been turned off; it is switched back on and the
            // zoom is recomputed at once from the current user location.
            if (zoomController != null && !zoomController.autoZoomEnabled) {
                // Enable automatic zoom adjustment when loading new hole
                zoomController.autoZoomEnabled = true
                zoomController.onUserLocationUpdated(zoomController.userLocation, true)
                // Hide the manual adjust position button
                activity.adjustPositionButton.visibility = View.GONE
            }

            // Without a user location, only the hole is handed to the map controller and no
            // elevation is requested.
            if (activity.roundViewModel.userLocation == null) {
                activity.roundViewModel.holeLayout?.let {
                    activity.holeMapController?.courseModel = it
                }
            } else {
                val userLocation = activity.roundViewModel.userLocation
                // A local copy is taken so the null check still holds for the assignments and the
                // elevation fetch below.
                if (userLocation != null) {
                    activity.roundViewModel.holeLayout?.let { hole ->
                        activity.holeMapController?.let {
                            it.userLocation = userLocation
                            it.courseModel = hole
                        }
                    }
                    // Elevation is fetched only when a user location is known, against tee box
                    // one's position, which may itself be null.
                    activity.roundViewModel.fetchElevationAt(
                        userLocation,
                        activity.roundViewModel.holeLayout?.teeBoxOnePosition
                    )
                }
            }

            // This needs mMap to be assigned, as the note on mMap says.
            activity.mMap.clear()
            val controller = activity.holeMapController
            if (controller != null) {
                // The middle marker options are cleared on every refresh so the previous hole's
                // settings are not reused.
                controller.middleMarkerOptions = null
            }
            // Runs only on the first refresh; the container size read then is kept for the rest of
            // the activity, and the flag is set even when no controller exists yet.
            if (!activity.isRangeBoundsSet) {
                if (controller != null) {
                    val rangeLayoutHeight = activity.mapFragmentContainer.height
                    val rangeLayoutWidth = activity.mapFragmentContainer.width
                    // The container height becomes topBound and its width becomes rightBound.
                    controller.topBound = rangeLayoutHeight
                    controller.rightBound = rangeLayoutWidth
                }
                activity.isRangeBoundsSet = true
            }

            // The center pin stays laid out but is hidden while the new hole loads.
            activity.centerPinView.visibility = View.INVISIBLE

            activity.holeMapController?.updateUserLocation(activity.roundViewModel.userLocation)

            // Reset markers
            activity.holeMapController?.let {
                // Labels and back markers from the previous hole are cleared so the new hole
                // starts without them.
                it.frontLabelBitmap = null
                it.backLabelBitmap = null
                it.slopeBackMarker?.b()
                it.backMarkerFallback?.b()
                it.slopeBackMarker = null
                it.backMarkerFallback = null
            }
            activity.holeMapController?.let {
                it.secondaryAdjustment = null
                it.slopeValue = null
            }
            (activity.childViewLazy20.value as LinearLayout).visibility = View.GONE
            // Runs one second later, after the markers have been reset.
            Delays.postDelayed(1000L, GolfCourseTask(activity, 22))

            // Reset Map View to fit the green and the tee box
            activity.holeMapController?.let { mapController ->
                val hole = mapController.courseModel
                // Every include needs a position; a hole missing its green front, back or middle
                // or tee box one position cannot be framed here, and this runs outside the try
                // below.
                val bounds =
                    LatLngBounds.Builder().include(
                        hole?.greenFrontPosition?.let { LatLng(it.latitude, it.longitude) }
                    ).include(
                        hole?.greenBackPosition?.let { LatLng(it.latitude, it.longitude) }
                    ).include(
                        hole?.greenMiddlePosition?.let { LatLng(it.latitude, it.longitude) }
                    ).include(
                        hole?.teeBoxOnePosition?.let { LatLng(it.latitude, it.longitude) }
                    ).build()
                val googleMap = mapController.googleMap
                // Padding is in pixels on each side; with 100 px on a 1080 px wide map, the bounds
                // are fitted into the middle 880 px.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                // newLatLngBounds without a size throws when the map view has not been laid out
                // yet, which the catch below handles; any other exception from these two calls
                // takes the same fallback.
                try {
                    googleMap.moveCamera(cameraUpdate)
                    googleMap.animateCamera(cameraUpdate)
                } catch (e: Exception) {
                    // Fall back to an update sized to the screen when the map has no layout yet
                    val mapView = mapController.mapView
                    // The fallback uses the whole display size rather than the map view's own
                    // size, so the framing assumes the map fills the screen.
                    val width = mapView.context?.resources?.displayMetrics?.widthPixels
                    val height = mapView.context?.resources?.displayMetrics?.heightPixels
                    val sizedUpdate = if (width != null && height != null) {
                        try {
                            val delegate = CameraUpdateFactory.a
                            Preconditions.checkNotNull(
                                delegate,
                                "CameraUpdateFactory is not initialized"
                            )
                            CameraUpdate(delegate.y0(bounds, width, height))
                        } catch (remoteException: RemoteException) {
                            // The wrapped RemoteException is thrown from inside the catch block,
                            // so it leaves refreshCourseView instead of falling back again.
                            throw RuntimeRemoteException(remoteException)
                        }
                    } else {
                        null
                    }
                    googleMap.moveCamera(sizedUpdate)
                    googleMap.animateCamera(sizedUpdate)
                }
                // The user location is applied again only after the camera has been moved to the
                // new hole.
                mapController.applyUserLocation(mapController.userLocation, true)
            }

            activity.holeMapController?.updateMarkers()

            if (isFetchWindFromApi) {
                // The flag is inverted: fetching wind from the API means no slope adjustment
                // padding, and otherwise slope adjustment padding is applied.
                activity.updateMapPadding(isSlopeAdjust = false, false)
            } else {
                activity.updateMapPadding(isSlopeAdjust = true, false)
            }
            // Location tracking is turned off on every hole refresh.
            activity.setLocationTracking(false)

            // A second task runs one second after the refresh, when the camera and markers have
            // been updated.
            Delays.postDelayed(1000L, GolfCourseTask(activity, 17))

            // With course code "C1", name "Pines" and hole 7, this writes "Golf Course -> C1 -
            // Pines, Hole no.: 7". A missing hole layout writes "null" for the hole number.
            FirebaseLocationLogger.writeToDb(
                "Golf Course -> " + activity.roundViewModel.courseData.courseCode + " - " + activity.roundViewModel.courseData.courseName + ", Hole no.: " + activity.roundViewModel.holeLayout?.number
            )

            // The wearable gets the home key on every refresh, whether or not a user location is
            // known.
            GolfCourseUtils.sendMessageToWearable(
                activity,
                GolfCourseUtils.buildHomeKey(activity),
                false
            )
            // The hole location update runs only when a user location is known.
            if (activity.roundViewModel.userLocation != null) {
                activity.holeMapController?.let {
                    LazyUtils.updateHoleLocation(it, activity.roundViewModel.userLocation!!)
                }
            }
        }
    }
}
