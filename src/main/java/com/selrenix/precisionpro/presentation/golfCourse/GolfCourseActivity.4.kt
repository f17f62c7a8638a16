package com.selrenix.precisionpro.presentation.golfCourse

import app.util.scheduleCourseLoad
import app.util.scheduleCourseSave
import app.util.scheduleHoleSync
import android.media.AudioManager
import androidx.appcompat.widget.AppCompatTextView
import app.club.buildHomeKey
import app.club.sendMessageToWearable
import app.golfcourse.providers.BottomSheetStateListener
import app.golfcourse.providers.ClubSheetListener
import app.golfcourse.providers.CourseSheetListener
import com.bumptech.glide.readGreenDistances
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.selrenix.precisionpro.R
import app.golfcourse.delegates.HideProgressEvent
import app.golfcourse.delegates.HoleSheetListener
import app.golfcourse.delegates.ScoreSheetListener
import app.slope.ElementsFragmentListener
import app.slope.ElevationSheetListener
import app.slope.SlopeAdjustmentListener
import app.slope.SlopeSheetHost
import app.slope.WindSheetListener
import app.clubs.hideKeyboard
import app.clubs.roundDistance
import app.base.BaseCreateAccountActivity
import logging.Logger2
import kotlinx.coroutines.CoroutineScope
import app.golf.overlay.AppFlow
import app.golf.overlay.HoleOverlayController

