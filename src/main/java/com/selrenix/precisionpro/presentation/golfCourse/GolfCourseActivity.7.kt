package com.selrenix.precisionpro.presentation.golfCourse

import android.content.Intent
import android.location.Location
import android.media.AudioManager
import android.os.RemoteException
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import app.club.ActivityPair
import app.club.CollapseSheetCoroutine
import app.club.GolfCourseCallbacks
import app.club.GolfCourseMenuClickHandler
import app.club.GolfMapListener
import app.club.SignUpRedirectHandler
import app.golfcourse.providers.GolfCourseActionListener
import app.golfcourse.providers.GolfCourseSelectionListener
import app.golfcourse.providers.GolfCourseTapListener
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.wearable.CapabilityClient
import com.google.android.gms.wearable.DataClient
import com.google.android.gms.wearable.MessageClient
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.CourseData
import com.selrenix.precisionpro.data.models.Hole
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.helpers.TopSheetBehavior
import com.selrenix.precisionpro.presentation.golfCourse.holders.SliderLayoutManager
import com.selrenix.precisionpro.views.AddNewLayupsViewOnGolf
import com.selrenix.precisionpro.views.GolfCourseSlopeSettingsView
import com.selrenix.precisionpro.views.MakingTurnView
import com.selrenix.precisionpro.views.SpeakerRemoteActionsView
import com.selrenix.precisionpro.views.WindAssistView
import app.golfcourse.delegates.GolfCourseAnalyticsListener
import app.golfcourse.delegates.GolfCourseItemListener
import app.golfcourse.delegates.GolfCourseSheetListener
import app.slope.ElementsFragmentListener
import app.slope.ElevationFragmentListener
import app.slope.SlopeAdjustmentListener
import app.slope.SlopeChangeListener
import app.slope.SlopeSheetHost
import adapter.MultiTypeAdapter
import app.clubs.LazyUtils
import app.base.BaseCreateAccountActivity
import logging.Logger2
import q3.CoroutineLauncher
import app.golf.course.HoleSelection
import w7.AnalyticsTracker
import kotlinx.coroutines.CoroutineScope
import app.golf.overlay.GolfHoleMapController
import app.golf.overlay.HoleOverlayController
import app.golf.overlay.PermissionHelper

