/*
 * Shows a swipeable pager of the user's clubs with a row of dot indicators, and below it a list of
 * recent shots for the club passed in the launching intent. onCreate builds both adapters from the
 * view model's club list and distance unit, selects the incoming club by posting its index to
 * selectedFlight, and fills the shot list from appLevelData through loadShotsForClub. Unit toggles
 * arrive through handleSecondaryAction and reach observers as a state posted on errors. Back
 * navigation reports slope changes to the caller as an activity result.
 */
package com.selrenix.precisionpro.presentation.club.clubDetails

import analytics.AnalyticsTracker
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.DeviceConnectionActivity
import app.base.ViewModelFactory
import app.club.flight.ClubDetailsObserver
import app.club.flight.ClubDetailsViewModel
import app.club.flight.ClubsAdapter
import app.club.flight.DetailsClickListener
import app.club.flight.DistanceUnitChangedState
import app.club.flight.EmptyState
import app.club.flight.FlightDataHelper
import app.club.flight.ShotsAdapter
import com.bumptech.glide.f_2
import util.AppComponents
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Club
import com.selrenix.precisionpro.databinding.ActivityClubDetailsBinding
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.views.LockableViewPager
import comparators.ShotComparator
import app.listener.PagerPageListener
import org.json.JSONObject
import app.callbacks2.FirebaseRepository
import app.golf.course.ClubWithShots
import app.golf.course.Shot
import tracking.AnalyticsHolder
import javax.inject.Inject

class ClubDetailsActivity : DeviceConnectionActivity() {

    lateinit var binding: ActivityClubDetailsBinding

    @Inject
    lateinit var clubLoader: ViewModelFactory

    /**
     * The factory is read lazily on first access of viewModel, so clubLoader has to be injected
     * (initViews) before anything touches viewModel, or the lateinit read throws.
     */
    val viewModel: ClubDetailsViewModel by viewModels {
        clubLoader
    }

    val viewPager: LockableViewPager by lazy { binding.clubViewPager }
    private val ivBack: AppCompatImageView by lazy { binding.authHeaderTransparent.ivBack }
    private val rvShots: RecyclerView by lazy { binding.rvShots }
    private val vpIndicatorContainer: LinearLayout by lazy { binding.vpIndicatorContainer }

    @JvmField var clubsAdapter: ClubsAdapter? = null
    @JvmField var shotsAdapter: ShotsAdapter? = null
    lateinit var bottomDots: Array<TextView>
    /**
     * Passed by value to ShotsAdapter in onCreate, so changing it afterwards does not reach the
     * adapter; the back-press check reads viewModel.slopeUpdated instead.
     */
    @JvmField var slopeUpdated = false
    /**
     * Registered on the pager in onCreate, after the dots are built.
     */
    private val pageChangeListener = PagerPageListener(this, 1)

    /** The view model's factory (the injected clubLoader), as ClubViewsProvider reads it. */
    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    companion object {
        /** Touched by the club details helpers before each step; the value itself is not used. */
        const val REQUEST_CODE = 0
    }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    override fun initViews() {
        AppComponents.get().mainComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModelFactory = clubLoader
        AnalyticsTracker.logEvent("Clubs detail Page")
        binding = ActivityClubDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Seeds errors with an empty state before the observers at the end of onCreate attach;
        // LiveData hands this current value to the errors observer once it is active.
        viewModel.errors.value = EmptyState()

        clubsAdapter = ClubsAdapter(
            viewModel.clubs.value,
            appLevelData,
            viewModel.distanceUnit,
            FlightDataHelper(this),
        )
        viewPager.adapter = clubsAdapter
        // Keeps three pages on each side of the current club alive, so swiping to a nearby club
        // does not rebuild its view.
        viewPager.offscreenPageLimit = 3
        viewPager.pageMargin = resources.getDimension(R.dimen.space_12dp).toInt()

        // Dots exist only when the club list is non-null; otherwise bottomDots stays uninitialized
        // and must not be read.
        if (viewModel.clubs.value != null) {
            var counter = 0
            // One 10dp dot per club, each with a 5dp start margin; for example, four clubs give
            // four inactive dots after the container is cleared.
            bottomDots = Array(viewModel.clubs.value!!.size) { TextView(this@ClubDetailsActivity) }
            vpIndicatorContainer.removeAllViews()
            while (counter < bottomDots.size) {
                bottomDots[counter] = TextView(this@ClubDetailsActivity)
                val layoutParams: LinearLayout.LayoutParams =
                    LinearLayout.LayoutParams(
                        resources.getDimension(R.dimen.space_10dp).toInt(),
                        resources.getDimension(R.dimen.space_10dp).toInt()
                    )
                layoutParams.marginStart = resources.getDimension(R.dimen.space_5dp).toInt()
                bottomDots[counter].layoutParams = layoutParams
                bottomDots[counter]
                    .setBackgroundResource(R.drawable.dot_inactive)
                vpIndicatorContainer.addView(bottomDots[counter])
                counter++
            }

            // An empty club list leaves no dot to mark active, and selectedPosition is not set.
            if (bottomDots.isNotEmpty()) {
                bottomDots[0].setBackgroundResource(R.drawable.dot_active)
                viewModel.selectedPosition = 0
            }
        }

        viewPager.addOnPageChangeListener(pageChangeListener)
        val club = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")?.getParcelable<Club>("selected_club") as? Club

        // indexOfFirst gives -1 when no club id equals the incoming club's id, and that -1 is what
        // gets posted.
        viewModel.clubs.value?.let { clubs ->
            viewModel.selectedFlight.postValue(clubs.indexOfFirst { it.id == club?.id })
        }

        shotsAdapter = ShotsAdapter(
            viewModel.distanceUnit,
            FlightDataHelper(this),
            slopeUpdated
        )
        rvShots.layoutManager = LinearLayoutManager(this)
        rvShots.adapter = shotsAdapter
        rvShots.isNestedScrollingEnabled = false

        // Uses the intent's club, not the pager position; a missing club returns early and leaves
        // the shot list as the adapter was built.
        loadShotsForClub(club?.id)

        f_2.c0(ivBack, DetailsClickListener(5, this))
        viewModel.errors.observe(this, ClubDetailsObserver(this, 0))
        viewModel.loading.observe(this, ClubDetailsObserver(this, 1))
        viewModel.selectedFlight.observe(this, ClubDetailsObserver(this, 2))
    }

