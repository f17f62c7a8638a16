package com.selrenix.precisionpro.presentation.golfCourse

import android.content.IntentFilter
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseCreateAccountActivity
import app.club.GolfCourseEventHandler
import app.club.GolfCourseMenuClickHandler
import app.club.ViewTouchListener
import app.club.CombineOperation
import delegates.ActionListener
import delegates.LayupListener
import delegates.DistanceListener
import delegates.ElevationListener
import providers.DateTimeSetListener
import providers.GolfCourseListener
import providers.CourseSelectionListener
import app.receiver.ActionReceiver
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentListener
import app.slope.SlopeSheetHost
import slope.SlopeDataListener
import app.ui.binding.GolfScreenBinding
import app.golf.overlay.AppFlow
import app.ble2.DeviceType
import analytics.AnalyticsTracker
import logging.LocationLogger
import util.isLocationLogsEnabled
import kotlinx.coroutines.CoroutineScope
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.DetailedFlightData
import com.selrenix.precisionpro.helpers.script.ScriptHelper
import com.selrenix.precisionpro.views.BatteryLowView
import com.selrenix.precisionpro.views.ClubSelectionView
import com.selrenix.precisionpro.views.DeviceDistanceGolfScreenView
import com.selrenix.precisionpro.views.MakingTurnView
import com.selrenix.precisionpro.views.PopUpMessageView
import com.selrenix.precisionpro.views.SpeakerRemoteActionsView
import com.selrenix.precisionpro.views.WindAssistView
import java.util.LinkedHashMap

/**
 * Screen for playing a course; it implements every map, slope, obrarix, wearable and audio focus
 * callback itself, so each listener set up below is handed this activity.
 */
