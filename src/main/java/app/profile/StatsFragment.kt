package app.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import analytics.AnalyticsTracker
import app.actionmode.MiscUtils
import app.base.BaseScreenFragment
import app.base.ViewModelFactory
import app.di.AppComponentHolder
import app.prefs.PreferencesStore
import com.bumptech.glide.Glide
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.data.models.User
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity
import com.selrenix.precisionpro.views.AverageValueRow
import com.selrenix.precisionpro.views.BarChartGraph
import com.selrenix.precisionpro.views.FairwayGraph
import com.selrenix.precisionpro.views.GirPieGraph
import com.selrenix.precisionpro.views.LineChartGraph
import com.selrenix.precisionpro.views.RoundValueRow
import data.storage.AppLevelData
import remote.RemoteRepository

/**
 * The Stats tab of HomeActivity (its host must implement StatsListener): the profile header
 * (picture, name, settings, or the create-account button when logged out), the 18/9-hole
 * averages, the best and most recent rounds, the score, putts, fairway and GIR charts, and the
 * links to custom reports, personal layups and the individual rounds. ProfileViewModel loads
 * the rounds and the user; StatsObserver shows its loader flag (kind 0) and events (kind 1),
 * ClickHandler handles the taps, and FragmentViewProvider supplies the views by index.
 */
class StatsFragment : BaseScreenFragment() {

    @JvmField
    var binding: FragmentStatsBinding? = null

    /** The host (HomeActivity); set in onAttach. statsListener is the same host. */
    @JvmField
    var listener: StatsListener? = null

    @JvmField
    var statsListener: StatsListener? = null

    /** The user last shown in the header; ClickHandler hands it to settings and custom reports. */
    @JvmField
    var user: User? = null

    @JvmField
    var viewModelFactory: ViewModelFactory? = null

    /** The GIR chart's record-round listener; HomeActivity reloads the stats through it. */
    @JvmField
    var chartListener: FragmentHolder? = null

    lateinit var appLevelData: AppLevelData

    lateinit var spHelper: PreferencesStore

    @Suppress("UNCHECKED_CAST")
    private fun <T> view(index: Int): Lazy<T> = MiscUtils.createOptionObservable(this, index) as Lazy<T>

    val headerLayout: View by view(0)
    private val bindingLazy: FragmentStatsBinding by view(1)
    val btnCreateAccount: AppCompatButton by view(2)
    val btnIndividualRounds: AppCompatButton by view(3)
    val cvCustomReports: CardView by view(4)
    val cvPersonalLayups: CardView by view(5)
    val scoreValueRow: AverageValueRow by view(6)
    val llAverages: View by view(7)
    val llRounds: View by view(8)
    val puttsValueRow: AverageValueRow by view(9)
    val ivProfileImage: AppCompatImageView by view(10)
    val ivEditImage: AppCompatImageView by view(11)
    val ivSettings: AppCompatImageView by view(12)
    val llGraphs: View by view(13)
    val fairValueRow: AverageValueRow by view(14)
    val roundBestRound18Holes: RoundValueRow by view(15)
    val roundBestRound9Holes: RoundValueRow by view(16)
    val recentRoundRow: RoundValueRow by view(17)
    val girValueRow: AverageValueRow by view(18)
    val tvName: AppCompatTextView by view(19)
    val tvHolesPlayedValue: AppCompatTextView by view(20)
    val tvAvg18: AppCompatTextView by view(21)
    val tvAvg18Holes: AppCompatTextView by view(22)
    val tvAvg9: AppCompatTextView by view(23)
    val tvAvg9Holes: AppCompatTextView by view(24)

    val lineChartGraph: LineChartGraph by lazy { getBinding().lineChartGraph }
    val barChartGraph: BarChartGraph by lazy { getBinding().barChartGraph }
    val cvScore: FairwayGraph by lazy { getBinding().cvScore }
    val girPieGraph: GirPieGraph by lazy { getBinding().girPieGraph }

    /** Built with viewModelFactory (FragmentViewProvider's default index), so setupViews runs first. */
    val viewModel: ProfileViewModel by viewModels {
        FragmentViewProvider(this, FACTORY_INDEX).invoke() as ViewModelProvider.Factory
    }

