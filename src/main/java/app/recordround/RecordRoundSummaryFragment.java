/*
 * Shows the summary of a recorded round as a paged card view with front and back nine totals, the
 * overall score, a colour-coded result badge, and save and discard buttons. Views are reached
 * through lazies built from FragmentValueProvider kinds. The shared RecordRoundViewModel comes
 * from a ViewModelLazy. The host activity must implement RecordRoundSummaryListener, checked in
 * onAttach. onViewCreated fills the pager from the view model's summarySections, sets the labels
 * and arrows, and attaches the click and touch handlers. It then observes saveEvent and loading on
 * the view lifecycle. Back presses collapse the host's summary bottom sheet instead of leaving.
 */
package app.recordround;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import adapter.AdapterOptions;
import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.base.ViewModelFactory;
import app.ui.binding.RoundSummaryBinding;

import app.di.AppComponentHolder;
import app.di.ServiceProvider;
import app.club.flight.ScoreCardTouchHandler;
import app.di.AppComponentHolder;
import app.actionmode.MiscUtils;
import app.golf.overlay.ShapeBackgrounds;
import data.storage.AppLevelData;
import app.lanmera.ViewModelStoreGetter;
import app.clubs.LazyUtils;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RecordRoundSummaryFragment extends BaseFragment {
    public static final int STABILITY;
    /**
     * Created in onViewCreated. Each use checks it and throws an uninitialized-property error if
     * it is still unset.
     */
    public ScoreSummaryAdapter scoreSummaryAdapter;
    /**
     * Holds the inflated layout only between onCreateView and onDestroyView.
     */
    public RoundSummaryBinding binding;
    /**
     * Set in onAttach and cleared in onDetach. handlesBackPress checks it for null.
     */
    public RecordRoundSummaryListener listener;
    public ViewModelFactory viewModelFactory;
    public AppLevelData appLevelData;
    /**
     * Each lazy resolves its view through FragmentValueProvider with the given kind number, on the
     * first getValue.
     */
    public final Lazy bindingValue = LazyUtils.lazy(new FragmentValueProvider(this, 0));
    public final Lazy btnDiscard = LazyUtils.lazy(new FragmentValueProvider(this, 1));
    public final Lazy btnSaveRound = LazyUtils.lazy(new FragmentValueProvider(this, 2));
    public final Lazy indicator = LazyUtils.lazy(new FragmentValueProvider(this, 3));
    public final Lazy ivLeftArrow = LazyUtils.lazy(new FragmentValueProvider(this, 4));
    public final Lazy ivRightArrow = LazyUtils.lazy(new FragmentValueProvider(this, 5));
    public final Lazy layoutView = LazyUtils.lazy(new FragmentValueProvider(this, 6));
    public final Lazy llScoreCard = LazyUtils.lazy(new FragmentValueProvider(this, 7));
    public final Lazy scoreViewPager = LazyUtils.lazy(new FragmentValueProvider(this, 8));
    public final Lazy tvTotalScore = LazyUtils.lazy(new FragmentValueProvider(this, 10));
    public final Lazy tvFinalScoreCap = LazyUtils.lazy(new FragmentValueProvider(this, 11));
    public final Lazy tvNineTitle = LazyUtils.lazy(new FragmentValueProvider(this, 12));
    public final Lazy tvNineStrokes = LazyUtils.lazy(new FragmentValueProvider(this, 13));
    /** The score card icon (kind 6), as app/club/flight/ScoreCardTouchHandler reads it. */
    public final Lazy ivScoreCard = LazyUtils.lazy(new FragmentValueProvider(this, 6));
    /**
     * Resolves the shared RecordRoundViewModel on first getViewModel. Kind 14 supplies the store
     * owner and kind 15 the factory.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        STABILITY = 0;
    }

    /** The summary pager's first page (the front nine). */
    public static final int INITIAL_PAGE = 0;

    public RecordRoundSummaryFragment() {
        FragmentValueProvider storeOwnerProvider = new FragmentValueProvider(this, 14);
        FragmentValueProvider factoryProvider = new FragmentValueProvider(this, 15);
        viewModelLazy = (ViewModelLazy) new androidx.lifecycle.ViewModelLazy(Reflection.getOrCreateKotlinClass(RecordRoundViewModel.class), new ViewModelStoreGetter(storeOwnerProvider, 14), factoryProvider);
    }

    // Shows the front or back nine label, strokes and the matching navigation arrow.
    public static final void showNineSummary(RecordRoundSummaryFragment fragment, boolean frontNine) {
        // Front nine hides the left arrow and shows the right one. Back nine does the reverse.
        // Visibility 8 is View.GONE and 0 is View.VISIBLE.
        if (frontNine) {
            ((AppCompatTextView) fragment.tvNineTitle.getValue()).setText(fragment.getString(com.selrenix.precisionpro.R.string.front_9));
            ((AppCompatTextView) fragment.tvNineStrokes.getValue()).setText(String.valueOf(fragment.getViewModel().round.getFront9TotalStrokes()));
            fragment.getIvLeftArrow().setVisibility(8);
            fragment.getIvRightArrow().setVisibility(0);
        } else {
            ((AppCompatTextView) fragment.tvNineTitle.getValue()).setText(fragment.getString(com.selrenix.precisionpro.R.string.back_9));
            ((AppCompatTextView) fragment.tvNineStrokes.getValue()).setText(String.valueOf(fragment.getViewModel().round.getBack9TotalStrokes()));
            fragment.getIvLeftArrow().setVisibility(0);
            fragment.getIvRightArrow().setVisibility(8);
        }
    }

    // Shows the front nine's summary (true) or the back nine's (false).
    public final void showFrontOrBackNine(boolean frontNine) {
        showNineSummary(this, frontNine);
    }

    public static final void showFrontOrBackNine(RecordRoundSummaryFragment fragment, boolean frontNine) {
        showNineSummary(fragment, frontNine);
    }

    public final AppCompatImageView getLeftArrow() {
        return getIvLeftArrow();
    }

    public final AppCompatImageView getRightArrow() {
        return getIvRightArrow();
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Fails fast when the host cannot receive summary callbacks. The message names the
        // offending context.
        if (!(context instanceof RecordRoundSummaryListener)) {
            throw new RuntimeException(LazyUtils.concat(context, " must implement RecordRoundSummaryFragment.Listener"));
        }
        listener = (RecordRoundSummaryListener) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding is rebuilt for each new view. The root is returned through requireBinding,
        // which reads the bindingValue lazy.
        binding = RoundSummaryBinding.inflate(inflater, group);
        return requireBinding().rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops view references once the view is gone, so nothing holds the destroyed layout.
        binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The adapter and the pager share the view model's summarySections list. ScoreItemCallback
        // receives item events.
        scoreSummaryAdapter = new ScoreSummaryAdapter(getViewModel().summarySections, requireContext(), new ScoreItemCallback(this), new AdapterOptions());
        CardSliderViewPager pager = getScoreViewPager();
        ScoreSummaryAdapter adapter = scoreSummaryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scoreSummaryAdapter");
            throw null;
        }
        pager.setAdapter(adapter);
        // Tells the view model that the summary is on screen.
        getViewModel().isSummaryShown = true;
        getViewModel().round.getDataForScoreChart();
        ((AppCompatTextView) tvTotalScore.getValue()).setText(String.valueOf(getViewModel().round.getTotalScore()));
        // The round result drives both the badge colour and its text below.
        int calculateResult = getViewModel().round.calculateResult();
        // The pager always opens on the first page, so the arrow check below always sees page 0.
        getScoreViewPager().setCurrentItem(0);
        boolean hasHoles = !getViewModel().round.getHolesData().isEmpty();
        Lazy tvNineStrokes = this.tvNineStrokes;
        Lazy tvNineTitle = this.tvNineTitle;
        // The title follows the first recorded hole. A round starting at hole 1 shows Front 9 with
        // front strokes. One starting at hole 10 shows Back 9 with back strokes. An empty round
        // also falls to Back 9.
        if (hasHoles && ((Hole) getViewModel().round.getHolesData().get(0)).getHoleNumber() == 1) {
            ((AppCompatTextView) tvNineTitle.getValue()).setText(getString(com.selrenix.precisionpro.R.string.front_9));
            ((AppCompatTextView) tvNineStrokes.getValue()).setText(String.valueOf(getViewModel().round.getFront9TotalStrokes()));
        } else {
            ((AppCompatTextView) tvNineTitle.getValue()).setText(getString(com.selrenix.precisionpro.R.string.back_9));
            ((AppCompatTextView) tvNineStrokes.getValue()).setText(String.valueOf(getViewModel().round.getBack9TotalStrokes()));
        }
        // More than nine holes means two pages, so the arrows are shown. A nine-hole round hides
        // both arrows and the page indicator.
        if (getViewModel().round.getHolesData().size() > 9) {
            if (getScoreViewPager().getCurrentItem() == 0) {
                getIvLeftArrow().setVisibility(8);
                getIvRightArrow().setVisibility(0);
            } else {
                getIvLeftArrow().setVisibility(0);
                getIvRightArrow().setVisibility(8);
            }
        } else {
            getIvLeftArrow().setVisibility(8);
            getIvRightArrow().setVisibility(8);
            ((CardSliderIndicator) indicator.getValue()).setVisibility(8);
        }
        Context context = requireContext();
        Lazy tvFinalScoreCap = this.tvFinalScoreCap;
        AppCompatTextView finalScoreCap = (AppCompatTextView) tvFinalScoreCap.getValue();
        Intrinsics.checkNotNullExpressionValue(finalScoreCap, "tvFinalScoreCap");
        Integer result = calculateResult;
        // A positive result gets orange, a negative one mineral green and zero light gray, all on
        // a rounded background of radius_5.
        ShapeBackgrounds.applyRoundedBackground(context, finalScoreCap,
                result == null ? com.selrenix.precisionpro.R.color.transparent
                : result.intValue() > 0 ? com.selrenix.precisionpro.R.color.colorOrange
                : result.intValue() < 0 ? com.selrenix.precisionpro.R.color.color_mineral_green
                : com.selrenix.precisionpro.R.color.colorLightGray,
                com.selrenix.precisionpro.R.dimen.radius_5);
        String resultText = String.valueOf(calculateResult);
        // Only positive results get an explicit sign. 3 shows as "+3", -2 as "-2" and 0 as "0".
        String signedResult = calculateResult > 0 ? MiscUtils.concat("+", calculateResult) : resultText;
        ((AppCompatTextView) tvFinalScoreCap.getValue()).setText(signedResult);
        ScoreSummaryAdapter firstAdapter = scoreSummaryAdapter;
        if (firstAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scoreSummaryAdapter");
            throw null;
        }
        ArrayList firstScoreList = getViewModel().summarySections;
        Intrinsics.checkNotNullParameter(firstScoreList, "scoreList");
        // Points the adapter at the view model's current summarySections and redraws all pages.
        firstAdapter.scoreList = firstScoreList;
        firstAdapter.notifyDataSetChanged();
        ScoreSummaryAdapter secondAdapter = scoreSummaryAdapter;
        if (secondAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scoreSummaryAdapter");
            throw null;
        }
        ArrayList secondScoreList = getViewModel().summarySections;
        Intrinsics.checkNotNullParameter(secondScoreList, "scoreList");
        secondAdapter.scoreList = secondScoreList;
        secondAdapter.notifyDataSetChanged();
        AppCompatImageView leftArrow = getIvLeftArrow();
        Intrinsics.checkNotNullExpressionValue(leftArrow, "ivLeftArrow");
        // SummaryClickListener kinds go through f_2.c0: 0 to the left arrow, 1 to the right arrow,
        // 2 to the score card layout, 3 to save and 5 to discard.
        com.bumptech.glide.f_2.c0(leftArrow, new SummaryClickListener(this, 0));
        AppCompatImageView rightArrow = getIvRightArrow();
        Intrinsics.checkNotNullExpressionValue(rightArrow, "ivRightArrow");
        com.bumptech.glide.f_2.c0(rightArrow, new SummaryClickListener(this, 1));
        CardSliderViewPager viewPager = getScoreViewPager();
        Intrinsics.checkNotNullExpressionValue(viewPager, "scoreViewPager");
        // The pager gets FragmentValueProvider kind 9 through f_2.n.
        com.bumptech.glide.f_2.n(viewPager, new FragmentValueProvider(this, 9));
        Lazy llScoreCard = this.llScoreCard;
        LinearLayout scoreCardLayout = (LinearLayout) llScoreCard.getValue();
        Intrinsics.checkNotNullExpressionValue(scoreCardLayout, "llScoreCard");
        com.bumptech.glide.f_2.c0(scoreCardLayout, new SummaryClickListener(this, 2));
        LinearLayout scoreCardTouchLayout = (LinearLayout) llScoreCard.getValue();
        Intrinsics.checkNotNullExpressionValue(scoreCardTouchLayout, "llScoreCard");
        // The score card layout also gets a ScoreCardTouchHandler through c_2.S, on top of its
        // kind 2 click listener.
        com.bumptech.glide.c_2.S(scoreCardTouchLayout, new ScoreCardTouchHandler(this, null, 2));
        AppCompatButton saveButton = (AppCompatButton) btnSaveRound.getValue();
        Intrinsics.checkNotNullExpressionValue(saveButton, "btnSaveRound");
        com.bumptech.glide.f_2.c0(saveButton, new SummaryClickListener(this, 3));
        AppCompatButton discardButton = (AppCompatButton) btnDiscard.getValue();
        Intrinsics.checkNotNullExpressionValue(discardButton, "btnDiscard");
        com.bumptech.glide.f_2.c0(discardButton, new SummaryClickListener(this, 5));
        RecordRoundViewModel viewModel = getViewModel();
        SummaryObserver saveObserver = new SummaryObserver(this, 0);
        // Save results and the updateTransitionName flag drive the UI through these observers,
        // tied to this fragment's view lifecycle.
        viewModel.saveEvent.observe(getViewLifecycleOwner(), saveObserver);
        BaseViewModel baseViewModel = getViewModel();
        // SummaryObserver kind 1 reacts to the base view model's loading flag.
        SummaryObserver loadingObserver = new SummaryObserver(this, 1);
        baseViewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);
    }

    @Override
    public final String getScreenTitle() {
        return "RecordRoundSummaryFragment";
    }

    @Override
    public final void setupViews() {
        AppComponentHolder component = PPGApplication.appComponent;
        ServiceProvider fragmentComponent = AppComponentHolder.getInstance().getCourseComponent();
        // The factory and AppLevelData come from the course component obtained through
        // AppComponentHolder.getInstance.
        viewModelFactory = fragmentComponent.provideAuthUseCase();
        appLevelData = (AppLevelData) fragmentComponent.appComponent.authProvider.get();
    }

    @Override
    public final boolean handlesBackPress() {
        // The cast requires the attached listener to be a RecordRoundActivity. Any other
        // implementer throws a ClassCastException here.
        RecordRoundSummaryListener listener = this.listener;
        if (listener != null) {
            RecordRoundActivity activity = (RecordRoundActivity) listener;
            ConstraintLayout bottomSheet = (ConstraintLayout) activity.bsRoundSummery.getValue();
            Intrinsics.checkNotNullExpressionValue(bottomSheet, "bsRoundSummery");
            activity.collapseBottomSheet(bottomSheet);
        }
        // Always reports the press as handled, even when detached with no listener, so back never
        // leaves this screen directly.
        return true;
    }

    @Override
    public final void loadData() {}

    public final RoundSummaryBinding requireBinding() {
        return (RoundSummaryBinding) bindingValue.getValue();
    }

    public final AppCompatImageView getIvLeftArrow() {
        return (AppCompatImageView) ivLeftArrow.getValue();
    }

    public final AppCompatImageView getIvRightArrow() {
        return (AppCompatImageView) ivRightArrow.getValue();
    }

    public final CardSliderViewPager getScoreViewPager() {
        return (CardSliderViewPager) scoreViewPager.getValue();
    }

    public final RecordRoundViewModel getViewModel() {
        return (RecordRoundViewModel) viewModelLazy.getValue();
    }
}
