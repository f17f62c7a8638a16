package com.selrenix.precisionpro.presentation.golfCourse

import analytics.AnalyticsTracker
import android.content.Intent
import android.media.AudioManager
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseCreateAccountActivity
import app.base.ViewModelFactory
import app.ble2.DeviceType
import app.ble2.RangeFinderHub
import app.club.CancelTimerTask

import app.club.GolfRoundViewModel
import app.club.GolfViewSupplier
import app.club.SwitchMappings
import kotlinx.coroutines.MainScope
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.helpers.script.ScriptHelper
import com.selrenix.precisionpro.views.BatteryPercentageView
import component.ActivityComponent
import kotlinx.coroutines.CoroutineScope
import data.storage.AppLevelData
import delegates.DelegateCallback
import delegates.DelegateHost
import delegates.DelegateListener
import di.AppComponentHolder
import enums.EnumOrdinals
import app.golf.overlay.HoleOverlayController
import app.golf.overlay.MainThread
import logging.Logger2
import app.prefs.PreferencesStore
import providers.CourseDataListener
import providers.CourseProviderListener
import providers.CourseStateListener
import remote.MessageFormatter
import remote.RemoteRepository
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentListener
import slope.SlopeListener
import app.slope.SlopeSheetHost
import speaker.SpeakerUtils
import storage.KeyValueStore
import app.clubs.LazyUtils
import java.util.Timer
import kotlin.math.roundToInt

/**
 * Activity for an active round on a course. It handles rangefinder, Duo, remote-button and
 * wearable events, forwarding most state to GolfRoundViewModel and roundState.
 */
