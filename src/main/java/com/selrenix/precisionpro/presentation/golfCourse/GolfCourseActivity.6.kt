package com.selrenix.precisionpro.presentation.golfCourse

import android.media.AudioManager
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsTracker
import app.base.BaseCreateAccountActivity
import app.ble2.DeviceType
import app.ble2.RangeFinderHub
import app.ble2.SpeakerHub
import app.club.ActivityViewSupplier
import app.club.CombineOperation
import app.club.ObrarixMarkerRunnable
import app.club.SignUpRedirectHandler
import app.ui.binding.GolfScreenBinding
import app.ui.binding.TextPairBinding
import delegates.ClickHandler
import delegates.DelegateListener
import delegates.DialogHost
import logging.DebugTrace
import overlay.AppLogger
import app.golf.overlay.GolfHoleMapController
import app.golf.overlay.HoleOverlayController
import app.crash.PreferenceStore
import providers.RoundScoreListener
import providers.ScoreInputListener
import providers.ScoreNavigationListener
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentFragment
import app.slope.SlopeAdjustmentListener
import slope.SlopeSheetCallback
import app.slope.SlopeSheetHost

import app.clubs.LazyUtils
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.EvriTixInfoData
import com.selrenix.precisionpro.helpers.script.ScriptHelper
import com.selrenix.precisionpro.views.DeviceDistanceGolfScreenView
import com.selrenix.precisionpro.views.GolfCourseSlopeSettingsView