class GolfCourseActivity : BaseCreateAccountActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, DateTimeSetListener, GolfCourseListener, CourseSelectionListener,
    LayupListener, DistanceListener, ElevationListener, SlopeSheetHost, SlopeDataListener,
    ElevationFragmentListener, ElementsFragmentListener, SlopeAdjustmentListener,
    CoroutineScope, MessageClient.OnMessageReceivedListener, DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener, AudioManager.OnAudioFocusChangeListener {
    /**
     * Both are assigned in onCreate; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var locationReceiver: ActionReceiver
    lateinit var binding: GolfScreenBinding

    /**
     * These lookups run on first access, so none may be touched before setContentView in onCreate,
     * or the view will not be found.
     */
    private val addNewLayupsViewOnGolfBottomSheet by lazy {
        findViewById<ConstraintLayout>(R.id.addNewLayupsViewOnGolfBottomSheet)
    }

    private val bsReportBug                       by lazy { findViewById<ConstraintLayout>(R.id.bsReportBug) }
    private val bsSlopeAdjustment                 by lazy { findViewById<ConstraintLayout>(R.id.bsSlopeAdjustment) }
    private val btnEndRoundMoreOptions          by lazy { findViewById<AppCompatButton>(R.id.btnEndRoundMoreOptions) }
    private val moreOptionsTopSheet by lazy { findViewById<FrameLayout>(R.id.moreOptionsTopSheet) }
    private val btnSlopeElevation by lazy { findViewById<AppCompatButton>(R.id.btnSlopeElevationDone) }
    private val btnLowBattery                   by lazy { findViewById<AppCompatButton>(R.id.btnLowBattery) }
    private val clubSelectionView            : ClubSelectionView by lazy { findViewById(R.id.clubSelectionView) }
    private val deviceDistanceGolfScreenView : DeviceDistanceGolfScreenView by lazy { findViewById(R.id.deviceDistanceGolfScreenView) }
    /**
     * Typed nullable, unlike its neighbours, so a layout without this view yields null here
     * instead of failing.
     */
    private val overlayView                     by lazy { findViewById<View?>(R.id.overlayView) }
    private val batteryLowView                  by lazy { findViewById<BatteryLowView>(R.id.batteryLowView) }
    private val windAssistView                  by lazy { findViewById<WindAssistView>(R.id.windAssistView) }
    private val popupmessageview                 : PopUpMessageView by lazy { findViewById(R.id.popUpMessageView) }
    private val ivSlopePlus by lazy { findViewById<AppCompatImageView>(R.id.ivSlopePlus) }
    private val tvSlopeTextWithDistance by lazy { findViewById<AppCompatTextView>(R.id.tvSlopeTextWithDistance) }
    private val rlBottom by lazy { findViewById<RelativeLayout>(R.id.rlBottom) }
    private val ivEvriTix by lazy { findViewById<AppCompatImageView>(R.id.ivEvriTix) }
    private val ivSpeakerActions by lazy { findViewById<AppCompatImageView>(R.id.ivSpeakerActions) }
    private val lowBatteryBottomSheet           by lazy { findViewById<ConstraintLayout>(R.id.lowBatteryBottomSheet) }
    private val makingTheTurnBottomSheet        by lazy { findViewById<ConstraintLayout>(R.id.makingTheTurnBottomSheet) }
    private val makingTheTurnView               by lazy { findViewById<MakingTurnView>(R.id.makingTurnView) }
    private val rlClubSelection by lazy { findViewById<RelativeLayout>(R.id.rlClubSelection) }
    private val rlSlopeSettings by lazy { findViewById<RelativeLayout>(R.id.rlSlopeSettings) }
    private val viewSlopeBackgroundGreen by lazy { findViewById<View>(R.id.viewSlopeBackgroundGreen) }
    val llSaveAndDiscardView                    by lazy { findViewById<LinearLayout>(R.id.llSaveAndDiscardView) }
    private val btnSpeakerRemoteActions        by lazy { findViewById<SpeakerRemoteActionsView>(R.id.speakerRemoteActionsView) }
    private val tvReportBug by lazy { findViewById<AppCompatTextView>(R.id.tvReportBug) }
    private val tvSeeAllDevices by lazy { findViewById<AppCompatTextView>(R.id.tvSeeAllDevices) }
    private val windAssistBottomSheet            by lazy { findViewById<ConstraintLayout>(R.id.windAssistBottomSheet) }
    private val ivFlagRepositionIcon by lazy { findViewById<AppCompatImageView>(R.id.ivFlagRepositionIcon) }
    private val tvDiscardAndExit by lazy { findViewById<AppCompatTextView>(R.id.tvDiscardAndExit) }
    private val tvSaveAndExit by lazy { findViewById<AppCompatTextView>(R.id.tvSaveAndExit) }

    override fun onCreate(savedInstanceState: Bundle?) {
        
        
        // The base class is set up first; the events logged and values read below depend on it.
        super.onCreate(savedInstanceState)
        
        
        AnalyticsTracker.logEvent(localClassName, "Lifecycle State", "onCreate")
        // Inflating and setting the content view must come before any lazy view above is read.
        binding = GolfScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing preference leaves location logs off, and the flag is set before
        // LocationLogger.init() runs.
        isLocationLogsEnabled  = spHelper3.prefs.getBoolean2("location_logs_enable", false)
        LocationLogger.init()

        (supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync(this)
        locationReceiver = ActionReceiver(this)
        // Only in-app broadcasts with this exact action string reach the receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            locationReceiver,
            IntentFilter("com.selrenix.precisionpro.broadcast")
        )

        // One handler class serves all four streams; the second argument tells it which one fired:
        // 0 events, 1 tee box, 2 green, 3 loading.
        roundViewModel.eventSignal.observe(this, GolfCourseEventHandler(this, 0))

        roundViewModel.teeBoxState.observe(this, GolfCourseEventHandler(this, 1))

        roundViewModel.greenState.observe(this, GolfCourseEventHandler(this, 2))

        roundViewModel.loading.observe(this, GolfCourseEventHandler(this, 3))


        // Each view gets its own GolfCourseMenuClickHandler code. The codes 0 to 18 are each used
        // once, so a new view needs an unused code.
        btnGolfMoreOptions.let {
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 9))
        }
        tvReportBug.let { 
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 11))
            
        }
        
        btnEndRoundMoreOptions.let{
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 12))
            
        }
        ivSpeakerActions.let{
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 13))
            
        }
        llWindAssist.let{
            
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 14))
            
            
        }
        btnLowBattery.let{
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 15))
            
            
        }
        btnSlopeElevation.let{
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 16))
            
        }
        ivRecenter.let{
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 17))
            
        }
        tvSlopeOnOff.let{
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 18))
        }
        // The drag handle takes touch events, not clicks, so it goes through ViewTouchListener.
        ivDraggableHandler.setOnTouchListener(ViewTouchListener(this, 0))
        ivRecordRound.let{
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 0))
            
        }
        ivEvriTix.let{
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 1))
        }
        tvSlopeTextWithDistance.let{
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 2))
            
        }
        ivSlopePlus.let{
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 3))
            
            
        }
        tvDistanceUnit.let{
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 4))
            
            
        }
        rlPopUpMessageView.let{
            
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 5))
            
        }
        tvSeeAllDevices.let{
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 6))
        }
        ivFlagRepositionIcon.let{
            
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 7))
            
        }
        tvDiscardAndExit.let{
            
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 8))
            
        }

        tvSaveAndExit.let{
            
            
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 10))
            
        }
        
        // Report bug and record round pass true; slope settings and club selection below pass
        // false.
        bsReportBug.let {
            setupBottomSheet(it, AppFlow.ReportBug, true)
        }
        bsRecordRound.let{
            setupBottomSheet(it, AppFlow.RecordRound, true)
        }


        rlSlopeSettings.let{
            setupBottomSheet(it, AppFlow.SlopeElevation, false)
        }
        rlClubSelection.let{
            setupBottomSheet(it, AppFlow.ClubSelection, false)
        }
        makingTheTurnBottomSheet.let {
            setupBottomSheet(it, AppFlow.MakingTheTurn, true)
        }
        windAssistBottomSheet.let {
            setupBottomSheet(it, AppFlow.WindAssistView, true)
        }
        bsSlopeAdjustment.let {
            setupBottomSheet(it, AppFlow.SlopeAdjustment, true)
        }
        addNewLayupsViewOnGolfBottomSheet.let {
            setupBottomSheet(it, AppFlow.AddNewLayupsOnGolfBottomSheet, true)
        }
        lowBatteryBottomSheet.let {
            setupBottomSheet(it, AppFlow.BatteryLowView, true)
        }

        // True only when selectedClubs is non-null and has at least one entry.
        var clubsPresent = if (getAppLevelData().userProfile.selectedClubs != null) {
            !getAppLevelData().userProfile.selectedClubs.isNullOrEmpty()
        } else {
            false
        }
        // The third argument is null when getClubsForRound returns null, not an empty map.
        ScriptHelper.setScriptFlightData(
            clubsPresent,
            AnalyticsTracker.getSlopeFlag(getAppLevelData()),
            getAppLevelData().let { appLevelData ->
                // Each round club starts with the flight data of its first recorded shot, if any
                AnalyticsTracker.getClubsForRound(appLevelData)?.let { clubs ->
                    val flightData = LinkedHashMap<String, DetailedFlightData>()
                    // A null result here leaves every club with its default flight data.
                    val clubWithShots = appLevelData.getClubWithShots()
                    clubs.forEachIndexed { _, club ->
                        val shots = clubWithShots?.filter { it.clubId == club.id }
                        val data = DetailedFlightData(club.id, club.abbr).apply {
                            if (!shots.isNullOrEmpty()) {
                                // Only the first matching shot is read; if its detailedFlightData
                                // is null, later shots are not tried.
                                shots[0].detailedFlightData?.let {
                                    ballSpeed = it.ballSpeed
                                    spinRate = it.spinRate
                                    launchAngle = it.launchAngle
                                    created_at = it.created_at
                                    updated_at = it.updated_at
                                    // Both flags are set only when values were copied from a shot.
                                    hasUploadedOnServer = true
                                    isDataFilled = true

                                }

                            }
                        }
                        // Throws if a club has no id. A repeated id replaces the value but keeps
                        // the first entry's position, e.g. ids A, B, A give two entries in order
                        // A, B.
                        flightData[data.clubId!!] = data
                    }
                    flightData
                }
            }
        )


        // The request is kept on the view model, and this activity receives the focus changes.
        roundViewModel.audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        roundViewModel.audioFocusRequest = AudioFocusRequest.Builder(AudioManager.STREAM_MUSIC)
            .setOnAudioFocusChangeListener(this)
            .build()


        // combineOperation runs once for each device type, in this order, all with
        // REFERENCE_EQUAL.
        listOf(
            DeviceType.ACE_SPEAKER,
            DeviceType.DUO_SPEAKER,
            DeviceType.R1_RANGEFINDER,
            DeviceType.TITAN_RANGEFINDER,
        ).map { combineOperation(it, CombineOperation.REFERENCE_EQUAL) }


    }

}
