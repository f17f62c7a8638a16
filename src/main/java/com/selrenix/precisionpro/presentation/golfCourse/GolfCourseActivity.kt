/*
 * Runs the course-play screen: it turns the round view model's hole layout and the player's
 * location into front, center and back green distances, adds elevation to get slope-adjusted
 * values, and shows them on the map overlay and the distance bar. The same figures go to connected
 * rangefinders, the speaker and the watch through sendGreenUpdate and sendMessageToWearable, with
 * a separate send interval per device. Shared state lives in roundViewModel and in roundState and
 * locationTracker, which onMapReady creates. onCreate wires views and sheets, onMapReady builds
 * the map and hole slider, onResume re-adds the watch listeners that onPause removes, and
 * onDestroy stops location updates and cancels job.
 */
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
import app.golfcourse.AdjustedDistanceSwitch
import app.golfcourse.DistanceOutput
import app.golfcourse.GolfLocalRepository
import app.golfcourse.SubscriptionState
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
import app.di.AppComponentHolder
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
import app.golfcourse.providers.*
import kotlinx.coroutines.CoroutineScope
import android.content.Intent
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.base.ViewModelFactory
import app.ble2.DeviceType
import app.ble2.RangeFinderHub
import app.club.CancelTimerTask
import app.club.GolfViewSupplier
import app.golfcourse.RemoteButton
import com.bumptech.glide.e_2
import com.bumptech.glide.f_2
import com.selrenix.precisionpro.helpers.script.ScriptHelper
import com.selrenix.precisionpro.views.BatteryPercentageView
import app.di.ActionComponent as ActivityComponent
import data.storage.AppLevelData
import delegates.DelegateCallback
import delegates.DelegateHost
import delegates.DelegateListener
import android.content.Context
import course.CourseItemClickListener
import app.golf.overlay.MainThread
import app.prefs.PreferencesStore
import providers.CourseProviderListener
import providers.CourseStateListener
import java.util.Date
import remote.RemoteRepository
import slope.SlopeListener
import speaker.SpeakerUtils
import app.crash.PreferenceStore as KeyValueStore
import java.util.Timer
import kotlin.math.roundToInt
import android.graphics.Point
import android.location.Location
import android.net.Uri
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import bugreport.BugListListener
import bugreport.BugReportListener
import bugreport.CustomBugListener
import com.google.android.gms.common.api.GoogleApi
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.wearable.Wearable
import com.selrenix.precisionpro.data.models.Bug
import com.selrenix.precisionpro.views.WindAssistView
import app.golf.overlay.AppFlow as BottomSheetType
import common.DelayUtils
import app.golf.overlay.PermissionHelper
import device.SpeakerManager
import app.club.CourseLoader
import golf.GolfCourseCallback
import golf.GolfCourseRunnable
import app.club.GolfCourseViewProvider
import golf.ViewModelCallback
import repository.TaskListenerAdapter
import roundrecord.HoleRecordListener
import roundrecord.ScoreCardListener
import app.slope.SlopeAdjustmentElementsFragment
import app.slope.SlopeAdjustmentElevationFragment
import slope.SlopeAdjustmentResultFragment
import app.slope.SlopeAdjustmentTrajectoryFragment
import slope.SlopeElementsListener
import slope.SlopeTrajectoryListener
import tasks.TaskCallback
import ui.ViewLazies
import app.golfcourse.providers.bindObrarixLabel
import util.LocationUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancel
import app.util.scheduleCourseLoad
import app.util.scheduleCourseSave
import app.util.scheduleHoleSync
import app.club.buildHomeKey
import app.club.sendMessageToWearable
import app.golfcourse.providers.BottomSheetStateListener
import app.golfcourse.providers.ClubSheetListener
import app.golfcourse.providers.CourseSheetListener
import com.bumptech.glide.readGreenDistances
import app.golfcourse.delegates.HideProgressEvent
import app.golfcourse.delegates.HoleSheetListener
import app.golfcourse.delegates.ScoreSheetListener
import app.slope.ElevationSheetListener
import app.slope.WindSheetListener
import app.clubs.LazyUtils.roundDistance
import app.golf.overlay.AppFlow
import android.app.Dialog
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import app.club.ActivityViewSupplier
import app.club.DialogClickHandler
import app.club.ParValueSaver
import app.customreports.DialogDismissHandler
import app.golf.overlay.ShapeBackgrounds
import app.golfcourse.delegates.CourseDelegate
import app.golfcourse.delegates.HoleDelegate
import app.golfcourse.delegates.ScoreDelegate
import app.golfcourse.providers.ClubDataListener
import app.golfcourse.providers.CourseDataListener
import app.golfcourse.providers.HoleDataListener
import app.slope.SlopeEventListener
import com.google.android.gms.wearable.CapabilityInfo
import com.google.android.gms.wearable.DataEventBuffer
import com.google.android.gms.wearable.MessageEvent
import com.selrenix.precisionpro.data.models.Hole
import com.selrenix.precisionpro.databinding.LayoutEndRoundBinding
import com.selrenix.precisionpro.views.MakingTurnView
import app.callbacks2.EmailVerifyLambda
import app.callbacks2.FirebaseRepository
import app.golf.course.HoleSelection
import app.golf.course.PitInfo
import java.nio.charset.StandardCharsets
import app.ble2.SpeakerHub
import app.club.CombineOperation
import app.club.ObrarixMarkerRunnable
import app.club.SignUpRedirectHandler
import app.ui.binding.TextPairBinding
import delegates.ClickHandler
import delegates.DialogHost
import logging.DebugTrace
import overlay.AppLogger
import app.crash.PreferenceStore
import providers.RoundScoreListener
import providers.ScoreInputListener
import providers.ScoreNavigationListener
import slope.SlopeSheetCallback
import kotlin.coroutines.CoroutineContext
import com.selrenix.precisionpro.data.models.EvriTixInfoData
import com.selrenix.precisionpro.views.GolfCourseSlopeSettingsView
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatImageButton
import app.club.ActivityPair
import app.club.CollapseSheetCoroutine
import app.club.GolfCourseCallbacks
import app.club.GolfCourseMenuClickHandler
import app.club.GolfMapListener
import app.golfcourse.providers.GolfCourseActionListener
import app.golfcourse.providers.GolfCourseSelectionListener
import app.golfcourse.providers.GolfCourseTapListener
import com.selrenix.precisionpro.data.models.CourseData
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.presentation.golfCourse.holders.SliderLayoutManager
import com.selrenix.precisionpro.views.AddNewLayupsViewOnGolf
import com.selrenix.precisionpro.views.SpeakerRemoteActionsView
import app.golfcourse.delegates.GolfCourseAnalyticsListener
import app.golfcourse.delegates.GolfCourseItemListener
import app.golfcourse.delegates.GolfCourseSheetListener
import app.slope.SlopeChangeListener
import adapter.MultiTypeAdapter
import app.golfcourse.providers.newSlopeAdjustmentFragment
import android.annotation.SuppressLint
import android.speech.tts.TextToSpeech
import app.base.BaseFragment
import lambdas.GolfCourseLambda
import recordround.RecordRoundHost
import recordround.RecordRoundScoreListener
import reportbug.ReportBugHost
import reportbug.ReportBugSubmitListener
import slope.SlopeSettingsListener
import speech.TtsHolder
import android.content.IntentFilter
import android.media.AudioFocusRequest
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.club.GolfCourseEventHandler
import app.club.ViewTouchListener
import delegates.ActionListener
import delegates.LayupListener
import delegates.DistanceListener
import delegates.ElevationListener
import providers.CourseSelectionListener
import app.receiver.ActionReceiver
import slope.SlopeDataListener
import logging.LocationLogger
import util.isLocationLogsEnabled
import com.google.android.gms.maps.SupportMapFragment
import com.selrenix.precisionpro.data.models.DetailedFlightData
import com.selrenix.precisionpro.views.BatteryLowView
import com.selrenix.precisionpro.views.ClubSelectionView
import com.selrenix.precisionpro.views.PopUpMessageView
import java.util.LinkedHashMap
import app.golfcourse.delegates.CalendarHost
import app.golfcourse.delegates.GolfCourseDelegate
import app.golfcourse.providers.DateTimeSetListener
import app.golfcourse.providers.GolfCourseListener
import appstate.AppContextHolder
import com.selrenix.precisionpro.presentation.home.HomeActivity
import com.selrenix.precisionpro.views.GolfClubShotView
import speech.SpeechHolder
import androidx.fragment.app.FragmentContainerView
import providers.CourseEventListener
import slope.SlopeStateListener



// This file is one section of the activity class. It covers the slope, wind assist and
// low-battery sheets, the distance display, the obrarix labels and the green update to the devices.
// Members used here and declared elsewhere in the class:
//   spHelper: settings store
//   frontLabelText, centerLabelText: AppCompatTextView
//   roundViewModel: GolfRoundViewModel
//   ivSlopeIcon, ivFlagIcon, ivPinIcon: AppCompatImageView
//   llDistanceBar: LinearLayout
//   lowBatteryBottomSheet: ConstraintLayout
//   golfClubShotView: GolfClubShotView
//   loadHole(Int, Boolean)
//   showDistanceLabels(Boolean)
//   showSlopeLabels(Boolean)
// Inherited from BaseCreateAccountActivity:
//   appLevelData, spHelper, expandBottomSheet(View), collapseBottomSheet(View), runAfterCreateAccount(...)

/**
 * Screen for playing a course; it implements every map, slope, obrarix, wearable and audio focus
 * callback itself, so each listener set up below is handed this activity.
 */