class GolfCourseActivity : BaseCreateAccountActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, GolfCourseSelectionListener,
    GolfCourseTapListener, GolfCourseActionListener,
    GolfCourseAnalyticsListener, GolfCourseItemListener,
    GolfCourseSheetListener, SlopeSheetHost,
    SlopeChangeListener, ElevationFragmentListener,
    ElementsFragmentListener, SlopeAdjustmentListener,
    CoroutineScope, MessageClient.OnMessageReceivedListener, DataClient.OnDataChangedListener,
    CapabilityClient.OnCapabilityChangedListener, AudioManager.OnAudioFocusChangeListener {

    var roundState: HoleOverlayController? = null

    var locationTracker: GolfHoleMapController? = null

    lateinit var mMap: GoogleMap

    /**
     * Each view lookup runs on the first read of value, and that result is then kept for the
     * activity's lifetime. None of them may be read before the content view is set.
     */
    val addNewLayups: Lazy<AddNewLayupsViewOnGolf> = lazy { findViewById<AddNewLayupsViewOnGolf>(R.id.fl_obrarix) }
    val clMainLayout: Lazy<ConstraintLayout> = lazy { findViewById<ConstraintLayout>(R.id.cl_main_layout) }
    val clButtonLowBattery : Lazy<AppCompatImageButton> = lazy { findViewById<AppCompatImageButton>(R.id.clButtonLowBattery) }

    val clSpeakerRemoteActions: Lazy<ConstraintLayout> = lazy { findViewById<ConstraintLayout>(R.id.clSpeakerRemoteActions) }

    val frameLayout: Lazy<View> = lazy { findViewById<View>(R.id.frameLayout) }

    val bsRecordRound: Lazy<View> = lazy { findViewById<View>(R.id.ll_bs_round) }

    val btnGolfMoreOptions: Lazy<View> = lazy { findViewById<View>(R.id.btn_golf_more_options) }

    val upperView: Lazy<View> = lazy { findViewById<View>(R.id.upperView) }

    val slopeSettingsView: Lazy<GolfCourseSlopeSettingsView> = lazy { findViewById<GolfCourseSlopeSettingsView>(R.id.slope_settings_view) }

    val golfClubShot: Lazy<View> = lazy {
        findViewById<View>(R.id.golfClubShot)
    }
    val gpsView: Lazy<View> = lazy { findViewById<View>(R.id.gpsView) }


    val llExtraBar: Lazy<View> = lazy { findViewById<View>(R.id.llExtraBar) }

    val ivDraggableClone: Lazy<AppCompatImageView> = lazy { findViewById<AppCompatImageView>(R.id.ivDraggableClone) }

    val landingDynamicPager: Lazy<View> = lazy { findViewById<View>(R.id.landing_dynamic_pager) }

    val holeSwipeSelectorParent: Lazy<View> = lazy { findViewById<View>(R.id.holeSwipeSelectorParent) }

    val ivLevelIcon: Lazy<View> = lazy { findViewById<View>(R.id.ivLevelIcon) }

    val makingTurnView: Lazy<MakingTurnView> = lazy { findViewById<MakingTurnView>(R.id.makingTurnView) }

    val moreOptionsTopSheet: Lazy<FrameLayout> = lazy { findViewById<FrameLayout>(R.id.moreOptionsTopSheet) }

    val backSideDistanceText: Lazy<View> = lazy { findViewById<View>(R.id.backSideDistanceText) }

    val mainTopTextView: Lazy<View> = lazy { findViewById<View>(R.id.mainTopTextView) }

    val windAssistViewMakingTurn: Lazy<View> = lazy { findViewById<View>(R.id.windAssistViewMakingTurn) }

    val speakerRemoteActions: Lazy<SpeakerRemoteActionsView> = lazy { findViewById<SpeakerRemoteActionsView>(R.id.speakerRemoteActions) }

    val textViewHoleName: Lazy<View> = lazy { findViewById<View>(R.id.textViewHoleName) }
    val textViewCallout: Lazy<View> = lazy { findViewById<View>(R.id.textViewCallout) }
    val relativeLayoutTopDrawer: Lazy<View> = lazy { findViewById<View>(R.id.relativeLayoutTopDrawer) }

    val txtMarkHole: Lazy<View> = lazy { findViewById<View>(R.id.txtMarkHole) }
    val llMarkHole: Lazy<View> = lazy { findViewById<View>(R.id.llMarkHole) }
    val rlMySlopePlus: Lazy<View> = lazy { findViewById<View>(R.id.rl_my_slope_plus) }


    val courseNameText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvGolfCourseName) }
    val rlAzimetric: Lazy<View> = lazy { findViewById<View>(R.id.rl_azimetric) }
    val frontLabelText: Lazy<View> = lazy { findViewById<View>(R.id.tvFront) }
    val centerLabelText: Lazy<View> = lazy { findViewById<View>(R.id.tvMid) }
    val flagDistanceText: Lazy<View> = lazy { findViewById<View>(R.id.tvGreen) }
    val ivFlagWithDistance: Lazy<View> = lazy { findViewById<View>(R.id.ivFlagWithDistance) }
    val holeDistanceText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvIn) }
    val distanceUnitText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvGolfDistanceUnit) }
    val frontDistanceText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvFrontDistance) }
    val centerDistanceText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvMidDistance) }
    val windAssistView: Lazy<WindAssistView> = lazy { findViewById<WindAssistView>(R.id.windAssistView) }

    /**
     * Shows the "---" placeholder and the centre labels until real distances replace them.
     */
    fun resetDistanceDisplay() {
        frontDistanceText.value.apply { text = "---"; visibility = View.VISIBLE }
        centerDistanceText.value.visibility = View.VISIBLE
        getLlDistanceBar().isSelected = true
        holeDistanceText.value.text = "---"
        setCenterLabelsVisible(true)
    }

    /**
     * Runs once the map is ready; mMap is lateinit and is first set here, so any member that reads
     * it earlier throws UninitializedPropertyAccessException.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        Logger2.reset()
        mMap = googleMap
        roundVm.savedState = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")

        roundVm.userLocation = roundVm.savedState?.getParcelable<Location>("location") as? Location

        // A completed-round launch restores state from the saved round; otherwise the course comes
        // from the "selCourse" bundle entry. When neither is present, courseData keeps its prior
        // value.
        if (intent.getBooleanExtra("is_complete_round", false)) {
            val savedRound = roundVm.roundStorage.getSavedRound()
            if (savedRound != null) {
                roundVm.currentHoleIndex = savedRound.getCurrentHoleIndex
                roundVm.shotsData = savedRound.shotsData
                roundVm.courseData = savedRound.courseData
                // Only non-null saved fields overwrite the view model, so a missing list leaves
                // the current one in place.
                if (savedRound.round != null) {
                    roundVm.round = savedRound.round as Round
                }
                if (savedRound.holeList != null) {
                    roundVm.holeList = savedRound.holeList as ArrayList<Hole>
                }
                if (savedRound.scoreList != null) {
                    roundVm.scoreList = savedRound.scoreList as ArrayList<List<Hole>>
                }
            }
        } else {
            val selectedCourse = roundVm.savedState?.getParcelable<CourseData>("selCourse") as? CourseData
            if (selectedCourse != null) {
                roundVm.courseData = selectedCourse
            }
        }
        roundVm.loadUserProfile()
        roundVm.loadPersonalLayups()

        // Builds the slider's hole labels. On an 18-hole course, back nine gives "10".."18", front
        // nine gives "1".."9", and any other selection gives "1".."18".
        val startHole: Int
        var endHole = roundVm.courseData.numberHoles
        val holeSelection = roundVm.courseData.holeType



        when (holeSelection) {
            HoleSelection.SEL_BACK9.value -> {
                startHole = 10
            }

            HoleSelection.SEL_FRONT9.value -> {
                startHole = 1
                // The front nine is capped at 9 only for 18-hole courses; any other hole count
                // keeps numberHoles as the end.
                if (endHole > 9 && roundVm.courseData.numberHoles == 18) {
                    endHole = 9
                } else if (endHole > 9) {
                    endHole = roundVm.courseData.numberHoles
                }

            } else -> {
            startHole = 1
        }
        }

        // An empty range adds nothing, for example back nine on a 9-hole course (10..9).
        for (i in startHole..endHole) {
            roundVm.pendingHoles.add(i.toString())
        }
        val golfCourseCallbacks = GolfCourseCallbacks(this)

        slopeSettingsView.value.apply {
            setupListeners(golfCourseCallbacks)
            setSlopeOnOff(spHelper.isSlopeOn())
            // The slope settings sheet opens by itself only on the first launch; the flag is then
            // stored, so later launches start with it closed.
            if (!spHelper.preferences.getBoolean("slope_initialized", false)) {
                toggleSlopeSettingsSheet(true)
                spHelper.preferences.putBoolean("slope_initialized", true)
            }else {
                toggleSlopeSettingsSheet(false)
            }
            if (spHelper.isSlopeOn()) {
                toggleSlopeButton()
            }
        }

        applyModeStyling()


        val displayMetrics = DisplayMetrics()
        val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val width = displayMetrics.widthPixels
        // Side padding lets the first and last hole numbers scroll to the middle of the slider
        val padding = width / 2 - LazyUtils.dpToPx(32, this)

        // With a 1080 px wide screen at density 3, padding is 540 - 96 = 444 px on each side.
        getRecyclerView().setPadding(
            padding,
            0, padding, 0
        )
        getRecyclerView().layoutManager =
            SliderLayoutManager().apply {
                callback = SignUpRedirectHandler(this@GolfCourseActivity, 0)
            }
        getRecyclerView().adapter = MultiTypeAdapter().apply {
            addData(roundVm.pendingHoles)
            items = SignUpRedirectHandler(this@GolfCourseActivity, 0)
        }

        golfClubShotView.setupListeners( GolfCourseCallbacks(this))
        setupSpeakerRemote()
        clubSelectionView.setupListeners( GolfCourseCallbacks(this))
        f_2.c0(
            clSpeakerRemoteActions.value, GolfCourseMenuClickHandler(this, 23)
        )

        speakerRemoteActions.value.setUpListener(GolfCourseCallbacks(this))
        makingTurnView.value.setupListeners(
            GolfCourseCallbacks(this)
        )
        // The switch and the distance bar's selected state both follow the stored preference,
        // which is off when it has never been set.
        val isWindAssistOn = spHelper.preferences.getBoolean("wind_assist_enable", false)
        windAssistView.value.switchWindAssist.isChecked = isWindAssistOn
        getLlDistanceBar().isSelected = isWindAssistOn

        windAssistView.value.setupListeners(GolfCourseCallbacks(this))
        addNewLayups.value.setupListeners(ActivityPair(this, this))
        f_2.c0(
            moreOptionsTopSheet.value, GolfCourseMenuClickHandler(this, 22)
        )


        TopSheetBehavior.from(moreOptionsTopSheet.value).callback = GolfCourseCallbacks(this)


        e_2.f(this)
        courseNameText.value.text = roundVm.courseData.courseName


        // Only the exact value "Meters" relabels the units; any other value keeps the layout's
        // default text.
        if (spHelper.getDistanceUnit() == "Meters") {
            getUnitText().text = "Meters"
            distanceUnitText.value.text = "Meters"
        }
        AnalyticsTracker.init(applicationContext)
        // Both charge bottom-sheet flags are cleared whenever a course map opens.
        spHelper.preferences.putBoolean("should_show_charge_r1_bottom_sheet", false)
        spHelper.preferences.putBoolean("should_show_charge_titan_bottom_sheet", false)

        getPopUpMessage().setUpClickListener(GolfCourseCallbacks(this))

        setupTopSheet()



        setupSpeakerControls()



        setSlopeBarEnabled(false)




        setupSlopeSheet()


        val latLng = LatLng(
            roundVm.courseData.latitude, roundVm.courseData.longitude
        )


        // Each RemoteException from the map settings is rethrown unchecked as
        // RuntimeRemoteException, so a failure stops this callback instead of being ignored.
        mMap.uiSettings.let { settings ->
            try {
                settings.a.x0()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        mMap.uiSettings.b()
        mMap.uiSettings.let { settings ->
            try {
                settings.a.o1()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        mMap.uiSettings.let { settings ->
            try {
                settings.a.W()
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        mMap.i()


        // This call is skipped when location permission has not been granted.
        if (PermissionHelper.hasLocationPermission(this)) {
            mMap.isMyLocationEnabled = true
        }

        mMap.m(this)

        val isMetric = spHelper.getDistanceUnit() == "Meters"

        spHelper.isSlopeOn()
        // The toolbar height is read as a float dimension, then truncated to whole pixels.
        roundState = HoleOverlayController(mMap, mapView, ivDraggableHandler, isMetric, mapView.resources.getDimension(
            R.dimen.toolbar_height_golf_course).toInt(), ivDraggableClone.value)

        // Logged-in users get high-contrast labels only if analytics is allowed; logged-out users
        // always get them.
        if (appLevelData.isUserLoggedIn()) {
            roundState?.highContrastLabels = AnalyticsTracker.isAnalyticsAllowed(appLevelData)
        } else {
            roundState?.highContrastLabels = true
        }

        mMap.k(GolfMapListener(this, 4))

        mMap.l(GolfMapListener(this, 5))

        // Created last, after the map listeners are attached, and reads the same map and mapView
        // as roundState.
        locationTracker = GolfHoleMapController(mMap, mapView)

        f_2.d0(this, false, true)
    }



    fun getClMainLayout(): ConstraintLayout {
        return clMainLayout.value
    }

    fun animateOutFragment(fragment: Fragment?) {
        val animate = AnimationUtils.loadAnimation(this, R.anim.slide_out_to_left)
        fragment?.view?.startAnimation(animate)
    }


    fun getLowBatteryButton() : AppCompatImageButton {
        return clButtonLowBattery.value
    }


    /**
     * Marks the round complete whether or not a location is known. With a null location the event
     * leaves out the userLocation pair but still logs the course fields.
     */
    fun logUserLocation(location: Location?) {
        roundVm.isRoundComplete = true
        location?.let {

            AnalyticsTracker.logEvent(
                "Golf Detail Page",
                "userLocation",
                "${it.latitude}, ${it.longitude}",

                "GolfCourseLocation",
                "${roundVm.courseData.latitude}, ${roundVm.courseData.longitude}",

                "Golf Course Id",
                roundVm.courseData.courseCode.toString(),

                "Golf Course Name",
                roundVm.courseData.courseName.toString()
            )
        } ?: run {
            AnalyticsTracker.logEvent(
                "Golf Detail Page",

                "GolfCourseLocation",
                "${roundVm.courseData.latitude}, ${roundVm.courseData.longitude}",

                "Golf Course Id",
                roundVm.courseData.courseCode.toString(),

                "Golf Course Name",
                roundVm.courseData.courseName.toString()
            )
        }

    }

    /**
     * Each result is logged with its request code before it is handled.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AnalyticsTracker.logEvent(
            this@GolfCourseActivity.localClassName,
            "Lifecycle State",
            "onActivityResult",
            "requestCode",
            requestCode.toString()
        )

        when (requestCode) {
            203 -> {
                // A null data intent yields null here, which is not true, so nothing is refetched.
                val isUpdated = data?.getBooleanExtra("updated_clubs", false)
                if (isUpdated == true) {
                    roundVm.fetchInitialData()
                  setBackNineVisible(true)

                }
            }

            // After a connection attempt, green distances for the current hole are sent only when
            // at least one supported rangefinder reports connected.
            205 -> {
                appLevelData.isAceConnected()
                appLevelData.isR1Connected()
                Logger2.reset()
                if (appLevelData.isAceConnected() || appLevelData.isDuoConnected() || appLevelData.isR1Connected()
                    || appLevelData.isTitanConnected()
                ) {
                    onRangeFinderConnected()
                    // The three values from this call are passed in order as the green-update
                    // arguments.
                    val rpi = e_2.m(this@GolfCourseActivity)
                    sendGreenUpdate(false,rpi.first,rpi.second,rpi.third, roundVm.currentHoleNumber)
                }
            }

            214 -> {
                // On a obrarix change, the in-memory lists, the cache entry and the stored
                // preference are all emptied before the reload. Because of this,
                // loadPersonalLayups starts from empty state.
                val isUpdated = data?.getBooleanExtra("is_obrarix_point_updated", false)

                if (isUpdated == true) {
                    roundVm.personalLayups.clear()
                    roundVm.obrarixMarkers.clear()
                    roundVm.obrarixLines.clear()
                    val obrarixRepository = roundVm.obrarixRepository
                    obrarixRepository.cache.put("personal_obrarix_list", ArrayList<Any>())
                    obrarixRepository.prefsHelper?.savePersonalLayups(ArrayList())
                    // The selection is dropped, since the cleared lists no longer hold it.
                    roundVm.selectedObrarix = null
                    roundVm.isVoiceEnabled = true
                    // Labels for the current hole are shown again after the reset.
                    roundVm.labelVisibility[roundVm.currentHoleNumber] = true
                    roundVm.loadPersonalLayups()

                }
            }

            1003 -> {
                // This defaults to true when the extra is absent, but it is null when no data
                // intent came back.
                val isAddAnotherRound = data?.getBooleanExtra("is_add_another_round", true)
                CoroutineLauncher.launch(CollapseSheetCoroutine(this, null))
                // Cleanup runs before the charge-sheet check and before the result is built.
                roundVm.cleanUpOnExit()

                e_2.j(this)

                val showDorial = roundVm.maybeShowChargeSheet()

                val resultIntent = Intent()
                resultIntent.putExtra("is_add_another_round", isAddAnotherRound)
                resultIntent.putExtra("is_show_charge_range_finder", showDorial)
                // The caller receives result code 1005 with the add-another-round choice and the
                // charge-sheet decision, and this activity then finishes.
                setResult(1005, resultIntent)
                finish()
            }

        }
    }

}
