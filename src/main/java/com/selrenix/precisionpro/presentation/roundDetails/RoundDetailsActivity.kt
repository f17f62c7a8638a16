/*
 * Shows one recorded golf round inside a screen with a bottom sheet: onCreate reads the round from
 * the launching intent, hands it to RoundDetailsViewModel and builds a card pager of hole scores
 * with a front/back nine header. Every tap is posted to viewModel.stateEvents rather than handled
 * in place, and a single observer turns each posted state into a RoundDetailsActionHandler call
 * with a numeric mode. The sheet's expand/collapse callbacks keep viewModel.isBottomSheetExpanded
 * current, and onBackPressed reads it to choose between collapsing the sheet and finishing. When
 * the view model marks the round as updated, finishing returns it to the caller.
 */
package com.selrenix.precisionpro.presentation.roundDetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.github.islamkhsh.CardSliderViewPager
import com.github.islamkhsh.viewpager2.ViewPager2
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.data.models.Round
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.views.AverageValueRow
import com.selrenix.precisionpro.views.FairwayGraph
import com.selrenix.precisionpro.views.GirPieGraph
import com.selrenix.precisionpro.views.RecordHoleView
import app.galvatia.HoleEditHandler
import app.galvatia.RoundDetailsViewModel
import app.galvatia.RoundDetailsActionHandler
import app.galvatia.RoundLoaded
import app.clubs.scoreLabel
import app.recordround.RoundScorePagerAdapter
import javax.inject.Inject
import app.base.BottomSheetBase
import app.base.ViewModelFactory
import n3.ActivityObrarixBinding
import util.AppComponents
import analytics.AnalyticsTracker
import app.golf.overlay.AppFlow

class RoundDetailsActivity : BottomSheetBase() {

    val bsRoundSummery by lazy { findViewById<LinearLayout>(R.id.bsRoundSummery) }
    val btnSaveChanges by lazy { findViewById<AppCompatButton>(R.id.btnSaveChanges) }
    val fairValueRow by lazy { findViewById<AverageValueRow>(R.id.fairValueRow) }
    val fairwayGraph by lazy { findViewById<FairwayGraph>(R.id.fairwayGraph) }
    val girPieGraph by lazy { findViewById<GirPieGraph>(R.id.girPieGraph) }
    val girValueRow by lazy { findViewById<AverageValueRow>(R.id.girValueRow) }
    val ivBack by lazy { findViewById<AppCompatImageView>(R.id.ivBack) }
    val ivDelete by lazy { findViewById<AppCompatImageView>(R.id.ivDelete) }
    val llBelowRoundTable by lazy { findViewById<LinearLayout>(R.id.llBelowRoundTable) }
    val puttsValueRow by lazy { findViewById<AverageValueRow>(R.id.puttsValueRow) }
    val recordHoleView by lazy { findViewById<RecordHoleView>(R.id.recordHoleView) }
    val rlListItemRound by lazy { findViewById<View>(R.id.rlListItemRound) }

    val cardSliderViewPager by lazy { findViewById<CardSliderViewPager>(R.id.cardSliderViewPager) }
    val tvBack9Label by lazy { findViewById<AppCompatTextView>(R.id.tvBack9Label) }
    val tvBackLineScore by lazy { findViewById<AppCompatTextView>(R.id.tvBackLineScore) }
    val tvFront9Label by lazy { findViewById<AppCompatTextView>(R.id.tvFront9Label) }
    val tvFrontLineScore by lazy { findViewById<AppCompatTextView>(R.id.tvFrontLineScore) }
    val tvHeaderTitle by lazy { findViewById<AppCompatTextView>(R.id.tvHeaderTitle) }
    val back9Group by lazy { findViewById<View>(R.id.back9Group) }
    val front9Group by lazy { findViewById<View>(R.id.front9Group) }

    val tvRoundDate by lazy { findViewById<AppCompatTextView>(R.id.tvRoundDate) }
    val tvCourseName by lazy { findViewById<AppCompatTextView>(R.id.tvCourseName) }
    val tvRoundTickerValue by lazy { findViewById<AppCompatTextView>(R.id.tvRoundTickerValue) }
    val tvTotalScore by lazy { findViewById<AppCompatTextView>(R.id.tvTotalScore) }

    /**
     * Text colour for the active half in highlightNine; the other half gets unselectedColor.
     */
    @JvmField
    var selectedColor = 0
    @JvmField
    var unselectedColor = 0
    /**
     * Overwritten in onCreate from "is_from_round_listing" (default true); picks the header title
     * and whether the delete icon or the save button is wired.
     */
    @JvmField
    var isFromRoundListing = true
    /**
     * When true, onCreate hides the delete icon and wires neither delete nor save.
     */
    @JvmField
    var isEditDeleteDisabled = false

