/*
 * Shows a read-only summary of the personal info gathered in earlier steps, and passes Save, Back
 * and Close taps to the hosting activity through ReviewListener. The fragment shares
 * PersonalInfoViewModel with PersonalInfoActivity, so it reads the values other question screens
 * put into personalInfo rather than holding its own copy. onAttach must find a ReviewListener,
 * onCreateView inflates the binding that every view accessor reads, and onViewCreated fills labels
 * and images, wires clicks and observes stateHolder. A Finished state tells the listener to move
 * on, and a SystemError with a message shows a toast.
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
import app.ui.ToastUtils
import com.selrenix.precisionpro.PPGApplication
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity
import com.bumptech.glide.formatDate
import com.bumptech.glide.onSingleClick as setOnSingleClickListener
import viewmodel.PersonalInfoViewModel
import viewmodel.StateHolder

class ReviewFragment :
    BaseFragment() {

    /**
     * Assigned in setupViews from the service factory's provider; it must be set before viewModel
     * is first read, since the factory lambda reads it and an unset lateinit throws.
     */
    lateinit var viewModelFactory: ViewModelFactory

    //views
    val binding get() = _binding!!
    // the same binding, as ViewAccessorThree reads it
    val viewBinding get() = binding
    /**
     * Each read of this getter builds a new Lazy, so .value resolves against whatever binding is
     * current at that moment; the accessors below work the same way.
     */
    private val ivGolfer get() = lazy {
        binding.fragmentQuestionReviewGolferImage
    }
    private val ivClubs get() = lazy {
        binding.fragmentQuestionReviewClubsImage
    }
    private val ivBucket get() = lazy {
        binding.fragmentQuestionReviewBucketImage
    }
    private val btnSave get() = lazy {
        binding.btnSave
    }
    private val ivBack get() = lazy {
        binding.questionWithProgress.ivBack
    }
    private val tvTitle get() = lazy {
        binding.questionWithProgress.tvTitle
    }
    private val ivClose get() = lazy {
        binding.questionWithProgress.ivClose
    }
    private val progressBar get() = lazy {
        binding.questionWithProgress.progressBar
    }
    private val tvGender get() = lazy {
        binding.tvGender
    }
    private val tvDob get() = lazy {
        binding.tvDOB
    }
    private val tvHandicap get() = lazy {
        binding.tvHandicap
    }
    private val tvRoundsPerMonth get() = lazy {
        binding.tvRoundsPerMonth
    }
    // shared with the hosting activity
    val viewModel: PersonalInfoViewModel by viewModels({ activity as PersonalInfoActivity }) { viewModelFactory }

    private var _binding: FragmentQuestionReviewBinding? = null

    var listener: ReviewListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ReviewListener fails with a RuntimeException at attach
        // time instead of on the first click.
        listener = if (context is ReviewListener) {
            context
        } else {
            throw RuntimeException(context.toString() + " must implement ReviewFragment.Listener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentQuestionReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is gone; the view accessors throw until the next
        // onCreateView.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun getScreenTitle() = "ReviewFragment"

    override fun setupViews() {
        (PPGApplication.appComponent.getServiceFactory().provider.get() as ViewModelFactory).let {
            viewModelFactory = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        AnalyticsTracker.logEvent("Review Personal Info Page")

        // Sets the shared header's progress to 100, where the rounds-per-month step sets 60.
        progressBar.value.progress = 100
        tvTitle.value.text = getString(R.string.question_review)

        ivBack.value.visibility = View.VISIBLE

        // Each field is written only when it is non-null, so a null field leaves the layout's own
        // text in place.
        viewModel.personalInfo.let { user ->
            user.gender?.let {
                //set male/female
                if (it.equals(getString(R.string.male), true)) {
                    tvGender.value.text = getString(R.string.male_capital)
                } else {
                    // Any non-null gender that is not the male string, compared ignoring case,
                    // shows the female label.
                    tvGender.value.text = getString(R.string.female_capital)
                }
            }

            user.dob?.let {
                // A dob of 0 counts as unset and skips formatting; the shown text comes from
                // dobInMillis, not from dob.
                if (it != 0L) {
                    tvDob.value.text = formatDate(user.dobInMillis)
                }
            }

            user.handicap?.let {
                // Converted to Long and formatted by getHandicapDisplayValue, with the handicap
                // label appended after a space.
                val handicap = it.toLong()
                val hcText = viewModel.personalInfo.getHandicapDisplayValue(handicap) + " " + getString(R.string.handicap)
                tvHandicap.value.text = hcText
            }

            user.roundsPerMonth?.let {
                val rounds = it.toLong()
                var rpmText = getString(R.string.hint_rounds_per_month)
                // Only exactly 1 picks the singular string, e.g. 1 gives "1 " plus the singular
                // hint and 3 gives "3 " plus the plural hint.
                if (rounds == 1L) {
                    rpmText = getString(R.string.hint_round_per_month)
                }
                val roundRpmText = "$rounds $rpmText"
                tvRoundsPerMonth.value.text = roundRpmText
            }
        }

        // The three images are set from the model's graphic getters whether or not the fields
        // above were null.
        ivGolfer.value.setImageResource(viewModel.personalInfo.golferGraphic)
        ivBucket.value.setImageResource(viewModel.personalInfo.getRoundsPerMonthGraphic())
        ivClubs.value.setImageResource(viewModel.personalInfo.getHandicapGraphic())

        btnSave.value.setOnSingleClickListener {
            listener?.onSaveClick()
        }
        ivClose.value.setOnSingleClickListener {
            listener?.onBackClick()
        }
        ivBack.value.setOnSingleClickListener {
            listener?.onBackClick()
        }

        // Tied to viewLifecycleOwner so updates stop when the view is destroyed; states other than
        // Finished and SystemError are ignored.
        viewModel.stateHolder.observe(
            viewLifecycleOwner
        ) { state ->
            if (state == StateHolder.State.Finished) {
                //move to next fragment
                listener?.onSuccessfulLoad()
            } else if (state is StateHolder.State.SystemError) {
                state.message?.let {
                    ToastUtils.show(requireView(), it, false)
                }
            }
        }
    }

    override fun loadData() {
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
