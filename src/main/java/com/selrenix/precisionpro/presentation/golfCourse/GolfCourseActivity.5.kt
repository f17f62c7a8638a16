package com.selrenix.precisionpro.presentation.golfCourse

import analytics.AnalyticsTracker
import android.app.Dialog
import android.media.AudioManager
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.base.BaseCreateAccountActivity
import app.club.ActivityViewSupplier
import app.club.DialogClickHandler
import app.club.GolfCourseUtils
import app.club.ParValueSaver
import app.customreports.DialogDismissHandler
import app.golf.overlay.HoleOverlayController
import app.golf.overlay.ShapeBackgrounds
import app.golfcourse.delegates.CourseDelegate
import app.golfcourse.delegates.HoleDelegate
import app.golfcourse.delegates.ScoreDelegate
import app.golfcourse.providers.ClubDataListener
import app.golfcourse.providers.CourseDataListener
import app.golfcourse.providers.HoleDataListener
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentListener
import app.slope.SlopeEventListener
import app.slope.SlopeSheetHost
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageClient
import com.google.android.gms.wearable.MessageEvent
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Hole
import com.selrenix.precisionpro.databinding.LayoutEndRoundBinding
import com.selrenix.precisionpro.helpers.script.ScriptHelper
import com.selrenix.precisionpro.views.MakingTurnView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import lazyview.LazyViews
import logging.Logger2
import app.callbacks2.EmailVerifyLambda
import app.callbacks2.FirebaseRepository
import app.golf.course.HoleSelection
import app.golf.course.PitInfo
import java.nio.charset.StandardCharsets
import kotlin.math.roundToInt

/**
 * Course screen: map, hole overlay, scoring, slope and laser sheets, and the wearable message
 * link. Coroutines launched through this scope use the main dispatcher of MainScope.
 */