class GolfCourseActivity : BaseCreateAccountActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, BottomSheetStateListener, ClubSheetListener,
    CourseSheetListener, HoleSheetListener, HideProgressEvent, ScoreSheetListener, SlopeSheetHost,
    ElevationSheetListener, WindSheetListener,
    ElementsFragmentListener, SlopeAdjustmentListener,
    CoroutineScope,
    MessageClient.OnMessageReceivedListener,
    DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener,
    AudioManager.OnAudioFocusChangeListener {

    var draggableMarkerElevation = 0
    var roundState: HoleOverlayController? = null
    val bsSlopeAdjustment by scheduleHoleSync(8)
    val batteryLowView by scheduleHoleSync(9)
    val recyclerView by scheduleCourseSave(7)
    val distanceLabelText by scheduleCourseSave(12)
    val distanceUnitText by scheduleCourseSave(13)
    val defaultSlopeValue by scheduleCourseSave(26)
    val flagDistanceText: AppCompatTextView by scheduleCourseSave(25)
    val elevationView by scheduleHoleSync(16)
    var lastCommandTime = 0L
    val clubView by scheduleHoleSync(15)
    val backDistanceView by scheduleCourseLoad(14)
    val centerDistanceText by scheduleCourseLoad(24)
    val elevationText by scheduleCourseLoad(21)
    val makingTheTurnBottomSheet by scheduleCourseLoad(25)
    val backDistanceText by scheduleCourseLoad(26)
    val rootView by scheduleHoleSync(13)
    val mapView by scheduleHoleSync(22)
    val courseRepository by scheduleCourseSave(4)

    fun updateElevationDisplay(isRefresh: Boolean) {
        // The current epoch time in seconds minus backDistance. The slope-on shortcut applies only
        // while this is under 60.
        val distance = System.currentTimeMillis() / 1000.0 - getRoundViewModel().backDistance
        if (getSpHelper3().isSlopeOn() && roundState?.nearTeeBox == true && distance < 60.0 && getRoundViewModel().holeCount != 0) {
            getSlopeToggleLabel().text = getString(R.string.slope_on)
            getSlopeToggleLabel().background = getDrawable(R.drawable.bg_btn_green_round)
            applyClubDistance(getRoundViewModel().holeCount)
            return
        }
        val showUser = roundState?.updateUserLocation(getRoundViewModel().userLocation) == true
        val viewModel = getRoundViewModel()
        // Each `as Double` throws if holeLayout or that elevation is null, so this path needs a
        // loaded layout with these elevations set. When the user is on the hole, the user's
        // elevation is the start point. Otherwise tee box one is.
        val frontMinusTee = if (showUser) {
            (viewModel.holeLayout?.greenFrontElevationMeters as Double) - (viewModel.holeLayout?.usersLocationElevationMeters as Double)
        } else {
            (viewModel.holeLayout?.greenFrontElevationMeters as Double) - (viewModel.holeLayout?.teeBoxOneElevationMeters as Double)
        }
        val middleMinusTee = if (showUser) {
            (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.usersLocationElevationMeters as Double)
        } else {
            (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.teeBoxOneElevationMeters as Double)
        }
        val backMinusTee = if (showUser) {
            (viewModel.holeLayout?.greenBackElevationMeters as Double) - (viewModel.holeLayout?.usersLocationElevationMeters as Double)
        } else {
            (viewModel.holeLayout?.greenBackElevationMeters as Double) - (viewModel.holeLayout?.teeBoxOneElevationMeters as Double)
        }
        // 1.09361 converts metres to yards
        val diff = if (viewModel.unitPreferences.distanceUnit() == "Meters") {
            // Metres need no conversion. A 150 m middle with the green 3 m above the start becomes
            // 153.
            viewModel.adjustedMiddleDistance = viewModel.greenMiddleDistance + middleMinusTee
            Triple(
                roundDistance(viewModel.greenFrontDistance + frontMinusTee).toString(),
                roundDistance(viewModel.greenMiddleDistance + middleMinusTee).toString(),
                roundDistance(viewModel.greenBackDistance + backMinusTee).toString()
            )
        } else {
            // The elevation difference is in metres, so it is converted before being added to yard
            // distances. With 5 m uphill, that adds 5.47, so 160 yd becomes 165.47 before
            // rounding.
            val middleYards = middleMinusTee * 1.09361
            viewModel.adjustedMiddleDistance = viewModel.greenMiddleDistance + middleYards
            Triple(
                roundDistance(frontMinusTee * 1.09361 + viewModel.greenFrontDistance).toString(),
                roundDistance(viewModel.greenMiddleDistance + middleYards).toString(),
                roundDistance(backMinusTee * 1.09361 + viewModel.greenBackDistance).toString()
            )
        }
        getElevationValueText().text = diff.first
        getCenterLabelText().text = diff.second
        getDistanceUnitText().text = diff.third
        // This runs on every call, before the 60 ms throttle, so the wearable gets a home update
        // even when the green update is skipped.
        sendMessageToWearable(buildHomeKey(), false)
        val hole = viewModel.holeLayout
        val slopeData = if (hole != null) {
            // A marker elevation of exactly 0.0 is treated as unset and falls through to the
            // unsplit slope.
            if (hole.middleMarkerManuallyAdjustedPosition != null && viewModel.holeLayout?.draggableMarkerLocationElevationMeters != 0.0) {
                // the player moved the middle marker: split the slope at the marker
                val markerMinusStart = if (showUser) {
                    (viewModel.holeLayout?.draggableMarkerLocationElevationMeters as Double) - (viewModel.holeLayout?.usersLocationElevationMeters as Double)
                } else {
                    (viewModel.holeLayout?.draggableMarkerLocationElevationMeters as Double) - (viewModel.holeLayout?.teeBoxOneElevationMeters as Double)
                }
                val middleMinusMarker = (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.draggableMarkerLocationElevationMeters as Double)
                Pair(markerMinusStart, middleMinusMarker)
            } else {
                val middleMinusStart = if (showUser) {
                    (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.usersLocationElevationMeters as Double)
                } else {
                    (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.teeBoxOneElevationMeters as Double)
                }
                // This is computed the same way as middleMinusStart, so without a moved marker
                // secondaryAdjustment always equals slopeValue.
                val secondMiddleMinusStart = if (showUser) {
                    (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.usersLocationElevationMeters as Double)
                } else {
                    (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.teeBoxOneElevationMeters as Double)
                }
                Pair(middleMinusStart, secondMiddleMinusStart)
            }
        } else {
            // With no hole layout both slope values are zero.
            Pair(0.0, 0.0)
        }
        val firstSlope = slopeData.first
        val starSlope = slopeData.second
        roundState?.apply {
            secondaryAdjustment = starSlope
            slopeValue = firstSlope
        }
        // send the green update at most once every 60 ms
        val currentTime = System.currentTimeMillis()
        // lastCommandTime moves only when a send goes through. Calls inside the window have
        // already updated the labels and the roundState slopes above, and skip only the overlay
        // refresh and the green update.
        val shouldSend = if (currentTime - lastCommandTime >= 60L) {
            lastCommandTime = currentTime
            true
        } else {
            false
        }
        Logger2.log()
        if (!shouldSend) return
        // A locked overlay is not redrawn, but the green update below is still sent.
        if (!getRoundViewModel().isOverlayLocked) {
            roundState?.refresh()
        }
        val distancesInt = readGreenDistances(this)
        // toInt truncates the distances, so 165.9 is sent as 165.
        sendGreenUpdate(
            isRefresh, distancesInt.first.toInt(), distancesInt.second.toInt(), distancesInt.third.toInt(),
            getRoundViewModel().currentHoleNumber
        )
    }

    /**
     * Each flow sets one view-model flag here, and onSheetHidden clears the same flag. Keep the
     * two mappings in step.
     */
    override fun onSheetExpanded(bottomSheetType: AppFlow) {
        when (bottomSheetType) {
            AppFlow.RecordRound, AppFlow.ReportBug, AppFlow.SlopeAdjustment -> {
                getRoundViewModel().isSyncing = true
            }
            AppFlow.ClubSelection -> {
                getRoundViewModel().isWearRequested = true
            }
            AppFlow.SlopeElevation -> {
                getRoundViewModel().isScoreSaved = true
            }
            AppFlow.WindAssistView -> {
                getRoundViewModel().isDistanceShown = true
            }
            AppFlow.BatteryLowView -> {
                getRoundViewModel().isFirstLoad = true
            }
            else -> {
            }
        }
    }

    fun updateFlagDistance() {
        // Unlike updateElevationDisplay, this shortcut has no 60-second window.
        if (getSpHelper3().isSlopeOn() && roundState?.nearTeeBox == true && getRoundViewModel().holeCount != 0) {
            getSlopeToggleLabel().text = getString(R.string.slope_on)
            getSlopeToggleLabel().background = getDrawable(R.drawable.bg_btn_green_round)
            applySlopeDistance(getRoundViewModel().holeCount)
            return
        }
        val usersInside = roundState?.updateUserLocation(getRoundViewModel().userLocation) == true
        // With no layout or no flag marker, the flag label keeps its previous text.
        val hole = getRoundViewModel().holeLayout ?: return
        if (hole.flagMarkerLocation == null) return
        val viewModel = getRoundViewModel()
        val flagMinusStart = if (usersInside) {
            (viewModel.holeLayout?.flagMarkerLocationElevationMeters as Double) - (viewModel.holeLayout?.usersLocationElevationMeters as Double)
        } else {
            (viewModel.holeLayout?.flagMarkerLocationElevationMeters as Double) - (viewModel.holeLayout?.teeBoxOneElevationMeters as Double)
        }
        viewModel.holeLayout?.flagMarkerLocationElevationMeters
        viewModel.holeLayout?.teeBoxOneElevationMeters
        viewModel.holeLayout?.usersLocationElevationMeters
        Logger2.log()
        // 1.09361 converts metres to yards
        val valueStr = if (viewModel.unitPreferences.distanceUnit() == "Meters") {
            // For example, a 140 m flag 2 m below the start shows 138.
            roundDistance(viewModel.flagDistance + flagMinusStart).toString()
        } else {
            roundDistance(flagMinusStart * 1.09361 + viewModel.flagDistance).toString()
        }
        Logger2.log()
        flagDistanceText.setText(valueStr)
    }

    override fun onSheetHidden(bottomSheetType: AppFlow) {
        when (bottomSheetType) {
            // Three flows share isSyncing. The refresh and the keyboard hide run only if a
            // matching expand set the flag, so a repeated hide does nothing.
            AppFlow.RecordRound, AppFlow.ReportBug, AppFlow.SlopeAdjustment -> {
                if (getRoundViewModel().isSyncing) {
                    getRoundViewModel().isSyncing = false
                    refreshRecyclerView()
                    hideKeyboard()
                }
            }
            AppFlow.ClubSelection -> {
                getRoundViewModel().isWearRequested = false
            }
            AppFlow.SlopeElevation -> {
                getRoundViewModel().isScoreSaved = false
            }
            AppFlow.WindAssistView -> {
                getRoundViewModel().isDistanceShown = false
            }
            AppFlow.BatteryLowView -> {
                getRoundViewModel().isFirstLoad = false
            }
            else -> {
            }
        }
    }
}