    /** Names app/galvatia's handlers read: the nine labels, the front/back toggle row and the slider. */
    val tvFront9: AppCompatTextView get() = tvFront9Label
    val tvBack9: AppCompatTextView get() = tvBack9Label
    val cardSlider: CardSliderViewPager get() = cardSliderViewPager
    @JvmField
    val llFrontBackNine: Lazy<LinearLayout> = lazy { findViewById<LinearLayout>(R.id.ll_front_back_labels) }

    /** Takes the hole edited in the sheet (see HoleEditHandler) back into the round. */
    @JvmField
    val onBackCallback: app.obrarix.HoleCallback = app.galvatia.HoleSavedCallback(this)

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var roundScorePagerAdapter: RoundScorePagerAdapter
    lateinit var binding: ActivityObrarixBinding

    /**
     * Fills viewModelFactory; viewModel must not be read before this, because the viewModels
     * delegate reads the factory on first access.
     */
    override fun initViews() {
        AppComponents.get().mainComponent.inject(this)
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    val viewModel: RoundDetailsViewModel by viewModels { viewModelFactory }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    /**
     * Collapsed and hidden both clear the flag, so only an expanded sheet makes back press
     * collapse instead of finish.
     */
    override fun onSheetCollapsed(bottomSheetType: AppFlow) {
        viewModel.isBottomSheetExpanded = false
    }

    override fun onSheetExpanded(bottomSheetType: AppFlow) {
        viewModel.isBottomSheetExpanded = true
    }

    override fun onSheetHidden(bottomSheetType: AppFlow) {
        viewModel.isBottomSheetExpanded = false
    }

    /**
     * Fills the summary row; the ticker colours come from calculateResult(), e.g. 3 gives an
     * orange background with white text, -2 mineral green with white text, 0 light gray with black
     * text, and null transparent for both.
     */
    fun bindRound(round: Round) {
        tvCourseName.text = round.golfCourseName
        tvRoundDate.text = com.bumptech.glide.f_2.z(round.dateInMillis.toDouble())
        tvTotalScore.text = round.totalScore.toString()

        tvRoundTickerValue.text = round.calculateResult().toString().scoreLabel
        tvRoundTickerValue.setBackgroundColor(
            ContextCompat.getColor(
                tvRoundTickerValue.context,
                when (round.calculateResult()) {
                    null -> R.color.transparent
                    in 1..Int.MAX_VALUE -> R.color.colorOrange
                    in Int.MIN_VALUE..-1 -> R.color.color_mineral_green
                    else -> R.color.colorLightGray
                }
            )
        )
        tvRoundTickerValue.setTextColor(
            getColor(
                when (round.calculateResult()) {
                    null -> R.color.transparent
                    in 1..Int.MAX_VALUE -> R.color.colorWhite
                    in Int.MIN_VALUE..-1 -> R.color.colorWhite
                    else -> R.color.colorBlackText
                }
            )
        )
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

    @JvmField
    var displayMode = 1
    /**
     * Does nothing unless both nines have values, so a nine-hole round keeps its header as laid
     * out; otherwise it colours the chosen label and score and shows its group while the other
     * group turns INVISIBLE, keeping its space.
     */
    fun highlightNine(isFront: Boolean) {
        val round = viewModel.getRound()
        if (!round.isFront9HasValues || !round.isBack9HasValues) {
            return
        }

        if (isFront) {
            tvFront9Label.setTextColor(selectedColor)
            tvFrontLineScore.setTextColor(selectedColor)
            tvBack9Label.setTextColor(unselectedColor)
            tvBackLineScore.setTextColor(unselectedColor)
            front9Group.visibility = View.VISIBLE
            back9Group.visibility = View.INVISIBLE
        } else {
            tvFront9Label.setTextColor(unselectedColor)
            tvFrontLineScore.setTextColor(unselectedColor)
            tvBack9Label.setTextColor(selectedColor)
            tvBackLineScore.setTextColor(selectedColor)
            back9Group.visibility = View.VISIBLE
            front9Group.visibility = View.INVISIBLE
        }
    }


    /** The loader dialog while the round is saved or deleted. */
    fun showProgress() {
        showLoader()
    }

    fun hideProgress() {
        hideLoader()
    }

    /**
     * The first back press with the sheet expanded only collapses it; a later one finishes.
     */
    override fun onBackPressed() {
        if (viewModel.isBottomSheetExpanded) {
            collapseBottomSheet(bsRoundSummery)
        } else {
            // Result code 201 carries the round under the same bundle keys onCreate reads, so the
            // caller can unpack it the same way; an unchanged round finishes without setting a
            // result.
            if (viewModel.isRoundUpdated) {
                val returnIntent = Intent()
                val bundle = Bundle().apply { putParcelable("profile_single_round_data", viewModel.getRound()) }
                returnIntent.putExtra("is_round_updated", viewModel.isRoundUpdated)
                returnIntent.putExtra("EXTRA_VALUE_BUNDLE", bundle)
                setResult(201, returnIntent)
            }
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent and bound to the binding, whose root then becomes the content
        // view.
        val view = layoutInflater.inflate(R.layout.activity_round_details, null, false)
        binding = ActivityObrarixBinding.bind(view)

        setContentView(binding.root)

        // Logs which screen opened this one; "Score Card Sheet" is logged as a flow from the
        // record tab, any other value as the source screen.
        if (intent.hasExtra("from")) {
            intent.getStringExtra("from")?.let { from ->
                when (from) {
                    "Score Card Sheet" -> {
                        AnalyticsTracker.logEvent("Score Card Sheet", "From Flow", "Record Tab")
                    }
                    else -> AnalyticsTracker.logEvent("Individual Round Detail Page", "From Screen", from)
                }
            }
        }

        isFromRoundListing = intent.getBooleanExtra("is_from_round_listing", true)

        if (isFromRoundListing) {
            tvHeaderTitle.text = getString(R.string.individual_rounds)
        } else {
            tvHeaderTitle.text = getString(R.string.score_card)
        }
        // Only a round found in the bundle is stored and announced with RoundLoaded; without one,
        // getRound() below returns whatever the view model already holds.
        val round = intent.getBundleExtra("EXTRA_VALUE_BUNDLE")?.getParcelable<Round>("profile_single_round_data")
        if (round != null) {
            viewModel.currentRound = round
            viewModel.stateEvents.post(RoundLoaded(round))
        }
        isEditDeleteDisabled = intent.getBooleanExtra("is_edit_delete_disabled", false)

        val holeEditHandler = HoleEditHandler(this)
        // The adapter gets the round as it is at this point, together with the handler for hole
        // edits.
        roundScorePagerAdapter = RoundScorePagerAdapter(viewModel.getRound(), this, holeEditHandler)

        // The pager has to be set up before the page callback so selections update the header.
        cardSliderViewPager.setAdapter(roundScorePagerAdapter)
        // Keeps the front/back nine header in sync with the visible card
        cardSliderViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Page 0 highlights the front nine; any other page highlights the back nine.
                highlightNine(position == 0)
            }
        })

        // Taps and states posted on stateEvents go to app/galvatia's handler, by its modes.
        viewModel.stateEvents.observe(this) { state ->
            when (state) {
                BackPress -> RoundDetailsActionHandler(this, 0).onClick(ivBack)
                Front9Selected -> RoundDetailsActionHandler(this, 1).onClick(tvFront9Label)
                Back9Selected -> RoundDetailsActionHandler(this, 3).onClick(tvBack9Label)
                onBtnDelete -> RoundDetailsActionHandler(this, 6).onClick(ivDelete)
                OnSaveChanges -> RoundDetailsActionHandler(this, 7).onClick(btnSaveChanges)
                else -> RoundDetailsActionHandler(this, 8).invoke(state)
            }
        }
        // A null loading value counts as false and hides the loader.
        viewModel.loading.observe(this) { isLoading ->
            if (isLoading == true) showProgress() else hideProgress()
        }
        // Taps only post states, so every action passes through the single observer above.
        com.bumptech.glide.f_2.c0(ivBack) { viewModel.stateEvents.post(BackPress) }

        com.bumptech.glide.f_2.c0(tvFront9Label) { viewModel.stateEvents.post(Front9Selected) }
        com.bumptech.glide.f_2.c0(tvFrontLineScore) { viewModel.stateEvents.post(Front9Selected) }
        com.bumptech.glide.f_2.c0(tvBack9Label) { viewModel.stateEvents.post(Back9Selected) }
        com.bumptech.glide.f_2.c0(tvBackLineScore) { viewModel.stateEvents.post(Back9Selected) }

        // Three outcomes: edit disabled hides delete and wires nothing; opened from the listing
        // wires delete only; otherwise the save button is shown and wired and delete is hidden.
        if (isEditDeleteDisabled) {
            ivDelete.visibility = View.GONE
        } else {
            if (isFromRoundListing) {
                com.bumptech.glide.f_2.c0(ivDelete) { viewModel.stateEvents.post(onBtnDelete) }
            } else {
                com.bumptech.glide.f_2.c0(btnSaveChanges) { viewModel.stateEvents.post(OnSaveChanges) }
                btnSaveChanges.visibility = View.VISIBLE
                ivDelete.visibility = View.GONE
            }
        }

        // Attaches the summary sheet whose state callbacks drive isBottomSheetExpanded.
        setupBottomSheet(bsRoundSummery, AppFlow.RoundSummary, true)
    }
}