class GolfCourseActivity : BaseCreateAccountActivity(), OnMapReadyCallback,
    GoogleMap.OnMarkerClickListener, RecordRoundListener, RecordHoleListener,
    RecordSheetListener, ReportBugListener, ReportCustomBugListener,
    ThankYouListener, SlopeSheetHost, SlopeSheetListener, ElevationFragmentListener,
    ElementsFragmentListener, SlopeAdjustmentListener, CoroutineScope,
    app.slope.DistanceFragmentListener,
    MessageClient.OnMessageReceivedListener, DataClient.OnDataChangedListener,
    CourseStateListener,
    providers.CourseDataListener,
    CourseProviderListener,
    DelegateListener,
    DelegateCallback,
    DelegateHost,
    SlopeListener,
    roundrecord.RecordRoundListener,
    ScoreCardListener, HoleRecordListener, BugListListener, CustomBugListener, BugReportListener,
    SlopeTrajectoryListener,
    SlopeElementsListener,
    BottomSheetStateListener,
    ClubSheetListener,
    CourseSheetListener,
    HoleSheetListener,
    HideProgressEvent,
    ScoreSheetListener,
    ElevationSheetListener, WindSheetListener,
    HoleDataListener,
    CourseDataListener,
    ClubDataListener,
    CourseDelegate,
    HoleDelegate,
    ScoreDelegate,
    SlopeEventListener,
    RoundScoreListener,
    ScoreInputListener,
    ScoreNavigationListener,
    ClickHandler,
    DialogHost,
    SlopeSheetCallback,
    GolfCourseSelectionListener,
    GolfCourseTapListener, GolfCourseActionListener,
    GolfCourseAnalyticsListener, GolfCourseItemListener,
    GolfCourseSheetListener,
    SlopeChangeListener,
    recordround.RecordRoundListener,
    RecordRoundScoreListener,
    RecordRoundHost,
    ReportBugHost,
    ReportBugSubmitListener,
    SlopeSettingsListener,
    providers.DateTimeSetListener,
    providers.GolfCourseListener,
    CourseSelectionListener,
    LayupListener,
    DistanceListener,
    ElevationListener,
    SlopeDataListener,
    DateTimeSetListener,
    GolfCourseListener,
    GolfCourseDelegate,
    CalendarHost,
    app.slope.SlopeSheetListener,
    CourseEventListener,
    delegates.CourseDelegate,
    delegates.HideProgressEvent,
    delegates.CalendarHost,
    SlopeStateListener,
    app.golfcourse.providers.RecordHoleListener,
    app.golfcourse.providers.RecordRoundListener,
    app.golfcourse.providers.ScoreCardListener,
    app.golfcourse.delegates.ReportBugListener,
    app.golfcourse.delegates.ReportCustomListener,
    CapabilityClient.OnCapabilityChangedListener, AudioManager.OnAudioFocusChangeListener {

    @JvmField
    var appCompatHelper: androidx.appcompat.app.AppCompatDelegate? = null

    // Set once the map controller has received the range layout size
    @JvmField
    var isRangeBoundsSet: Boolean = false


    // Hole map controller for draggable markers

    @JvmField
    var serviceManager: ServiceManager? = null

    @JvmField
    var activityDelegate: ActivityDelegate? = null

    // Assigned in onMapReady. checkLocationPermission, onLocationGranted and updateMapPadding test
    // isInitialized before using it. updateMapOverlays, setMapControlsVisible, positionPopUp and
    // refreshCourseView read it directly, so they may only run once the map is ready; otherwise
    // the lateinit read throws.
    lateinit var mMap: GoogleMap

    @JvmField
    var scoreCardFragment: RecordRoundScoreCardGolfFragment? = null

    // openRecordRound replaces this with a new instance on each opening. slideInFragment falls
    // back to it for any tag it does not name.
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

    // showSlopeAdjustment sets this to a new fragment each time the adjustment sheet opens, and
    // slideInFragment animates whichever instance is stored here.
    @JvmField
    var slopeAdjustmentFragment: SlopeAdjustmentFragment? = null

    @JvmField
    var lastLocalCommandTime: Long = 0

    // refreshScore recomputes this on each onResume as the sum of strokes over
    // roundViewModel.holeList. For example, holes played in 4 and 5 strokes give 9.
    @JvmField
    var totalScoreCard: Int = 0

    // Sum of parValue over the same hole list, so par 4 and par 5 give 9. An empty list leaves
    // both totals at 0.
    @JvmField
    var totalPar: Int = 0

    // A separate MainScope. coroutineContext is taken from job, not from this scope, so launch
    // calls in this class run in job, and onDestroy's job.cancel does not affect this scope.
    @JvmField
    val coroutineScope = MainScope()

    // Each delegate in this block pairs this activity with an index through LazyUtils. The
    // concrete view or binding type is only known where a reader casts the value, as
    // getRootLayout, recyclerView and toggleTopSheet do.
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
    // toggleSpeakerRemoteSheet reads this and casts it to ConstraintLayout. The separately
    // declared clSpeakerRemoteActions instead looks up R.id.clSpeakerRemoteActions by id.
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
    // refreshCourseView casts this to DeviceDistanceGolfScreenView and hides it when no watch is
    // connected and the call is not for slope.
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
    val valueLazy9 = LazyUtils.lazy(GolfCourseTask(this, 9))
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
    // toggleTopSheet casts this to FrameLayout and sets its TopSheetBehavior state: 4 while the
    // round view model reports isPaused, 3 otherwise.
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
    val valueLazy4 = LazyUtils.lazy(GolfCourseTask(this, 4))
    @JvmField
    val bindingLazy14 = LazyUtils.bindingLazy(this, 14)
    @JvmField
    val valueLazy19 = LazyUtils.lazy(GolfCourseTask(this, 19))
    @JvmField
    val bindingLazy28 = LazyUtils.bindingLazy(this, 28)
    @JvmField
    val valueLazy0 = LazyUtils.lazy(GolfCourseTask(this, 0))
    @JvmField
    val valueLazy1 = LazyUtils.lazy(GolfCourseTask(this, 1))
    @JvmField
    val valueLazy2 = LazyUtils.lazy(GolfCourseTask(this, 2))
    @JvmField
    val valueLazy3 = LazyUtils.lazy(GolfCourseTask(this, 3))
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
    val valueLazy5 = LazyUtils.lazy(GolfCourseTask(this, 5))
    @JvmField
    val valueLazy7 = LazyUtils.lazy(GolfCourseTask(this, 7))
    @JvmField
    val valueLazy8 = LazyUtils.lazy(GolfCourseTask(this, 8))
    @JvmField
    val valueLazy10 = LazyUtils.lazy(GolfCourseTask(this, 10))
    @JvmField
    val valueLazy13 = LazyUtils.lazy(GolfCourseTask(this, 13))
    @JvmField
    val valueLazy11 = LazyUtils.lazy(GolfCourseTask(this, 11))
    @JvmField
    val valueLazy12 = LazyUtils.lazy(GolfCourseTask(this, 12))
    @JvmField
    val valueLazy14 = LazyUtils.lazy(GolfCourseTask(this, 14))
    @JvmField
    val valueLazy15 = LazyUtils.lazy(GolfCourseTask(this, 15))
    @JvmField
    val valueLazy20 = LazyUtils.lazy(GolfCourseTask(this, 20))
    @JvmField
    val valueLazy21 = LazyUtils.lazy(GolfCourseTask(this, 21))
    // Exposed as overlayLayout. refreshCourseView hides it as a LinearLayout on every hole load
    // and queues GolfCourseTask 22 one second later.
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
    val valueLazy6 = LazyUtils.lazy(GolfCourseTask(this, 6))

    // The ViewModelLazy is resolved on the first read of roundViewModel. It takes the store from
    // this activity and the factory from appRepository. appRepository is lateinit and set in
    // initViews, so reading roundViewModel before initViews has run throws
    // UninitializedPropertyAccessException.
    @JvmField
    val roundViewModelLazy = ViewModelLazy(
        GolfRoundViewModel::class,
        { viewModelStore },
        { appRepository }
    )

    @JvmField
    val callHolder = ReflectiveCallHolder(3)


    /** The hole overlay (markers, draggable target). */
    @JvmField
    var roundState: HoleOverlayController? = null
    // Set in initViews from the activity component's provider. roundViewModelLazy and
    // viewModelFactory read it.
    lateinit var appRepository: ViewModelFactory
    // Epoch milliseconds of the last pass through updateElevationDisplay's send step. A call 40 ms
    // after the previous one returns before the overlay refresh and the green update, and one 60
    // ms or more later proceeds and records its own time.
    var lastCommandTime: Long = 0

    val job2 = MainScope()

    // onR1BatteryLevel reads this as a nullable BatteryPercentageView. refreshDeviceIndicators
    // shows it only while an R1 is connected.
    val batteryViewLazy = LazyUtils.lazyView(this, 3)
    val rootViewLazy = LazyUtils.lazyView(this, 13)
    val clubViewLazy = LazyUtils.lazyView(this, 15)
    val elevationViewLazy = LazyUtils.lazyView(this, 16)
    val holeNumberTextLazy = LazyUtils.lazyView(this, 19)
    val mapViewLazy = LazyUtils.lazyView(this, 22)
    val ivRecordRoundLazy = LazyUtils.lazyOverlayView(this, 5)
    val gpsViewLazy = LazyUtils.lazyOverlayView(this, 10)
    val ivSlopePlusLazy = LazyUtils.lazyOverlayView(this, 17)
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
    @JvmField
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

    // Stores the current hole under duo_last_hole only when the overlay reports the player near
    // the tee box; otherwise it stores -1. With no overlay yet, nearTeeBox is not true, so -1 is
    // stored.
    override fun onDuoDisconnected(device: Boolean) {
        super.onDuoDisconnected(device)
        e_2.f(this)
        (spHelper.prefs as KeyValueStore).putInt("duo_last_hole", if (roundState?.nearTeeBox == true) roundViewModel.currentHoleNumber else -1)
    }

    // The pop-up layer. positionPopUp makes it visible, showNoDataMessage(false) hides it, and
    // onBackPressed clicks it while it is visible instead of leaving the screen.
    fun getRootLayout(): RelativeLayout = rootLayoutLazy.value as RelativeLayout

    // The hole slider that onMapReady sets up with SliderLayoutManager and MultiTypeAdapter.
    // moveToSliderPosition and selectHole scroll it.
    val recyclerView: RecyclerView get() = recyclerViewLazy.value as RecyclerView

    // Holds the flat back green distance written by updateDistances. applyDistanceOffset parses it
    // back as an integer, so it must hold digits at that point.
    val distanceLabelText: AppCompatTextView get() = distanceLabelTextLazy.value as AppCompatTextView

    // Receives the adjusted back distance from updateElevationDisplay and applyDistanceOffset, and
    // showSlopeLabels sets its visibility. It is a different lazy from distanceUnitText, which
    // updateDistances and applyModeStyling use.
    fun getDistanceUnitText(): AppCompatTextView = distanceUnitTextLazy.value as AppCompatTextView

    // The unit-toggle branch of handleSecondaryAction sets this to dashes until distances are
    // recomputed.
    fun getSlopeValueLabel(): AppCompatTextView = slopeValueLabelLazy.value as AppCompatTextView

    // Shows the literal "Meters" when metric and the yards string otherwise. onCreate also
    // attaches GolfCourseMenuClickHandler 4 to it.
    fun getUnitText(): AppCompatTextView = unitTextLazy.value as AppCompatTextView

    // Dispatches actions from the device layer using the EXTRA_SECONDARY_ACTION string. An absent
    // extra does nothing, and an unknown value matches no branch. Several branches read their
    // payload from an extra named after the action itself; for example, EXTRA_VALUE_SLOPE_TOGGLED
    // carries "0" or "1".
    override fun handleSecondaryAction(intent: Intent) {
        intent.getStringExtra("EXTRA_SECONDARY_ACTION")
        Logger2.log()
        val secondaryData = intent.getStringExtra("EXTRA_SECONDARY_ACTION")

        secondaryData?.let {
            when (it) {
                "EXTRA_VALUE_SPEAK_FCB_DISTANCES" -> {
                    f_2.Y(roundViewModel)
                    // Track analytics
                    AnalyticsTracker.logEvent("tapSpeakerCenterButton")
                    f_2.f0(this)
                }
                "EXTRA_VALUE_SPEAK_FCB_DISTANCES_WITH_DUO" -> {
                    // Speaks the front label at once and the center label 2000 ms later through
                    // MainThread.postDelayed, so the two announcements come one after the other.
                    f_2.Y(roundViewModel)
                    // Track analytics
                    AnalyticsTracker.logEvent("tapButton1DuoSpeaker")
                    // Speak the front distance
                    SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.front), roundViewModel, true)
                    // Speak the center distance
                    MainThread.postDelayed(2000L) {
                        SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.center), roundViewModel, true)
                    }
                }
                "EXTRA_VALUE_SPEAK_SLOPE_DISTANCE_WITH_DUO" -> {
                    f_2.Y(roundViewModel)
                    // Track analytics
                    AnalyticsTracker.logEvent("tapButton2DuoSpeaker")
                    // Slope branch: front now, back 2000 ms later. The personal-layups branch
                    // below makes the same two calls after logging its own analytics event.
                    SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.front), roundViewModel, true)
                    MainThread.postDelayed(2000L) {
                        SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.back), roundViewModel, true)
                    }
                }
                "EXTRA_VALUE_SPEAK_PERSONAL_LAYUPS_WITH_DUO" -> {
                    f_2.Y(roundViewModel)
                    // Track analytics
                    AnalyticsTracker.logEvent("tapButton3DuoSpeaker")
                    SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.front), roundViewModel, true)
                    MainThread.postDelayed(2000L) {
                        SpeakerUtils.speakWithDuo(applicationContext, this, getString(R.string.back), roundViewModel, true)
                    }
                }
                "EXTRA_VALUE_SLOPE_TOGGLED" -> {
                    // A missing extra becomes an empty string. Its toInt throws
                    // NumberFormatException, which the catch below logs.
                    val slopeValue = intent.getStringExtra("EXTRA_VALUE_SLOPE_TOGGLED") ?: ""
                    try {
                        // Returns early when the request already matches the label: "0" while the
                        // label reads slope_off, or "1" while it reads slope_on. Any other integer
                        // passes this check and then reaches the empty else.
                        if (slopeValue.toInt() == 0 && slopeToggleLabel.text == getString(R.string.slope_off) ||
                            slopeValue.toInt() == 1 && slopeToggleLabel.text == getString(R.string.slope_on)
                        ) return // nothing to do
                        Logger2.log()
                        when (slopeValue.toInt()) {
                            // Slope off
                            0 -> onSlopeSettingChanged(false)
                            // Slope on
                            1 -> onSlopeSettingChanged(true)
                            else -> {}
                        }
                    } catch (nfe: NumberFormatException) {
                        Logger2.log()
                    }
                }
                "EXTRA_VALUE_UNIT_TOGGLED" -> {
                    // orEmpty turns a missing extra into an empty string, which then counts as
                    // yards.
                    val unitValue = intent.getStringExtra("EXTRA_VALUE_UNIT_TOGGLED").orEmpty()
                    // Case-insensitive prefix test, so "Meters", "meters" and "M" all count as
                    // metric, and anything else counts as yards.
                    val isMetric = unitValue.startsWith("M", true)

                    // Update all UI text based on unit
                    if (isMetric) {
                        getUnitText().text = "Meters"
                    } else {
                        getUnitText().text = getString(R.string.yards)
                    }

                    // The overlay controller learns the new unit. Before onMapReady, roundState is
                    // null and only the labels change.
                    roundState?.metric = isMetric

                    // Map controls follow the Bluetooth state. Then every flat, adjusted and flag
                    // label is hidden, and the hole and slope labels show dashes until distances
                    // in the new unit arrive.
                    setMapControlsVisible(roundViewModel.isBluetoothOn)
                    setDistanceVisibility(false, false)
                    setLabelsVisible(false)

                    // Show 3 dashes
                    (holeViewLazy.value as AppCompatTextView).text = getString(R.string._3_dashes)
                    getSlopeValueLabel().text = getString(R.string._3_dashes)
                }
                "EXTRA_VALUE_SCREEN_TOGGLED" -> {
                    val slopeValue = intent.getStringExtra("EXTRA_VALUE_SCREEN_TOGGLED") ?: ""

                    try {
                        // Only "1" triggers a resend. Other integers are ignored, and text that is
                        // not a number is logged by the catch.
                        val screenValue = slopeValue.toInt()
                        Logger2.log()
                        if (screenValue == 1) {
                            // updateUserLocation on the overlay gives the location input for
                            // calculateGreenDistances. Without an overlay, null is passed.
                            val userLocationResult = roundState?.updateUserLocation(roundViewModel.userLocation)
                            val updatedDistances = roundViewModel.calculateGreenDistances(userLocationResult)
                            // canSend is false, so neither the Titan half-second throttle nor the
                            // speaker five-second throttle applies, and the update goes out at
                            // once.
                            sendGreenUpdate(
                                false,
                                updatedDistances.first.roundToInt(),
                                updatedDistances.second.roundToInt(),
                                updatedDistances.third.roundToInt(),
                                roundViewModel.currentHoleNumber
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
                    // A missing button-data extra makes this whole branch do nothing.
                    intent.getStringExtra("EXTRA_DATA_BUTTON_PRESSED_DATA")?.let { remoteCommandData ->
                        // Get the trimmed remote command string
                        val trimmedCommand = remoteCommandData.trim()
                        // Find the remote button whose formatted code matches the command
                        val foundKeyCode =
                            RemoteButton.keyCodes().firstOrNull { keyCode ->
                                RemoteButton.command(keyCode) == trimmedCommand
                            } ?: 0
                        // No matching button gives -1
                        val remoteCommand = if (foundKeyCode == 0) {
                            -1
                        } else {
                            RemoteButton.action(foundKeyCode)
                        }
                        // Actions 1 and 2 call e_2.W and record the key code. Actions 3 and 4 run
                        // the timer logic below. Anything else, including -1 for an unknown
                        // command, clears the stored key code.
                        when (remoteCommand) {
                            1 -> {
                                e_2.W(this)
                                roundViewModel.remoteRepeatingCount = foundKeyCode
                            }
                            2 -> {
                                e_2.W(this)
                                roundViewModel.remoteRepeatingCount = foundKeyCode
                            }
                            3, 4 -> {
                                // Acts only while the poll timer started by onRemoteButtonPressed
                                // is still pending. That timer is cancelled, so its
                                // CancelTimerTask kind 1 never runs. With no poll timer pending,
                                // only the key code is stored below.
                                if (roundViewModel.pollTimer != null) {
                                    roundViewModel.pollTimer?.cancel()
                                    roundViewModel.pollTimer = null
                                    // A pending retry timer means this release came within 300 ms
                                    // of the previous one. The timer is cancelled, and the action
                                    // of the previously stored key code picks the argument for
                                    // e_2.y: 2 after action 1, 5 after action 2, nothing for any
                                    // other action.
                                    if (roundViewModel.retryTimer != null) {
                                        roundViewModel.retryTimer?.cancel()
                                        roundViewModel.retryTimer = null
                                        // Determine the remote command type loaded
                                        val lastKeyCode = roundViewModel.remoteRepeatingCount
                                        val lastCommand = if (lastKeyCode != 0) {
                                            RemoteButton.action(lastKeyCode)
                                        } else {
                                            -1
                                        }
                                        when (lastCommand) {
                                            1 -> e_2.y(this, 2)
                                            2 -> e_2.y(this, 5)
                                        }
                                        roundViewModel.remoteRepeatingCount = 0
                                    } else if (roundViewModel.retryTimer == null) {
                                        roundViewModel.retryTimer = Timer()
                                        roundViewModel.retryTimer?.schedule(CancelTimerTask(this, 0), 300L)
                                    }
                                }
                                // Runs after either branch, so the stored key code ends as this
                                // release's code even after the double-release path set it to 0.
                                roundViewModel.remoteRepeatingCount = foundKeyCode
                            }
                            else -> roundViewModel.remoteRepeatingCount = 0
                        }
                    }
                }
                "EXTRA_VALUE_TARGET_LOCKED" -> {
                    // The payload is pipe-separated with at least three fields. Field 0 is the
                    // measured distance in the stored unit and field 2 is the slope, for example
                    // "150.4|7|3.2". Field 1 is not read.
                    val targetAndSlopeData = intent.getStringExtra("EXTRA_VALUE_TARGET_LOCKED") ?: ""

                    try {
                        val parts = targetAndSlopeData.split("|")
                        if (parts.size >= 3) {
                            val distanceString = parts[0]
                            val slopeString = parts[2]

                            // The unit comes from the stored setting, not from the payload.
                            val isMetric = spHelper.getDistanceUnit() == "Meters"

                            val displayDistanceYards: Double

                            // Metric example: "100" becomes 109.361 yards, which is both the
                            // analytics value and the input to the slope calculation.
                            if (isMetric) {
                                // Convertir de metros a yardas (1 metro = 1.09361 yardas)
                                displayDistanceYards = distanceString.toDouble() * 1.09361
                                AnalyticsTracker.logEvent(
                                    "tapLaserDistanceButton",
                                    *arrayOf("Measured Distance", displayDistanceYards.toString(), "Unit", getString(R.string.meters))
                                )
                            } else {
                                displayDistanceYards = distanceString.toDouble()
                                AnalyticsTracker.logEvent(
                                    "tapLaserDistanceButton",
                                    *arrayOf("Measured Distance", displayDistanceYards.toString(), "Unit", getString(R.string.yards))
                                )
                            }

                            // Calcular distancia ajustada por slope (siempre en yardas)
                            val adjustedDistance = ScriptHelper.Companion.getAdjustedDistanceInYardsForRF(
                                displayDistanceYards,
                                slopeString.toDouble()
                            ).roundToInt()

                            // Convertir a metros si está en modo metric
                            val finalAdjustedDistance = if (isMetric) {
                                (adjustedDistance * 0.9144).roundToInt()
                            } else {
                                // In yards mode the rounded yards value is final. In metric the
                                // branch above maps an adjusted 115 yards to 105 metres (115 ×
                                // 0.9144 = 105.156, rounded).
                                adjustedDistance
                            }

                            // Enviar distancia ajustada al R1 rangefinder
                            // Si WindAssist está activo, enviar los valores de viento
                            if (roundViewModel.isWindAssistEnabled) {
                                // With wind assist on, a distance is sent only when slope is on
                                // and AnalyticsTracker.hasPermission passes; sendWindAssistOrSlope
                                // checks that permission again and enqueues the wind before the
                                // distance. Otherwise only the wind is enqueued.
                                if (spHelper.isSlopeOn() && AnalyticsTracker.hasPermission(this@GolfCourseActivity)) {
                                    sendWindAssistOrSlope(
                                        roundViewModel.pendingRequests,
                                        finalAdjustedDistance,
                                        this@GolfCourseActivity
                                    )
                                } else {
                                    // The wind value is roundViewModel.pendingRequests, formatted
                                    // as "wind|<value>".
                                    RangeFinderHub.enqueue("wind|${roundViewModel.pendingRequests}")
                                }
                            } else if (spHelper.isSlopeOn() && AnalyticsTracker.hasPermission(this@GolfCourseActivity)) {
                                // Without wind assist, the adjusted distance goes to the
                                // rangefinder under the same slope and permission checks, and no
                                // wind is sent.
                                RangeFinderHub.sendMySlope(finalAdjustedDistance)
                            }

                            // Shows the measured distance, rounded in the stored unit, next to the
                            // final adjusted distance; for example "100" and "105" in metric.
                            updateDistanceDisplay(
                                distanceString.toDouble().roundToInt().toString(),
                                finalAdjustedDistance.toString()
                            )

                            // Near the tee box, a lock also shifts the distance bar. The
                            // difference between adjusted and measured (105 - 100 = 5) is added to
                            // every green label and to the flag label.
                            if (spHelper.isSlopeOn()) {
                                if (roundState?.nearTeeBox == true) {
                                    val slopedDistance = distanceString.toDouble().roundToInt()
                                    Logger2.logInfo()
                                    slopeToggleLabel.text = getString(R.string.slope_on)
                                    val slopeToggleLabel: View = slopeToggleLabel
                                    slopeToggleLabel.background = getDrawable(R.drawable.bg_btn_green_round)
                                    applyDistanceOffset(finalAdjustedDistance - slopedDistance)
                                    applyValueOffset(finalAdjustedDistance - slopedDistance)
                                    // The lock time in seconds. updateElevationDisplay reapplies
                                    // distanceOffset instead of recomputing while fewer than 60
                                    // seconds have passed since this moment, and refreshCourseView
                                    // resets it to 0.0 on each hole load.
                                    roundViewModel.backDistance = System.currentTimeMillis() / 1000.0
                                }
                            }

                            // The watch gets the home payload after every payload with three or
                            // more fields that parses, whether or not the tee-box branch ran.
                            GolfCourseUtils.sendMessageToWearable(
                                this@GolfCourseActivity,
                                GolfCourseUtils.buildHomeKey(this@GolfCourseActivity),
                                false
                            )
                        }
                    } catch (e: NumberFormatException) {
                        // Only number-parse failures are caught. A payload with fewer than three
                        // fields is skipped silently by the size check.
                        Logger2.log()
                    }
                }
            }
        }
    }

    // Holds the first value of calculateGreenDistances' triple (the front distance, per the note
    // in updateDistances). applyDistanceOffset parses it as an integer.
    val windValueText: AppCompatTextView get() = windValueTextLazy.value as AppCompatTextView

    // Shows the adjusted front distance. updateElevationDisplay writes it, applyDistanceOffset
    // writes windValueText plus the offset into it, and applyModeStyling hides it while slope is
    // off.
    val elevationValueText: AppCompatTextView get() = elevationValueTextLazy.value as AppCompatTextView

    // Fills the lateinit stores from the application component. spHelper and preferencesStore each
    // come from their own get() call on remoteRepoProvider. appRepository has to be set here
    // before roundViewModel is first read.
    override fun initViews() {
        val activityComponent = AppComponentHolder.getInstance().get()
        val appComponent = activityComponent.appComponent
        preferencesStore = appComponent.remoteRepoProvider.get() as PreferencesStore
        remoteRepository = appComponent.serviceProvider.get() as RemoteRepository
        appLevelData = appComponent.authProvider.get() as AppLevelData
        spHelper = appComponent.remoteRepoProvider.get() as PreferencesStore
        appRepository = activityComponent.provider.get() as ViewModelFactory
    }

    // Reads the tvMidDistance view under the name frontLabelText. updateDistances writes the
    // second value of the triple here, and applyDistanceOffset parses it.
    val frontLabelText: AppCompatTextView get() = centerDistanceText.value

    // Reads tvMidSlopeDistance, the middle green's adjusted distance, written by
    // updateElevationDisplay and applyDistanceOffset.
    val centerLabelText: AppCompatTextView get() = centerSlopeDistanceText.value

    // Reads tvSlopeOnOff. Its text and isSelected together hold the toggle's state:
    // toggleSlopeButton flips isSelected unless the text is refresh_slope, and
    // handleSecondaryAction compares the text before acting.
    val slopeToggleLabel: AppCompatTextView get() = slopeOnOffText.value

    // Updates the R1 badge if it exists, then applies the below-20 low-battery rule. For example,
    // a level of 15 shows the sheet unless the R1 sheet was dismissed.
    override fun onR1BatteryLevel(level: Int) {
        super.onR1BatteryLevel(level)
        (batteryViewLazy.value as BatteryPercentageView?)?.updateBatteryLevel(level)
        showLowBatteryWarning(DeviceType.R1_RANGEFINDER, level)
    }

    // Sets isTitanMode on the view model and, near the tee box, stores the hole under
    // r1_last_hole. The labels are then reset to dashes until new distances arrive.
    override fun onR1Connected(name: String?, hasLocationPermission: Boolean) {
        super.onR1Connected(name, hasLocationPermission)

        roundViewModel.isTitanMode = true

        if (roundState?.nearTeeBox == true) {
            (spHelper.prefs as KeyValueStore).putInt("r1_last_hole", roundViewModel.currentHoleNumber)
        }

        e_2.f(this)
        showDashedPlaceholders(this)
    }


    // Inflated in onCreate before setContentView. addObrarixLabel adds views to its
    // obrarixContainer.
    lateinit var binding: GolfScreenBinding
    /** The hole map (distances from the user). */
    @JvmField
    var locationTracker: GolfHoleMapController? = null
    // 0 before any request. checkLocationPermission raises it to 1 with the system prompt and to 2
    // with the explaining dialog; after that it asks no more.
    var locationPermissionRequestCount = 0

    val sheetContainer = ViewLazies.lazyBinding(this, 1)
    val batteryView = ViewLazies.lazyView(this, 3)
    val titanBatteryView = ViewLazies.lazyView(this, 5)
    val holeNumberText = ViewLazies.lazyView(this, 7)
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
    val slopeToggleLabelView = ViewLazies.lazyChild(this, 27)
    val backDistanceText = ViewLazies.lazyChild(this, 29)
    val screenToggleButton = ViewLazies.lazyBinding(this, 2)
    val windAssistText = ViewLazies.lazyBinding(this, 5)
    val prefsHolder = ViewLazies.lazyChild(this, 16)
    val ivFlagIcon: View by LazyUtils.bindingLazy(this, 12)
    val ivSlopeFlag = ViewLazies.lazyBinding(this, 13)
    val tvSlopeValueLabel = ViewLazies.lazyBinding(this, 17)
    val windAssistViewLazy = lazy(GolfCourseViewProvider(this, 21))

    // Moves the round to the hole at a zero-based slider index. It does nothing until
    // courseHoleMap is loaded. If the course has fewer holes than the derived number, it only
    // disables the button for a while.
    fun changeHole(holeIndex: Int, setLoader: Boolean) {
        if (roundViewModel.courseHoleMap == null) {
            return
        }
        (holeChangeButton.value as AppCompatImageView).isEnabled = false
        // The hole-change button was disabled just above, and GolfCourseRunnable kind 0 runs 2000
        // ms later. Both happen even when the size check below fails.
        DelayUtils.runAfter(2000L, GolfCourseRunnable(this, 0))
        // Example: index 2 on a back-nine round gives hole 12; on a front-nine or full round it
        // gives hole 3.
        val holeNumber = adjustHoleNumber(holeIndex)
        val course = roundViewModel.courseHoleMap
        // The hole number may not exceed the hole count; hole 12 needs at least 12 entries in
        // getHoles().
        if (course != null && course.getHoles().size >= holeNumber) {
            val previousHoleNumber = roundViewModel.currentHoleNumber
            roundViewModel.currentHoleNumber = holeNumber
            roundViewModel.currentHoleIndex = holeIndex
            val viewModel = roundViewModel
            val currentCourse = roundViewModel.courseHoleMap
            viewModel.holeLayout = currentCourse?.getHole(roundViewModel.currentHoleNumber)
            // This flip and the one at the start of toggleSlopeButton cancel out, so the label
            // keeps its selection and toggleSlopeButton only restyles it and redraws markers. With
            // the refresh_slope text, neither flip happens.
            if (slopeToggleLabel.text != getString(R.string.refresh_slope)) {
                slopeToggleLabel.isSelected = !slopeToggleLabel.isSelected
            }
            // With any device connected, a single location reading is requested and handed to
            // GolfCourseCallback kind 6.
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
            // Analytics records only a real move: the first hole set from 0 is skipped, and a
            // missing location is logged as "0.0 , 0.0".
            if (previousHoleNumber != currentHoleNumber && previousHoleNumber != 0) {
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
            // When the watch requested the round, the watch view and message replace the map
            // refresh. Otherwise the overlay's distance label marker is removed and the course
            // view is rebuilt.
            if (roundViewModel.isWearRequested) {
                showWearHoleInfo()
                val markers = roundViewModel.getHoleMarkers()
                // A null or empty marker list for the hole shows the no-data pop-up.
                if (markers == null || markers.isEmpty()) {
                    showNoDataMessage(true)
                }
            } else {
                val state = roundState
                if (state != null) {
                    val marker = state.distanceLabelMarker
                    marker?.remove()
                }
                refreshCourseView(setLoader)
            }
            // With slope on, GolfCourseRunnable kind 1 runs 2000 ms after the hole change.
            if (spHelper.isSlopeOn()) {
                DelayUtils.runAfter(2000L, GolfCourseRunnable(this, 1))
            }
        }
    }

    override fun onR1Disconnected(showMessage: Boolean) {
        super.onR1Disconnected(showMessage)
        com.bumptech.glide.e_2.f(this)
        // Hides the battery sheet, the device-distance view and the speaker badge view (8 is
        // View.GONE). r1_last_hole gets the current hole near the tee box, otherwise -1.
        toggleBatterySheet(show = false)
        toggleDistanceSheet(show = false)
        (speakerBatteryView.value as DeviceDistanceGolfScreenView).visibility = 8
        spHelper.prefs.putInt("r1_last_hole", if (roundState?.nearTeeBox == true) roundViewModel.currentHoleNumber else -1)
    }

    // Applies a slope on/off choice from the settings sheet, the remote or a device intent. It
    // logs the choice, calls SpeakerManager.removeAudioAndFixedDelay when turning off with a
    // speaker connected, syncs the toggle label, closes the settings sheet, stores is_slope_on and
    // restyles the bar.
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
            if (appLevelData.isSpeakerConnected()) {
                SpeakerManager.removeAudioAndFixedDelay()
            }
        }
        // toggleSlopeButton flips the label's selection, so it is called only when the label
        // disagrees with the new setting.
        if (isSlopeOn != slopeToggleLabel.isSelected) {
            toggleSlopeButton()
        }
        toggleSlopeSettingsSheet(false)
        spHelper.prefs.putBoolean("is_slope_on", isSlopeOn)
        // A watch-requested round also pushes the tracker's target location to the view model.
        // On-hole is true only when isLocationOnHole returned true; a null tracker counts as
        // false.
        if (roundViewModel.isWearRequested) {
            val isOnHole =
                locationTracker?.isLocationOnHole(roundViewModel.userLocation)
            roundViewModel.updateTargetLocation(locationTracker?.targetLocation, isOnHole == true, false)
        }
        applyModeStyling()
        // Tee-box elevation takes priority. When it is present and passes the check, the flag
        // distance is updated if flag elevation is already known, and otherwise flag elevation is
        // fetched. Obrarix points are submitted only when tee-box elevation is missing or rejected.
        if (spHelper.isSlopeOn()) {
            // A tee-box elevation of exactly 0.0 counts as missing, just like null, and so does a
            // flag elevation of 0.0 in the nested check.
            if (roundViewModel.holeLayout?.teeBoxOneElevationMeters != null &&
                roundViewModel.holeLayout?.teeBoxOneElevationMeters != 0.0
            ) {
                updateElevationDisplay(false)
                if (roundViewModel.holeLayout?.flagMarkerLocationElevationMeters != null &&
                    roundViewModel.holeLayout?.flagMarkerLocationElevationMeters != 0.0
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
        // The screen keeps no component of its own in the holder, so nothing is released here.
    }

    fun registerWearListeners() {
        if (appLevelData.getLastWearMessage() == null) {
            // launch uses job's context with Dispatchers.Default in place of the main dispatcher,
            // so CourseLoader runs off the main thread and belongs to job, which onDestroy
            // cancels.
            launch(Dispatchers.Default) { CourseLoader(this@GolfCourseActivity).loadCourse() }
        } else {
            roundViewModel.lastMessageEvent = appLevelData.getLastWearMessage()
            roundViewModel.isWearConnected = true
        }
        try {
            val settings = GoogleApi.Settings.DEFAULT_SETTINGS
            Wearable.getDataClient(applicationContext).addListener(this)
            Wearable.getMessageClient(applicationContext).addListener(this)
            Wearable.getCapabilityClient(
                applicationContext
            ).addListener(this, Uri.parse("wear://"), CapabilityClient.FILTER_REACHABLE)
        } catch (e: Exception) {
            // A failure while adding listeners is printed and dropped, and the screen keeps
            // running without watch events.
            e.printStackTrace()
        }
    }

    // Plays slide_in_from_left on an already-shown fragment's view. Any tag other than the three
    // named ones animates the record-round fragment, and a null fragment or view is skipped.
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

    // Places popUpMessage next to its anchor: type 1 under the bottom panel, 2 under the slope
    // toggle, 3 beside the wind assist view, 4 above the tapped marker. The layer is made visible
    // first, so it also shows for type 4 with a null marker, which returns before moving, and for
    // types above 4.
    fun positionPopUp(popUpType: Int, marker: Marker?) {
        getRootLayout().visibility = 0
        // Pop-up types are numbered from 1
        if (popUpType == 0) {
            throw NullPointerException()
        }
        when (popUpType - 1) {
            0 -> {
                // Example: with bottomPanel at x 40, y 900 and height 120, the message goes to x
                // 40 - space_5dp and y 1020 + space_2dp; each dimension is truncated to whole
                // pixels by toInt.
                popUpMessage.x =
                    bottomPanel.x - resources.getDimension(R.dimen.space_5dp).toInt()
                popUpMessage.y =
                    bottomPanel.y + resources.getDimension(R.dimen.space_2dp).toInt() + bottomPanel.height
            }
            1 -> {
                popUpMessage.x = slopeToggleLabel.x
                popUpMessage.y =
                    slopeToggleLabel.y + resources.getDimension(R.dimen.space_2dp).toInt() + slopeToggleLabel.height
            }
            2 -> {
                Logger2.trace()
                popUpMessage.x =
                    (windAssistViewLazy.value as View).x + resources.getDimension(R.dimen.space_16dp).toInt()
                popUpMessage.y =
                    (windAssistViewLazy.value as View).y + resources.getDimension(R.dimen.space_45dp).toInt()
            }
            3 -> {
                // toScreenLocation converts the marker's map position to pixels. The message's
                // right edge then sits space_30dp right of the marker and its top space_50dp above
                // it.
                val position = mMap.projection.toScreenLocation(marker?.position ?: return) as Point
                popUpMessage.x = position.x.toFloat() - popUpMessage.width + resources.getDimension(
                    R.dimen.space_30dp
                ).toInt()
                popUpMessage.y =
                    position.y.toFloat() - resources.getDimension(R.dimen.space_50dp).toInt()
            }
        }
    }

    fun checkLocationPermission() {
        if (::mMap.isInitialized) {
            // Runs only once the map exists, and sends the watch the home payload first. With
            // permission, location starts through onLocationGranted. Without it, the first call
            // asks the system, the second shows the app's explaining dialog, and later calls do
            // nothing.
            GolfCourseUtils.sendMessageToWearable(this, GolfCourseUtils.buildHomeKey(this), false)
            if (PermissionHelper.hasLocationPermission(this)) {
                onLocationGranted()
            } else {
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

    fun updateSlopeVisibility() {
        if (!spHelper.isSlopeOn()) {
            (ivSlope.value as RelativeLayout).visibility = 8
        } else {
            (ivSlope.value as RelativeLayout).visibility = 0
            // While slope is on, the selected icon shows only when a slope device is connected and
            // AnalyticsTracker.isSlopeModeActive agrees; in every other case the refresh-the-slope
            // text shows instead.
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

    // Same badge-then-warning sequence as the R1 callback, using the Titan badge and
    // TITAN_RANGEFINDER.
    override fun onTitanBatteryLevel(level: Int) {
        super.onTitanBatteryLevel(level)
        if ((titanBatteryView.value as BatteryPercentageView?) != null) {
            (titanBatteryView.value as BatteryPercentageView).updateBatteryLevel(level)
        }
        showLowBatteryWarning(DeviceType.TITAN_RANGEFINDER, level)
    }

    // Removes every record-round, bug-report and slope-adjustment fragment, each in its own
    // transaction. Nothing is committed once state is saved, because commit then throws
    // IllegalStateException. commit only schedules the removal, so the fragments list being
    // iterated does not change during the loop.
    fun removeOverlayFragments() {
        if (!supportFragmentManager.isStateSaved) {
            for (fragment in supportFragmentManager.fragments) {
                if (fragment is RecordRoundScoreCardGolfFragment || fragment is RecordHoleGolfFragment ||
                    fragment is RecordRoundGolfFragment || fragment is ReportBugListFragment ||
                    fragment is ReportCustomBugFragment || fragment is SlopeAdjustmentFragment ||
                    fragment is SlopeAdjustmentTrajectoryFragment || fragment is SlopeAdjustmentElevationFragment ||
                    fragment is SlopeAdjustmentElementsFragment || fragment is SlopeAdjustmentResultFragment
                ) {
                    if (!supportFragmentManager.isStateSaved) {
                        val fragmentManager = supportFragmentManager
                        val transaction = fragmentManager.beginTransaction()
                        transaction.remove(fragment)
                        transaction.commit()
                    }
                }
            }
        }
    }

    // Marks the course as loaded, stores titan_last_hole only near the tee box, resets the labels
    // to dashes and sends the watch the home payload.
    override fun onTitanConnected(deviceAddress: String, showMessage: Boolean) {
        super.onTitanConnected(deviceAddress, showMessage)
        roundViewModel.isCourseLoaded = true
        if (roundState?.nearTeeBox == true) {
            spHelper.prefs.putInt("titan_last_hole", roundViewModel.currentHoleNumber)
        }
        com.bumptech.glide.e_2.f(this)
        showDashedPlaceholders(this)
        GolfCourseUtils.sendMessageToWearable(this, GolfCourseUtils.buildHomeKey(this), false)
    }

    // Uploads one bug document, built from the bug, the current user, the last location and the
    // course data, to the "bugs" Firestore collection. loading is set true first, and the adapter
    // passes completion to TaskCallback kind 4 or ViewModelCallback kind 11.
    fun submitBugReport(bug: Bug) {
        val viewModel = roundViewModel
        val location = roundViewModel.userLocation
        val data = roundViewModel.getCourseData()
        viewModel.loading.value = true
        val onSuccess = TaskCallback(4, viewModel, bug)
        val onFailure = ViewModelCallback(viewModel, 11)
        val repository = viewModel.bugRepository
        val bugToUpload = bug.getBugToUpload(repository.currentUser, location, data)
        repository.firestore.collection("bugs").add(bugToUpload).addOnCompleteListener(TaskListenerAdapter(onSuccess, onFailure, 3) as com.google.android.gms.tasks.OnCompleteListener<com.google.firebase.firestore.DocumentReference>)
    }

    // On disconnect, titan_last_hole gets the current hole near the tee box, otherwise -1, and the
    // watch receives the home payload.
    override fun onTitanDisconnected(showMessage: Boolean) {
        super.onTitanDisconnected(showMessage)
        com.bumptech.glide.e_2.f(this)
        spHelper.prefs.putInt("titan_last_hole", if (roundState?.nearTeeBox == true) roundViewModel.currentHoleNumber else -1)
        GolfCourseUtils.sendMessageToWearable(this, GolfCourseUtils.buildHomeKey(this), false)
    }

    // loadClubs runs before clubSelectionList is read, and the view gets the unit and the list
    // before it builds its RecyclerView.
    fun refreshClubSelection() {
        roundViewModel.loadClubs()
        clubSelectionView.setDistanceUnit(spHelper.getDistanceUnit())
        clubSelectionView.setShowClubList(roundViewModel.clubSelectionList)
        clubSelectionView.setupRecyclerView()
    }

    // Collapsing a full-screen flow (record round, report bug, slope adjustment) clears
    // isSheetOpen, removes the overlay fragments and hides the keyboard, but only if isSheetOpen
    // was set. The four smaller sheets clear their own open flag, and any other type is ignored.
    override fun onSheetCollapsed(bottomSheetType: BottomSheetType) {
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




    // Adds the elevation difference between each green point and the start point to the flat
    // front, center and back distances. The start point is the user's location when the overlay
    // accepts it, otherwise tee box one. Every elevation cast below needs holeLayout and that
    // value to be non-null, or the cast throws.
    fun updateElevationDisplay(isRefresh: Boolean) {
        // backDistance holds the seconds timestamp of the last laser lock, so this is the time
        // elapsed since then. A lock at 1000.0 with now at 1030.0 gives 30, which is inside the
        // 60-second window.
        val distance = System.currentTimeMillis() / 1000.0 - roundViewModel.backDistance
        if (getSpHelper().isSlopeOn() && roundState?.nearTeeBox == true && distance < 60.0 && roundViewModel.distanceOffset != 0) {
            slopeToggleLabel.text = getString(R.string.slope_on)
            slopeToggleLabel.background = getDrawable(R.drawable.bg_btn_green_round)
            applyDistanceOffset(roundViewModel.distanceOffset)
            return
        }
        // True only when the overlay exists and updateUserLocation returns true. Then the
        // differences use usersLocationElevationMeters; otherwise they use
        // teeBoxOneElevationMeters.
        val showUser = roundState?.updateUserLocation(roundViewModel.userLocation) == true
        val viewModel = roundViewModel
        // Example: green front at 12 m and start at 4 m give +8 m. A green lower than the start
        // gives a negative difference, which shortens the distance.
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
            // In metres the difference is added as is, for example 140 + 8 = 148 before
            // roundDistance. adjustedMiddleDistance keeps the unrounded middle value.
            viewModel.adjustedMiddleDistance = viewModel.greenMiddleDistance + middleMinusTee
            Triple(
                roundDistance(viewModel.greenFrontDistance + frontMinusTee).toString(),
                roundDistance(viewModel.greenMiddleDistance + middleMinusTee).toString(),
                roundDistance(viewModel.greenBackDistance + backMinusTee).toString()
            )
        } else {
            // In yards the metre difference is converted first: 8 m × 1.09361 = 8.75 yards, so 150
            // yards becomes 158.75 before roundDistance.
            val middleYards = middleMinusTee * 1.09361
            viewModel.adjustedMiddleDistance = viewModel.greenMiddleDistance + middleYards
            Triple(
                roundDistance(frontMinusTee * 1.09361 + viewModel.greenFrontDistance).toString(),
                roundDistance(viewModel.greenMiddleDistance + middleYards).toString(),
                roundDistance(backMinusTee * 1.09361 + viewModel.greenBackDistance).toString()
            )
        }
        // Adjusted front goes to elevationValueText, center to centerLabelText and back to
        // getDistanceUnitText, the same three labels that applyDistanceOffset writes.
        elevationValueText.text = diff.first
        centerLabelText.text = diff.second
        getDistanceUnitText().text = diff.third
        // The watch gets the home payload on every recompute, before the 60 ms check, so this
        // message is not throttled.
        sendMessageToWearable(buildHomeKey(), false)
        val hole = viewModel.holeLayout
        // With no hole layout both slope values are 0.0. Without a moved middle marker, or with a
        // marker elevation of 0.0, both values are the same start-to-middle difference.
        val slopeData = if (hole != null) {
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
                val secondMiddleMinusStart = if (showUser) {
                    (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.usersLocationElevationMeters as Double)
                } else {
                    (viewModel.holeLayout?.greenMiddleElevationMeters as Double) - (viewModel.holeLayout?.teeBoxOneElevationMeters as Double)
                }
                Pair(middleMinusStart, secondMiddleMinusStart)
            }
        } else {
            Pair(0.0, 0.0)
        }
        val firstSlope = slopeData.first
        val starSlope = slopeData.second
        // The first value goes to slopeValue, which onMarkerClick adds to the marker distance; the
        // second goes to secondaryAdjustment. refreshCourseView resets both to null on each hole
        // load.
        roundState?.apply {
            secondaryAdjustment = starSlope
            slopeValue = firstSlope
        }
        // send the green update at most once every 60 ms
        val currentTime = System.currentTimeMillis()
        val shouldSend = if (currentTime - lastCommandTime >= 60L) {
            lastCommandTime = currentTime
            true
        } else {
            false
        }
        Logger2.log()
        if (!shouldSend) return
        // A locked overlay is not refreshed, but the green update is still sent.
        if (!roundViewModel.isOverlayLocked) {
            roundState?.refresh()
        }
        // The values sent come from readGreenDistances, not from the labels written above.
        val distancesInt = readGreenDistances(this)
        sendGreenUpdate(
            isRefresh, distancesInt.first.toInt(), distancesInt.second.toInt(), distancesInt.third.toInt(),
            roundViewModel.currentHoleNumber
        )
    }

    // Sets the open flag for the expanded sheet. The full-screen flows set isSyncing, which
    // onSheetHidden checks; the slope elevation sheet sets isScoreSaved and the battery sheet
    // isFirstLoad, which onSheetHidden clears again. Other types are ignored.
    override fun onSheetExpanded(bottomSheetType: AppFlow) {
        when (bottomSheetType) {
            AppFlow.RecordRound, AppFlow.ReportBug, AppFlow.SlopeAdjustment -> {
                roundViewModel.isSyncing = true
            }
            AppFlow.ClubSelection -> {
                roundViewModel.isClubSelectionOpen = true
            }
            AppFlow.SlopeElevation -> {
                roundViewModel.isScoreSaved = true
            }
            AppFlow.WindAssistView -> {
                roundViewModel.isWindAssistOpen = true
            }
            AppFlow.BatteryLowView -> {
                roundViewModel.isFirstLoad = true
            }
            else -> {
            }
        }
    }

    // Shows the adjusted flag distance. Within a laser lock near the tee box (nonzero
    // distanceOffset) it reapplies that offset instead; unlike updateElevationDisplay, no
    // 60-second window applies. Otherwise it needs a layout with a flag position. Example: flag 3
    // m below the start with 160 yards gives -3.28 + 160 = 156.72 before roundDistance.
    fun updateFlagDistance() {
        if (getSpHelper().isSlopeOn() && roundState?.nearTeeBox == true && roundViewModel.distanceOffset != 0) {
            slopeToggleLabel.text = getString(R.string.slope_on)
            slopeToggleLabel.background = getDrawable(R.drawable.bg_btn_green_round)
            applyValueOffset(roundViewModel.distanceOffset)
            return
        }
        val usersInside = roundState?.updateUserLocation(roundViewModel.userLocation) == true
        val hole = roundViewModel.holeLayout ?: return
        if (hole.flagMarkerLocation == null) return
        val viewModel = roundViewModel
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
            roundDistance(viewModel.flagDistance + flagMinusStart).toString()
        } else {
            roundDistance(flagMinusStart * 1.09361 + viewModel.flagDistance).toString()
        }
        Logger2.log()
        // flagDistanceText holds the adjusted value, and backLabelText keeps the flat flag
        // distance written by updateFlagLabel.
        flagDistanceText.value.setText(valueStr)
    }

    override fun onSheetHidden(bottomSheetType: AppFlow) {
        when (bottomSheetType) {
            AppFlow.RecordRound, AppFlow.ReportBug, AppFlow.SlopeAdjustment -> {
                // The slider refresh and keyboard hide run once per expansion: isSyncing is
                // cleared here, so a second hidden event for the same flow does nothing.
                if (roundViewModel.isSyncing) {
                    roundViewModel.isSyncing = false
                    refreshRecyclerView()
                    hideKeyboard()
                }
            }
            AppFlow.ClubSelection -> {
                roundViewModel.isClubSelectionOpen = false
            }
            AppFlow.SlopeElevation -> {
                roundViewModel.isScoreSaved = false
            }
            AppFlow.WindAssistView -> {
                roundViewModel.isWindAssistOpen = false
            }
            AppFlow.BatteryLowView -> {
                roundViewModel.isFirstLoad = false
            }
            else -> {
            }
        }
    }


    val rootView = ViewLazies.lazyView(this, 13)
    val clubView = ViewLazies.lazyView(this, 15)
    val elevationView = ViewLazies.lazyView(this, 16)
    val slopeView = ViewLazies.lazyView(this, 17)
    val llExtraBar = ViewLazies.lazyView(this, 26)
    val lowBatteryIcon = ViewLazies.lazyChild(this, 8)
    val ivLevelIcon = ViewLazies.lazyChild(this, 9)


    val contentView = ViewLazies.lazyChild(this, 19)

    val elevationText = ViewLazies.lazyChild(this, 21)

    val slopeText = ViewLazies.lazyChild(this, 23)




    val batteryText = ViewLazies.lazyChild(this, 29)


    val zoomControlView = ViewLazies.lazyBinding(this, 11)

    val topBarView = ViewLazies.lazyBinding(this, 15)

    val footerView = ViewLazies.lazyBinding(this, 16)

    val loadingView = ViewLazies.lazyBinding(this, 17)

    val scoreView = ViewLazies.lazyBinding(this, 18)

    val bottomSheetView = ViewLazies.lazyBinding(this, 22)

    val holeView = ViewLazies.lazyBinding(this, 19)

    val slopeValueLabel = ViewLazies.lazyBinding(this, 20)

    val mapFragment = lazy(ActivityViewSupplier(4, this))

    val activityView = lazy(ActivityViewSupplier(0, this))

    val batteryMessageText = lazy(ActivityViewSupplier(1, this))

    @JvmField
    val menuButton = ViewLazies.lazyBinding(this, 3)




    var draggableMarkerElevation: Int = 0

    // Sets the map's top margin to the laser view height, using the taller dimension while the
    // laser bar shows. The overlay gets the height beyond the toolbar as labelYOffset, for example
    // 200 - 56 = 144 px with the bar and 0 without it. The user's location is then reapplied so
    // the labels follow.
    fun applyLaserMargin(showMargin: Boolean) {
        if (showMargin) {
            roundViewModel.setLaserViewHeight(
                resources.getDimension(R.dimen.map_top_margin_with_laser_view).toInt()
            )
        } else {
            roundViewModel.setLaserViewHeight(
                resources.getDimension(R.dimen.toolbar_height_golf_course).toInt()
            )
        }
        val labelYOffset =
            roundViewModel.getLaserViewHeight() - resources.getDimension(R.dimen.toolbar_height_golf_course)
                .toInt()

        val layoutParams =
            fragmentMapContainer.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = roundViewModel.getLaserViewHeight()
        roundState?.labelYOffset = labelYOffset
        roundViewModel.getUserLocation()?.let { location ->
            roundState?.onUserLocationUpdated(location, false)
        }
    }

    /* ---------------- Wearable ---------------- */

    override fun onMessageReceived(messageEvent: MessageEvent) {
        // Handles watch messages by path. watch_app_launched asks the watch for status and sends
        // the home payload with the flag true. The payload path stores the UTF-8 text and the
        // event and caches the event under message_event_wearable. The received path runs one
        // command, chosen by the first substring found.
        val path = messageEvent.path
        if (path == "watch_app_launched") {
            this.requestWearStatus()
            GolfCourseUtils.sendMessageToWearable(
                this,
                GolfCourseUtils.buildHomeKey(this),
                true
            )
        } else {
            try {
                val data = String(messageEvent.data, StandardCharsets.UTF_8)
                Logger2.log()
                if (path == roundViewModel.getWearPayloadPath()) {
                    roundViewModel.setWearPayload(data)
                    Logger2.log()
                    Logger2.log()
                    roundViewModel.setLastMessageEvent(messageEvent)
                    val event = roundViewModel.getLastMessageEvent()
                    if (event != null) {
                        appLevelData.memoryCache
                            .put("message_event_wearable", event)
                    }
                } else if (path.isNotEmpty() && path == roundViewModel.getWearReceivedPath()) {
                    try {
                        StringBuilder("\n").append(data).append(" - (Received from wearable)")
                        Logger2.log()
                        // Checks run in this order and stop at the first hit, so text containing
                        // both golf_home and golf_next_hole is handled as golf_home only.
                        // ignoreCase is false, so matching is case-sensitive.
                        if (data.contains("golf_home", false)) {
                            // The audio-focus flag is set before the home payload goes back to the
                            // watch.
                            roundViewModel.setAudioFocused(true)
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
                            // Passes the whole message text to
                            // GolfCourseUtils.applyRecordRoundData; no reply is sent from here.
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

    // Sets up the round's hole list. A resumed round that already has holes, scores and hole data
    // keeps them and only reapplies par values. Otherwise a new list of zero-stroke holes is built
    // for the chosen holes, with par taken from pit info where present, and par values are then
    // fetched for the course code.
    fun loadHoleData(checkDB: Boolean) {

        roundViewModel.setSelectedCourse(roundViewModel.getCourseData())
        with(roundViewModel) {
            if (holeList != null && getHoleList().isNotEmpty() && scoreList.isNotEmpty() && round.holesData.isNotEmpty()) {
                applyParValues(parValueCounts, checkDB)
            } else {
                holeList = ArrayList()
                // A course reporting 0 holes starts from 18.
                var holeCount = getSelectedCourse().numberHoles
                if (getSelectedCourse().numberHoles == 0) {
                    holeCount = 18
                }

                // Back nine: holeCount drops by 9 and numbering starts after an offset of 9. An
                // 18-hole course gives holes 10 to 18, and a 27-hole course gives 18 holes
                // numbered 10 to 27.
                val scopeDis = if (getSelectedCourse().holeType == HoleSelection.SEL_BACK9.value) {
                    if (holeCount > 9) {
                        holeCount -= 9
                    }
                    9
                } else {
                    // Front nine: an 18-hole course gives holes 1 to 9, while any other count
                    // above 9 (e.g. 27) keeps numberHoles. The offset is 0.
                    if (getSelectedCourse().holeType == HoleSelection.SEL_FRONT9.value && holeCount > 9) {
                        if (getSelectedCourse().numberHoles != 18) {
                            holeCount = getSelectedCourse().numberHoles
                        } else {
                            holeCount = 9
                        }
                    }
                    0
                }

                round.holesData = getHoleList()
                round.holeCount = holeCount
                // The round date is stored in epoch seconds.
                round.setDate(System.currentTimeMillis() / 1000L)
                round.golfCourseName = getSelectedCourse().courseName
                round.golfCourseId = getSelectedCourse().courseCode

                round.userId = auth.getCurrentUser()?.uid

                for (i in 1..holeCount) {
                    val hole = Hole()
                    val holeNum = i + scopeDis
                    hole.holeNumber = holeNum
                    hole.strokes = 0

                    // Par comes from the first pit-info entry for the hole number when obrarixRepo
                    // has one; otherwise parValueFromDB keeps whatever Hole starts with.
                    val pitInfoList: List<PitInfo>? =
                        obrarixRepo?.getPitInfoContainsPar(hole.holeNumber)
                    if (pitInfoList != null && pitInfoList.isNotEmpty()) {
                        hole.parValueFromDB = pitInfoList[0].par
                    }
                    // is3o4param is set by the first hole whose par is not 3, 4 or 5, and nothing
                    // here clears it.
                    if (!is3o4param && hole.parValueFromDB != 3 && hole.parValueFromDB != 4 &&
                        hole.parValueFromDB != 5
                    ) {
                        is3o4param = true
                    }
                    getHoleList().add(hole)
                }

                // Without a course code no par fetch runs and loadingState is left as it was. The
                // callbacks receive the new, empty parValues list.
                val courseId = getCourseData().courseCode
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

    // Moves the low-battery button down to space_126dp while a rangefinder is connected
    // (refreshDeviceIndicators passes that) and back to space_96dp otherwise. requestLayout
    // applies the changed margin.
    fun adjustLowBatteryMargin(increase: Boolean) {
        var margin = resources.getDimension(R.dimen.space_96dp).toInt()
        if (increase) {
            margin = resources.getDimension(R.dimen.space_126dp).toInt()
        }
        val params = btnLowBattery.layoutParams as ViewGroup.MarginLayoutParams
        params.topMargin = margin
        btnLowBattery.requestLayout()
    }

    // Data items from the watch are received but ignored; commands arrive through
    // onMessageReceived.
    override fun onDataChanged(buffer: DataEventBuffer) {
    }

    // Builds a titleless dialog with a transparent background that neither back nor an outside
    // touch closes. The player has to choose: end round (DialogClickHandler kind 0), record (kind
    // 1), or cancel, which DialogDismissHandler handles.
    fun showEndRoundDialog() {
        AnalyticsTracker.logEvent("Golf Detail -> End Round Dialog")
        val dialog = Dialog(this)
        val binding = LayoutEndRoundBinding.inflate(layoutInflater)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        ShapeBackgrounds.setViewBackground(
            this,
            binding.llEndRound,
            R.color.colorLightGray2,
            R.dimen.radius_infinite
        )
        ShapeBackgrounds.setViewBackground(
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

    // Opening first collapses any other open sheet, rebuilds the club list and makes it editable
    // unless the account has limited access. Closing only collapses the sheet.
    fun toggleClubSelectionSheet(show: Boolean) {
        if (show) {
            collapseOpenSheets()
            clubSelectionView.setupRecyclerView()
            if (appLevelData.isLimitedAccess()) {
                clubSelectionView.setEditable(false)
            } else {
                clubSelectionView.setEditable(true)
            }
            expandBottomSheet(rlClubSelection)
            AnalyticsTracker.logEvent("Select A Club Sheet")
        } else {
            collapseBottomSheet(rlClubSelection)
        }
    }

    // Returning true consumes the tap, so the map skips its default marker behaviour. The slope
    // adjustment marker is always consumed, even with slope off, and every other marker returns
    // false.
    override fun onMarkerClick(marker: Marker): Boolean {
        if (marker.tag == "SLOPE_ADJUSTMENT_MARKER") {
            if (spHelper.isSlopeOn()) {
                // Limited-access users without full access get the locked pop-up, type 4, placed
                // at the marker instead of the sheet.
                if (!AnalyticsTracker.hasFullAccess(appLevelData) && appLevelData.isLimitedAccess()) {
                    showLockedMarker(4, marker)
                    popUpMessage.showMessageType(4)
                    return true
                }
                val overlay = roundState
                if (overlay != null) {
                    val elevationDelta = overlay.slopeValue
                    // With no slope value yet (refreshCourseView clears it on each hole load), the
                    // tap is consumed without opening anything.
                    if (elevationDelta != null) {
                        val elevation = elevationDelta.toDouble()
                        try {
                            val distance = overlay.currentDistance().toString()
                            // In metres the marker distance is converted to whole yards before
                            // adding, so 150 m becomes 164. With a slopeValue of 6 the total is
                            // 170, shown as 155 m (170 × 0.9144 = 155.45).
                            val distanceInYards = if (spHelper.distanceUnit() == "Meters") {
                                (overlay.currentDistance() * 1.09361).roundToInt().toDouble()
                            } else {
                                overlay.currentDistance().toDouble()
                            }
                            val totalDistance = elevation + distanceInYards
                            val adjustedDistance = ScriptHelper.Companion.getAdjustedDistanceInYards(
                                distanceInYards,
                                totalDistance
                            ).roundToInt().toString()
                            val roundedTotal = totalDistance.roundToInt()
                            val unit = spHelper.distanceUnit()
                            val totalText = roundedTotal.toString()
                            showSlopeAdjustment(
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

    // Fills the sheet from the ordinal of roundViewModel.connectedDevice: 0 uses the R1 text and
    // level, 1 the Titan, 2 the Ace, 3 the Duo, and any other ordinal falls back to the Ace text.
    // The icon follows the same choice. Closing only collapses the sheet.
    fun toggleLowBatterySheet(show: Boolean) {
        if (show) {
            val iconRes: Int
            val message: String
            when (roundViewModel.connectedDevice.ordinal) {
                0 -> {
                    message = getString(
                        R.string.description_r1_battery_level_low,
                        spHelper.rangeFinderBatteryLevel
                    )
                    iconRes = 2131231554
                }
                1 -> {
                    message = getString(
                        R.string.description_titan_battery_level_low,
                        spHelper.titanBatteryLevel
                    )
                    iconRes = R.drawable.titan
                }
                2 -> {
                    message = getString(
                        R.string.description_ace_battery_level_low,
                        spHelper.speakerBatteryLevel
                    )
                    iconRes = 2131231566
                }
                3 -> {
                    message = getString(
                        R.string.description_duo_battery_level_low,
                        spHelper.duoBatteryLevel
                    )
                    iconRes = R.drawable.duo_speaker
                }
                else -> {
                    message = getString(
                        R.string.description_ace_battery_level_low,
                        spHelper.speakerBatteryLevel
                    )
                    iconRes = 2131231566
                }
            }
            (lowBatteryIcon.value as AppCompatImageView).setImageResource(iconRes)
            (batteryMessageText.value as AppCompatTextView).text = message
            expandBottomSheet(lowBatteryBottomSheet)
            AnalyticsTracker.logEvent("Low Battery Indicator Sheet")
        } else {
            collapseBottomSheet(lowBatteryBottomSheet)
        }
    }

    override fun onCapabilityChanged(capabilityInfo: CapabilityInfo) {
    }

    // Stores the offset, which updateElevationDisplay and updateFlagDistance reuse, and adds it to
    // the integer text of the three flat labels. The sums go to the adjusted labels, so a front of
    // 150 with offset 5 shows 155. All three labels must hold plain integers; dashes or decimals
    // make toInt throw.
    fun applyDistanceOffset(offset: Int) {
        roundViewModel.distanceOffset = offset
        val front = windValueText.text.toString().toInt() + offset
        elevationValueText.text = front.toString()
        val center = frontLabelText.text.toString().toInt() + offset
        centerLabelText.text = center.toString()
        val back = distanceLabelText.text.toString().toInt() + offset
        getDistanceUnitText().text = back.toString()
    }

    // Opening logs the sheet and, with refresh, redraws the making-the-turn view. Closing only
    // collapses the sheet.
    fun toggleMakingTurnSheet(show: Boolean, refresh: Boolean) {
        if (show) {
            expandBottomSheet(makingTheTurnBottomSheet)
            AnalyticsTracker.logEvent("Making Turn Sheet")
            if (refresh) {
                (makingTurnView.value as MakingTurnView).refresh()
            }
        } else {
            collapseBottomSheet(makingTheTurnBottomSheet)
        }
    }

    // Adds the offset to the flat flag distance in backLabelText and shows the sum in
    // flagDistanceText, e.g. 160 + 5 = 165. Unlike applyDistanceOffset, it does not store the
    // offset.
    fun applyValueOffset(offset: Int) {
        val value = (backLabelText.value as AppCompatTextView).text.toString().toInt() + offset
        (flagDistanceText.value as AppCompatTextView).text = value.toString()
    }


    // Set by onCreateAccountResult. onResume acts on 5 once the round has started and then resets
    // it to 0.
    var pendingOperationType: Int = 0

    // Backs coroutineContext, so every launch from this activity runs in it, and onDestroy cancels
    // it.
    val job = MainScope()

    val lazyView11 = LazyUtils.lazyView(this, 11)
    val lazyView17 = LazyUtils.lazyView(this, 17)
    val lazyView18 = LazyUtils.lazyView(this, 18)
    val lazyView19 = LazyUtils.lazyView(this, 19)
    val lazyView20 = LazyUtils.lazyView(this, 20)
    val lazyView21 = LazyUtils.lazyView(this, 21)
    val lazyView22 = LazyUtils.lazyView(this, 22)
    val btnGolfMoreOptions: DeviceDistanceGolfScreenView by LazyUtils.lazyView(this, 24)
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
    val lazyComponent15 = LazyUtils.lazyComponent(this, 15)
    val lazyComponent17 = LazyUtils.lazyComponent(this, 17)
    val lazyComponent22 = LazyUtils.lazyComponent(this, 22)
    val slopeValueText: AppCompatTextView by LazyUtils.lazyComponent(this, 19)
    val lazyComponent27 = LazyUtils.lazyComponent(this, 27)
    val lazyComponent29 = LazyUtils.lazyComponent(this, 29)
    val suppliedLazy4 = LazyUtils.lazy(ActivityViewSupplier(4, this))
    val lazyComponent14 = LazyUtils.lazyComponent(this, 14)
    val lazyComponent28 = LazyUtils.lazyComponent(this, 28)
    val suppliedLazy2 = LazyUtils.lazy(ActivityViewSupplier(2, this))
    val lazyComponent26 = LazyUtils.lazyComponent(this, 26)

    // With the map showing, hides the pin, shot view, slope icon and a visible flag icon, and
    // keeps the distance bar's space as INVISIBLE. Otherwise it shows them, hides hole markers and
    // flags the overlay's obrarix as changed. Either way the map is cleared, the selected obrarix
    // is dropped and the current hole reloads.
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
        roundViewModel.selectedObrarix = null

        val holeId = roundViewModel.currentHole
        loadHole(holeId, true)
    }

    // Builds the slope adjustment fragment, shows it under its tag and expands its sheet. The
    // elevation text is elevationDistance minus distance with a sign: "156" and "150" give "+6",
    // equal values give "0", and text that fails to parse gives dashes.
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

        // ScriptHelper.density is cut to two significant digits: 1.225 becomes "1.2" and 0.98765
        // becomes "0.99".
        val elementsValue = ScriptHelper.density.toString()
            .toBigDecimal(java.math.MathContext(2))
            .toString()

        AnalyticsTracker.logEvent("tapMySlopeOnMapScreen")
        AnalyticsTracker.logEvent("Map screen Adjustments Sheet")
        val fragment = newSlopeAdjustmentFragment(
            distance,
            slopeDistance,
            elevationValue,
            elementsValue,
            elevationDistance
        )
        // Stored for slideInFragment; each opening replaces the field with the new fragment.
        slopeAdjustmentFragment = fragment
        LazyUtils.showFragment(
            this,
            fragment,
            R.id.slopeAdjustmentContainer,
            false,
            false,
            "SlopeAdjustmentFragment"
        )
        expandBottomSheet(bsSlopeAdjustment.value)
    }

    // Opening syncs the sheet's switch with the stored setting, sets the button text from whether
    // slope_initialized is still false, and expands it. isScoreSaved is the flag onSheetHidden
    // clears for this sheet's type.
    fun toggleSlopeSettingsSheet(show: Boolean) {
        if (show) {
            roundViewModel.isScoreSaved = true
            slopeSettingsView.setSlopeOnOff(spHelper.isSlopeOn)

            slopeSettingsView.setButtonText(
                !(spHelper.preferences as PreferenceStore).getBoolean("slope_initialized", false)
            )
            roundViewModel.isScoreSaved = true
            expandBottomSheet(rlSlopeSettings)
            AnalyticsTracker.logEvent("Slope Settings Sheet")

        } else {
            collapseBottomSheet(rlSlopeSettings)
        }
    }

    // Every launch here runs in job's context; MainScope supplies the main dispatcher unless the
    // launch names another one.
    override val coroutineContext: CoroutineContext get() = job.coroutineContext

    // Checks Ace, Duo, R1 and Titan in that order. The first device that passes compareReferences,
    // is connected, has not been dismissed and reports a level from 1 to 19 becomes speakerMode;
    // the sheet shows and true is returned. A level of 0, or of 20 and above, never matches.
    fun checkLowBatteryForSpeaker(
        deviceType: DeviceType,
        operationCount: CombineOperation
    ): Boolean {
        if (operationCount.compareReferences(deviceType, DeviceType.ACE_SPEAKER) && appLevelData.isAceConnected()) {
            // A missing cache entry, or one that is not a Boolean, counts as not dismissed.
            val userDismissed = appLevelData.memoryCache["ace_low_battery_bottom_sheet_shown"] as? Boolean ?: false
            if (!userDismissed) {
                val batteryLevel = spHelper.speakerBatteryLevel
                if (batteryLevel in 1..19) {
                    roundViewModel.speakerMode = DeviceType.ACE_SPEAKER
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return true
                }
            }
        }
        if (operationCount.compareReferences(deviceType, DeviceType.DUO_SPEAKER) && appLevelData.isDuoConnected()) {
            val userDismissed = appLevelData.memoryCache["duo_low_battery_bottom_sheet_shown"] as? Boolean ?: false
            if (!userDismissed) {
                val batteryLevel = spHelper.duoBatteryLevel
                if (batteryLevel in 1..19) {
                    roundViewModel.speakerMode = DeviceType.DUO_SPEAKER
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return true
                }
            }
        }
        if (operationCount.compareReferences(deviceType, DeviceType.R1_RANGEFINDER) && appLevelData.isR1Connected()) {
            val userDismissed = appLevelData.memoryCache["r1_low_battery_bottom_sheet_shown"] as? Boolean ?: false
            if (!userDismissed) {
                val batteryLevel = spHelper.rangeFinderBatteryLevel
                if (batteryLevel in 1..19) {
                    roundViewModel.speakerMode = DeviceType.R1_RANGEFINDER
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return true
                }
            }
        }
        if (operationCount.compareReferences(deviceType, DeviceType.TITAN_RANGEFINDER) && appLevelData.isTitanConnected()) {
            val userDismissed = appLevelData.memoryCache["titan_low_battery_bottom_sheet_shown"] as? Boolean ?: false
            if (!userDismissed) {
                val batteryLevel = spHelper.titanBatteryLevel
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
            AnalyticsTracker.logEvent("Wind Assist Sheet")
        } else {
            collapseBottomSheet(windAssistBottomSheet)
        }

    }

    // operationCount carries the battery level from the battery callbacks. Below 20, including 0,
    // the device becomes speakerMode even when its sheet was dismissed, and the sheet shows unless
    // it was. At 20 or above the sheet is hidden unless checkLowBatteryForSpeaker, run with
    // REFERENCE_NOT_EQUAL, returns true.
    fun showLowBatteryWarning(deviceType: DeviceType, operationCount: Int) {
        if (operationCount < 20) {
            roundViewModel.speakerMode = deviceType

            if (deviceType == DeviceType.ACE_SPEAKER) {
                val userDismissed = appLevelData.memoryCache["ace_low_battery_bottom_sheet_shown"] as? Boolean ?: false
                if (!userDismissed) {
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return
                }
            }

            if (deviceType == DeviceType.DUO_SPEAKER) {
                val userDismissed = appLevelData.memoryCache["duo_low_battery_bottom_sheet_shown"] as? Boolean ?: false
                if (!userDismissed) {
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return
                }
            }

            if (deviceType == DeviceType.R1_RANGEFINDER) {
                val userDismissed = appLevelData.memoryCache["r1_low_battery_bottom_sheet_shown"] as? Boolean ?: false
                if (!userDismissed) {
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return
                }
            }

            if (deviceType == DeviceType.TITAN_RANGEFINDER) {
                val userDismissed = appLevelData.memoryCache["titan_low_battery_bottom_sheet_shown"] as? Boolean ?: false
                if (!userDismissed) {
                    lowBatteryBottomSheet.setVisibility(View.VISIBLE)
                    return
                }
            }
        } else {
            val shown = checkLowBatteryForSpeaker(deviceType, CombineOperation.REFERENCE_NOT_EQUAL)
            if (!shown) lowBatteryBottomSheet.setVisibility(View.GONE)
        }
    }

    // Writes the measured distance to slopeValueText and the adjusted one to frontLabelText. With
    // a Titan connected, the device-distance view is hidden and label visibility is left alone.
    // Otherwise both label rows are shown, and frontLabelText stays visible only while slope is
    // on.
    fun updateDistanceDisplay(distLabel: String, elev: String) {
        slopeValueText.setText(distLabel)
        frontLabelText.setText(elev)

        if (appLevelData.isTitanConnected()) {
            btnGolfMoreOptions.setVisibility(View.GONE)
        } else {
            btnGolfMoreOptions.setVisibility(View.VISIBLE)
            showDistanceLabels(true)
            showSlopeLabels(true)

            if (spHelper.isSlopeOn) {
                frontLabelText.setVisibility(View.VISIBLE)
            } else {
                frontLabelText.setVisibility(View.GONE)
            }
        }
    }

    // Remembers the step to resume (onResume opens course mapping for 5) and shows the
    // create-account sheet, with SignUpRedirectHandler kind 2 to run afterwards.
    fun onCreateAccountResult(onCreateAccountSuccessfullyOperationType: Int) {
        pendingOperationType = onCreateAccountSuccessfullyOperationType
        runAfterCreateAccount(SignUpRedirectHandler(this, 2))
    }

    // Asks RangeFinderHub for a battery level while an R1 or Titan is connected, and SpeakerHub
    // while an Ace or Duo is. endRoundSession calls this first.
    fun stopDeviceSessions() {
        if (appLevelData.isR1Connected() || appLevelData.isTitanConnected()) {
            RangeFinderHub.requestBatteryLevel()
        }

        if (appLevelData.isAceConnected() || appLevelData.isDuoConnected()) {
            SpeakerHub.requestBatteryLevel()
        }
    }

    // Adds a marker icon and a distance label for one layup point to the obrarix container, both
    // tagged with the point's data. A null point still adds both views, untagged. While slope is
    // on, the view model also fills a slope-adjusted distance.
    fun addObrarixLabel(
        markerInfo: EvriTixInfoData?
    ) {
        val flagIcon = AppCompatImageView(this)
        val labelView = layoutInflater.inflate(
            R.layout.layout_label_with_distances_obrarix,
            null,
            false
        )

        val labelBinding = bindObrarixLabel(labelView)

        // The icon wraps its content and is centred; the label has the fixed width
        // width_obrarix_with_distance and wraps its height.
        val iconParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        val labelParams = RelativeLayout.LayoutParams(
            resources.getDimension(R.dimen.width_obrarix_with_distance).toInt(),
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        markerInfo?.let { data ->
            labelBinding.root.setTag(R.id.tvDistance, data)
            flagIcon.tag = data
        }

        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        flagIcon.layoutParams = iconParams
        labelBinding.root.layoutParams = labelParams
        flagIcon.setImageResource(2131231553)

        // With no tracker, isYards is false.
        val isYards = locationTracker
            ?.usesYards(roundViewModel.distanceUnit) == true

        val initialTxt = roundViewModel.obrarixDistanceText(
            markerInfo,
            locationTracker?.currentLocation,
            isYards
        )

        labelBinding.tvDistance.text = initialTxt

        if (spHelper.isSlopeOn) {
            labelBinding.tvSlopeDistance.visibility = View.VISIBLE

            // Receives the distance text just displayed and fills tvSlopeDistance from it and the
            // tracker's current location.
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

    // Sends front, center and back green distances and the hole to connected devices. An R1 always
    // gets its command. A Titan gets one only when not throttled, recently active and flagged
    // active. An Ace gets the distances at most once per five seconds. canSend false skips both
    // throttles.
    fun sendGreenUpdate(canSend: Boolean, front: Int, center: Int, back: Int, holeId: Int) {
        appLevelData.isR1Connected()
        appLevelData.isAceConnected()
        DebugTrace.mark()
        if (appLevelData.isR1Connected() || appLevelData.isTitanConnected()) {
            // the Titan is throttled to one green update per half second
            val shouldSend = if (!appLevelData.isR1Connected()) {
                val viewModel = roundViewModel
                // The half-second throttle applies only on the Titan path and only when canSend is
                // true. Two calls 0.3 s apart send once; the timestamp moves only when a send is
                // allowed.
                if (canSend) {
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
                val devices = appLevelData
                val commandQueue = RangeFinderHub.commandQueue
                if (devices.isTitanConnected()) {
                    // Hole numbers below 10 are zero-padded, so hole 7 becomes "07" and 12 stays
                    // "12".
                    val holeText = if (holeId < 10) "0$holeId" else holeId.toString()
                    // The Titan command is a fixed header followed by comma-separated values.
                    // Front 150, center 160 and back 170 on hole 7 give
                    // "green|front|center|back|hole,150,160,170,07". The hub stores it even when
                    // it is not sent.
                    RangeFinderHub.greenCommand = "green|front|center|back|hole,$front,$center,$back,$holeText"
                    // Both skip branches log the same message. The first triggers when the last
                    // Titan activity is more than 15 seconds old (16 s skips, 15 s does not); the
                    // second when the hub's active flag is off.
                    if (System.currentTimeMillis() / 1000 - RangeFinderHub.lastTitanActivity > 15L) {
                        AppLogger.log("Not sending greenCommandMessage because titan was inactive from last 15 seconds")
                    } else if (!RangeFinderHub.titanActive) {
                        AppLogger.log("Not sending greenCommandMessage because titan was inactive from last 15 seconds")
                    } else {
                        // Queued commands with the green header are removed, the rest keep their
                        // order, and the new command is then sent.
                        val remaining = commandQueue.filter { !it.startsWith("green|front|center|back|hole") }
                        commandQueue.clear()
                        commandQueue.addAll(remaining)
                        AppLogger.log(RangeFinderHub.greenCommand)
                        RangeFinderHub.sendCommand(RangeFinderHub.greenCommand)
                    }
                } else if (devices.isR1Connected()) {
                    val holeText = if (holeId < 10) "0$holeId" else holeId.toString()
                    // R1 format is "green|150|160|170|07". Every queued command starting with
                    // "green" is removed first, and no activity or throttle check applies.
                    val greenCommand = "green|$front|$center|$back|$holeText"
                    val remaining = commandQueue.filter { !it.startsWith("green") }
                    commandQueue.clear()
                    commandQueue.addAll(remaining)
                    RangeFinderHub.sendCommand(greenCommand)
                }
            }
        }

        // Only the Ace is checked here, so a Duo alone gets no green update from this method.
        if (appLevelData.isAceConnected()) {
            // the speaker is throttled to one green update per five seconds
            val viewModel = roundViewModel
            var shouldSend = true
            if (canSend) {
                val currentTimeMillis = System.currentTimeMillis()
                // Compared in whole seconds. With the last send at second 1000, a call at 1004 is
                // skipped, and one at 1005 sends and records 1005.
                if (currentTimeMillis / 1000 - viewModel.lastSpeakerSendTime < 5L) {
                    shouldSend = false
                } else {
                    viewModel.lastSpeakerSendTime = System.currentTimeMillis() / 1000
                }
            }
            DebugTrace.mark()
            if (shouldSend) {
                // The speaker's three distances come from this call, not from the front, center
                // and back parameters; the hole is the holeId parameter.
                val greenDistances = com.bumptech.glide.e_2.n(this)
                SpeakerHub.sendGreenDistances(
                    greenDistances.first,
                    greenDistances.second,
                    greenDistances.third,
                    holeId
                )

                // After a speaker send, the view model gets the middle and adjusted-middle labels.
                roundViewModel.updateMiddleDistances(
                    frontLabelText,
                    centerLabelText
                )
            }
        }
    }





    // Each lazy below runs findViewById on first access. Kotlin's lazy keeps its first result, so
    // a read before setContentView in onCreate stores null for good.
    val addNewLayups: Lazy<AddNewLayupsViewOnGolf> = lazy { findViewById<AddNewLayupsViewOnGolf>(R.id.fl_obrarix) }
    val clMainLayout: Lazy<ConstraintLayout> = lazy { findViewById<ConstraintLayout>(R.id.cl_main_layout) }
    val clButtonLowBattery : Lazy<AppCompatImageButton> = lazy { findViewById<AppCompatImageButton>(R.id.clButtonLowBattery) }

    @JvmField
    val clSpeakerRemoteActions: Lazy<ConstraintLayout> = lazy { findViewById<ConstraintLayout>(R.id.clSpeakerRemoteActions) }

    val frameLayout: Lazy<View> = lazy { findViewById<View>(R.id.frameLayout) }

    val bsRecordRound: ConstraintLayout by lazy { findViewById<ConstraintLayout>(R.id.ll_bs_round) }


    val upperView: Lazy<View> = lazy { findViewById<View>(R.id.upperView) }


    val golfClubShot: Lazy<View> = lazy {
        findViewById<View>(R.id.golfClubShot)
    }



    val ivDraggableClone: Lazy<AppCompatImageView> = lazy { findViewById<AppCompatImageView>(R.id.ivDraggableClone) }

    val landingDynamicPager: Lazy<View> = lazy { findViewById<View>(R.id.landing_dynamic_pager) }

    val holeSwipeSelectorParent: Lazy<View> = lazy { findViewById<View>(R.id.holeSwipeSelectorParent) }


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
    val tvFrontLabel: Lazy<View> = lazy { findViewById<View>(R.id.tvFront) }
    val holeDistanceText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvIn) }
    @get:JvmName("getDistanceUnitTextLazy")
    val distanceUnitText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvGolfDistanceUnit) }
    val frontDistanceText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvFrontDistance) }
    val centerDistanceText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvMidDistance) }
    val windAssistView: Lazy<WindAssistView> = lazy { findViewById<WindAssistView>(R.id.windAssistView) }

    fun resetDistanceDisplay() {
        frontDistanceText.value.apply { text = "---"; visibility = View.VISIBLE }
        centerDistanceText.value.visibility = View.VISIBLE
        llDistanceBar.isSelected = true
        holeDistanceText.value.text = "---"
        setCenterLabelsVisible(true)
    }

    // Sets up everything that needs the map. It restores round state from the intent, loads
    // profile, layups, clubs and course, builds the hole slider for the round's range, wires view
    // listeners, configures the satellite map and creates both controllers. Code that reaches
    // roundState or locationTracker through safe calls skips its work before this runs.
    override fun onMapReady(googleMap: GoogleMap) {
        Logger2.reset()
        mMap = googleMap
        this.googleMap = googleMap
        roundViewModel.savedState = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")

        // A missing bundle or location leaves userLocation null.
        roundViewModel.userLocation = roundViewModel.savedState?.getParcelable<Location>("location") as? Location

        // A resumed round restores index, shots, course and the hole number derived from the index
        // (index 0 on a back-nine round gives hole 10). Round, holes and scores are replaced only
        // when they were stored.
        if (intent.getBooleanExtra("is_complete_round", false)) {
            val savedRound = roundViewModel.spHelper.golfWithResumedData
            if (savedRound != null) {
                roundViewModel.currentHoleIndex = savedRound.getCurrentHoleIndex
                roundViewModel.shotsData = savedRound.shotsData
                roundViewModel.courseData = savedRound.courseData
                roundViewModel.currentHoleNumber = holePositionFor(roundViewModel.currentHoleIndex)
                if (savedRound.round != null) {
                    roundViewModel.round = savedRound.round as Round
                }
                if (savedRound.holeList != null) {
                    roundViewModel.holeList = savedRound.holeList as ArrayList<Hole>
                }
                if (savedRound.scoreList != null) {
                    roundViewModel.scoreList = savedRound.scoreList as ArrayList<List<Hole>>
                }
            }
        } else {
            val selectedCourse = roundViewModel.savedState?.getParcelable<CourseData>("selCourse") as? CourseData
            if (selectedCourse != null) {
                roundViewModel.courseData = selectedCourse
            }
        }
        roundViewModel.loadUserProfile()
        roundViewModel.loadPersonalLayups()
        // the club-selection sheet lists the player's clubs
        refreshClubSelection()
        roundViewModel.loadCourse()

        val startHole: Int
        var endHole = roundViewModel.courseData.numberHoles
        val holeSelection = roundViewModel.courseData.holeType



        // Back nine: holes 10 to numberHoles, e.g. 10..18. Front nine: 1..9 on an 18-hole course,
        // otherwise 1..numberHoles. Any other selection: 1..numberHoles. When numberHoles is below
        // the start hole, the range is empty and the slider has no holes.
        when (holeSelection) {
            HoleSelection.SEL_BACK9.value -> {
                startHole = 10
            }

            HoleSelection.SEL_FRONT9.value -> {
                startHole = 1
                if (endHole > 9 && roundViewModel.courseData.numberHoles == 18) {
                    endHole = 9
                } else if (endHole > 9) {
                    endHole = roundViewModel.courseData.numberHoles
                }

            } else -> {
            startHole = 1
        }
        }

        for (i in startHole..endHole) {
            // The slider's items are these numbers as strings, "10" to "18" for a back nine.
            // holeNumberAtSlider and sliderPositionOfCurrentHole translate positions and hole
            // numbers through this list.
            roundViewModel.pendingHoles.add(i.toString())
        }
        val golfCourseCallbacks = GolfCourseCallbacks(this)

        slopeSettingsView.apply {
            setupListeners(golfCourseCallbacks)
            setSlopeOnOff(spHelper.isSlopeOn())
            // On the first opening the slope settings sheet shows and slope_initialized is stored
            // as true; later openings keep it collapsed.
            if (!spHelper.preferences.getBoolean("slope_initialized", false)) {
                toggleSlopeSettingsSheet(true)
                spHelper.preferences.putBoolean("slope_initialized", true)
            }else {
                toggleSlopeSettingsSheet(false)
            }
            // With slope stored as on, the toggle label is flipped once from its layout state and
            // styled.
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

        // Example: on a 1080-pixel-wide screen where dpToPx(32) returns 96, the padding is 444 on
        // each side.
        recyclerView.setPadding(
            padding,
            0, padding, 0
        )
        recyclerView.layoutManager =
            SliderLayoutManager().apply {
                // The layout manager reports the settled item. onHoleSelected changes the hole
                // only when that position's number differs from the current one.
                callback = SliderLayoutManager.OnItemSelectedListener { onHoleSelected(it) }
            }
        // The adapter's data is copied from pendingHoles once, here. refreshRecyclerView only
        // notifies the adapter, so later changes to pendingHoles are not copied in.
        recyclerView.adapter = MultiTypeAdapter().apply {
            (dataSource as ArrayList<CharSequence>).addAll(roundViewModel.pendingHoles)
            itemClickListener = CourseItemClickListener(this@GolfCourseActivity, 0)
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
        // Wind assist starts from the stored wind_assist_enable flag, off by default, and the
        // distance bar's selected state mirrors it.
        val isWindAssistOn = spHelper.preferences.getBoolean("wind_assist_enable", false)
        windAssistView.value.getSwitchWindAssist().isChecked = isWindAssistOn
        llDistanceBar.isSelected = isWindAssistOn

        windAssistView.value.setupListeners(GolfCourseCallbacks(this))
        addNewLayups.value.setupListeners(ActivityPair(this, this))
        f_2.c0(
            moreOptionsTopSheet.value, GolfCourseMenuClickHandler(this, 22)
        )


        TopSheetBehavior.from(moreOptionsTopSheet.value).callback = GolfCourseCallbacks(this)


        e_2.f(this)
        courseNameText.value.text = roundViewModel.courseData.courseName


        // Metric shows the literal "Meters" in both unit labels. In yards mode the text from the
        // layout is kept.
        if (spHelper.getDistanceUnit() == "Meters") {
            getUnitText().text = "Meters"
            distanceUnitText.value.text = "Meters"
        }
        AnalyticsTracker.init(applicationContext)
        // Both charging sheets are turned off while this screen is in front; onStop sets the flags
        // back to true.
        spHelper.preferences.putBoolean("should_show_charge_r1_bottom_sheet", false)
        spHelper.preferences.putBoolean("should_show_charge_titan_bottom_sheet", false)

        popUpMessage.setUpClickListener(GolfCourseCallbacks(this))

        setupTopSheet()



        setupSpeakerControls()



        // The slope toggle and its value start out ignoring taps.
        setSlopeBarEnabled(false)




        setupSlopeSheet()


        val latLng = LatLng(
            roundViewModel.courseData.latitude, roundViewModel.courseData.longitude
        )


        // Each UI-settings call can throw RemoteException from the map service. It is rethrown as
        // RuntimeRemoteException, which ends onMapReady.
        mMap.uiSettings.let { settings ->
            try {
                settings.isZoomControlsEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        mMap.uiSettings.isMyLocationButtonEnabled = false
        mMap.uiSettings.let { settings ->
            try {
                settings.isMapToolbarEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        mMap.uiSettings.let { settings ->
            try {
                settings.isRotateGesturesEnabled = false
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }

        // The camera first centres on the course's coordinates; refreshCourseView later fits it to
        // each hole.
        mMap.animateCamera(CameraUpdateFactory.newLatLng(latLng))
        mMap.mapType = GoogleMap.MAP_TYPE_SATELLITE


        // The location dot is turned on here only if permission is already granted; otherwise
        // onLocationGranted turns it on later.
        if (PermissionHelper.hasLocationPermission(this)) {
            mMap.isMyLocationEnabled = true
        }

        mMap.setOnMarkerClickListener(this)

        val isMetric = spHelper.getDistanceUnit() == "Meters"

        spHelper.isSlopeOn()
        // The overlay controller gets the map, the map view, the drag handle, the unit, the
        // toolbar height in pixels and the drag clone view.
        roundState = HoleOverlayController(mMap, mapView, ivDraggableHandler, isMetric, mapView.resources.getDimension(
            R.dimen.toolbar_height_golf_course).toInt(), ivDraggableClone.value)

        // Logged-in users get secondaryContrast from AnalyticsTracker.isAnalyticsAllowed; guests
        // always get true.
        if (appLevelData.isUserLoggedIn()) {
            roundState?.secondaryContrast = AnalyticsTracker.isAnalyticsAllowed(appLevelData)
        } else {
            roundState?.secondaryContrast = true
        }

        mMap.setOnCameraMoveStartedListener(GolfMapListener(this, 4))

        mMap.setOnCameraIdleListener(GolfMapListener(this, 5))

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


    // Sets isRoundComplete on the view model and logs the course details, adding the user's
    // coordinates only when a location is known.
    fun logUserLocation(location: Location?) {
        roundViewModel.isRoundComplete = true
        location?.let {

            AnalyticsTracker.logEvent(
                "Golf Detail Page",
                "userLocation",
                "${it.latitude}, ${it.longitude}",

                "GolfCourseLocation",
                "${roundViewModel.courseData.latitude}, ${roundViewModel.courseData.longitude}",

                "Golf Course Id",
                roundViewModel.courseData.courseCode.toString(),

                "Golf Course Name",
                roundViewModel.courseData.courseName.toString()
            )
        } ?: run {
            AnalyticsTracker.logEvent(
                "Golf Detail Page",

                "GolfCourseLocation",
                "${roundViewModel.courseData.latitude}, ${roundViewModel.courseData.longitude}",

                "Golf Course Id",
                roundViewModel.courseData.courseCode.toString(),

                "Golf Course Name",
                roundViewModel.courseData.courseName.toString()
            )
        }

    }

    // Handles returns from other screens by request code. 203 refetches after a club change, 205
    // refreshes after a device connection, 214 reloads changed layups, and 1003 ends the screen
    // with a result. Other codes only log.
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
                // Only an explicit updated_clubs true refetches; a null intent counts as no
                // change. The making-the-turn sheet then opens with a refresh.
                val isUpdated = data?.getBooleanExtra("updated_clubs", false)
                if (isUpdated == true) {
                    roundViewModel.fetchInitialData()
                  setBackNineVisible(true)

                }
            }

            205 -> {
                appLevelData.isAceConnected()
                appLevelData.isR1Connected()
                Logger2.reset()
                // With any device connected, the indicators refresh and the current green
                // distances, from the triple read below, go out with canSend false, bypassing the
                // Titan and speaker throttles.
                if (appLevelData.isAceConnected() || appLevelData.isDuoConnected() || appLevelData.isR1Connected()
                    || appLevelData.isTitanConnected()
                ) {
                    onRangeFinderConnected()
                    val rpi = e_2.m(this@GolfCourseActivity)
                    sendGreenUpdate(false,rpi.first,rpi.second,rpi.third, roundViewModel.currentHoleNumber)
                }
            }

            214 -> {
                // On a obrarix change, the in-memory lists are emptied and loadPersonalLayups
                // reloads the course's layups as the layups screen stored them (cache entry and
                // stored preference).
                val isUpdated = data?.getBooleanExtra("is_obrarix_point_updated", false)

                if (isUpdated == true) {
                    roundViewModel.personalLayups.clear()
                    roundViewModel.obrarixMarkers.clear()
                    roundViewModel.obrarixLines.clear()
                    roundViewModel.selectedObrarix = null
                    roundViewModel.isVoiceEnabled = true
                    roundViewModel.labelVisibility[roundViewModel.currentHoleNumber] = true
                    roundViewModel.loadPersonalLayups()

                }
            }

            1003 -> {
                // Defaults to true when the extra is absent, but is null when there is no intent.
                // The result intent carries that value either way.
                val isAddAnotherRound = data?.getBooleanExtra("is_add_another_round", true)
                // The sheet collapse is launched in job. Cleanup, the result intent and finish
                // follow at once, without waiting for it.
                launch(block = CollapseSheetCoroutine(this@GolfCourseActivity, null) as suspend CoroutineScope.() -> Unit)
                roundViewModel.cleanUpOnExit()

                e_2.j(this)

                val showDorial = roundViewModel.maybeShowChargeSheet()

                val resultIntent = Intent()
                resultIntent.putExtra("is_add_another_round", isAddAnotherRound)
                resultIntent.putExtra("is_show_charge_range_finder", showDorial)
                // Result code 1005 carries whether to add another round and whether the
                // rangefinder charging sheet should show.
                setResult(1005, resultIntent)
                finish()
            }

        }
    }



    @JvmField val lazyValue10: Lazy<*> = LazyUtils.lazyValue(this, 10)
    @JvmField val lazyEntry17: Lazy<*> = LazyUtils.lazyEntry(this, 17)
    @JvmField val lazyEntry18: Lazy<*> = LazyUtils.lazyEntry(this, 18)
    @JvmField val lazyEntry22: Lazy<*> = LazyUtils.lazyEntry(this, 22)
    @JvmField val lazyEntry19: Lazy<*> = LazyUtils.lazyEntry(this, 19)
    @JvmField val lazyEntry29: Lazy<*> = LazyUtils.lazyEntry(this, 29)
    @JvmField val deferredValue: Lazy<*> = lazy(GolfCourseLambda(this, 4))

    //  Back press
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // With a fragment overlay, back goes to the top-most BaseFragment that handles it. The
        // activity's own back runs only when that fragment is not the record-round, bug-list or
        // slope adjustment fragment. Without an overlay, back closes the first open sheet (menu,
        // slope settings, wind, elevation), then a visible pop-up, and only then finishes.
        AnalyticsTracker.logEvent(localClassName, "Lifecycle State", "onBackPressed")
        if (roundViewModel.isFragmentOverlayShown) {
            // The first fragment that takes the back press decides; if none does, nothing happens
            supportFragmentManager.fragments.reversed().firstNotNullOfOrNull { fragment ->
                (fragment as? Fragment)?.takeIf { frag -> frag is BaseFragment && frag.handlesBackPress() }
            }?.let { targetFragment ->
                if (targetFragment !is RecordRoundGolfFragment
                    && targetFragment !is ReportBugListFragment
                    && targetFragment !is SlopeAdjustmentFragment
                ) {
                    super.onBackPressed()
                }
            }
        } else {
            if (roundViewModel.isMenuSheetOpen) {
                toggleMenuSheet(false)
            } else if (roundViewModel.isSlopeSettingsOpen) {
                toggleSlopeSettingsSheet(false)
            } else if (roundViewModel.isWindAssistOpen) {
                toggleWindAssistSheet(false)
            } else if (roundViewModel.isElevationSheetOpen) {
                toggleElevationSheet(false)
            } else {
                // Visibility 0 is View.VISIBLE. While the pop-up layer shows, back performs a
                // click on it instead of leaving.
                if (getRootLayout().visibility == 0) {
                    getRootLayout().performClick()
                    return
                }
                finishActivity()
            }
        }
    }

    //  AudioManager
    override fun onAudioFocusChange(focusChange: Int) {
        // -2 (transient loss) and -1 (loss) both lower and pause the media player and shut down
        // the shared text-to-speech engine. 1 (gain) restores full volume and restarts a paused
        // player. Other values, such as -3 (loss with ducking), are ignored.
        if (focusChange == -2) {
            roundViewModel.mediaPlayer?.setVolume(0.3f, 0.3f)
            roundViewModel.mediaPlayer?.pause()

            val tts: TextToSpeech? = TtsHolder.tts
            if (tts != null) {
                tts.stop()
                // A shut-down engine cannot speak again, so the holder is cleared.
                tts.shutdown()
                TtsHolder.tts = null
            }
        } else if (focusChange == -1) {
            roundViewModel.mediaPlayer?.setVolume(0.3f, 0.3f)
            roundViewModel.mediaPlayer?.pause()

            val tts: TextToSpeech? = TtsHolder.tts
            if (tts != null) {
                tts.stop()
                tts.shutdown()
                TtsHolder.tts = null
            }
        } else if (focusChange == 1) {
            roundViewModel.mediaPlayer?.setVolume(1.0f, 1.0f)
            if (roundViewModel.mediaPlayer?.isPlaying == false) {
                roundViewModel.mediaPlayer?.start()
            }
        }
    }


    // Registered in onCreate and unregistered in onDestroy through LocalBroadcastManager.
    lateinit var locationReceiver: ActionReceiver

    private val addNewLayupsViewOnGolfBottomSheet by lazy {
        findViewById<ConstraintLayout>(R.id.addNewLayupsViewOnGolfBottomSheet)
    }

    @JvmField val bsReportBug: Lazy<ConstraintLayout> = lazy { findViewById<ConstraintLayout>(R.id.bsReportBug) }
    @JvmField val bsSlopeAdjustment: Lazy<ConstraintLayout> = lazy { findViewById<ConstraintLayout>(R.id.bsSlopeAdjustment) }
    private val btnEndRoundMoreOptions          by lazy { findViewById<AppCompatButton>(R.id.btnEndRoundMoreOptions) }
    private val btnSlopeElevation by lazy { findViewById<AppCompatButton>(R.id.btnSlopeElevationDone) }
    private val btnLowBattery                   by lazy { findViewById<AppCompatButton>(R.id.btnLowBattery) }
    private val clubSelectionView            : ClubSelectionView by lazy { findViewById(R.id.clubSelectionView) }
    private val deviceDistanceGolfScreenView : DeviceDistanceGolfScreenView by lazy { findViewById(R.id.deviceDistanceGolfScreenView) }
    private val overlayView                     by lazy { findViewById<View?>(R.id.overlayView) }
    private val batteryLowView                  by lazy { findViewById<BatteryLowView>(R.id.batteryLowView) }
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

    // Inflates the screen and requests the map asynchronously; onMapReady continues the setup. It
    // also registers the location receiver, observes four view-model streams, attaches click
    // handlers and bottom sheets, seeds the flight-data script with each club's first recorded
    // shot, and builds the audio focus request.
    override fun onCreate(savedInstanceState: Bundle?) {
        
        
        super.onCreate(savedInstanceState)
        
        
        AnalyticsTracker.logEvent(localClassName, "Lifecycle State", "onCreate")
        binding = GolfScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)
        isLocationLogsEnabled  = spHelper.prefs.getBoolean2("location_logs_enable", false)
        LocationLogger.init()

        (supportFragmentManager.findFragmentById(R.id.mapView) as SupportMapFragment).getMapAsync(this)
        // The receiver listens for the app's broadcast action; onDestroy unregisters it.
        locationReceiver = ActionReceiver(this)
        LocalBroadcastManager.getInstance(this).registerReceiver(
            locationReceiver,
            IntentFilter("com.selrenix.precisionpro.broadcast")
        )

        // The observers are tied to this activity's lifecycle. Event signal, tee-box state, green
        // state and loading use GolfCourseEventHandler kinds 0 to 3.
        roundViewModel.eventSignal.observe(this, GolfCourseEventHandler(this, 0))

        roundViewModel.teeBoxState.observe(this, GolfCourseEventHandler(this, 1))

        roundViewModel.greenState.observe(this, GolfCourseEventHandler(this, 2))

        roundViewModel.loading.observe(this, GolfCourseEventHandler(this, 3))


        // Each view below gets a GolfCourseMenuClickHandler whose number selects its action: 0 to
        // 18 here, with 22 and 23 set in onMapReady.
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
        slopeToggleLabel.let{
            com.bumptech.glide.f_2.c0(it, GolfCourseMenuClickHandler(this, 18))
        }
        // The drag handle gets a touch listener rather than a click handler.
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
        getUnitText().let{
            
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
        
        // Each sheet is registered with its flow type. The third argument is true for every sheet
        // except slope settings and club selection.
        bsReportBug.value.let {
            setupBottomSheet(it, AppFlow.ReportBug, true)
        }
        bsRecordRound.let{
            setupBottomSheet(it, AppFlow.RecordRound, true)
        }


        // rlSlopeSettings is registered as SlopeElevation, so its expand and hide events set and
        // clear isScoreSaved.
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
        bsSlopeAdjustment.value.let {
            setupBottomSheet(it, AppFlow.SlopeAdjustment, true)
        }
        addNewLayupsViewOnGolfBottomSheet.let {
            setupBottomSheet(it, AppFlow.AddNewLayupsOnGolfBottomSheet, true)
        }
        lowBatteryBottomSheet.let {
            setupBottomSheet(it, AppFlow.BatteryLowView, true)
        }

        // clubsPresent is true only for a selectedClubs list that is non-null and non-empty.
        var clubsPresent = if (getAppLevelData().getUserProfile().selectedClubs != null) {
            !getAppLevelData().getUserProfile().selectedClubs.isNullOrEmpty()
        } else {
            false
        }
        ScriptHelper.Companion.setScriptFlightData(
            clubsPresent,
            AnalyticsTracker.isSlopeSetup(getAppLevelData()),
            getAppLevelData().let { appLevelData ->
                // Each round club starts with the flight data of its first recorded shot, if any
                AnalyticsTracker.getClubs(appLevelData)?.let { clubs ->
                    val flightData = LinkedHashMap<String, DetailedFlightData>()
                    // Clubs without recorded shots still get a DetailedFlightData entry keyed by
                    // club id. A null clubs list passes null to the script helper.
                    val clubWithShots = appLevelData.getClubWithShots()
                    clubs.forEachIndexed { _, club ->
                        val shots = clubWithShots?.filter { it.clubId == club.id }
                        val data = DetailedFlightData(club.id, club.abbr).apply {
                            if (!shots.isNullOrEmpty()) {
                                shots[0].detailedFlightData?.let {
                                    ballSpeed = it.ballSpeed
                                    spinRate = it.spinRate
                                    launchAngle = it.launchAngle
                                    created_at = it.created_at
                                    updated_at = it.updated_at
                                    hasUploadedOnServer = true
                                    isDataFilled = true

                                }

                            }
                        }
                        // The club id must be non-null here, or the !! throws.
                        flightData[data.clubId!!] = data
                    }
                    flightData
                }
            }
        )


        // The view model keeps the audio manager and a focus request that reports changes to
        // onAudioFocusChange.
        roundViewModel.audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        roundViewModel.audioFocusRequest = AudioFocusRequest.Builder(AudioManager.STREAM_MUSIC)
            .setOnAudioFocusChangeListener(this)
            .build()


        // The four checks run in list order without stopping. When several devices qualify, the
        // last one sets speakerMode, so a low Titan wins over a low Ace.
        listOf(
            DeviceType.ACE_SPEAKER,
            DeviceType.DUO_SPEAKER,
            DeviceType.R1_RANGEFINDER,
            DeviceType.TITAN_RANGEFINDER,
        ).map { combineOperation(it, CombineOperation.REFERENCE_EQUAL) }


    }


    // region Lazy Bindings
    private val constraintLayoutLazy: Lazy<Any> = scheduleHoleSync(17)
    private val clubSelectionLazy: Lazy<Any> = scheduleHoleSync(19)
    private val golfClubShotLazy: Lazy<Any> = scheduleHoleSync(25)
    private val bottomSheetViewLazy: Lazy<Any> = scheduleHoleSync(26)
    private val statusViewLazy: Lazy<Any> = scheduleCourseLoad(7)
    private val mapOverlayLazy: Lazy<Any> = scheduleCourseLoad(6)
    private val toolbarLazy: Lazy<Any> = scheduleCourseLoad(2)
    private val flagLabelLazy: Lazy<Any> = scheduleCourseLoad(29)
    private val rootLayout: Lazy<Any> = scheduleCourseSave(5)
    private val distanceLabelLazy: Lazy<Any> = scheduleCourseSave(12)
    private val distanceUnitLazy: Lazy<Any> = scheduleCourseSave(13)
    private val holeLabelText: Lazy<Any> = scheduleCourseSave(22)
    private val elevationValueLazy: Lazy<Any> = scheduleCourseSave(28)
    private val frontLabelLazy: Lazy<Any> = lazy(ActivityViewSupplier(2, this))
    private val centerLabelLazy: Lazy<Any> = lazy(ActivityViewSupplier(3, this))
    private val slopeUnitText: Lazy<Any> = lazy(ActivityViewSupplier(13, this))

    // onResume passes this to openCourseMappingRequest for a pending type-5 operation.
    @JvmField
    val courseMappingHolder: ReflectiveCallHolder = ReflectiveCallHolder(3)
// endregion

    private var pendingStatus = 0

    // Clears the script's club data, resets the app context tracker when a round is active, stops
    // the location service, unregisters the receiver and cancels job, which also cancels
    // coroutines launched from this activity.
    override fun onDestroy() {
        super.onDestroy()
        AnalyticsTracker.logEvent(
            localClassName,
            "Lifecycle State",
            "onDestroy"
        )

        val scriptHelper = ScriptHelper.Companion
        scriptHelper.clearClubData()

        if (appLevelData.isRoundActive()) {
            AppContextHolder.reset()
            AppContextHolder.lastScreen = ""
            AppContextHolder.track("HOLE")
        }

        val stopIntent = Intent(this, LocationService::class.java)
        stopIntent.action = "ACTION_STOP_LOCATION_UPDATES_SERVICE"
        startService(stopIntent)
        val broadcastMgr = LocalBroadcastManager.getInstance(this)
        broadcastMgr.unregisterReceiver(locationReceiver)
        job.cancel()
    }

    // Removes the three watch listeners that registerWearListeners added. onResume adds them
    // again, so no watch events arrive while the screen is paused.
    override fun onPause() {
        super.onPause()
        try {
            Wearable.getDataClient(applicationContext).removeListener(this)
            Wearable.getMessageClient(applicationContext).removeListener(this)
            Wearable.getCapabilityClient(applicationContext).removeListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Every permission result, whatever the request code, is judged only by whether location is
    // now granted. Granted starts the location service; refused shows dashes through
    // showLocation(null).
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        AnalyticsTracker.logEvent(
            localClassName,
            "Lifecycle State",
            "onRequestPermissionsResult"
        )
        if (PermissionHelper.hasLocationPermission(this)) {
            startLocationService()
        } else {
            showLocation(null)
        }
    }

    // Set once updateMapOverlays has given the overlay the map container's size; later calls skip
    // that step.
    private var mapCameraInitialized = false
    // Re-adds the watch link and refreshes the course name, slider and score totals. A pending
    // course-mapping request (type 5) runs only when the round has started, and is cleared when it
    // does.
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.trackResume(applicationContext)
        // the watch listeners onPause removed are added again
        registerWearListeners()
        bindRoundDisplay()
        refreshScore()

        if (pendingOperationType == 5 && appLevelData.isRoundStarted) {
            pendingOperationType = 0 // clear flag
            ReflectiveCallHolder.openCourseMappingRequest(courseMappingHolder, this)
        }
    }

    // Shuts down the SpeechHolder engine, posts a continue-your-round notification when location
    // permission is missing, re-enables the charging sheets and releases a playing media player.
    override fun onStop() {
        super.onStop()
        AnalyticsTracker.logEvent(
            localClassName,
            "Lifecycle State",
            "onStop"
        )

        val speechRef = SpeechHolder.tts
        if (speechRef != null) {
            speechRef.stop()
            speechRef.shutdown()
            SpeechHolder.tts = null
        }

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
        (spHelper.prefs as PreferenceStore).putBoolean("should_show_charge_r1_bottom_sheet", true)
        (spHelper.prefs as PreferenceStore).putBoolean("should_show_charge_titan_bottom_sheet", true)

        val mediaPlayerInstance = roundViewModel.mediaPlayer
        // Only a playing player is paused, stopped, released and dropped; a paused one is kept.
        if (mediaPlayerInstance?.isPlaying == true) {
            mediaPlayerInstance.pause()
            mediaPlayerInstance.stop()
            mediaPlayerInstance.release()
            roundViewModel.mediaPlayer = null
        }
    }

    fun constraintLayout(): ConstraintLayout {
        return constraintLayoutLazy.value as ConstraintLayout
    }

    // Colours the measured distance and its unit green when showGreen, red otherwise.
    fun updateTextColor(showGreen: Boolean) {
        if (showGreen) {
            slopeValueText.setTextColor(getColor(R.color.color_mineral_green_text))
            (slopeUnitText.value as AppCompatTextView).setTextColor(getColor(R.color.color_mineral_green_text))
        } else {
            slopeValueText.setTextColor(getColor(R.color.colorRed))
            (slopeUnitText.value as AppCompatTextView).setTextColor(getColor(R.color.colorRed))
        }
    }

    fun clubSelectionView(): ClubSelectionView {
        return clubSelectionLazy.value as ClubSelectionView
    }

    // Needs a hole layout. Writes the flat green distances. For a new hole it puts double dashes
    // in the adjusted labels (slope on) and sends the flat distances, with canSend from the second
    // argument. For the same hole it recomputes the adjusted distances, which also sends.
    fun updateDistances(isForHoleNew: Boolean, showClubSelectionView: Boolean) {
        if (roundViewModel.holeLayout != null) {
            val liveLocation = roundState?.updateUserLocation(roundViewModel.userLocation)
            // The triple comes back as front, center, back (the first name below holds the front),
            // and the labels below rely on that order.
            val (centerDistance, frontDistance, backDistance) =
                roundViewModel.calculateGreenDistances(liveLocation)

            windValueText.text = centerDistance.roundToInt().toString()
            frontLabelText.text = frontDistance.roundToInt().toString()
            distanceLabelText.text = backDistance.roundToInt().toString()
            // roundViewModel.frontDistance receives the second value of the triple.
            roundViewModel.frontDistance = frontDistance
            if (isForHoleNew) {
                if (spHelper.isSlopeOn()) {
                    elevationValueText.text = getString(R.string.double_dash)
                    centerLabelText.text = getString(R.string.double_dash)
                    // distanceUnitText here is the tvGolfDistanceUnit view, a different lazy from
                    // the one getDistanceUnitText reads.
                    distanceUnitText.value.text = getString(R.string.double_dash)

                }
                sendGreenUpdate(showClubSelectionView, centerDistance.roundToInt(), frontDistance.roundToInt(),
                    backDistance.roundToInt(), roundViewModel.currentHoleNumber)


            } else {

                updateElevationDisplay(showClubSelectionView)
            }
        }
    }


    // Starts LocationService with the start action and the course name as GOLF_COURSE_TITLE.
    // onDestroy and endRoundSession stop it with the stop action.
    fun startLocationService() {
        val loc = Intent(this, LocationService::class.java)
        loc.action = "ACTION_START_LOCATION_UPDATES_SERVICE"
        loc.putExtra("GOLF_COURSE_TITLE", roundViewModel.courseData.courseName)
        startService(loc)

    }

    // With a flag position, shows the flat flag distance in backLabelText, puts dashes in
    // flagDistanceText and shows the menu button. For the same hole, updateFlagDistance then
    // replaces the dashes with the adjusted value. Without a flag, the menu button is hidden.
    fun updateFlagLabel(isForHoleNew: Boolean) {
        val locationForElevation = roundState?.updateUserLocation(roundViewModel.userLocation)

        if (roundViewModel.holeLayout != null && roundViewModel.holeLayout?.flagMarkerLocation != null) {

            val elevation = roundViewModel.getFlagDistance(roundViewModel.userLocation)
            (backLabelText.value as AppCompatTextView).text = elevation.roundToInt().toString()


            (flagDistanceText.value as AppCompatTextView).text = getString(R.string.double_dash)

            (menuButton.value as RelativeLayout).visibility = View.VISIBLE


            if (isForHoleNew) {
                if (spHelper.isSlopeOn()) {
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


    // Clears the map and the middle marker options and hands the hole, plus the user location when
    // known, to the tracker. It then fits the camera, hides hole markers and runs
    // ActivityViewSupplier kind 16 after splitTimeoutMs.
    fun updateMapOverlays() {
        mMap.clear()
        roundState?.let { it.middleMarkerOptions = null }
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
        // The overlay's bounds come from the container's size on the first call only and are not
        // updated afterwards.
        if (!mapCameraInitialized) {
            roundState?.let { it.topBound = fragmentMapContainer.height; it.rightBound = fragmentMapContainer.width }
            mapCameraInitialized = true
        }

        locationTracker?.fitCameraToHole()
        roundViewModel.hideHoleMarkers()
        MainThread.postDelayed(
            roundViewModel.splitTimeoutMs,
            ActivityViewSupplier(16, this)
        )

    }

    // Maps a zero-based round index to a hole number. Back nine adds 10 (index 0 gives hole 10);
    // every other selection adds 1 (index 0 gives hole 1, index 17 gives hole 18).
    fun adjustHoleNumber(currentHoleNumber: Int): Int {
        return when (roundViewModel.courseData.holeType) {
            HoleSelection.SEL_HOLE18.value,
            HoleSelection.SEL_FRONT9.value -> currentHoleNumber + 1

            HoleSelection.SEL_BACK9.value -> currentHoleNumber + 10

            else -> currentHoleNumber + 1
        }
    }




    val aceBatteryView: Lazy<BatteryPercentageView> = LazyUtils.batteryViewLazy(this, 4)
    val duoBatteryView: Lazy<BatteryPercentageView> = LazyUtils.batteryViewLazy(this, 2)
    val batteryIndicator: Lazy<View> = LazyUtils.batteryViewLazy(this, 19)
    val headerContainer: Lazy<View> = LazyUtils.childLazy(this, 4)
    val holeInfoContainer: Lazy<View> = LazyUtils.childLazy(this, 5)
    val mapControlsContainer: Lazy<View> = LazyUtils.childLazy(this, 8)
    val gpsView: Lazy<AppCompatImageView> = LazyUtils.childLazy(this, 10)
    val distancePanel: Lazy<View> = LazyUtils.childLazy(this, 9)
    val holeTitleLabel: Lazy<View> = LazyUtils.labelLazy(this, 4)
    val elevationPanel: Lazy<View> = LazyUtils.childLazy(this, 13)
    val centerDistanceView: Lazy<AppCompatImageView> = LazyUtils.childLazy(this, 14)
    val backDistanceView: Lazy<AppCompatImageView> = LazyUtils.childLazy(this, 15)
    val windPanel: Lazy<View> = LazyUtils.childLazy(this, 19)
    val slopePanel: Lazy<View> = LazyUtils.childLazy(this, 21)
    val distanceBarLazy: Lazy<LinearLayout> = LazyUtils.childLazy(this, 23)
    val bottomPanel: View by LazyUtils.childLazy<View>(this, 24)
    val settingsButton: Lazy<View> = LazyUtils.childLazy(this, 25)
    val recenterButton: Lazy<View> = LazyUtils.childLazy(this, 26)
    val fragmentMapContainerLazy: Lazy<FragmentContainerView> = LazyUtils.childLazy(this, 27)
    val popUpMessageLazy: Lazy<PopUpMessageView> = LazyUtils.labelLazy(this, 0)
    val messageLabel: Lazy<View> = LazyUtils.labelLazy(this, 6)
    val settingsViewLazy: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 29)
    val mapFragmentLazy: Lazy<AppCompatTextView> =
        lazy { findViewById<AppCompatTextView>(R.id.tvMiddleText) }
    val elevationLabel: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 14)
    val flagBadgeView: Lazy<View> = lazy { findViewById<View>(R.id.flagBadgeView) }
    val backLabelText: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 23)
    val defaultSlopeValue: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 26)
    val flagDistanceText: Lazy<AppCompatTextView> = LazyUtils.labelLazy(this, 25)
    val ivFlagWithDistance: Lazy<AppCompatImageView> = LazyUtils.childLazy(this, 12)

    // Switches the distance bar between slope and flat layouts. Slope on shows the adjusted labels
    // and the flag badge, with smaller text, larger top margins, white text and the white flag.
    // Slope off hides the adjusted values and uses larger text, dark text and the green flag.
    // applyStyleDefaults colours the flat labels in the same step.
    fun applyModeStyling() {
        val slopeVis = if (spHelper.isSlopeOn) View.VISIBLE else View.GONE
        val labelSize = if (spHelper.isSlopeOn) resources.getDimension(R.dimen.text_size_4sp)
        else resources.getDimension(R.dimen.text_size_7sp)

        elevationValueText.visibility = slopeVis
        centerLabelText.visibility = slopeVis
        distanceUnitText.value.visibility = slopeVis
        flagDistanceText.value.visibility = slopeVis

        windValueText.setTextSize(labelSize)
        frontLabelText.setTextSize(labelSize)
        distanceLabelText.setTextSize(labelSize)
        backLabelText.value.setTextSize(labelSize)

        applyStyleDefaults()
        slopeValueText.visibility = slopeVis

        val flagDefaultTopMargin =
            resources.getDimension(if (spHelper.isSlopeOn) R.dimen.space_5dp else R.dimen.space_10dp).toInt()
        (defaultSlopeValue.value.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            flagDefaultTopMargin
        defaultSlopeValue.value.requestLayout()

        val defaultTopMargin = resources.getDimension(
            if (spHelper.isSlopeOn) R.dimen.space_14dp
            else R.dimen.space_4dp
        ).toInt()
        (windValueText.layoutParams as ViewGroup.MarginLayoutParams).topMargin = defaultTopMargin
        windValueText.requestLayout()

        (frontLabelText.layoutParams as ViewGroup.MarginLayoutParams).topMargin = defaultTopMargin
        frontLabelText.requestLayout()

        (distanceLabelText.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            defaultTopMargin
        distanceLabelText.requestLayout()

        (backLabelText.value.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            defaultTopMargin
        backLabelText.value.requestLayout()

        // Both branches give space_4dp; only the start margin differs, 2dp with slope and 16dp
        // without.
        val topMargin = resources.getDimension(
            if (spHelper.isSlopeOn) R.dimen.space_4dp
            else R.dimen.space_4dp
        ).toInt()
        val startMargin = resources.getDimension(
            if (spHelper.isSlopeOn) R.dimen.space_2dp
            else R.dimen.space_16dp
        ).toInt()

        (ivFlagWithDistance.value.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.topMargin = topMargin
            marginStart = startMargin
        }
        ivFlagWithDistance.value.requestLayout()

        val textColor = getColor(
            if (spHelper.isSlopeOn) R.color.colorWhite
            else R.color.colorBlackText
        )
        settingsViewLazy.value.setTextColor(textColor)
        mapFragmentLazy.value.setTextColor(textColor)
        elevationLabel.value.setTextColor(textColor)
        defaultSlopeValue.value.setTextColor(textColor)

        if (spHelper.isSlopeOn) {
            ivFlagWithDistance.value.setImageResource(R.drawable.flag_big_white)
            flagBadgeView.value.visibility = View.VISIBLE
        } else {
            ivFlagWithDistance.value.setImageResource(R.drawable.flag_big_green)
            flagBadgeView.value.visibility = View.GONE
        }
    }

    val ivSlopeIcon: AppCompatImageView get() = gpsView.value


    // Flips the toggle's selection unless it shows refresh_slope, then styles it from the result.
    // Selected gives the green background, white text and slope_on, and turns the overlay's
    // distance display on; unselected gives the gray look and slope_off. Markers redraw unless a
    // slope transition is running.
    fun toggleSlopeButton() {
        if (slopeToggleLabel.text != getString(R.string.refresh_slope)) {
            slopeToggleLabel.isSelected = !slopeToggleLabel.isSelected
        }

        if (slopeToggleLabel.isSelected) {
            slopeToggleLabel.background =
                getDrawable(R.drawable.bg_btn_green_round)
            slopeToggleLabel.setTextColor(getColor(R.color.colorWhite))
            slopeToggleLabel.text = getString(R.string.slope_on)
            roundState?.distanceDisplayEnabled = true
        } else {
            slopeToggleLabel.background =
                getDrawable(R.drawable.bg_btn_gray_round)
            slopeToggleLabel.setTextColor(getColor(R.color.colorLightGray))
            slopeToggleLabel.text = getString(R.string.slope_off)
            roundState?.distanceDisplayEnabled = false
        }
        if (!roundViewModel.isSlopeTransitioning) {
            roundState?.updateDistanceMarkers()
        }
    }

    // Updates the Ace badge and applies the below-20 rule for ACE_SPEAKER.
    override fun onSpeakerBatteryLevel(level: Int) {
        super.onSpeakerBatteryLevel(level)
        if (aceBatteryView.value != null) aceBatteryView.value.updateBatteryLevel(level)
        showLowBatteryWarning(DeviceType.ACE_SPEAKER, level)
    }

    val ivCenterDistance: AppCompatImageView get() = centerDistanceView.value

    // Sets aceConnected and, near the tee box, stores roundViewModel.holeNumber under
    // ace_last_hole.
    override fun onSpeakerConnected(deviceName: String?, immediate: Boolean) {
        super.onSpeakerConnected(deviceName, immediate)
        roundViewModel.aceConnected = true
        if (roundState?.nearTeeBox == true) {
            spHelper.prefs.putInt2("ace_last_hole", roundViewModel.holeNumber)
        }
        com.bumptech.glide.e_2.f(this)
    }

    val ivBackDistance: AppCompatImageView get() = backDistanceView.value

    // On disconnect, ace_last_hole gets the hole number near the tee box, otherwise -1.
    override fun onSpeakerDisconnected(isFromSettings: Boolean) {
        super.onSpeakerDisconnected(isFromSettings)
        com.bumptech.glide.e_2.f(this)
        spHelper.prefs.putInt2(
            "ace_last_hole",
            if (roundState?.nearTeeBox == true) roundViewModel.holeNumber else -1
        )
    }

    val llDistanceBar: LinearLayout get() = distanceBarLazy.value

    // Updates the Duo badge and applies the below-20 rule for DUO_SPEAKER.
    override fun onDuoBatteryLevel(level: Int) {
        super.onDuoBatteryLevel(level)
        if (duoBatteryView.value != null) duoBatteryView.value.updateBatteryLevel(level)
        showLowBatteryWarning(DeviceType.DUO_SPEAKER, level)
    }

    val fragmentMapContainer: FragmentContainerView get() = fragmentMapContainerLazy.value

    // Sets duoConnected and, near the tee box, stores the hole number under duo_last_hole.
    override fun onDuoConnected(deviceName: String?, immediate: Boolean) {
        super.onDuoConnected(deviceName, immediate)
        roundViewModel.duoConnected = true
        if (roundState?.nearTeeBox == true) {
            spHelper.prefs.putInt2("duo_last_hole", roundViewModel.holeNumber)
        }
        com.bumptech.glide.e_2.f(this)
    }

    val popUpMessage: PopUpMessageView get() = popUpMessageLazy.value



    /*
     * The joined sections named some members differently; each name below reads the one member.
     */
    val roundViewModel: GolfRoundViewModel get() = roundViewModelLazy.value

    fun hideKeyboard() = LazyUtils.hideKeyboard(this)

    // Looked up again on every read, not cached.
    val mapView: FragmentContainerView get() = findViewById(R.id.mapView)

    /* ---------------- Members the joined sections call ---------------- */

    /** The screen's stores as initViews reads them from the application graph. */
    lateinit var preferencesStore: PreferencesStore
    lateinit var remoteRepository: RemoteRepository

    // A new switch is built on every read, and it asks isSlopeOn each time it is consulted.
    val adjustedDistanceSwitch: AdjustedDistanceSwitch get() = AdjustedDistanceSwitch { spHelper.isSlopeOn() }

    /** The middle green's slope-adjusted distance and the slope on/off switch of the distance bar. */
    val centerSlopeDistanceText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvMidSlopeDistance) }
    val slopeOnOffText: Lazy<AppCompatTextView> = lazy { findViewById<AppCompatTextView>(R.id.tvSlopeOnOff) }

    // The flat trio: front, middle and back distances.
    fun showDistanceLabels(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        windValueText.visibility = visibility
        frontLabelText.visibility = visibility
        distanceLabelText.visibility = visibility
    }

    // The adjusted trio that updateElevationDisplay and applyDistanceOffset write.
    fun showSlopeLabels(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        elevationValueText.visibility = visibility
        centerLabelText.visibility = visibility
        getDistanceUnitText().visibility = visibility
    }

    fun setDistanceVisibility(showDistances: Boolean, showSlope: Boolean) {
        showDistanceLabels(showDistances)
        showSlopeLabels(showSlope)
    }

    fun setDistanceVisible(visible: Boolean) = setDistanceVisibility(visible, visible)

    /** The flag distance and its slope-adjusted value. */
    fun setLabelsVisible(visible: Boolean) {
        val visibility = if (visible) View.VISIBLE else View.GONE
        backLabelText.value.visibility = visibility
        flagDistanceText.value.visibility = visibility
    }

    /** The centre distance; its adjusted value only while slope is on. */
    fun setCenterLabelsVisible(visible: Boolean) {
        frontLabelText.visibility = if (visible) View.VISIBLE else View.GONE
        centerLabelText.visibility = if (visible && spHelper.isSlopeOn()) View.VISIBLE else View.GONE
    }

    fun setWindVisible(visible: Boolean) {
        windAssistView.value.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /** The wearable asked for this round: it gets the new hole's summary. */
    fun showWearHoleInfo() {
        (holeNumberText.value as? AppCompatTextView)?.text = roundViewModel.currentHoleNumber.toString()
        GolfCourseUtils.sendMessageToWearable(this, GolfCourseUtils.buildHomeKey(this), false)
    }

    /** A hole without course data shows the no-data message over the map. */
    fun showNoDataMessage(show: Boolean) {
        if (show) {
            popUpMessage.showMessageType(1)
            positionPopUp(2, null)
        } else {
            getRootLayout().visibility = View.GONE
        }
    }

    fun toggleBatterySheet(show: Boolean) = toggleLowBatterySheet(show)

    // Only the device-distance view's visibility changes; there is no sheet animation.
    fun toggleDistanceSheet(show: Boolean) {
        deviceDistanceGolfScreenView.visibility = if (show) View.VISIBLE else View.GONE
    }

    // isMenuSheetOpen is set first, so onBackPressed and collapseOpenSheets see the new state.
    // Show passes 3 and hide passes 4, the same values setupTopSheet and toggleTopSheet use.
    fun toggleMenuSheet(show: Boolean) {
        roundViewModel.isMenuSheetOpen = show
        TopSheetBehavior.from(moreOptionsTopSheet.value).setState(if (show) 3 else 4)
    }

    // Uses the same rlSlopeSettings sheet as toggleSlopeSettingsSheet but tracks it with
    // isElevationSheetOpen.
    fun toggleElevationSheet(show: Boolean) {
        roundViewModel.isElevationSheetOpen = show
        if (show) {
            collapseOpenSheets()
            expandBottomSheet(rlSlopeSettings)
        } else {
            collapseBottomSheet(rlSlopeSettings)
        }
    }

    /** Every bottom sheet is collapsed, so the one opened next is the only one showing. */
    fun collapseOpenSheets() {
        if (roundViewModel.isClubSelectionOpen) toggleClubSelectionSheet(false)
        if (roundViewModel.isSlopeElevationOpen) toggleSlopeSettingsSheet(false)
        if (roundViewModel.isWindAssistOpen) toggleWindAssistSheet(false)
        if (roundViewModel.isBatteryLowOpen) toggleLowBatterySheet(false)
        if (roundViewModel.isMenuSheetOpen) toggleMenuSheet(false)
    }

    /** Location permission is granted: location updates start and the map shows the user. */
    fun onLocationGranted() {
        if (::mMap.isInitialized) {
            mMap.isMyLocationEnabled = true
        }
        startLocationService()
        // The last known location is shown again; a null one shows dashes.
        showLocation(roundViewModel.userLocation)
    }

    /**
     * A new location fix (or none, when permission was refused: the distances show dashes). The fix
     * is kept on the view model and the hole, the distances and the flag label follow it.
     */
    fun showLocation(location: Location?) {
        if (location == null) {
            roundViewModel.hasLocationPermission = PermissionHelper.hasLocationPermission(this)
            showDashedPlaceholders(this)
            return
        }
        roundViewModel.userLocation = location
        roundViewModel.userLocationDate = Date()
        locationTracker?.setUserLocation(location)
        roundState?.onUserLocationUpdated(location, false)
        // Without a layout yet, the current hole loads, which computes the distances. Otherwise
        // the distances and the flag label are recomputed for the same hole.
        if (roundViewModel.holeLayout == null) {
            loadHole(roundViewModel.currentHole, true)
        } else {
            updateDistances(false, false)
            updateFlagLabel(false)
        }
    }

    /** The hole slider has the holes of the round; its adapter is told again. */
    fun refreshRecyclerView() {
        recyclerView.adapter?.notifyDataSetChanged()
    }

    /** The watch is asked for its state; it answers on the payload path. */
    fun requestWearStatus() {
        roundViewModel.isWearRequested = true
        GolfCourseUtils.sendMessageToWearable(this, "golf_status", false)
    }

    /**
     * Loads a hole: the view model's layout for that hole becomes current and the map, the
     * distances and the devices follow.
     */
    fun loadHole(holeNumber: Int, setLoader: Boolean) {
        val course = roundViewModel.courseHoleMap ?: return
        roundViewModel.currentHoleNumber = holeNumber
        roundViewModel.holeLayout = course.getHole(holeNumber)
        if (roundViewModel.holeLayout == null) {
            showNoDataMessage(true)
            return
        }
        refreshCourseView(this, false, false)
        updateDistances(true, setLoader)
        updateFlagLabel(true)
    }

    /** The slider's selected position is the hole being played. */
    fun onHoleSelected(position: Int) {
        // An out-of-range position maps to -1, which matches no hole, so changeHole still runs and
        // its own checks decide.
        if (holeNumberAtSlider(position) != roundViewModel.currentHoleNumber) {
            changeHole(position, true)
        }
    }

    private fun holeNumberAtSlider(position: Int): Int = roundViewModel.pendingHoles.getOrNull(position)?.toIntOrNull() ?: -1

    // When the current hole is not in the list, indexOf gives -1: moveToNextHole then goes to
    // position 0 and moveToPreviousHole does nothing.
    private fun sliderPositionOfCurrentHole(): Int = roundViewModel.pendingHoles.indexOf(roundViewModel.currentHoleNumber.toString())

    /** Remote or watch: the slider moves one hole on, and the hole changes when it settles. */
    fun moveToNextHole() = moveToSliderPosition(sliderPositionOfCurrentHole() + 1)

    fun moveToPreviousHole() = moveToSliderPosition(sliderPositionOfCurrentHole() - 1)

    // Positions outside the list are ignored, for example next on the last hole. The hole changes
    // at once through onHoleSelected while the slider is still scrolling.
    private fun moveToSliderPosition(position: Int) {
        if (position !in roundViewModel.pendingHoles.indices) return
        recyclerView.smoothScrollToPosition(position)
        onHoleSelected(position)
    }

    /**
     * Remote button 1 or 2 went down: a hold is told from a press by the poll timer, which runs
     * out (CancelTimerTask kind 1) only while the button is still held.
     */
    fun onRemoteButtonPressed() {
        roundViewModel.pollTimer?.cancel()
        // A new press replaces any pending poll timer, so only the latest press can become a hold
        // after 1000 ms.
        roundViewModel.pollTimer = Timer().apply { schedule(CancelTimerTask(this@GolfCourseActivity, 1), 1000L) }
    }

    /**
     * A remote button gesture, once its timers ran out: button 1 pressed once (1), twice (2) or
     * held (3) and button 2 the same (4, 5, 6). Button 1 speaks the distances, the slope distance
     * or switches slope, as the speaker_remote_actions list shows; button 2 moves to the next or
     * previous hole or speaks the personal layups. The press timers call this on their own thread;
     * the gesture acts on the main thread.
     */
    fun onRemoteButtonAction(step: Int) = runOnUiThread {
        AnalyticsTracker.logEvent("Remote Button Action", "Step", step.toString())
        when (step) {
            1 -> f_2.U(this)
            // Step 2 passes the toggle label's text and the adjusted center text joined by a
            // space, e.g. the slope_on text followed by " 158".
            2 -> f_2.V(roundViewModel, slopeToggleLabel.text.toString() + " " + centerLabelText.text, this)
            3 -> onSlopeSettingChanged(!spHelper.isSlopeOn())
            4 -> moveToNextHole()
            5 -> moveToPreviousHole()
            6 -> f_2.f0(this)
        }
    }

    /** The round ends on this screen: device sessions, the watch link and location updates stop. */
    fun endRoundSession() {
        stopDeviceSessions()
        unregisterListeners()
        val stopIntent = Intent(this, LocationService::class.java)
        stopIntent.action = "ACTION_STOP_LOCATION_UPDATES_SERVICE"
        startService(stopIntent)
        roundViewModel.isRoundComplete = true
    }

    /** Front, centre and back green distances from the user, rounded, in the user's unit. */
    fun greenDistances(): Triple<Int, Int, Int> {
        val (front, center, back) = roundViewModel.calculateGreenDistances(roundViewModel.userLocation)
        return Triple(front.roundToInt(), center.roundToInt(), back.roundToInt())
    }

    /** After any device connects or disconnects: battery badges, the laser panel and the menu. */
    fun refreshDeviceIndicators() {
        val data = appLevelData
        aceBatteryView.value.visibility = if (data.isAceConnected()) View.VISIBLE else View.GONE
        duoBatteryView.value.visibility = if (data.isDuoConnected()) View.VISIBLE else View.GONE
        (batteryViewLazy.value as View).visibility = if (data.isR1Connected()) View.VISIBLE else View.GONE
        (titanBatteryView.value as View).visibility = if (data.isTitanConnected()) View.VISIBLE else View.GONE
        ivSpeakerActions.visibility = if (data.isAceConnected() || data.isDuoConnected()) View.VISIBLE else View.GONE
        toggleDistanceSheet(data.isR1Connected() || data.isTitanConnected())
        adjustLowBatteryMargin(data.isR1Connected() || data.isTitanConnected())
        // toggleTopSheet then opens or closes the device top sheet based on isPaused, not on
        // device state.
        toggleTopSheet(this)
    }

    /** A rangefinder or speaker connected from the device screen: the current hole goes to it. */
    fun onRangeFinderConnected() {
        refreshDeviceIndicators()
        updateSlopeVisibility()
    }

    /** The hole slider and the course name show the round being played. */
    fun bindRoundDisplay() {
        courseNameText.value.text = roundViewModel.courseData.courseName
        refreshRecyclerView()
    }

    /** The round's total strokes and par, for the score card and the record-round sheet. */
    fun refreshScore() {
        var strokes = 0
        var par = 0
        // Example: strokes 4, 5 and 3 on pars 4, 4 and 3 give totalScoreCard 12 and totalPar 11;
        // an empty list gives 0 and 0.
        for (hole in roundViewModel.holeList) {
            strokes += hole.strokes
            par += hole.parValue
        }
        totalScoreCard = strokes
        totalPar = par
    }

    /** Back nine of an 18-hole round: the making-the-turn sheet tells the player. */
    fun setBackNineVisible(visible: Boolean) = toggleMakingTurnSheet(visible, visible)

    /** The label defaults that applyModeStyling does not set itself. */
    fun applyStyleDefaults() {
        val textColor = getColor(if (spHelper.isSlopeOn()) R.color.colorWhite else R.color.colorBlackText)
        windValueText.setTextColor(textColor)
        frontLabelText.setTextColor(textColor)
        distanceLabelText.setTextColor(textColor)
        backLabelText.value.setTextColor(textColor)
    }

    /** The wind panel is filled again from the view model's last weather. */
    fun refreshWindAssist() {
        // Nothing changes when there is no wind or no speed. The speed is rounded, so 7.6 shows 8.
        val wind = roundViewModel.wind ?: return
        val speed = wind.speed ?: return
        windAssistView.value.getTvWindSpeed().text = speed.roundToInt().toString()
    }

    /** The watch link: connected once the watch answered. */
    val deviceConnection: WearConnection get() = WearConnection(roundViewModel.isWearConnected)

    // A snapshot of isWearConnected taken when deviceConnection is read; it does not follow later
    // changes.
    class WearConnection(private val connected: Boolean) {
        fun isConnected(): Boolean = connected
    }

    /** The slope bar (slope toggle and its value) takes taps only while slope can be used. */
    fun setSlopeBarEnabled(enabled: Boolean) {
        slopeToggleLabel.isEnabled = enabled
        slopeValueText.isEnabled = enabled
    }

    /** The more-options top sheet starts closed; its callbacks come from GolfCourseCallbacks. */
    fun setupTopSheet() {
        TopSheetBehavior.from(moreOptionsTopSheet.value).setState(4)
        roundViewModel.isMenuSheetOpen = false
    }

    /** The speaker-remote sheet starts closed and opens from the speaker button. */
    fun setupSpeakerRemote() {
        toggleSpeakerRemoteSheet(this, false)
    }

    /** The speaker button shows only while a speaker is connected. */
    fun setupSpeakerControls() {
        ivSpeakerActions.visibility =
            if (appLevelData.isAceConnected() || appLevelData.isDuoConnected()) View.VISIBLE else View.GONE
    }

    /** The slope sheet reflects the stored setting; the slope icons follow it. */
    fun setupSlopeSheet() {
        slopeSettingsView.setSlopeOnOff(spHelper.isSlopeOn())
        updateSlopeVisibility()
    }

    /** The map leaves room at the top for the laser bar and, with slope, for the slope marker. */
    fun updateMapPadding(isSlopeAdjust: Boolean, animate: Boolean) {
        if (!::mMap.isInitialized) return
        val top = roundViewModel.getLaserViewHeight()
        val bottom = if (isSlopeAdjust) resources.getDimension(R.dimen.space_96dp).toInt() else 0
        // Top padding is the laser view height; the slope-adjust case adds space_96dp at the
        // bottom.
        mMap.setPadding(0, top, 0, bottom)
    }

    /** Location tracking: the map follows the user only while it is on. */
    fun setLocationTracking(enabled: Boolean) {
        // Turning tracking off shows the adjust-position button. refreshCourseView turns tracking
        // off after each hole load.
        roundState?.autoZoomEnabled = enabled
        adjustPositionButton.visibility = if (enabled) View.GONE else View.VISIBLE
    }

    /** Returns to the home screen, as the back button does when nothing else is open. */
    fun finishActivity() {
        finish()
    }

    /** Limited access: the slope marker shows a lock; the pop-up says why. */
    fun showLockedMarker(popUpType: Int, marker: Marker) {
        popUpMessage.showMessageType(popUpType)
        positionPopUp(popUpType, marker)
    }

    val golfClubShotView: GolfClubShotView get() = golfClubShotView()

    val ivPinIcon: AppCompatImageView get() = ivPinIconLazy.value as AppCompatImageView

    val ivDraggableHandler: AppCompatImageView by lazy { findViewById<AppCompatImageView>(R.id.ivDraggableHandler) }
    val llWindAssist: View by lazy { findViewById<View>(R.id.llWindAssist) }
    val ivRecenter: View by lazy { findViewById<View>(R.id.ivRecenter) }
    val ivRecordRound: View get() = ivRecordRoundLazy.value as View
    val rlPopUpMessageView: View get() = getRootLayout()
    val adjustPositionButton: View by lazy { findViewById<View>(R.id.ivAdjustPosition) }
    val centerPinView: View by lazy { findViewById<View>(R.id.ivCenterPin) }

    /** The low-battery check for one device type (onCreate runs it for each on start). */
    fun combineOperation(deviceType: DeviceType, operation: CombineOperation): Boolean =
        checkLowBatteryForSpeaker(deviceType, operation)

    /** The create-account sheet; after the account exists, the handler continues (sign up). */
    fun runAfterCreateAccount(listener: adapter.SignUpListener) =
        showCreateAccount(app.bottomsheet.CreateAccountListener { listener.launchSignUp() })

    /** The hole's course view again; with isApiForSlope the distance panel is left as it is. */
    fun refreshCourseView(isApiForSlope: Boolean) = refreshCourseView(this, isApiForSlope, false)

    /** Set once a hole's par from the course data is not 3, 4 or 5. */
    var is3o4param = false

    /** A resumed round keeps its holes: their par values go to the view model again. */
    fun applyParValues(parValues: ArrayList<*>, checkDB: Boolean) {
        // The list is copied before updateItems gets it; par values are then written onto
        // holeList.
        roundViewModel.updateItems(ArrayList(parValues), checkDB)
        GolfRoundViewModel.updateParValues(roundViewModel, roundViewModel.holeList)
    }

    /** Wind assist on a rangefinder: the wind goes first, then the slope-adjusted distance. */
    private fun sendWindAssistOrSlope(wind: Int, adjustedDistance: Int, context: Context) {
        // Nothing is sent without permission. With it, the wind goes into the queue and the
        // distance goes through sendMySlope.
        if (!AnalyticsTracker.hasPermission(context)) return
        RangeFinderHub.enqueue("wind|$wind")
        RangeFinderHub.sendMySlope(adjustedDistance)
    }

    /* ---------------- Read by the screen's click hub (app/auth/ActionLambda) ---------------- */

    fun openSheet(sheet: View) = expandBottomSheet(sheet)

    val reportBugSheet: ConstraintLayout get() = bsReportBug.value

    /** A guest tapped something that needs an account: the create-account sheet, then type's step. */
    fun showLoginRequired(type: Int) = onCreateAccountResult(type)

    /** The pop-up message layer that positionPopUp places over the map. */
    fun getPopUpContainer(): View = getRootLayout()

    /* ---------------- Read by the screen's callbacks and providers ---------------- */

    /** The view-model factory from the application graph (initViews). */
    val viewModelFactory: ViewModelFactory get() = appRepository

    /** The layer refreshCourseView hides while a hole loads; GolfCourseTask 22 shows it again. */
    val overlayLayout: Lazy<Any> get() = childViewLazy20

    /* The wind assist panel's wind speed, its label and its unit. */
    val windSpeedValue: Lazy<AppCompatTextView> = lazy { windAssistView.value.getTvWindSpeed() }
    val windLabelView: Lazy<AppCompatTextView> = lazy { windAssistView.value.getTvWind() }
    val windUnitView: Lazy<AppCompatTextView> = lazy { windAssistView.value.getTvWindSpeedUnit() }

    /** Wind assist switched on: the wind of the last weather shows with its label and unit. */
    fun showWindAssistDetails() {
        windLabelView.value.visibility = View.VISIBLE
        windUnitView.value.visibility = View.VISIBLE
        refreshWindAssist()
    }

    /** Wind assist switched off: the wind shows dashes; with clearWind the last wind is dropped. */
    fun resetWindAssist(clearWind: Boolean) {
        if (clearWind) {
            roundViewModel.wind = null
        }
        windSpeedValue.value.text = getString(R.string._3_dashes)
        llDistanceBar.isSelected = false
    }

    /* ---------------- Called by the sheet fragments (record round, report bug) ---------------- */

    /**
     * Back to the sheet fragment added under tag; the ones added after it are removed. A sheet's
     * first fragment is put in without a back-stack entry: back to it is the top entry popped.
     */
    fun popBackStack(tag: String) {
        val manager = supportFragmentManager
        if (!manager.isStateSaved) {
            // popBackStack(tag, 0) keeps the named entry and pops the ones above it, because flag
            // 0 is not POP_BACK_STACK_INCLUSIVE. Both calls are asynchronous, and both are skipped
            // once state is saved.
            if ((0 until manager.backStackEntryCount).any { manager.getBackStackEntryAt(it).name == tag }) {
                manager.popBackStack(tag, 0)
            } else {
                manager.popBackStack()
            }
        }
    }

    /** The loading layer over the map, hidden once a fix arrived. */
    val locationLoadingLayout: Lazy<View> = lazy { loadingViewLazy.value as View }

    fun refreshDistanceViews(isForHoleNew: Boolean, showClubSelectionView: Boolean) =
        updateDistances(isForHoleNew, showClubSelectionView)

    fun refreshTargetViews(isForHoleNew: Boolean) = updateFlagLabel(isForHoleNew)

    /** The hole number of a zero-based hole index of the round. */
    fun holePositionFor(holeIndex: Int): Int = adjustHoleNumber(holeIndex)

    /**
     * Auto advance: the slider moves to a zero-based hole index and that hole loads, although the
     * caller has already set its number.
     */
    fun selectHole(holeIndex: Int) {
        recyclerView.smoothScrollToPosition(holeIndex)
        // changeHole runs at once, not when the scroll settles. When the slider later reports the
        // same hole number, onHoleSelected does not call it again.
        changeHole(holeIndex, true)
    }


    /* ---------------- Members the Java click and view helpers read ---------------- */

    /** The map, once onMapReady has run (null before). */
    @JvmField
    var googleMap: GoogleMap? = null

    /** The report-a-bug list, made on the sheet's first opening and reused. */
    @JvmField
    var reportBugFragment: ReportBugListFragment? = null

    /** The dimming view behind an open sheet. */
    @JvmField
    val overlayViewLazy: Lazy<View> = lazy { findViewById<View>(R.id.overlayView) }

    /** The devices button of the top bar (selected while the more-options sheet is open). */
    fun btnGolfMoreOptions(): DeviceDistanceGolfScreenView = btnGolfMoreOptions

    fun showLoginRequiredDialog(type: Int) = showLoginRequired(type)

    /** The end-round dialog (end and save, record, cancel). */
    fun endRound() = showEndRoundDialog()

    fun setLowBatterySheetVisible(visible: Boolean) = toggleLowBatterySheet(visible)

    fun showClubSelection(show: Boolean) = toggleClubSelectionSheet(show)

    /** The course's holes, from the local store when checkDB, else from the backend. */
    fun loadHoles(checkDB: Boolean) = loadHoleData(checkDB)

    /** The hole's flag (moved or reset): its distances and the map's markers are drawn again. */
    fun updateFlagState(redrawMarkers: Boolean) {
        updateFlagLabel(false)
        if (redrawMarkers) roundState?.updateCourseMarkers()
    }

    /** The club selection's click handler stops the spoken distances before shot tracking. */
    fun getOutputManager(): DistanceOutput = DistanceOutput(roundViewModel)

    /** The clubs stored on the device (names for the watch's club suggestions). */
    fun getLocalRepository(): GolfLocalRepository = GolfLocalRepository(appLevelData)

    /** The Pro subscription: never active (no purchase is confirmed in this app). */
    fun getSubscriptionState(): SubscriptionState = SubscriptionState()

    /** The making-the-turn view's buttons close (or open) its sheet. */
    fun togglePanels(show: Boolean, refresh: Boolean) = toggleMakingTurnSheet(show, refresh)

    /** A slope sheet's page asks to go back to the sheet's first page (its fragment tag). */
    fun showFragment(tag: String) = popBackStack(tag)

    fun popUpMessage(tag: String) = popBackStack(tag)

    /** The pop-up of that type (1 to 4), placed at its view or, for a marker pop-up, at the marker. */
    fun openSheet(popUpType: Int, marker: Marker?) = positionPopUp(popUpType, marker)

    /** Expands the slope adjustment sheet, the one that shows this fragment. */
    fun expandBottomSheet(fragment: SlopeAdjustmentFragment?) = expandBottomSheet(bsSlopeAdjustment.value)

    /** A new record-round sheet (its first opening, or when the round was recreated), slid in when animate. */
    fun openRecordRound(animate: Boolean) {
        val fragment = RecordRoundGolfFragment()
        recordRoundFragment = fragment
        LazyUtils.showFragment(this, fragment, R.id.recordRoundContainer, false, animate, "RecordRoundGolfFragment")
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun toggleTopSheet(activity: GolfCourseActivity) {
            // Paused rounds close the top sheet (state 4); otherwise it opens (state 3).
            val isPaused = activity.roundViewModel.isPaused
            val topSheetContainer = activity.topSheetContainerLazy
            if (isPaused) {
                TopSheetBehavior.from(topSheetContainer.value as FrameLayout).setState(4)
            } else {
                TopSheetBehavior.from(topSheetContainer.value as FrameLayout).setState(3)
            }
        }

        @JvmStatic
        fun getHostFragment(activity: GolfCourseActivity): DeviceStatusBinding {
            // Returns deviceStatusBindingLazy's value cast to DeviceStatusBinding.
            return activity.deviceStatusBindingLazy.value as DeviceStatusBinding
        }

        /** The speaker-remote sheet, shown or hidden (the click hub's name for it). */
        @JvmStatic
        fun showSpeakerRemote(activity: GolfCourseActivity, show: Boolean) = toggleSpeakerRemoteSheet(activity, show)

        @JvmStatic
        fun toggleSpeakerRemoteSheet(activity: GolfCourseActivity, isShow: Boolean) {
            if (isShow) {
                val clSpeakerRemoteActions =
                    activity.clSpeakerRemoteActionsLazy.value as ConstraintLayout
                activity.expandBottomSheet(clSpeakerRemoteActions)
                AnalyticsTracker.logEvent("Speaker Remote Actions Sheet")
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
            activity.updateDistanceDisplay(
                activity.getString(R.string._3_dashes),
                activity.getString(R.string._3_dashes)
            )
        }

        /**
         * Redraws the map for the current hole. It resets the lock time, refreshes wind and shows
         * dashes, or hides the distance views without a watch, unless called for slope. It
         * re-enables auto-zoom, gives the overlay the hole and location, clears the map and
         * markers, fits the camera to green and tee, redraws, pads the map, turns tracking off and
         * updates the watch.
         */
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

            // Resetting the lock time to 0.0 ends updateElevationDisplay's 60-second offset reuse
            // on each hole load.
            activity.roundViewModel.backDistance = 0.0
            if (activity.roundViewModel.isWindAssistEnabled) {
                activity.refreshWindAssist()
            }
            if (!isApiForSlope) {
                // Use connection check to avoid misleading placeholders when the watch is not connected
                if (activity.deviceConnection.isConnected()) {
                    showDashedPlaceholders(activity)
                } else {
                    activity.setDistanceVisible(false)
                    activity.setWindVisible(false)
                    (activity.deviceDistanceViewLazy.value as DeviceDistanceGolfScreenView)
                        .visibility = View.GONE
                }
            }

            val zoomController = activity.roundState
            if (zoomController != null && !zoomController.autoZoomEnabled) {
                // Enable automatic zoom adjustment when loading new hole
                zoomController.autoZoomEnabled = true
                zoomController.onUserLocationUpdated(zoomController.userLocation, true)
                // Hide the manual adjust position button
                activity.adjustPositionButton.visibility = View.GONE
            }

            if (activity.roundViewModel.userLocation == null) {
                activity.roundViewModel.holeLayout?.let {
                    activity.roundState?.courseModel = it
                }
            } else {
                val userLocation = activity.roundViewModel.userLocation
                if (userLocation != null) {
                    activity.roundViewModel.holeLayout?.let { hole ->
                        activity.roundState?.let {
                            it.userLocation = userLocation
                            it.courseModel = hole
                        }
                    }
                    // With a location, elevation is requested for the user's position and tee box
                    // one, which the elevation math later reads.
                    activity.roundViewModel.fetchElevationAt(
                        userLocation,
                        activity.roundViewModel.holeLayout?.teeBoxOnePosition
                    )
                }
            }

            activity.mMap.clear()
            val controller = activity.roundState
            if (controller != null) {
                controller.middleMarkerOptions = null
            }
            // The container's size is taken once per activity, and isRangeBoundsSet stays true
            // afterwards.
            if (!activity.isRangeBoundsSet) {
                if (controller != null) {
                    val rangeLayoutHeight = activity.fragmentMapContainer.height
                    val rangeLayoutWidth = activity.fragmentMapContainer.width
                    controller.topBound = rangeLayoutHeight
                    controller.rightBound = rangeLayoutWidth
                }
                activity.isRangeBoundsSet = true
            }

            activity.centerPinView.visibility = View.INVISIBLE

            activity.roundState?.updateUserLocation(activity.roundViewModel.userLocation)

            // Reset markers
            activity.roundState?.let {
                it.frontLabelBitmap = null
                it.backLabelBitmap = null
                it.slopeMarkerBack?.remove()
                it.backMarkerFallback?.remove()
                it.slopeMarkerBack = null
                it.backMarkerFallback = null
            }
            // The split slope values are cleared, so onMarkerClick opens nothing until
            // updateElevationDisplay sets them again.
            activity.roundState?.let {
                it.secondaryAdjustment = null
                it.slopeValue = null
            }
            (activity.childViewLazy20.value as LinearLayout).visibility = View.GONE
            // The layer hidden here is handed to GolfCourseTask 22 one second later.
            Delays.postDelayed(1000L, GolfCourseTask(activity, 22))

            // Reset Map View to fit the green and the tee box
            activity.roundState?.let { mapController ->
                val hole = mapController.courseModel
                // All four positions must exist; a missing green front, back, middle or tee box
                // makes !! throw before the camera moves.
                val bounds =
                    LatLngBounds.Builder().include(
                        hole?.greenFrontPosition?.let { LatLng(it.latitude, it.longitude) }!!
                    ).include(
                        hole?.greenBackPosition?.let { LatLng(it.latitude, it.longitude) }!!
                    ).include(
                        hole?.greenMiddlePosition?.let { LatLng(it.latitude, it.longitude) }!!
                    ).include(
                        hole?.teeBoxOnePosition?.let { LatLng(it.latitude, it.longitude) }!!
                    ).build()
                val googleMap = mapController.map
                // 100 is the padding in pixels around the bounds.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                try {
                    // moveCamera jumps and animateCamera then runs the same update.
                    // newLatLngBounds without a size throws while the map view has no layout yet,
                    // which sends control to the catch.
                    googleMap.moveCamera(cameraUpdate)
                    googleMap.animateCamera(cameraUpdate)
                } catch (e: Exception) {
                    // Fall back to an update sized to the screen when the map has no layout yet
                    val mapView = mapController.mapView
                    val width = mapView.context?.resources?.displayMetrics?.widthPixels
                    val height = mapView.context?.resources?.displayMetrics?.heightPixels
                    val sizedUpdate = if (width != null && height != null) {
                        try {
                            CameraUpdateFactory.newLatLngBounds(bounds, width, height, 100)
                        } catch (remoteException: RemoteException) {
                            throw RuntimeRemoteException(remoteException)
                        }
                    } else {
                        cameraUpdate
                    }
                    googleMap.moveCamera(sizedUpdate)
                    googleMap.animateCamera(sizedUpdate)
                }
                mapController.onUserLocationUpdated(mapController.userLocation, true)
            }

            activity.roundState?.updateCourseMarkers()

            // Wind-fetch calls pad only the top; every other call adds the bottom slope padding.
            if (isFetchWindFromApi) {
                activity.updateMapPadding(isSlopeAdjust = false, false)
            } else {
                activity.updateMapPadding(isSlopeAdjust = true, false)
            }
            // Tracking is turned off after each load, which shows the adjust-position button that
            // the auto-zoom block above hid.
            activity.setLocationTracking(false)

            // GolfCourseTask 17 runs one second after the redraw.
            Delays.postDelayed(1000L, GolfCourseTask(activity, 17))

            FirebaseLocationLogger.writeToDb(
                "Golf Course -> " + activity.roundViewModel.courseData.courseCode + " - " + activity.roundViewModel.courseData.courseName + ", Hole no.: " + activity.roundViewModel.holeLayout?.number
            )

            GolfCourseUtils.sendMessageToWearable(
                activity,
                GolfCourseUtils.buildHomeKey(activity),
                false
            )
            // With a location, the overlay receives it once more after the markers are drawn.
            if (activity.roundViewModel.userLocation != null) {
                activity.roundState?.let {
                    it.onLocationChanged(activity.roundViewModel.userLocation, false)
                }
            }
        }
    }
}
