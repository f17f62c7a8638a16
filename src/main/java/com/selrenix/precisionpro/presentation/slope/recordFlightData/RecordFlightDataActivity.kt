/*
 * Shows one card page per club in a lockable view pager, with a row of dot indicators, for
 * recording ball flight data. initViews builds or reuses a cached dependency component and sets
 * the view model factory; onCreate then inflates the layout, checks the required views, registers
 * observers on the view model's LiveData and fills the pager and dots from the current club list.
 * The view model is created lazily through a factory that initViews assigns, so no view model
 * access may come before initViews. Leaving always returns result 108, and unregisterListeners
 * drops the cached component.
 */
package com.selrenix.precisionpro.presentation.slope.recordFlightData

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import app.base.DeviceConnectionActivity
import app.base.ViewModelFactory
import com.bumptech.glide.f_2
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Club
import com.selrenix.precisionpro.views.LockableViewPager
import databinding.ActivityAboutUsBinding
import app.club3.BackPressClickHandler
import app.club3.ClubDistancePagerAdapter
import app.club3.FlightDataSaver
import app.club3.FlightDataViewModel
import app.club3.IdleState
import app.club3.RecordFlightDataObserver
import injection.MainComponentImpl
import injection.RecordFlightDataComponentImpl
import app.listener.PagerPageListener
import modules.RecordFlightDataModule
import app.prefs.PreferencesStore
import app.di.factory.ServiceFactory
import util.AppComponents
import app.ui.ViewFinder

/**
 * RecordFlightDataActivity
 *
 * Records ball flight data per club. Each club is shown as a card page in a view pager
 * with dot indicators, optionally opened on a club passed in by the caller.
 */
class RecordFlightDataActivity : DeviceConnectionActivity() {

    /**
     * Root binding built by hand in onCreate; stays null until then.
     */
    @JvmField var binding: ActivityAboutUsBinding? = null

    /**
     * These lazy lookups resolve on first use, so they must not be read before setContentView in
     * onCreate, since the first result is cached.
     */
    private val ivBack by lazy { findViewById<AppCompatImageView>(R.id.ivBack) }

    private val ivExit by lazy { findViewById<AppCompatImageView>(R.id.ivExit) }

    val viewPager: LockableViewPager by lazy { findViewById<LockableViewPager>(R.id.mViewPager) }

    private val tvExit by lazy { findViewById<AppCompatTextView>(R.id.tvExit) }