    /**
     * Only the unit-toggle action is handled; the new unit is read from the repository's
     * savedToken, and a change state is posted only when it differs, so repeating the same unit
     * posts nothing.
     */
    override fun handleSecondaryAction(intent: Intent) {
        when (intent.getStringExtra("EXTRA_SECONDARY_ACTION")) {
            "EXTRA_VALUE_UNIT_TOGGLED" -> {

                val savedAuthToken = (viewModel.remoteRepo as FirebaseRepository).savedToken

                if (savedAuthToken != viewModel.distanceUnit) {
                    viewModel.distanceUnit = savedAuthToken
                    viewModel.errors.postValue(DistanceUnitChangedState.INSTANCE)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Records whether slope is set up as a profile attribute; with no holder instance or
        // profile, the safe calls skip it.
        AnalyticsTracker.isSlopeSetup(viewModel.appLevelData).also {
            JSONObject().put("mySlopeSetup", it)
            AnalyticsHolder.instance?.profile?.setAttribute(it, "mySlopeSetup")
        }
    }

    override fun onBackPressed() {
        // When the view model marks shots as slope-updated, the activity finishes with result code
        // 105 and the flag in the result intent instead of the default back handling.
        if (viewModel.slopeUpdated) {
            val intent = Intent()
            intent.putExtra("is_shots_slope_updated", true)
            setResult(105, intent)
            finish()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Works on the clone of the matching club from appLevelData.clubList rather than the list
     * entry itself.
     */
    fun loadShotsForClub(clubId: String?) {
        var clubWithShots: ClubWithShots? = null

        if (clubId == null) {
            return
        }

        val clubList = viewModel.appLevelData.clubList
        if (clubList?.any { it.clubId == clubId } == true) {
            clubWithShots = clubList.first { it.clubId == clubId }.clone()
            val shots = clubWithShots.shots
            // Only two or more shots are sorted and trimmed; a single shot keeps the clone's
            // stored average and longest values unchanged.
            if (shots != null && shots.isNotEmpty() && shots.size > 1) {
                (shots as ArrayList<Shot>).sortWith(ShotComparator(11))
                // Keep at most the first ten sorted shots
                var ix = shots.size - 1
                // ix is the last index kept: 14 shots give ix 9 and ten copies at indices 0 to 9,
                // while 3 shots give ix 2 and all three.
                if (shots.size > 10) {
                    ix = 9
                }

                val latestShots = ArrayList<Shot>()
                var iy = 0
                while (iy <= ix) {
                    latestShots.add(shots[iy].clone())
                    iy++
                }

                clubWithShots.shots = latestShots
                // Average and longest are recomputed over the trimmed list only.
                clubWithShots.avgDistance = clubWithShots.getAverageShotDistance()
                clubWithShots.longestDistance = clubWithShots.getLongestShotDistance()
            }
        }

        // If no club matched, the adapter gets null shots and a longest distance of -1.
        shotsAdapter?.run {
            shots = clubWithShots?.shots
            longestDistance = clubWithShots?.getLongestShotDistance() ?: -1
            notifyData()
        }
    }

}