    fun getBinding(): FragmentStatsBinding = bindingLazy

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is StatsListener) {
            throw RuntimeException(MiscUtils.concatContextAndString(context, " must implement StatsFragment.Listener"))
        }
        listener = context
        statsListener = context
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
        statsListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentStatsBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AnalyticsTracker.logEvent("Stats Page")
        chartListener = FragmentHolder(this)
        setupListeners()
        observeData()
        loadInitialData()
    }

    override fun getScreenTitle(): String = "Stats"

    override fun setupViews() {
        val component = AppComponentHolder.getInstance().component
        appLevelData = component.authProvider.get() as AppLevelData
        spHelper = component.remoteRepoProvider.get() as PreferencesStore
        val remoteRepo = component.serviceProvider.get() as RemoteRepository
        val prefs = spHelper
        val data = appLevelData
        // Must run before the view model is first read: its factory comes from this field.
        viewModelFactory = ViewModelFactory { ProfileViewModel(prefs, remoteRepo, data) }
    }

    override fun loadInitialData() {
        // Logged out: the empty (locked) stats until an account exists.
        if (!appLevelData.isUserLoggedIn()) {
            showEmptyAverages(false)
        }
    }

    override fun observeData() {
        viewModel.loading.observe(viewLifecycleOwner, StatsObserver(this, 0))
        viewModel.statusLiveData.observe(viewLifecycleOwner, StatsObserver(this, 1))
    }

    override fun setupListeners() {
        // ClickHandler kinds: 0/1 the 9-hole averages toggle, 9/10 the 18-hole one, 2 and 4 the
        // picture, 3 create account, 5 settings, 6 custom reports, 7 personal layups, 8 rounds.
        onClick(tvAvg9, 0)
        onClick(tvAvg9Holes, 1)
        onClick(ivProfileImage, 2)
        onClick(btnCreateAccount, 3)
        onClick(ivEditImage, 4)
        onClick(ivSettings, 5)
        onClick(cvCustomReports, 6)
        onClick(cvPersonalLayups, 7)
        onClick(btnIndividualRounds, 8)
        onClick(tvAvg18, 9)
        onClick(tvAvg18Holes, 10)
    }

    private fun onClick(view: View, kind: Int) {
        val handler = ClickHandler(this, kind)
        view.setOnClickListener { handler.invoke(it) }
    }

    /** Each resume asks the view model for the logged-in (load) or logged-out (locked) state. */
    override fun loadData() {
        viewModel.loadData()
    }

    /** The 18-hole (false) or 9-hole (true) averages, highlighting the chosen toggle. */
    fun updateAverages(nineHoles: Boolean) {
        val profileData = viewModel.profileData
        if (profileData == null) {
            showEmptyAverages(nineHoles)
            return
        }
        highlightAverages(nineHoles)
        val black = R.color.colorBlackText
        if (nineHoles) {
            scoreValueRow.setRowData(black, getString(R.string.score), profileData.getAverage9Score())
            puttsValueRow.setRowData(black, getString(R.string.putts), profileData.getAverage9Putts())
            fairValueRow.setRowData(black, getString(R.string.fairways), profileData.getAverage9Fairways())
            girValueRow.setRowData(black, getString(R.string.gir), profileData.getAverage9GIR())
        } else {
            scoreValueRow.setRowData(black, getString(R.string.score), profileData.getAverage18Score())
            puttsValueRow.setRowData(black, getString(R.string.putts), profileData.getAverage18Putts())
            fairValueRow.setRowData(black, getString(R.string.fairways), profileData.getAverage18Fairways())
            girValueRow.setRowData(black, getString(R.string.gir), profileData.getAverage18GIR())
        }
    }

    /** The averages with no data ("--" in light gray), for logged-out users. */
    fun showEmptyAverages(nineHoles: Boolean) {
        highlightAverages(nineHoles)
        val gray = R.color.colorLightestGray
        val none = getString(R.string.double_dash)
        scoreValueRow.setRowData(gray, getString(R.string.score), none)
        puttsValueRow.setRowData(gray, getString(R.string.putts), none)
        fairValueRow.setRowData(gray, getString(R.string.fairways), none)
        girValueRow.setRowData(gray, getString(R.string.gir), none)
    }

    private fun highlightAverages(nineHoles: Boolean) {
        val context = requireContext()
        val selected = context.getColor(R.color.colorBlackText)
        val other = context.getColor(R.color.colorTextSubTitleProfile)
        tvAvg18.setTextColor(if (nineHoles) other else selected)
        tvAvg18Holes.setTextColor(if (nineHoles) other else selected)
        tvAvg9.setTextColor(if (nineHoles) selected else other)
        tvAvg9Holes.setTextColor(if (nineHoles) selected else other)
    }

    /** The three round rows with no round ("--"); taps on them open nothing. */
    fun updateRoundRows() {
        val none = getString(R.string.double_dash)
        roundBestRound18Holes.bindRound(getString(R.string.best_round), getString(R.string._18_holes), none, "")
        roundBestRound9Holes.bindRound(getString(R.string.best_round), getString(R.string._9_holes), none, "")
        recentRoundRow.bindRound(getString(R.string.most_recent_round), "", none, "")
        recentRoundRow.hideDividerLine()
    }

    /** The logged-in header: name, picture (editable), no create-account button. */
    fun showUser(user: User) {
        this.user = user
        tvName.text = user.fullName.trim()
        tvName.visibility = View.VISIBLE
        btnCreateAccount.visibility = View.GONE
        ivEditImage.visibility = View.VISIBLE
        ivProfileImage.isEnabled = true
        val photoUrl = user.photoUrl
        if (!photoUrl.isNullOrEmpty()) {
            Glide.with(this).load(photoUrl)
                .placeholder(R.drawable.default_image).circleCrop().into(ivProfileImage)
        } else {
            ivProfileImage.setImageResource(R.drawable.default_image)
        }
    }

    fun openRoundDetails(round: Round) {
        val intent = Intent(context, RoundDetailsActivity::class.java)
        // RoundDetailsActivity reads the round from the EXTRA_VALUE_BUNDLE bundle.
        intent.putExtra("EXTRA_VALUE_BUNDLE", Bundle().apply { putParcelable("profile_single_round_data", round) })
        intent.putExtra("from", "Stats Page")
        startActivityForResult(intent, 101)
    }

    /**
     * 101 (a round opened or the rounds list) and 104 (custom reports) reload the rounds; 102
     * (settings) shows the edited user (202), or the logged-out state (211); 212 (sign-up from
     * home) loads the new account; REQUEST_PICK_IMAGE uploads the picked picture.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            101, 104 -> if (appLevelData.isUserLoggedIn()) viewModel.loadRounds()
            102 -> when (resultCode) {
                202 -> data?.getBundleExtra("EXTRA_VALUE_BUNDLE")
                    ?.getParcelable<User>("profile_user_info")?.let { showUser(it) }
                211 -> viewModel.updateProStatus()
            }
            212 -> {
                viewModel.clearData()
                viewModel.loadData()
            }
            REQUEST_PICK_IMAGE -> {
                val uri = data?.data
                if (resultCode == Activity.RESULT_OK && uri != null) {
                    ivProfileImage.setImageURI(uri)
                    viewModel.loading.value = true
                    ProfilePhotoUploader.upload(uri, ProfileCallback(viewModel, 6), ProfileCallback(viewModel, 5))
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val INVALID_INDEX = -1

        /** Any FragmentViewProvider index past the views gives the view model factory. */
        const val FACTORY_INDEX = 25

        const val REQUEST_PICK_IMAGE = 103

        /** Opens the system picker for a new profile picture (logged-in users only). */
        @JvmStatic
        fun pickProfileImage(fragment: StatsFragment) {
            if (!fragment.appLevelData.isUserLoggedIn()) return
            val intent = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
            fragment.startActivityForResult(Intent.createChooser(intent, fragment.getString(R.string.select_profile_photo)), REQUEST_PICK_IMAGE)
        }
    }
}