    private val dotsContainer: LinearLayout by lazy { findViewById<LinearLayout>(R.id.vpIndicatorContainer) }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun logSlopeSaved(activity: RecordFlightDataActivity, type: String?, club: String?) {
            // Elapsed time is current epoch seconds, narrowed to Int, minus the view model's start
            // time; for example 1,000,100 minus 1,000,000 gives 100 seconds.
            val totalTimeTakenSeconds = (System.currentTimeMillis() / 1000).toDouble().toInt() -
                    activity.getViewModel().startTimeSeconds

            // Arguments after the event name are alternating key/value pairs, and isReset is
            // always sent as "false".
            AnalyticsTracker.logEvent(
                "slopeSaved",
                "club",
                club,
                "Type",
                type,
                "isReset",
                false.toString(),
                "timeTaken",
                totalTimeTakenSeconds.toString()
            )
        }



    }

    /**
     * Creates the view model on first read of value, using this activity's store and
     * flightDataRepo as factory; flightDataRepo is lateinit, so the first read must follow
     * initViews.
     */
    private val viewModelDelegate = ViewModelLazy(
        FlightDataViewModel::class,
        { viewModelStore },
        { flightDataRepo }
    )


    private val pageListener = PagerPageListener(this, 5)

    /**
     * Refreshes the cards when the distance unit was toggled.
     */
    override fun handleSecondaryAction(intent: Intent) {
        // Only the unit toggle action is handled; any other or missing action does nothing.
        val action = intent.getStringExtra("EXTRA_SECONDARY_ACTION")
        when (action) {
            "EXTRA_VALUE_UNIT_TOGGLED" -> {
                val viewModel = getViewModel()
                val unit = (viewModel.preferences as PreferencesStore).getDistanceUnit()
                // sessionKey holds the distance unit the cards were built with; only a real change
                // updates it and resets uiState to IdleState, which the observer registered in
                // onCreate receives.
                if (unit != viewModel.sessionKey) {
                    viewModel.sessionKey = unit
                    viewModel.uiState.value = IdleState.instance
                }
            }
        }


    }


    /**
     * Holds one dot per club, sized and filled in onCreate.
     */
    lateinit var bottomDots: Array<TextView>

    lateinit var flightDataRepo: ViewModelFactory

    /** The view model's factory (the same as flightDataRepo), as the lazy provider's default kind reads it. */
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** The unit settings (the view model's preferences), as the flight data observer reads them. */
    fun getUserSettings(): PreferencesStore = getViewModel().preferences as PreferencesStore
    lateinit var recordCardPagerAdapter: ClubDistancePagerAdapter



    override fun initViews() {
        val componentHolder = AppComponents.get()
        // The component is built once and cached in AppComponents, so recreating the activity
        // reuses it until unregisterListeners clears it.
        if (componentHolder.recordFlightDataComponent == null) {
            val mainComponent = componentHolder.mainComponent as MainComponentImpl
            componentHolder.recordFlightDataComponent = RecordFlightDataComponentImpl(
                mainComponent.mainComponentImpl,
                RecordFlightDataModule()
            )
        }
        // Non-null here because the branch above assigns it whenever it was missing.
        val component = componentHolder.recordFlightDataComponent!! as RecordFlightDataComponentImpl
        val appComponent = component.mainComponentImpl
        spHelper = appComponent.spHelperProvider.get()
        appLevelData = appComponent.appLevelDataProvider.get()
        flightDataRepo = ViewModelFactory(
            ServiceFactory(
                appComponent.appLevelDataProvider.get(),
                appComponent.remoteRepositoryProvider.get(),
                6
            )
        )
        // Both fields refer to the same factory instance.
        viewModelFactory = flightDataRepo
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; each required view below is then looked up and a missing one
        // throws a NullPointerException naming its resource ID.
        val rootView = layoutInflater.inflate(R.layout.activity_record_flight_data, null, false)
        val header = ViewFinder.findChildView(rootView, R.id.header)
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.header)
            )
        val ivBackView = ViewFinder.findChildView(header, R.id.ivBack) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + header.resources.getResourceName(R.id.ivBack)
            )
        val ivExitView = ViewFinder.findChildView(header, R.id.ivExit) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + header.resources.getResourceName(R.id.ivExit)
            )
        val tvExitView = ViewFinder.findChildView(header, R.id.tvExit) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + header.resources.getResourceName(R.id.tvExit)
            )
        val tvHeaderTitle = ViewFinder.findChildView(header, R.id.tvHeaderTitle) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + header.resources.getResourceName(R.id.tvHeaderTitle)
            )
        val headerBinding = ActivityAboutUsBinding(
            header as ConstraintLayout, ivBackView, ivExitView, tvExitView, tvHeaderTitle, 25
        )
        val pager = ViewFinder.findChildView(rootView, R.id.mViewPager) as LockableViewPager?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.mViewPager)
            )
        val rootLayout = rootView as ConstraintLayout
        val indicatorContainer = ViewFinder.findChildView(rootView, R.id.vpIndicatorContainer) as LinearLayout?
            ?: throw NullPointerException(
                "Missing required view with ID: " + rootView.resources.getResourceName(R.id.vpIndicatorContainer)
            )
        binding = ActivityAboutUsBinding(rootLayout, headerBinding, pager, rootLayout, indicatorContainer, 17).apply {
            setContentView(root)
        }

        AnalyticsTracker.logEvent(
            "Ball Flight Data Page"
        )

        // Each LiveData gets its own observer tied to this activity's lifecycle, so updates stop
        // once it is destroyed.
        getViewModel().selectedClub.observe(this, RecordFlightDataObserver(this, 0))

        getViewModel().uiState.observe(this, RecordFlightDataObserver(this, 1))

        getViewModel().loading.observe(this, RecordFlightDataObserver(this, 2))
        // The adapter takes a snapshot of the current clubs and unit; a later unit change reaches
        // the cards through uiState instead.
        recordCardPagerAdapter = ClubDistancePagerAdapter(
            getViewModel().clubs.value as List<Club>?,
            appLevelData, this.getViewModel().sessionKey,
            FlightDataSaver(this)
        )

        viewPager.adapter = recordCardPagerAdapter
        viewPager.offscreenPageLimit =3
        viewPager.pageMargin= resources.getDimension(R.dimen.space_12dp).toInt()


        // Requires clubs to already hold an ArrayList; a null value makes the !! throw, and an
        // empty list gives zero dots.
        bottomDots = (getViewModel().clubs.value as ArrayList<Club>?)?.let { clubs ->
            Array(clubs.size) {
                TextView(
                    this
                )
            }
        }!!

        // Clears any earlier dots so the count always matches the clubs.
        dotsContainer.removeAllViews()