class GolfCourseActivity : BaseCreateAccountActivity(),
    OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener,
    CourseStateListener,
    CourseDataListener,
    CourseProviderListener,
    DelegateListener,
    DelegateCallback,
    DelegateHost,
    SlopeSheetHost,
    SlopeListener,
    ElevationFragmentListener,
    ElementsFragmentListener,
    SlopeAdjustmentListener,
    CoroutineScope,
    MessageClient.OnMessageReceivedListener,
    DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener,
    AudioManager.OnAudioFocusChangeListener {

    /**
     * Null until assigned elsewhere. Every use goes through ?., so the near-tee-box checks read as
     * false and location updates yield null while it is unset.
     */
    var roundState: HoleOverlayController? = null
    /**
     * lateinit: reading it before initViews assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var spHelper: PreferencesStore
    lateinit var appRepository: ViewModelFactory
    var lastCommandTime: Long = 0

    val job2 = MainScope()

    val batteryViewLazy = LazyUtils.lazyView(this, 3)
    val rootViewLazy = LazyUtils.lazyView(this, 13)
    val clubViewLazy = LazyUtils.lazyView(this, 15)
    val elevationViewLazy = LazyUtils.lazyView(this, 16)
    val holeNumberTextLazy = LazyUtils.lazyView(this, 19)
    val mapViewLazy = LazyUtils.lazyView(this, 22)
    val ivRecordRoundLazy = LazyUtils.lazyOverlayView(this, 5)
    val gpsViewLazy = LazyUtils.lazyOverlayView(this, 10)
    val ivSlopePlusLazy = LazyUtils.lazyOverlayView(this, 17)
    /**
     * Kotlin lazy: the supplier runs once, on the first .value read, and the result is cached.
     */
    val speakerHelperLazy = lazy(GolfViewSupplier(this, 9))
    val elevationFragmentContainerLazy = LazyUtils.lazyLayoutView(this, 4)
    val distanceTextLazy = LazyUtils.lazyOverlayView(this, 13)
    val backDistanceViewLazy = LazyUtils.lazyOverlayView(this, 14)
    val ivPinIconLazy = LazyUtils.lazyOverlayView(this, 15)
    val slopeSheetContainerLazy = LazyUtils.lazyOverlayView(this, 18)
    val tvFrontDistanceLazy = LazyUtils.lazyOverlayView(this, 19)
    val elevationTextLazy = LazyUtils.lazyOverlayView(this, 21)
    val frontDistanceTextLazy = LazyUtils.lazyOverlayView(this, 23)
    val centerDistanceTextLazy = LazyUtils.lazyOverlayView(this, 24)
    val makingTheTurnBottomSheetLazy = LazyUtils.lazyOverlayView(this, 25)
    val backDistanceTextLazy = LazyUtils.lazyOverlayView(this, 26)
    val scorecardOverlayViewLazy = LazyUtils.lazyOverlayView(this, 28)
    val rootLayoutLazy = LazyUtils.lazyLayoutView(this, 5)
    val recyclerViewLazy = LazyUtils.lazyLayoutView(this, 7)
    val distanceLabelTextLazy = LazyUtils.lazyLayoutView(this, 12)
    val distanceUnitTextLazy = LazyUtils.lazyLayoutView(this, 13)
    val loadingViewLazy = LazyUtils.lazyLayoutView(this, 17)
    val scoreViewLazy = LazyUtils.lazyLayoutView(this, 18)
    val unitTextLazy = LazyUtils.lazyLayoutView(this, 22)
    val holeViewLazy = LazyUtils.lazyLayoutView(this, 19)
    val slopeValueLabelLazy = LazyUtils.lazyLayoutView(this, 20)
    val windValueTextLazy = LazyUtils.lazyLayoutView(this, 27)
    val speakerActionsLazy = lazy(GolfViewSupplier(this, 4))
    val elevationLabelLazy = LazyUtils.lazyLayoutView(this, 14)
    val clubListLazy = lazy(GolfViewSupplier(this, 19))
    val elevationValueTextLazy = LazyUtils.lazyLayoutView(this, 28)
    val frontLabelTextLazy = lazy(GolfViewSupplier(this, 2))
    val centerLabelTextLazy = lazy(GolfViewSupplier(this, 3))
    val menuButtonLazy = LazyUtils.lazyLayoutView(this, 3)
    val backLabelTextLazy = LazyUtils.lazyLayoutView(this, 23)
    val defaultSlopeValueLazy = LazyUtils.lazyLayoutView(this, 26)
    val slopeToggleLabelLazy = lazy(GolfViewSupplier(this, 8))
    /**
     * Resolved on first .value through this activity's viewModelStore, so the same
     * GolfRoundViewModel instance outlives configuration changes.
     */
    val roundViewModel: ViewModelLazy<GolfRoundViewModel> = ViewModelLazy(
        GolfRoundViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * Stores the current hole only when near the tee box. Otherwise -1 is written, so a stale hole
     * number never survives a disconnect.
     */
    override fun onDuoDisconnected(device: Boolean) {
        super.onDuoDisconnected(device)
        e_2.f(this)
        (spHelper.prefs as KeyValueStore).putInt("duo_last_hole", if (roundState?.nearTeeBox == true) getGolfRoundViewModel().currentHoleNumber else -1)
    }

    /**
     * These getters cast the lazily found view. A layout change to another view type fails here
     * with ClassCastException.
     */
    fun getRootLayout(): RelativeLayout = rootLayoutLazy.value as RelativeLayout

    fun getRecyclerView(): RecyclerView = recyclerViewLazy.value as RecyclerView

    fun getDistanceLabelText(): AppCompatTextView = distanceLabelTextLazy.value as AppCompatTextView

    fun getDistanceUnitText(): AppCompatTextView = distanceUnitTextLazy.value as AppCompatTextView

    fun getSlopeValueLabel(): AppCompatTextView = slopeValueLabelLazy.value as AppCompatTextView

    fun getUnitText(): AppCompatTextView = unitTextLazy.value as AppCompatTextView

    /**
     * A missing EXTRA_SECONDARY_ACTION or an unrecognised value matches no branch and does nothing
     * beyond the log call.
     */
    override fun handleSecondaryAction(intent: Intent) {
        intent.getStringExtra("EXTRA_SECONDARY_ACTION")
        Logger2.log()
        val secondaryData = intent.getStringExtra("EXTRA_SECONDARY_ACTION")

        secondaryData?.let {
            when (it) {
                "EXTRA_VALUE_SPEAK_FCB_DISTANCES" -> {
                    f_2.Y(getGolfRoundViewModel())
                    // Track analytics
                    AnalyticsTracker.logEvent("tapSpeakerCenterButton")
                    f_2.f0(this)
                }
                "EXTRA_VALUE_SPEAK_FCB_DISTANCES_WITH_DUO" -> {
                    f_2.Y(getGolfRoundViewModel())
                    // Track analytics
                    AnalyticsTracker.logEvent("tapButton1DuoSpeaker")
                    // Speak the front distance
                    SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.front), getGolfRoundViewModel(), true)
                    // Speak the center distance
                    MainThread.postDelayed(2000L) {
                        SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.center), getGolfRoundViewModel(), true)
                    }
                }
                "EXTRA_VALUE_SPEAK_SLOPE_DISTANCE_WITH_DUO" -> {
                    f_2.Y(getGolfRoundViewModel())
                    // Track analytics
                    AnalyticsTracker.logEvent("tapButton2DuoSpeaker")
                    SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.front), getGolfRoundViewModel(), true)
                    MainThread.postDelayed(2000L) {
                        SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.back), getGolfRoundViewModel(), true)
                    }
                }
                "EXTRA_VALUE_SPEAK_PERSONAL_LAYUPS_WITH_DUO" -> {
                    f_2.Y(getGolfRoundViewModel())
                    // Track analytics
                    AnalyticsTracker.logEvent("tapButton3DuoSpeaker")
                    SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.front), getGolfRoundViewModel(), true)
                    MainThread.postDelayed(2000L) {
                        SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.back), getGolfRoundViewModel(), true)
                    }
                }
                "EXTRA_VALUE_SLOPE_TOGGLED" -> {
                    val slopeValue = intent.getStringExtra("EXTRA_VALUE_SLOPE_TOGGLED") ?: ""
                    try {
                        // Returns early when the label already shows the requested state, so the
                        // same toggle is not applied twice. A missing extra becomes "" and, like
                        // any non-numeric text, throws NumberFormatException, which is caught
                        // below. Numbers other than 0 and 1 fall to the empty else branch.
                        if (slopeValue.toInt() == 0 && getSlopeToggleLabel().text == getString(R.string.slope_off) ||
                            slopeValue.toInt() == 1 && getSlopeToggleLabel().text == getString(R.string.slope_on)
                        ) return // nothing to do
                        Logger2.log()
                        when (slopeValue.toInt()) {
                            // Slope off
                            0 -> setSlopeOn(false)
                            // Slope on
                            1 -> setSlopeOn(true)
                            else -> {}
                        }
                    } catch (nfe: NumberFormatException) {
                        Logger2.log()
                    }
                }
                "EXTRA_VALUE_UNIT_TOGGLED" -> {
                    // Any value starting with "m" or "M" counts as metric. A missing extra becomes
                    // "" and selects yards.
                    val unitValue = intent.getStringExtra("EXTRA_VALUE_UNIT_TOGGLED").orEmpty()
                    val isMetric = unitValue.startsWith("M", true)

                    // Update all UI text based on unit
                    if (isMetric) {
                        getUnitText().text = "Meters"
                    } else {
                        getUnitText().text = getString(R.string.yards)
                    }

                    roundState?.metric = isMetric

                    // Distances shown in the previous unit are hidden and replaced with dashes
                    // rather than converted.
                    setMapControlsVisible(getGolfRoundViewModel().isBluetoothOn)
                    setDistanceVisibility(false, false)
                    setLabelsVisible(false)

                    // Show 3 dashes
                    (holeViewLazy.value as AppCompatTextView).text = getString(R.string._3_dashes)
                    getSlopeValueLabel().text = getString(R.string._3_dashes)
                }
                "EXTRA_VALUE_SCREEN_TOGGLED" -> {
                    val slopeValue = intent.getStringExtra("EXTRA_VALUE_SCREEN_TOGGLED") ?: ""

                    try {
                        val screenValue = slopeValue.toInt()
                        Logger2.log()
                        // Only 1 pushes a green update. Other numbers are logged and ignored.
                        if (screenValue == 1) {
                            val userLocationResult = roundState?.updateUserLocation(getGolfRoundViewModel().userLocation)
                            val updatedDistances = getGolfRoundViewModel().calculateGreenDistances(userLocationResult)
                            // The three green distances are rounded to whole numbers before
                            // sending, e.g. 152.6 becomes 153.
                            sendGreenUpdate(
                                false,
                                updatedDistances.first.roundToInt(),
                                updatedDistances.second.roundToInt(),
                                updatedDistances.third.roundToInt(),
                                getGolfRoundViewModel().currentHoleNumber
                            )
                        }
                    } catch (nfe: NumberFormatException) {
                        Logger2.log()
                    }
                }
                "EXTRA_VALUE_MOVE_TO_NEXT_HOLE" -> {
                    e_2.E(this)
                }
                "EXTRA_VALUE_MOVE_TO_PREVIOUS_HOLE" -> {
                    e_2.F(this)
                }
                "EXTRA_VALUE_REMOTE_BUTTON_COMMANDS" -> {
                    // Trimmed so surrounding whitespace or a trailing newline doesn't prevent a
                    // match. An unmatched command yields key code 0, which maps to -1 and resets
                    // remoteRepeatingCount to 0.
                    intent.getStringExtra("EXTRA_DATA_BUTTON_PRESSED_DATA")?.let { remoteCommandData ->
                        // Get the trimmed remote command string
                        val trimmedCommand = remoteCommandData.trim()
                        // Find the remote button whose formatted code matches the command
                        val foundKeyCode =
                            EnumOrdinals.values(4).firstOrNull { keyCode ->
                                MessageFormatter.format(keyCode) == trimmedCommand
                            } ?: 0
                        // No matching button gives -1
                        val remoteCommand = if (foundKeyCode == 0) {
                            -1
                        } else {
                            SwitchMappings.remoteButtons[EnumOrdinals.ordinal(foundKeyCode)]
                        }
                        when (remoteCommand) {
                            // Commands 1 and 2 remember their key code so a later 3 or 4 can tell
                            // which of them was active.
                            1 -> {
                                e_2.W(this)
                                getGolfRoundViewModel().remoteRepeatingCount = foundKeyCode
                            }
                            2 -> {
                                e_2.W(this)
                                getGolfRoundViewModel().remoteRepeatingCount = foundKeyCode
                            }
                            // Acts only while pollTimer is running. That timer is cancelled and
                            // cleared first. If retryTimer is pending, it is cancelled and e_2.y
                            // fires with 2 after command 1 or 5 after command 2. Otherwise a
                            // one-shot 300 ms retryTimer is started.
                            3, 4 -> {
                                if (getGolfRoundViewModel().pollTimer != null) {
                                    getGolfRoundViewModel().pollTimer?.cancel()
                                    getGolfRoundViewModel().pollTimer = null
                                    if (getGolfRoundViewModel().retryTimer != null) {
                                        getGolfRoundViewModel().retryTimer?.cancel()
                                        getGolfRoundViewModel().retryTimer = null
                                        // Determine the remote command type loaded
                                        val lastKeyCode = getGolfRoundViewModel().remoteRepeatingCount
                                        // A stored key code of 0 means none was recorded. It maps
                                        // to -1, so neither e_2.y call fires.
                                        val lastCommand = if (lastKeyCode != 0) {
                                            SwitchMappings.remoteButtons[EnumOrdinals.ordinal(lastKeyCode)]
                                        } else {
                                            -1
                                        }
                                        when (lastCommand) {
                                            1 -> e_2.y(this, 2)
                                            2 -> e_2.y(this, 5)
                                        }
                                        getGolfRoundViewModel().remoteRepeatingCount = 0
                                    } else if (getGolfRoundViewModel().retryTimer == null) {
                                        getGolfRoundViewModel().retryTimer = Timer()
                                        getGolfRoundViewModel().retryTimer?.schedule(CancelTimerTask(this, 0), 300L)
                                    }
                                }
                                getGolfRoundViewModel().remoteRepeatingCount = foundKeyCode
                            }
                            else -> getGolfRoundViewModel().remoteRepeatingCount = 0
                        }
                    }
                }
                "EXTRA_VALUE_TARGET_LOCKED" -> {
                    val targetAndSlopeData = intent.getStringExtra("EXTRA_VALUE_TARGET_LOCKED") ?: ""

                    try {
                        // Expected as "distance|…|slope". Only parts 0 and 2 are read. Fewer than
                        // three parts are ignored silently, and a non-numeric distance or slope
                        // throws NumberFormatException, which is caught below, so nothing is sent
                        // or displayed.
                        val parts = targetAndSlopeData.split("|")
                        if (parts.size >= 3) {
                            val distanceString = parts[0]
                            val slopeString = parts[2]

                            // The unit comes from the stored preference string, not from
                            // roundState.metric.
                            val isMetric = spHelper.getDistanceUnit() == "Meters"

                            val displayDistanceYards: Double

                            if (isMetric) {
                                // Convertir de metros a yardas (1 metro = 1.09361 yardas)
                                displayDistanceYards = distanceString.toDouble() * 1.09361
                                // displayDistanceYards is in yards in both branches. For 150 m it
                                // is 150 × 1.09361 = 164.04 yd, logged together with the meters
                                // label.
                                AnalyticsTracker.logEventWithParams(
                                    "tapLaserDistanceButton",
                                    arrayOf("Measured Distance", displayDistanceYards.toString(), "Unit", getString(R.string.meters))
                                )
                            } else {
                                displayDistanceYards = distanceString.toDouble()
                                AnalyticsTracker.logEventWithParams(
                                    "tapLaserDistanceButton",
                                    arrayOf("Measured Distance", displayDistanceYards.toString(), "Unit", getString(R.string.yards))
                                )
                            }

                            // Calcular distancia ajustada por slope (siempre en yardas)
                            val adjustedDistance = ScriptHelper.getAdjustedDistanceInYardsForRF(
                                distanceString.toDouble(),
                                slopeString.toDouble()
                            ).roundToInt()

                            // Convertir a metros si está en modo metric
                            val finalAdjustedDistance = if (isMetric) {
                                (adjustedDistance * 0.9144).roundToInt()
                            } else {
                                adjustedDistance
                            }

                            // Enviar distancia ajustada al R1 rangefinder
                            // Si WindAssist está activo, enviar los valores de viento
                            if (getGolfRoundViewModel().isWindAssistEnabled) {
                                // finalAdjustedDistance is in the display unit. In metric mode an
                                // adjusted 164 yd becomes 150 m (164 × 0.9144 = 149.96, rounded).
                                // With wind assist on, the wind-or-slope call is used only when
                                // slope is on and permission is granted. Otherwise the
                                // "wind|<pendingRequests>" message is queued. With wind assist
                                // off, the slope config is sent only under the same slope and
                                // permission condition. Otherwise the rangefinder gets nothing.
                                if (spHelper.isSlopeOn() && AnalyticsTracker.hasPermission(getActivityContext())) {
                                    RangeFinderHub.sendWindAssistOrSlope(
                                        getGolfRoundViewModel().pendingRequests,
                                        finalAdjustedDistance,
                                        getActivityContext()
                                    )
                                } else {
                                    RangeFinderHub.enqueue("wind|${getGolfRoundViewModel().pendingRequests}")
                                }
                            } else if (spHelper.isSlopeOn() && AnalyticsTracker.hasPermission(getActivityContext())) {
                                RangeFinderHub.sendSlopeConfig(finalAdjustedDistance)
                            }

                            // Shows the rounded measured distance first, then the slope-adjusted
                            // one.
                            updateDistanceDisplay(
                                displayDistanceYards.roundToInt().toString(),
                                finalAdjustedDistance.toString()
                            )

                            if (spHelper.isSlopeOn()) {
                                // Applied only near the tee box. slopedDistance holds the rounded
                                // measured distance, so front and back both receive the slope
                                // correction, e.g. 160 adjusted − 150 measured = 10.
                                if (roundState?.nearTeeBox == true) {
                                    val slopedDistance = displayDistanceYards.roundToInt()
                                    Logger2.logInfo()
                                    getSlopeToggleLabel().text = getString(R.string.slope_on)
                                    val slopeToggleLabel: View = getSlopeToggleLabel()
                                    slopeToggleLabel.background = getDrawable(R.drawable.bg_btn_green_round)
                                    setFrontDistance(finalAdjustedDistance - slopedDistance)
                                    setBackDistance(finalAdjustedDistance - slopedDistance)
                                    // Current time in seconds, with the milliseconds kept as a
                                    // fraction.
                                    getGolfRoundViewModel().backDistance = System.currentTimeMillis() / 1000.0
                                }
                            }

                            // Runs after every target lock that parsed fully, including when slope
                            // is off.
                            LazyUtils.sendMessageToWearable(
                                this@GolfCourseActivity,
                                LazyUtils.buildHomeKey(this@GolfCourseActivity),
                                false
                            )
                        }
                    } catch (e: NumberFormatException) {
                        Logger2.log()
                    }
                }
            }
        }
    }

    fun getWindValueText(): AppCompatTextView = windValueTextLazy.value as AppCompatTextView

    fun getElevationValueText(): AppCompatTextView = elevationValueTextLazy.value as AppCompatTextView

    override fun initViews() {
        // Both components come from AppComponentHolder. If the holder's object is not an
        // ActivityComponent, the cast throws and no field is assigned.
        val activityComponent = AppComponentHolder.getInstance().get() as ActivityComponent
        val appComponent = activityComponent.appComponent
        preferencesStore = appComponent.preferencesStoreProvider.get() as PreferencesStore
        remoteRepository = appComponent.remoteRepositoryProvider.get() as RemoteRepository
        val appLevelData = appComponent.appLevelDataProvider.get() as AppLevelData
        spHelper = appComponent.preferencesStoreProvider.get() as PreferencesStore
        appRepository = activityComponent.viewModelFactoryProvider.get() as ViewModelFactory
    }

    fun getFrontLabelText(): AppCompatTextView = frontLabelTextLazy.value as AppCompatTextView

    fun getCenterLabelText(): AppCompatTextView = centerLabelTextLazy.value as AppCompatTextView

    fun getSlopeToggleLabel(): AppCompatTextView = slopeToggleLabelLazy.value as AppCompatTextView

    /**
     * The battery view may be absent, in which case only its update is skipped. The low-battery
     * check still runs for the R1 level.
     */
    override fun setRangeFinderBatteryLevel(level: Int) {
        super.setRangeFinderBatteryLevel(level)
        (batteryViewLazy.value as BatteryPercentageView?)?.updateBatteryLevel(level)
        showLowBatteryWarning(DeviceType.R1_RANGEFINDER, level)
    }

    fun getGolfRoundViewModel(): GolfRoundViewModel = roundViewModel.value

    /**
     * Unlike the Duo disconnect, nothing is written when not near the tee box, so any earlier
     * "r1_last_hole" value remains.
     */
    override fun onR1Connected(name: String?, hasLocationPermission: Boolean) {
        super.onR1Connected(name, hasLocationPermission)

        // Set on every R1 connection, before the hole is recorded and placeholders are shown.
        getGolfRoundViewModel().isTitanMode = true

        if (roundState?.nearTeeBox == true) {
            (spHelper.prefs as KeyValueStore).putInt("r1_last_hole", getGolfRoundViewModel().currentHoleNumber)
        }

        e_2.f(this)
        showDashedPlaceholders(this)
    }
}
