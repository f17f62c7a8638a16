/*
 * Asks for the user's handicap in the personal-info flow. It inflates the layout into a binding,
 * fills the seek bar, label and three graphics from the user in PersonalInfoViewModel, then wires
 * back, close, continue, seek and -/+ step handlers. Each view property builds a
 * HandicapViewAccessor with a fixed index and casts the result, so views are looked up through
 * binding on every read rather than held. The fragment must attach to a CalendarHost, and
 * setupViews must assign viewModelFactory before viewModel is first read, because the factory
 * producer returns that lateinit field.
 */
package app.zenvimex

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import analytics.AnalyticsTracker
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.ui.binding.HandicapBinding
import kotlinx.coroutines.Dispatchers
import org.jetbrains.anko.sdk27.coroutines.ListenersWithCoroutinesKt
import com.bumptech.glide.f_2
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.views.CustomSeekBar
import viewmodel.PersonalInfoViewModel

class HandicapFragment : BaseFragment() {
    /**
     * Non-null only from onCreateView until onDestroyView. Every view property reaches it through
     * HandicapViewAccessor index 0, which uses !!, so reading a view outside that span throws a
     * NullPointerException.
     */
    var binding: HandicapBinding? = null

    @JvmField var listener: CalendarHost? = null

    /**
     * Each view is resolved from the current binding on every access. Any access must come
     * after onCreateView assigns binding, or binding!! throws.
     */
    val viewBinding get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            0
        ).invoke() as HandicapBinding
    }

    /**
     * Each of these getters builds a new accessor on every read. The index picks the view, and the
     * cast must match what that index returns or a ClassCastException is thrown.
     */
    private val btnContinue get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            1
        ).invoke() as AppCompatButton
    }

    private val ivBucket get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            3
        ).invoke() as AppCompatImageView
    }

    val ivClubs get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            5
        ).invoke() as AppCompatImageView
    }

    private val ivGolfer get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            6
        ).invoke() as AppCompatImageView
    }

    private val ivBack get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            2
        ).invoke() as AppCompatImageView
    }

    private val ivClose get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            4
        ).invoke() as AppCompatImageView
    }

    private val progressBar get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            7
        ).invoke() as ProgressBar
    }

    val sbHandicap get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            8
        ).invoke() as CustomSeekBar
    }

    private val tvDecrement get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            9
        ).invoke() as AppCompatTextView
    }

    private val tvIncrement get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            10
        ).invoke() as AppCompatTextView
    }

    private val tvProgress get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            11
        ).invoke() as AppCompatTextView
    }

    // the handicap value label, as HandicapFragmentLambda reads it back
    val tvHandicapValue: AppCompatTextView get() = tvProgress

    /** The handicap seek bar, as the -/+ step listener (HandicapStepListener) reads it. */
    val seekBar: ProgressBar get() = sbHandicap

    private val tvQuestion get() = run {
        HandicapViewAccessor(
            this@HandicapFragment,
            12
        ).invoke() as AppCompatTextView
    }

    /**
     * Unlike the getters above, this lazy resolves index 13 once, on first access, and returns
     * that same View afterwards.
     */
    @JvmField val vDivider = lazy {
        HandicapViewAccessor(
            this@HandicapFragment,
            13
        ).invoke() as View
    }

    /**
     * The owner producer (index 14) returns the host activity cast to PersonalInfoActivity, so the
     * view model lives in that activity's store. The factory producer (index 15) falls to the
     * accessor's else branch and returns viewModelFactory. Both producers run only when viewModel
     * is first read.
     */
    val viewModel: PersonalInfoViewModel by viewModels(
        ownerProducer = { HandicapViewAccessor(this@HandicapFragment, 14).invoke() as ViewModelStoreOwner },
        factoryProducer = { HandicapViewAccessor(this@HandicapFragment, 15).invoke() as ViewModelProvider.Factory }
    )

    /**
     * Assigned in setupViews; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelFactory

    override fun getScreenTitle() = "HandicapFragment"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a CalendarHost fails attachment with a RuntimeException instead of
        // leaving listener null.
        if (context is CalendarHost) {
            listener = context
        }
        else throw RuntimeException("$context must implement HandicapFragment.Listener")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        val view = inflater.inflate(R.layout.fragment_question_handicap, container, false)
        binding = HandicapBinding.bind(view)
        // Reads back through viewBinding, which works only because binding was assigned on the
        // line before.
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, any view read throws, so delayed or coroutine callbacks must not touch views
        // once the view is destroyed.
        binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onResume() {
        super.onResume()
        // Each resume posts a new FragmentRunnable with index 2, which runs on the main thread 800
        // ms later.
        Handler(Looper.getMainLooper()).postDelayed(FragmentRunnable(2, this), 800L)
    }

    override fun setupViews() {
        // Fetches the provider's value from the application component and casts it to
        // ViewModelFactory.
        viewModelFactory = PPGApplication.appComponent.getServiceFactory().provider.get() as ViewModelFactory
    }

    override fun loadData() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        AnalyticsTracker.logEvent("Select Handicap Page")

        ivBack.apply {
            visibility = View.VISIBLE
        }

        tvQuestion.apply {
            text = getString(R.string.question_handicap)
        }

        progressBar.apply {
            progress = 80
        }

        sbHandicap.apply {
            // A null handicap starts the seek bar at 0, the same value as DEFAULT_VALUE.
            progress = viewModel.user.handicap?.toInt() ?: 0
        }

        // The label is filled only when a handicap exists; otherwise it keeps its text from the
        // layout.
        viewModel.user.handicap?.let {
            tvProgress.text = viewModel.user.getHandicapDisplayValue(it)
        }

        ivGolfer.setImageResource(viewModel.user.golferGraphic)

        ivBucket.setImageResource(viewModel.user.getRoundsPerMonthGraphic())

        ivClubs.setImageResource(viewModel.user.getHandicapGraphic())

        // Back (0), close (1) and continue (3) each get a HandicapFragmentLambda chosen by index,
        // and the seek bar below uses index 2.
        f_2.c0(ivBack, HandicapFragmentLambda(this@HandicapFragment, 0))

        f_2.c0(ivClose, HandicapFragmentLambda(this@HandicapFragment, 1))

        // The seek bar listener's handlers run on Dispatchers.Main and delegate to
        // HandicapFragmentLambda index 2.
        ListenersWithCoroutinesKt.onSeekBarChangeListener(sbHandicap, Dispatchers.Main) { HandicapFragmentLambda(this@HandicapFragment, 2).invoke(it) }

        f_2.c0(btnContinue, HandicapFragmentLambda(this@HandicapFragment, 3))

        // Decrement uses HandicapStepListener index 0 and increment uses index 1, both bound to
        // this fragment.
        tvDecrement.apply {
            setOnClickListener(HandicapStepListener(this@HandicapFragment, 0))
        }

        tvIncrement.apply {
            setOnClickListener(HandicapStepListener(this@HandicapFragment, 1))
        }
    }

    companion object {
        /** The handicap shown before one is chosen. */
        const val DEFAULT_VALUE = 0
    }
}