// Modify dot layout
        for (i in bottomDots.indices) {
            // Replaces the placeholder TextViews created above with styled ones.
            bottomDots[i] = TextView(this)
            val params = LinearLayout.LayoutParams(
                resources.getDimension(R.dimen.space_10dp).toInt(),
                resources.getDimension(R.dimen.space_10dp).toInt()
            )
            params.marginStart = resources.getDimension(R.dimen.space_5dp).toInt()
            bottomDots[i].layoutParams = params
            bottomDots[i].setBackgroundResource(R.drawable.dot_inactive)
            dotsContainer.addView(bottomDots[i])
        }

        // The first dot starts active to match page 0; retryCount is reset only when there is at
        // least one club.
        if (bottomDots.isNotEmpty()) {
            bottomDots[0].setBackgroundResource(R.drawable.dot_active)
            getViewModel().retryCount = 0
        }

        viewPager.addOnPageChangeListener(pageListener)

        // Preselects a club passed by the caller by matching ids: with club ids [3, 7, 9] and a
        // passed id 7, selectedClub becomes 1, and a passed id with no match gives -1.
        intent?.getBundleExtra("EXTRA_VALUE_BUNDLE")?.getParcelable<Club>("selected_club")
            ?.let { club ->
                getViewModel().run {
                    clubs.value?.let { clubList ->
                        selectedClub.value = clubList.indexOfFirst { it.id == club.id }
                    }
                }
                // Set whenever a club was passed, even without a match, so a later back press then
                // reports saved data.
                getViewModel().isSynced = true
            }

        // The back icon, exit icon and exit text share one handler type, told apart by their
        // second argument.
        f_2.c0(ivBack, BackPressClickHandler(this , 0))
        f_2.c0(ivExit, BackPressClickHandler(this , 1))
        f_2.c0(tvExit, BackPressClickHandler(this , 2))
    }

    fun getViewModel() = viewModelDelegate.value


    // Result 108 tells the caller whether ball flight data was saved

    override fun onBackPressed() {
        // The caller always gets result 108, with saved_ball_flight_data set to true only when
        // isSynced is true.
        if (getViewModel().isSynced) {
            val resultIntent = Intent()
            resultIntent.putExtra("saved_ball_flight_data", true)
            setResult(108, resultIntent)
            finish()
        } else {
            setResult(108, Intent())
            finish()
        }
    }

    override fun unregisterListeners() {
        // Dropping the cached component makes the next initViews build a fresh one.
        AppComponents.get().recordFlightDataComponent = null
    }


}