// This file is one section of the activity class. It covers the slope, wind assist and
// low-battery sheets, the distance display, the obrarix labels and the green update to the devices.
// Members used here and declared elsewhere in the class:
//   spHelper3: settings store
//   frontLabelText, tvMiddleDistance, tvMiddleSlopeDistance: AppCompatTextView
//   roundViewModel: GolfRoundViewModel
//   ivSlopeIcon, ivFlagIcon, ivPinIcon: AppCompatImageView
//   llDistanceBar: LinearLayout
//   lowBatteryBottomSheet: ConstraintLayout
//   golfClubShotView: GolfClubShotView
//   loadHole(Int, Boolean)
//   showDistanceLabels(Boolean)
//   showSlopeLabels(Boolean)
// Inherited from BaseCreateAccountActivity:
//   deviceState(), batteryState(), expandBottomSheet(View), collapseBottomSheet(View), runAfterCreateAccount(...)
class GolfCourseActivity : BaseCreateAccountActivity(), OnMapReadyCallback, GoogleMap.OnMarkerClickListener,
    RoundScoreListener, ScoreInputListener, ScoreNavigationListener, DelegateListener, ClickHandler,
    DialogHost, SlopeSheetHost, SlopeSheetCallback, ElevationFragmentListener, ElementsFragmentListener,
    SlopeAdjustmentListener, CoroutineScope, MessageClient.OnMessageReceivedListener, DataClient.OnDataChangedListener, CapabilityClient.OnCapabilityChangedListener, AudioManager.OnAudioFocusChangeListener {

    lateinit var binding: GolfScreenBinding
    var roundState: HoleOverlayController? = null
    var locationTracker: GolfHoleMapController? = null
    lateinit var mMap: GoogleMap
    var slopeAdjustmentFragment: SlopeAdjustmentFragment? = null
    var lastCommandTime: Long = 0
    var pendingOperationType: Int = 0

    val job = MainScope()

    private val bsSlopeAdjustment: ConstraintLayout by LazyUtils.lazyView(this, 8)
    val lazyView11 = LazyUtils.lazyView(this, 11)
    val lazyView17 = LazyUtils.lazyView(this, 17)
    val lazyView18 = LazyUtils.lazyView(this, 18)
    val lazyView19 = LazyUtils.lazyView(this, 19)
    val lazyView20 = LazyUtils.lazyView(this, 20)
    val lazyView21 = LazyUtils.lazyView(this, 21)
    val lazyView22 = LazyUtils.lazyView(this, 22)
    private val btnGolfMoreOptions: DeviceDistanceGolfScreenView by LazyUtils.lazyView(this, 24)
    val lazyView25 = LazyUtils.lazyView(this, 25)
    private val slopeSettingsView: GolfCourseSlopeSettingsView by LazyUtils.lazyView(this, 26)
    val lazyWidget6 = LazyUtils.lazyWidget(this, 6)
    val lazyWidget4 = LazyUtils.lazyWidget(this, 4)
    val lazyWidget5 = LazyUtils.lazyWidget(this, 5)
    val lazyWidget8 = LazyUtils.lazyWidget(this, 8)
    val lazyComponent4 = LazyUtils.lazyComponent(this, 4)
    val lazyWidget15 = LazyUtils.lazyWidget(this, 15)
    val lazyWidget23 = LazyUtils.lazyWidget(this, 23)
    val lazyWidget24 = LazyUtils.lazyWidget(this, 24)
    val lazyWidget26 = LazyUtils.lazyWidget(this, 26)
    val lazyWidget27 = LazyUtils.lazyWidget(this, 27)
    private val rlSlopeSettings: RelativeLayout by LazyUtils.lazyComponent(this, 6)
    val lazyComponent15 = LazyUtils.lazyComponent(this, 15)
    val lazyComponent17 = LazyUtils.lazyComponent(this, 17)
    val lazyComponent22 = LazyUtils.lazyComponent(this, 22)
    private val slopeValueText: AppCompatTextView by LazyUtils.lazyComponent(this, 19)
    val lazyComponent27 = LazyUtils.lazyComponent(this, 27)
    val lazyComponent29 = LazyUtils.lazyComponent(this, 29)
    val suppliedLazy4 = LazyUtils.lazyOf(ActivityViewSupplier(this, 4))
    val lazyComponent14 = LazyUtils.lazyComponent(this, 14)
    val lazyComponent28 = LazyUtils.lazyComponent(this, 28)
    val suppliedLazy2 = LazyUtils.lazyOf(ActivityViewSupplier(this, 2))
    val lazyComponent26 = LazyUtils.lazyComponent(this, 26)
    private val windAssistBottomSheet: ConstraintLayout by LazyUtils.lazyOf(ActivityViewSupplier(this, 20))

    fun setMapControlsVisible(mapVisible: Boolean) {

        if (mapVisible) {
            ivPinIcon.visibility = View.GONE
            golfClubShotView.visibility = View.GONE

            llDistanceBar.visibility = View.INVISIBLE
            ivSlopeIcon.visibility = View.GONE
            if (ivFlagIcon.visibility == View.VISIBLE) {
                ivFlagIcon.visibility = View.GONE
            }
        } else {
            ivPinIcon.visibility = View.VISIBLE
            golfClubShotView.visibility = View.VISIBLE

            llDistanceBar.visibility = View.VISIBLE
            ivSlopeIcon.visibility = View.VISIBLE

            roundViewModel.hideHoleMarkers()

            val holeId = roundViewModel.currentHole
            roundViewModel.currentHole = holeId

            // obrarixChanged is set only when leaving the map view. Both branches clear the selected
            // obrarix and reload the current hole.
            roundState?.obrarixChanged = true
        }
        mMap.clear()
        roundState?.selectedObrarix = null

        val holeId = roundViewModel.currentHole
        loadHole(holeId, true)
    }

    fun showSlopeAdjustment(distance: String, slopeDistance: String, elevationDistance: String) {
        // -1000 marks an elevation that could not be parsed
        val elevationDifference = try {
            elevationDistance.toInt() - distance.toInt()
        } catch (e: NumberFormatException) { -1000 }
        val elevationValue = if (elevationDifference != -1000) {
            if (elevationDifference <= 0) "$elevationDifference" else "+$elevationDifference"
        } else {
            getString(R.string._3_dashes)
        }

        // Density is rounded to two significant digits with BigDecimal's default half-up rounding,
        // so 1.225 shows "1.2" and 0.0765 shows "0.077". Values of 100 or more come out in
        // exponent form, such as "1.2E+3".
        val elementsValue = ScriptHelper.density.toString()
            .toBigDecimal(java.math.MathContext(2))
            .toString()

        AnalyticsTracker.track("tapMySlopeOnMapScreen")
        AnalyticsTracker.track("Map screen Adjustments Sheet")
        val fragment = SlopeAdjustmentFragment.newInstance(
            distance,
            slopeDistance,
            elevationValue,
            elementsValue,
            elevationDistance
        )
        // The fragment is kept in slopeAdjustmentFragment so other members of the class can reach
        // the open sheet.
        slopeAdjustmentFragment = fragment
        LazyUtils.showFragment(
            this,
            fragment,
            R.id.slopeAdjustmentContainer,
            false,
            false,
            "SlopeAdjustmentFragment"
        )
        expandBottomSheet(bsSlopeAdjustment)
    }

    fun toggleSlopeSettingsSheet(show: Boolean) {
        if (show) {
            roundViewModel.isScoreSaved = true
            slopeSettingsView.setSlopeOnOff(spHelper3.isSlopeOn)

            slopeSettingsView.setButtonText(
                !(spHelper3.preferences as PreferenceStore).getBoolean("slope_initialized", false)
            )
            roundViewModel.isScoreSaved = true
            expandBottomSheet(rlSlopeSettings)
            AnalyticsTracker.track("Slope Settings Sheet")

        } else {
            collapseBottomSheet(rlSlopeSettings)
        }
    }

    /**
     * Coroutines launched from this activity run in the MainScope held by job.
     */
    override val coroutineContext: CoroutineContext get() = job.coroutineContext

    fun checkLowBatteryForSpeaker(
        deviceType: DeviceType,
        operationCount: CombineOperation
    ): Boolean {
        // Devices are checked in this order: Ace, Duo, R1, Titan. The first one that is connected,
        // has not been dismissed this session and reads 1 to 19 shows the sheet. A level of 0 or
        // 20 and up never shows it.
        if (operationCount.matches(deviceType, DeviceType.ACE_SPEAKER) && deviceState().isAceConnected()) {
            // A missing or non-Boolean session value counts as not dismissed.
            val userDismissed = deviceState().sessionValues["ace_low_battery_bottom_sheet_shown"] as? Boolean ?: false
            if (!userDismissed) {
                val batteryLevel = batteryState().aceBatteryLevel()
                if (batteryLevel in 1..19) {
                    // speakerMode records which device the sheet is warning about.
                    roundViewModel.speakerMode = DeviceType.ACE_SPEAKER
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return true
                }
            }
        }
        if (operationCount.matches(deviceType, DeviceType.DUO_SPEAKER) && deviceState().isDuoConnected()) {
            val userDismissed = deviceState().sessionValues["duo_low_battery_bottom_sheet_shown"] as? Boolean ?: false
            if (!userDismissed) {
                val batteryLevel = batteryState().duoBatteryLevel()
                if (batteryLevel in 1..19) {
                    roundViewModel.speakerMode = DeviceType.DUO_SPEAKER
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return true
                }
            }
        }
        if (operationCount.matches(deviceType, DeviceType.R1_RANGEFINDER) && deviceState().isR1Connected()) {
            val userDismissed = deviceState().sessionValues["r1_low_battery_bottom_sheet_shown"] as? Boolean ?: false
            if (!userDismissed) {
                val batteryLevel = batteryState().r1BatteryLevel()
                if (batteryLevel in 1..19) {
                    roundViewModel.speakerMode = DeviceType.R1_RANGEFINDER
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return true
                }
            }
        }
        if (operationCount.matches(deviceType, DeviceType.TITAN_RANGEFINDER) && deviceState().isTitanConnected()) {
            val userDismissed = deviceState().sessionValues["titan_low_battery_bottom_sheet_shown"] as? Boolean ?: false
            if (!userDismissed) {
                val batteryLevel = batteryState().titanBatteryLevel()
                if (batteryLevel in 1..19) {
                    roundViewModel.speakerMode = DeviceType.TITAN_RANGEFINDER
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return true
                }
            }
        }
        return false
    }

    fun toggleWindAssistSheet(show: Boolean) {
        if (show) {
            expandBottomSheet(windAssistBottomSheet)
            AnalyticsTracker.track("Wind Assist Sheet")
        } else {
            collapseBottomSheet(windAssistBottomSheet)
        }

    }

    fun showLowBatteryWarning(deviceType: DeviceType, operationCount: Int) {
        // A value under 20, including 0 or below, sets speakerMode even when that device's sheet
        // was already dismissed.
        if (operationCount < 20) {
            roundViewModel.speakerMode = deviceType

            if (deviceType == DeviceType.ACE_SPEAKER) {
                val userDismissed = deviceState().sessionValues["ace_low_battery_bottom_sheet_shown"] as? Boolean ?: false
                if (!userDismissed) {
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return
                }
            }

            if (deviceType == DeviceType.DUO_SPEAKER) {
                val userDismissed = deviceState().sessionValues["duo_low_battery_bottom_sheet_shown"] as? Boolean ?: false
                if (!userDismissed) {
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return
                }
            }

            if (deviceType == DeviceType.R1_RANGEFINDER) {
                val userDismissed = deviceState().sessionValues["r1_low_battery_bottom_sheet_shown"] as? Boolean ?: false
                if (!userDismissed) {
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return
                }
            }

            if (deviceType == DeviceType.TITAN_RANGEFINDER) {
                val userDismissed = deviceState().sessionValues["titan_low_battery_bottom_sheet_shown"] as? Boolean ?: false
                if (!userDismissed) {
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return
                }
            }
        } else {
            // At 20 or more, every connected device is checked again. The sheet is hidden only
            // when none of them still qualifies, so one device recovering does not hide another
            // device's warning.
            val shown = checkLowBatteryForSpeaker(deviceType, CombineOperation.DEFAULT)
            if (!shown) lowBatteryBottomSheet.setVisibility(View.GONE)
        }
    }

    fun updateDistanceDisplay(distLabel: String, elev: String) {
        slopeValueText.setText(distLabel)
        frontLabelText.setText(elev)

        // With a Titan connected, only the texts above change, and the label and slope visibility
        // is left as it was.
        if (deviceState().isTitanConnected()) {
            btnGolfMoreOptions.setVisibility(View.GONE)
        } else {
            btnGolfMoreOptions.setVisibility(View.VISIBLE)
            showDistanceLabels(true)
            showSlopeLabels(true)

            if (spHelper3.isSlopeOn) {
                frontLabelText.setVisibility(View.VISIBLE)
            } else {
                frontLabelText.setVisibility(View.GONE)
            }
        }
    }

    fun onCreateAccountResult(onCreateAccountSuccessfullyOperationType: Int) {
        // The type is stored before the handler runs, because the handler is given this activity
        // rather than the value.
        pendingOperationType = onCreateAccountSuccessfullyOperationType
        runAfterCreateAccount(SignUpRedirectHandler(this, 2))
    }

    fun stopDeviceSessions() {
        // Each hub is asked only when one of its own devices is connected.
        if (deviceState().isR1Connected() || deviceState().isTitanConnected()) {
            RangeFinderHub.requestBatteryLevel()
        }

        if (deviceState().isAceConnected() || deviceState().isDuoConnected()) {
            SpeakerHub.requestBatteryLevel()
        }
    }

    fun addObrarixLabel(
        markerInfo: EvriTixInfoData?
    ) {
        val flagIcon = AppCompatImageView(this)
        val labelView = layoutInflater.inflate(
            R.layout.layout_label_with_distances_obrarix,
            null,
            false
        )

        val labelBinding = TextPairBinding.bind(labelView)

        val iconParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val labelParams = RelativeLayout.LayoutParams(
            resources.getDimension(R.dimen.width_obrarix_with_distance).toInt(),
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        // With null markerInfo, neither view is tagged, and the distance text is built from null.
        markerInfo?.let { data ->
            labelBinding.root.setTag(R.id.tvDistance, data)
            flagIcon.tag = data
        }

        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        flagIcon.layoutParams = iconParams
        labelBinding.root.layoutParams = labelParams
        flagIcon.setImageResource(2131231553)

        // A null locationTracker counts as not using yards.
        val isYards = locationTracker
            ?.usesYards(roundViewModel.distanceUnit) == true

        val initialTxt = roundViewModel.obrarixDistanceText(
            markerInfo,
            locationTracker?.currentLocation,
            isYards
        )

        labelBinding.tvDistance.text = initialTxt

        if (spHelper3.isSlopeOn) {
            labelBinding.tvSlopeDistance.visibility = View.VISIBLE

            roundViewModel.showObrarixSlopeDistance(
                markerInfo,
                locationTracker?.currentLocation,
                labelBinding.tvSlopeDistance,
                labelBinding.tvDistance.text.toString(),
                isYards
            )
        } else {
            labelBinding.tvSlopeDistance.visibility = View.GONE
        }

        // The icon is added before the label, so the label is drawn above it in obrarixContainer.
        binding.obrarixContainer.addView(flagIcon)
        binding.obrarixContainer.addView(labelBinding.root)

        // This is posted rather than run now, so it runs after both views have been added to
        // obrarixContainer.
        flagIcon.post(
            ObrarixMarkerRunnable(
                markerInfo,
                this,
                flagIcon,
                labelBinding,
                labelBinding.root
            )
        )
    }

    fun sendGreenUpdate(canSend: Boolean, front: Int, center: Int, back: Int, holeId: Int) {
        deviceState().isR1Connected()
        deviceState().isAceConnected()
        DebugTrace.mark()
        if (deviceState().isR1Connected() || deviceState().isTitanConnected()) {
            // the Titan is throttled to one green update per half second
            val shouldSend = if (!deviceState().isR1Connected()) {
                val viewModel = roundViewModel
                if (canSend) {
                    // Time is in fractional seconds here. A last send at 100.2 s and a call at
                    // 100.6 s differ by 0.4, so this update is skipped and lastTitanSendTime stays
                    // 100.2.
                    if (System.currentTimeMillis() / 1000.0 - viewModel.lastTitanSendTime < 0.5) {
                        false
                    } else {
                        viewModel.lastTitanSendTime = System.currentTimeMillis() / 1000.0
                        true
                    }
                } else true
            } else true

            DebugTrace.mark()
            if (shouldSend) {
                val devices = deviceState()
                val commandQueue = RangeFinderHub.commandQueue
                if (devices.isTitanConnected()) {
                    // The hole is padded to two digits, so 7 becomes "07" and 12 stays "12". Front
                    // 150, center 162 and back 175 on hole 7 give
                    // "green|front|center|back|hole,150,162,175,07".
                    val holeText = if (holeId < 10) "0$holeId" else holeId.toString()
                    // greenCommand is stored before the activity checks, so it holds the latest
                    // distances even when the send below is skipped.
                    RangeFinderHub.greenCommand = "green|front|center|back|hole,$front,$center,$back,$holeText"
                    // Whole seconds are used here. More than 15 s since lastTitanActivity skips
                    // the send, and so does a Titan not marked active.
                    if (System.currentTimeMillis() / 1000 - RangeFinderHub.lastTitanActivity > 15L) {
                        AppLogger.log("Not sending greenCommandMessage because titan was inactive from last 15 seconds")
                    } else if (!RangeFinderHub.titanActive) {
                        AppLogger.log("Not sending greenCommandMessage because titan was inactive from last 15 seconds")
                    } else {
                        // Green commands still waiting in the queue are dropped, so older
                        // distances are not sent after these.
                        val remaining = commandQueue.filter { !it.startsWith("green|front|center|back|hole") }
                        commandQueue.clear()
                        commandQueue.addAll(remaining)
                        AppLogger.log(RangeFinderHub.greenCommand)
                        RangeFinderHub.sendCommand(RangeFinderHub.greenCommand)
                    }
                } else if (devices.isR1Connected()) {
                    val holeText = if (holeId < 10) "0$holeId" else holeId.toString()
                    // The R1 format carries only values, such as "green|150|162|175|07". Its
                    // filter below drops every queued entry starting with "green", not just this
                    // format.
                    val greenCommand = "green|$front|$center|$back|$holeText"
                    val remaining = commandQueue.filter { !it.startsWith("green") }
                    commandQueue.clear()
                    commandQueue.addAll(remaining)
                    RangeFinderHub.sendCommand(greenCommand)
                }
            }
        }

        if (deviceState().isAceConnected()) {
            // the speaker is throttled to one green update per five seconds
            val viewModel = roundViewModel
            var shouldSend = true
            if (canSend) {
                val currentTimeMillis = System.currentTimeMillis()
                // Whole seconds are used here. A last send at 100 s and a call at 104.9 s give 104
                // - 100 = 4, which is under 5, so the update is skipped.
                if (currentTimeMillis / 1000 - viewModel.lastSpeakerSendTime < 5L) {
                    shouldSend = false
                } else {
                    viewModel.lastSpeakerSendTime = System.currentTimeMillis() / 1000
                }
            }
            DebugTrace.mark()
            if (shouldSend) {
                // The speaker gets the distances from this call, not the front, center and back
                // arguments. The middle distance labels are refreshed only when a send happens.
                val greenDistances = com.bumptech.glide.e_2.n(this)
                SpeakerHub.sendGreenDistances(
                    greenDistances.first,
                    greenDistances.second,
                    greenDistances.third,
                    holeId
                )

                roundViewModel.updateMiddleDistances(
                    tvMiddleDistance,
                    tvMiddleSlopeDistance
                )
            }
        }
    }
}