class GolfCourseActivity :
    BaseCreateAccountActivity(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    HoleDataListener,
    CourseDataListener,
    ClubDataListener,
    CourseDelegate,
    HoleDelegate,
    ScoreDelegate,
    SlopeSheetHost,
    SlopeEventListener,
    ElevationFragmentListener,
    ElementsFragmentListener,
    SlopeAdjustmentListener,
    CoroutineScope by MainScope(),
    MessageClient.OnMessageReceivedListener,
    DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener,
    AudioManager.OnAudioFocusChangeListener {

    var holeOverlayController: HoleOverlayController? = null
    val btnLowBattery = LazyViews.primaryView(this, 12)
    val rootView = LazyViews.primaryView(this, 13)
    val clubView = LazyViews.primaryView(this, 15)
    val elevationView = LazyViews.primaryView(this, 16)
    val slopeView = LazyViews.primaryView(this, 17)
    val llExtraBar = LazyViews.primaryView(this, 26)
    val lowBatteryIcon = LazyViews.secondaryView(this, 8)
    val gpsView = LazyViews.secondaryView(this, 10)
    val ivLevelIcon = LazyViews.secondaryView(this, 9)

    val distanceText = LazyViews.tertiaryView(this, 4)

    val backDistanceView = LazyViews.secondaryView(this, 13)

    val tvFrontDistance = LazyViews.secondaryView(this, 14)

    val contentView = LazyViews.secondaryView(this, 19)

    val elevationText = LazyViews.secondaryView(this, 21)

    val slopeText = LazyViews.secondaryView(this, 23)

    val lowBatteryBottomSheet = LazyViews.secondaryView(this, 24)

    val makingTheTurnBottomSheet = LazyViews.secondaryView(this, 25)

    val makingTurnView = LazyViews.secondaryView(this, 26)

    val batteryText = LazyViews.secondaryView(this, 29)

    val rlClubSelection = LazyViews.tertiaryView(this, 2)

    val zoomControlView = LazyViews.tertiaryView(this, 11)

    val topBarView = LazyViews.tertiaryView(this, 15)

    val footerView = LazyViews.tertiaryView(this, 16)

    val loadingView = LazyViews.tertiaryView(this, 17)

    val scoreView = LazyViews.tertiaryView(this, 18)

    val bottomSheetView = LazyViews.tertiaryView(this, 22)

    val holeView = LazyViews.tertiaryView(this, 19)

    val slopeValueLabel = LazyViews.tertiaryView(this, 20)

    val mapFragment = lazy(ActivityViewSupplier(this, 4))

    val activityView = lazy(ActivityViewSupplier(this, 0))

    val batteryMessageText = lazy(ActivityViewSupplier(this, 1))

    val menuButton = LazyViews.tertiaryView(this, 3)

    val backLabelText = LazyViews.tertiaryView(this, 23)

    val defaultSlopeValue = LazyViews.tertiaryView(this, 26)

    val flagDistanceText = LazyViews.tertiaryView(this, 25)

    var draggableMarkerElevation: Int = 0

    fun applyLaserMargin(showMargin: Boolean) {
        if (showMargin) {
            viewModel.setLaserViewHeight(
                resources.getDimension(R.dimen.map_top_margin_with_laser_view).toInt()
            )
        } else {
            viewModel.setLaserViewHeight(
                resources.getDimension(R.dimen.toolbar_height_golf_course).toInt()
            )
        }
        // The overlay labels shift by how far the laser bar exceeds the toolbar. With the margin
        // off the heights match and the offset is 0.
        val labelYOffset =
            viewModel.getLaserViewHeight() - resources.getDimension(R.dimen.toolbar_height_golf_course)
                .toInt()

        val layoutParams =
            fragment_map.layoutParams as ViewGroup.MarginLayoutParams
        // The map's top margin tracks the stored laser height, so the map starts below whichever
        // bar is shown.
        layoutParams.topMargin = viewModel.getLaserViewHeight()
        holeOverlayController?.setLabelYOffset(labelYOffset)
        // The overlay is refreshed from the last known location so labels move by the new offset.
        // Nothing is redrawn if no location is known yet.
        viewModel.getUserLocation()?.let { location ->
            holeOverlayController?.onUserLocationUpdated(location, false)
        }
    }

    /* ---------------- Wearable ---------------- */

    override fun onMessageReceived(messageEvent: MessageEvent) {
        val path = messageEvent.path
        // The launch notice is answered before any payload is decoded, so it needs no data and
        // skips the path checks below.
        if (path == "watch_app_launched") {
            this.requestWearStatus()
            GolfCourseUtils.sendMessageToWearable(
                this,
                GolfCourseUtils.buildHomeKey(this),
                true
            )
        } else {
            try {
                // Payloads are read as UTF-8 text. A decoding or handling failure is caught and
                // logged, and the message is dropped.
                val data = String(messageEvent.data, StandardCharsets.UTF_8)
                Logger2.log()
                // The payload path only stores data: the raw text and the event itself are kept,
                // and the event is shared through eventMap under "message_event_wearable".
                if (path == viewModel.getWearPayloadPath()) {
                    viewModel.setWearPayload(data)
                    Logger2.log()
                    Logger2.log()
                    viewModel.setLastMessageEvent(messageEvent)
                    val event = viewModel.getLastMessageEvent()
                    if (event != null) {
                        appLevelData.eventMap
                            .put("message_event_wearable", event)
                    }
                } else if (path.isNotEmpty() && path == viewModel.getWearReceivedPath()) {
                    try {
                        StringBuilder("\n").append(data).append(" - (Received from wearable)")
                        Logger2.log()
                        // Commands are matched by substring in this order, and only the first hit
                        // runs. A payload holding both "golf_home" and "wind_details" gets only
                        // the home reply, so reordering these branches changes which command wins.
                        if (data.contains("golf_home", false)) {
                            viewModel.setAudioFocused(true)
                            GolfCourseUtils.sendMessageToWearable(
                                this,
                                GolfCourseUtils.buildHomeKey(this),
                                false
                            )
                        } else if (data.contains("my_slope_suggested_clubs_details", false)) {
                            GolfCourseUtils.sendMessageToWearable(
                                this,
                                GolfCourseUtils.buildSuggestedClubsDetails(this),
                                false
                            )
                        } else if (data.contains("wind_details", false)) {
                            GolfCourseUtils.sendMessageToWearable(
                                this,
                                GolfCourseUtils.buildWindDetails(this),
                                false
                            )
                        } else if (data.contains("record_round_get_data", false)) {
                            GolfCourseUtils.sendMessageToWearable(
                                this,
                                GolfCourseUtils.buildRecordRoundData(this),
                                false
                            )
                        } else if (data.contains("record_round_save_data", false)) {
                            GolfCourseUtils.applyRecordRoundData(this, data)
                        } else if (data.contains("golf_next_hole", false)) {
                            com.bumptech.glide.e_2.E(this)
                        } else if (data.contains("golf_previous_hole", false)) {
                            com.bumptech.glide.e_2.F(this)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Logger2.log()
            }
        }
    }

    fun loadHoleData(checkDB: Boolean) {

        viewModel.setSelectedCourse(viewModel.getCourseData())
        with(viewModel) {
            // Existing holes are reused only when every hole list is non-empty. Otherwise the
            // round is rebuilt from the course.
            if (holeList != null && getHoleList().isNotEmpty() && holeRowList.isNotEmpty() && round.getHolesData().isNotEmpty()) {
                applyParValues(parValueCounts, checkDB)
            } else {
                holeList = ArrayList()
                var holeCount = getSelectedCourse().numberHoles
                // A course reporting 0 holes is treated as 18.
                if (getSelectedCourse().numberHoles == 0) {
                    holeCount = 18
                }

                // Back nine: numbering is offset by 9 and the count reduced by 9. An 18-hole
                // course yields holes 10 to 18.
                val scopeDis = if (getSelectedCourse().holeType == HoleSelection.SEL_BACK9.value) {
                    if (holeCount > 9) {
                        holeCount -= 9
                    }
                    9
                } else {
                    // Front nine on an 18-hole course keeps 9 holes, numbered from 1, since the
                    // offset is 0.
                    if (getSelectedCourse().holeType == HoleSelection.SEL_FRONT9.value && holeCount > 9) {
                        if (getSelectedCourse().numberHoles != 18) {
                            holeCount = getSelectedCourse().numberHoles
                        } else {
                            holeCount = 9
                        }
                    }
                    0
                }

                round.setHolesData(getHoleList())
                round.setHoleCount(holeCount)
                // The round date is stored in epoch seconds.
                round.setDate(System.currentTimeMillis() / 1000L)
                round.setGolfCourseName(getSelectedCourse().courseName)
                round.setGolfCourseId(getSelectedCourse().courseCode)

                // With no signed-in user the round's user id is null.
                round.setUserId(auth.getCurrentUser()?.uid)

                for (i in 1..holeCount) {
                    val hole = Hole()
                    val holeNum = i + scopeDis
                    hole.holeNumber = holeNum
                    hole.setStrokes(0)

                    val pitInfoList: List<PitInfo>? =
                        obrarixRepo?.getPitInfoContainsPar(hole.holeNumber)
                    // Par comes from the first PitInfo entry. A hole with no entries keeps the
                    // default par of Hole.
                    if (pitInfoList != null && pitInfoList.isNotEmpty()) {
                        hole.parValueFromDB = pitInfoList[0].par
                    }
                    if (!is3o4param && hole.parValueFromDB != 3 && hole.parValueFromDB != 4 ||
                        hole.parValueFromDB != 5
                    ) {
                        is3o4param = true
                    }
                    getHoleList().add(hole)
                }

                val courseId = getCourseData().courseCode
                // Remote par values are requested only when the course has a code. The loading
                // flag is raised before the request starts.
                if (courseId != null) {
                    val parValues = ArrayList<Hole>()
                    loadingState.value = true
                    (remoteRepo as FirebaseRepository).fetchParValues(
                        courseId,
                        ParValueSaver(this, false, parValues, 0),
                        EmailVerifyLambda(1, this, parValues, false)
                    )
                }
            }
        }
    }

    /**
     * 96dp by default, 126dp when more room is needed above the low-battery button.
     */
    fun adjustLowBatteryMargin(increase: Boolean) {
        var margin = resources.getDimension(R.dimen.space_96dp).toInt()
        if (increase) {
            margin = resources.getDimension(R.dimen.space_126dp).toInt()
        }
        val params = (btnLowBattery.value as AppCompatButton).layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin
        (btnLowBattery.value as AppCompatButton).requestLayout()
    }

    override fun onDataChanged(buffer: DataEventBuffer) {
    }

    fun showEndRoundDialog() {
        AnalyticsTracker.trackScreen("Golf Detail -> End Round Dialog")
        val dialog = Dialog(this)
        val binding = LayoutEndRoundBinding.inflate(layoutInflater)
        // A window feature must be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window lets the rounded backgrounds show without a rectangular frame
        // behind them.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(binding.root)
        // Back presses and outside touches do nothing, so the dialog closes only through its
        // handlers.
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        ShapeBackgrounds.applyRoundedBackground(
            this,
            binding.llEndRound,
            R.color.colorLightGray2,
            R.dimen.radius_infinite
        )
        ShapeBackgrounds.applyRoundedBackground(
            this,
            binding.llRecord,
            R.color.color_mineral_green,
            R.dimen.radius_infinite
        )
        com.bumptech.glide.f_2.c0(binding.llEndRound, DialogClickHandler(dialog, this, 0))
        com.bumptech.glide.f_2.c0(binding.llRecord, DialogClickHandler(dialog, this, 1))
        com.bumptech.glide.f_2.c0(binding.tvCancel, DialogDismissHandler(dialog, 1))
        dialog.show()
    }

    fun toggleClubSelectionSheet(show: Boolean) {
        if (show) {
            // Other sheets are collapsed first so only the club sheet is open.
            collapseOpenSheets()
            clubSelectionView.reload()
            // Limited-access users can view clubs but not edit them.
            if (appLevelData.isLimitedAccess()) {
                clubSelectionView.setEditable(false)
            } else {
                clubSelectionView.setEditable(true)
            }
            expandBottomSheet(rlClubSelection.value as RelativeLayout)
            AnalyticsTracker.trackScreen("Select A Club Sheet")
        } else {
            collapseBottomSheet(rlClubSelection.value as RelativeLayout)
        }
    }

    override fun onMarkerClick(marker: Marker): Boolean {
        // Returning true consumes the click for the slope marker, even when slope is off, so the
        // map's default marker behaviour never runs for it. Other markers return false and keep
        // that behaviour.
        if (marker.tag == "SLOPE_ADJUSTMENT_MARKER") {
            if (laserPreferences.isSlopeEnabled()) {
                // Limited-access users without full access get the locked marker and popup, and no
                // distance is computed.
                if (!AnalyticsTracker.hasFullAccess(appLevelData) && appLevelData.isLimitedAccess()) {
                    showLockedMarker(4, marker)
                    popUpMessageView.show(4)
                    return true
                }
                val overlay = holeOverlayController
                if (overlay != null) {
                    val elevationDelta = overlay.elevationDelta
                    // With no elevation delta the labels are left as they are.
                    if (elevationDelta != null) {
                        val elevation = elevationDelta.toDouble()
                        try {
                            val distance = overlay.currentDistance().toString()
                            // The slope math works in yards. For example, 150 m * 1.09361 =
                            // 164.04, which rounds to 164 yards before elevation is added.
                            val distanceInYards = if (laserPreferences.distanceUnit() == "Meters") {
                                (overlay.currentDistance() * 1.09361).roundToInt().toDouble()
                            } else {
                                overlay.currentDistance().toDouble()
                            }
                            // The elevation delta is added straight to the yardage. With 164 yards
                            // and +12, the total is 176.
                            val totalDistance = elevation + distanceInYards
                            val adjustedDistance = ScriptHelper.getAdjustedDistanceInYards(
                                distanceInYards,
                                totalDistance
                            ).roundToInt().toString()
                            val roundedTotal = totalDistance.roundToInt()
                            val unit = laserPreferences.distanceUnit()
                            val totalText = roundedTotal.toString()
                            // The first value is the raw distance in the user's unit. The third
                            // converts the yard total back for metric users: 176 * 0.9144 = 160.9,
                            // shown as 161.
                            showSlopeAdjustedDistance(
                                distance,
                                adjustedDistance,
                                if (unit == "Meters") (roundedTotal * 0.9144).roundToInt().toString() else totalText
                            )
                        } catch (e: Exception) {
                            // A distance that cannot be computed leaves the labels unchanged.
                        }
                    }
                }
            }
            return true
        }
        return false
    }

    fun toggleLowBatterySheet(show: Boolean) {
        if (show) {
            val iconRes: Int
            val message: String
            // The branch follows the enum ordinal, so reordering the device enum changes which
            // text and icon appear. Any unknown ordinal falls back to the ace text and icon.
            when (viewModel.connectedDevice.ordinal) {
                0 -> {
                    message = getString(
                        R.string.description_r1_battery_level_low,
                        laserPreferences.r1BatteryLevel()
                    )
                    iconRes = 2131231554
                }
                1 -> {
                    message = getString(
                        R.string.description_titan_battery_level_low,
                        laserPreferences.titanBatteryLevel()
                    )
                    iconRes = R.drawable.titan
                }
                2 -> {
                    message = getString(
                        R.string.description_ace_battery_level_low,
                        laserPreferences.aceBatteryLevel()
                    )
                    iconRes = 2131231566
                }
                3 -> {
                    message = getString(
                        R.string.description_duo_battery_level_low,
                        laserPreferences.duoBatteryLevel()
                    )
                    iconRes = R.drawable.duo_speaker
                }
                else -> {
                    message = getString(
                        R.string.description_ace_battery_level_low,
                        laserPreferences.aceBatteryLevel()
                    )
                    iconRes = 2131231566
                }
            }
            (lowBatteryIcon.value as AppCompatImageView).setImageResource(iconRes)
            (batteryMessageText.value as AppCompatTextView).text = message
            expandBottomSheet(lowBatteryBottomSheet.value as ConstraintLayout)
            AnalyticsTracker.trackScreen("Low Battery Indicator Sheet")
        } else {
            collapseBottomSheet(lowBatteryBottomSheet.value as ConstraintLayout)
        }
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
    }

    fun applyDistanceOffset(offset: Int) {
        // The offset is stored before the labels are parsed, so it is kept even if parsing throws.
        viewModel.distanceOffset = offset
        // Each yardage label must hold an integer, or toInt throws. Front 140 with offset -5 shows
        // 135.
        val front = frontYardageText.text.toString().toInt() + offset
        frontAdjustedText.text = front.toString()
        val center = centerYardageText.text.toString().toInt() + offset
        centerAdjustedText.text = center.toString()
        val back = backYardageText.text.toString().toInt() + offset
        backAdjustedText.text = back.toString()
    }

    fun toggleMakingTurnSheet(show: Boolean, refresh: Boolean) {
        if (show) {
            expandBottomSheet(makingTheTurnBottomSheet.value as ConstraintLayout)
            AnalyticsTracker.trackScreen("Making Turn Sheet")
            // The turn view is redrawn only when asked. Otherwise it shows its previous content.
            if (refresh) {
                (makingTurnView.value as MakingTurnView).refresh()
            }
        } else {
            collapseBottomSheet(makingTheTurnBottomSheet.value as ConstraintLayout)
        }
    }

    fun applyValueOffset(offset: Int) {
        // The back label must hold an integer. For example, 200 with offset 10 shows 210.
        val value = (backLabelText.value as AppCompatTextView).text.toString().toInt() + offset
        (flagDistanceText.value as AppCompatTextView).text = value.toString()
    }
}
