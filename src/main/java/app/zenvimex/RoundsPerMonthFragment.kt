/*
 * Lets the user pick rounds played per month on a seek bar, with extra increment and decrement
 * taps, and reports Continue, Back and Close to the hosting activity through
 * RoundsPerMonthListener. It shares PersonalInfoViewModel with PersonalInfoActivity and starts the
 * seek bar and number label from personalInfo.roundsPerMonth. Every change made through a drag or
 * a tap rewrites the label through setDisplayValue. Continue refreshes the label once more and
 * then calls the listener.
 */
package app.zenvimex

import analytics.AnalyticsTracker
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.base.BaseFragment
import app.base.ViewModelFactory
import app.di.ServiceFactory
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity
import extensions.setOnProgressChangeListener
import com.bumptech.glide.onSingleClick as setOnSingleClickListener
import viewmodel.PersonalInfoViewModel

class RoundsPerMonthFragment :
    BaseFragment() {

    lateinit var viewModelFactory: ViewModelFactory

    //views
    private val binding by lazy {
        _binding!!
    }
    val seekBar by lazy {
        binding.seekBar
    }
    /**
     * Unlike the getter form in ReviewFragment, these are plain Lazy fields: each one finds its
     * view on first .value and keeps it.
     */
    private val ivGolfer = lazy {
        binding.rightIcon
    }
    @JvmField val ivBucket = lazy {
        binding.leftIcon
    }
    private val btnContinue = lazy {
        binding.button
    }
    private val ivBack = lazy {
        binding.content.ivBack
    }
    private val tvTitle = lazy {
        binding.content.tvTitle
    }
    private val ivClose = lazy {
        binding.content.ivClose
    }
    private val progressBar = lazy {
        binding.content.progressBar
    }
    private val tvIncrement = lazy {
        binding.tvIncrement
    }
    private val tvDecrement = lazy {
        binding.tvDecrement
    }
    @JvmField val tvProgress = lazy {
        binding.unitLabel
    }
    // shared with the hosting activity
    val viewModel: PersonalInfoViewModel by viewModels({ activity as PersonalInfoActivity }) { viewModelFactory }

    private var _binding: FragmentQuestionRoundsPerMonthBinding? = null

    @JvmField var listener: RoundsPerMonthListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that is not a RoundsPerMonthListener fails with a RuntimeException at attach
        // time.
        listener = if (context is RoundsPerMonthListener) {
            context
        } else {
            throw RuntimeException("$context must implement RoundsPerMonthFragment.Listener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuestionRoundsPerMonthBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun getScreenTitle() = "RoundsPerMonthFragment"

    override fun setupViews() {
        (PPGApplication.appComponent.getServiceFactory().provider.get() as ViewModelFactory).let {
            viewModelFactory = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.logEvent("Select Rounds Per Month Page")
        ivBack.value.visibility = View.VISIBLE
        tvTitle.value.text = getString(R.string.question_rounds_per_month)
        // Header progress of 60 places this step before the review screen, which sets 100.
        progressBar.value.progress = 60

        // A null roundsPerMonth starts the seek bar at 0, but the label below is written only for
        // a non-null value, so in that case it keeps its layout text.
        seekBar.progress = viewModel.personalInfo.roundsPerMonth?.toInt() ?: 0

        viewModel.personalInfo.roundsPerMonth.let {
            it?.toLong()?.let {
                tvProgress.value.text = it.toString()
            }
        }

        ivGolfer.value.setImageResource(viewModel.personalInfo.golferGraphic)
        ivBucket.value.setImageResource(viewModel.personalInfo.getRoundsPerMonthGraphic())

        ivBack.value.setOnSingleClickListener {
            listener?.onRoundsPerMonthBackClick()
        }
        ivClose.value.setOnSingleClickListener {
            listener?.onRoundsPerMonthBackClick()
        }
        // Keeps the label in step while the user drags.
        seekBar.setOnProgressChangeListener {
            setDisplayValue()
        }
        btnContinue.value.setOnSingleClickListener {
            // The label is refreshed before the listener is called, so it matches the seek bar's
            // final position.
            setDisplayValue()
            listener?.onRoundsPerMonthContinueClick()
        }

        tvDecrement.value.setOnClickListener {
            // Stops the value from going below 0: at 0 a tap does nothing, and at 3 it becomes 2.
            if (seekBar.progress != 0) {
                seekBar.progress = seekBar.progress - 1
                setDisplayValue()
            }
        }
        tvIncrement.value.setOnClickListener {
            // No upper check is made here; any limit comes from the seek bar itself.
            seekBar.progress = seekBar.progress + 1
            setDisplayValue()
        }
    }

    private fun setDisplayValue() {
        // Shows the raw progress as digits with no unit text, e.g. progress 4 shows "4".
        tvProgress.value.text = seekBar.progress.toString()
    }

    override fun loadData() {
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
