/*
 * Builds the score-card sheet for the round in GolfRoundViewModel: course name, date, total score,
 * a colored result badge, front-nine and back-nine totals, and a pager backed by
 * RoundScorePagerAdapter. onViewCreated fills these once from the Round. It then wires a page
 * callback, a loading observer and one ScoreCardClickListener per tappable view. textColorDark,
 * textColorLight and currentPage are set in onViewCreated and read later by highlightSide and by
 * the click listener. The host must implement ScoreCardListener and, for back handling, be a
 * GolfCourseActivity; views come from Lazy values keyed by ScoreCardValueProducer indexes.
 */
package app.golfcourse.providers;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.base.ViewModelFactory;
import app.club.GolfRoundViewModel;
import app.clubs.LazyUtils;

import app.di.AppComponent;
import app.golf.overlay.MainThread;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import app.recordround.RoundScorePagerAdapter;
import app.lanmera.ViewModelStoreGetter;
import app.slider.DispatchingListener;
import app.ui.binding.RoundScoreCardBinding;
import app.ui.listener.CallbackDispatcher;


import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;


import java.util.List;

import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import logging.Logger2;

public final class RecordRoundScoreCardGolfFragment extends BaseFragment {
    public static final int INITIAL_INDEX;
    public ScoreCardListener listener;
    public ViewModelFactory viewModelFactory;
    public RoundScoreCardBinding binding;
    /**
     * Both colors are assigned only when the round has both front and back values, which is the
     * only case in which highlightSide reads them.
     */
    public int textColorDark;
    public int textColorLight;
    public final Lazy bindingHolder = LazyUtils.lazy(new ScoreCardValueProducer(this, 0));
    public final Lazy ivBack = LazyUtils.lazy(new ScoreCardValueProducer(this, 1));
    public final Lazy llFront = LazyUtils.lazy(new ScoreCardValueProducer(this, 2));
    public final Lazy pager = LazyUtils.lazy(new ScoreCardValueProducer(this, 3));
    /**
     * Index 4 is missing from these fields because it is used for the delayed task posted in
     * onViewCreated; indexes 15 and 16 are used by the constructor.
     */
    public final Lazy tvBack9Label = LazyUtils.lazy(new ScoreCardValueProducer(this, 5));
    public final Lazy tvBackLineScore = LazyUtils.lazy(new ScoreCardValueProducer(this, 6));
    public final Lazy tvRoundDate = LazyUtils.lazy(new ScoreCardValueProducer(this, 7));
    public final Lazy tvFront9Label = LazyUtils.lazy(new ScoreCardValueProducer(this, 8));
    public final Lazy tvFrontLineScore = LazyUtils.lazy(new ScoreCardValueProducer(this, 9));
    public final Lazy tvCourseName = LazyUtils.lazy(new ScoreCardValueProducer(this, 10));
    public final Lazy tvRoundTickerValue = LazyUtils.lazy(new ScoreCardValueProducer(this, 11));
    public final Lazy tvTotalScore = LazyUtils.lazy(new ScoreCardValueProducer(this, 12));
    public final Lazy backUnderline = LazyUtils.lazy(new ScoreCardValueProducer(this, 13));
    public final Lazy frontUnderline = LazyUtils.lazy(new ScoreCardValueProducer(this, 14));
    /**
     * Starts at 1 and becomes 2 only when both nines have values and the back nine has strokes.
     * The back-nine clicks move the pager to its second page only when it is 2.
     */
    public int currentPage = 1;
    public final ViewModelLazy viewModel;

    static {
        INITIAL_INDEX = 0;
    }

    public RecordRoundScoreCardGolfFragment() {
        ScoreCardValueProducer ownerProducer = new ScoreCardValueProducer(this, 15);
        ScoreCardValueProducer factoryProducer = new ScoreCardValueProducer(this, 16);
        // The store owner and the factory come from producers 15 and 16, so the view model is
        // looked up only on the first getViewModel() call.
        viewModel = (ViewModelLazy) app.golfcourse.FragmentViewModels.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GolfRoundViewModel.class),
                new ViewModelStoreGetter(ownerProducer, 3), factoryProducer);
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Fails during attach when the host does not implement ScoreCardListener.
        if (!(context instanceof ScoreCardListener)) {
            throw new RuntimeException(context + " must implement RecordRoundScoreCardGolfFragment.Listener");
        }
        listener = (ScoreCardListener) context;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = RoundScoreCardBinding.inflate(inflater, container);
        return getBinding().rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not keep the destroyed view hierarchy.
        binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Round round = getViewModel().round;
        ((AppCompatTextView) tvCourseName.getValue()).setText(round.getGolfCourseName());
        ((AppCompatTextView) tvRoundDate.getValue()).setText(com.bumptech.glide.f_2.z(round.getDateInMillis()));
        ((AppCompatTextView) tvTotalScore.getValue()).setText(String.valueOf(round.getTotalScore()));
        ((AppCompatTextView) tvRoundTickerValue.getValue()).setText(LazyUtils.formatValue(String.valueOf(round.calculateResult())));
        // The badge color follows the sign of calculateResult: null gives transparent, above zero
        // orange, below zero mineral green, and zero light gray. For example, a result of 3 gives
        // an orange badge.
        View tickerView = (AppCompatTextView) tvRoundTickerValue.getValue();
        Context tickerContext = ((AppCompatTextView) tvRoundTickerValue.getValue()).getContext();
        Integer tickerCalculation = round.calculateResult();
        int backgroundColorRes = tickerCalculation == null ? R.color.transparent
                : tickerCalculation.intValue() > 0 ? R.color.colorOrange
                : tickerCalculation.intValue() < 0 ? R.color.color_mineral_green
                : R.color.colorLightGray;
        tickerView.setBackgroundColor(tickerContext.getColor(backgroundColorRes));
        TextView tickerText = (AppCompatTextView) tvRoundTickerValue.getValue();
        // The text is white on either colored badge, black on the gray zero badge, and transparent
        // when there is no result. A result of 3 therefore shows white on orange, and 0 shows
        // black on light gray.
        Context context = requireContext();
        Integer tickerResult = round.calculateResult();
        tickerText.setTextColor(context.getColor(tickerResult != null
                ? tickerResult.intValue() > 0 || tickerResult.intValue() < 0
                ? R.color.colorWhite
                : R.color.colorBlackText
                : R.color.transparent));

        round.getDataForScoreChart();

        // A nine with no values hides both its label and its total; otherwise its total is shown
        // through LazyUtils.formatValue.
        if (!round.isFront9HasValues()) {
            getTvFrontLineScore().setVisibility(View.GONE);
            getTvFront9Label().setVisibility(View.GONE);
        } else {
            getTvFrontLineScore().setText(LazyUtils.formatValue(String.valueOf(round.getFront9TotalStrokes())));
        }

        if (!round.isBack9HasValues()) {
            getTvBackLineScore().setVisibility(View.GONE);
            getTvBack9Label().setVisibility(View.GONE);
        } else {
            getTvBackLineScore().setText(LazyUtils.formatValue(String.valueOf(round.getBack9TotalStrokes())));
        }
        // The switchable front/back header is used only when both nines have values, and the dark
        // and light colors read here are what highlightSide applies.
        if (round.isFront9HasValues() && round.isBack9HasValues()) {
            ((LinearLayout) llFront.getValue()).setVisibility(View.VISIBLE);
            requireContext().getColor(R.color.color_mineral_green);
            textColorDark = requireContext().getColor(R.color.colorBlackText);
            textColorLight = requireContext().getColor(R.color.colorOffWhite);
            int back9TotalStrokes = round.getBack9TotalStrokes();
            // A back nine totaling 0 strokes is shown disabled, as "--" in the light color. For
            // example, 41 strokes shows "41" in the dark color, which replaces the formatted text
            // set above.
            if (back9TotalStrokes == 0) {
                getTvBack9Label().setEnabled(false);
                getTvBackLineScore().setEnabled(false);
                getTvBackLineScore().setText("--");
                getTvBackLineScore().setTextColor(textColorLight);
                getTvBack9Label().setTextColor(textColorLight);
            } else {
                getTvBack9Label().setEnabled(true);
                getTvBackLineScore().setEnabled(true);
                getTvBackLineScore().setText(String.valueOf(back9TotalStrokes));
                getTvBackLineScore().setTextColor(textColorDark);
                getTvBack9Label().setTextColor(textColorDark);
            }

            // With back strokes recorded, currentPage 2 lets the back-nine labels move the pager
            // to its second page.
            if (round.getBack9TotalStrokes() != 0) {
                currentPage = 2;
            }
        }

        // Runs after the colors are assigned above, so the front side starts highlighted with real
        // color values.
        if (round.isFront9HasValues() && round.isBack9HasValues()) {
            highlightSide(true);
        }

        // On the course the score card only shows the round; a hole is edited from its record-hole sheet.
        RoundScorePagerAdapter adapter = new RoundScorePagerAdapter(getViewModel().round, requireContext(), hole -> { });
        getPager().setAdapter(adapter);
        com.github.islamkhsh.viewpager2.ViewPager2 pagerView = getPager();
        DispatchingListener pageCallback = new DispatchingListener(4, this);
        // adds the page change callback straight to the pager's callback list
        pagerView.registerOnPageChangeCallback(pageCallback);
        // Runs the task of producer index 4 on the main thread 200 ms later, after the adapter and
        // the page callback are in place.
        MainThread.postDelayed(200L, new ScoreCardValueProducer(this, 4));
        BaseViewModel baseViewModel = getViewModel();
        CallbackDispatcher loadingObserver = new CallbackDispatcher(8, this);
        // Observed with the view's lifecycle owner, so updates stop once this view is destroyed.
        baseViewModel.loading.observe(getViewLifecycleOwner(), loadingObserver);

        // The front label and front total both go to the first page. The back label and back total
        // go to the second page when there is one. The back image closes the sheet.
        com.bumptech.glide.f_2.c0(getTvFront9Label(), new ScoreCardClickListener(this, 0));
        com.bumptech.glide.f_2.c0(getTvFrontLineScore(), new ScoreCardClickListener(this, 1));
        com.bumptech.glide.f_2.c0(getTvBack9Label(), new ScoreCardClickListener(this, 2));
        com.bumptech.glide.f_2.c0(getTvBackLineScore(), new ScoreCardClickListener(this, 3));
        AppCompatImageView ivBackView = (AppCompatImageView) ivBack.getValue();
        com.bumptech.glide.f_2.c0(ivBackView, new ScoreCardClickListener(this, 4));

        ((AppCompatImageView) ivBack.getValue()).setVisibility(View.VISIBLE);
        Logger2.log();
    }

    @Override
    public final String getScreenTitle() {
        return "RecordRoundScoreCardGolfFragment";
    }

    @Override
    public final void setupViews() {
        PPGApplication.Companion companion = PPGApplication.Companion;
        AppComponent component = (AppComponent) AppComponentHolder.getInstance().getComponent();
        PreferencesStore preferencesStore = (PreferencesStore) component.remoteRepoProvider.get();
        viewModelFactory = (ViewModelFactory) AppComponentHolder.getInstance().get().provider.get();
    }

    @Override
    public final boolean handlesBackPress() {
        // Always consumes the back press, and returns to the record-round fragment when a listener
        // is attached.
        ScoreCardListener listener = this.listener;
        if (listener != null) {
            ((GolfCourseActivity) listener).popBackStack("RecordRoundGolfFragment");
        }
        return true;
    }

    @Override
    public final void loadData() {}

    public final RoundScoreCardBinding getBinding() {
        return (RoundScoreCardBinding) bindingHolder.getValue();
    }

    public final CardSliderViewPager getPager() {
        return (CardSliderViewPager) pager.getValue();
    }

    public final AppCompatTextView getTvBack9Label() {
        return (AppCompatTextView) tvBack9Label.getValue();
    }

    public final AppCompatTextView getTvBackLineScore() {
        return (AppCompatTextView) tvBackLineScore.getValue();
    }

    public final AppCompatTextView getTvFront9Label() {
        return (AppCompatTextView) tvFront9Label.getValue();
    }

    public final AppCompatTextView getTvFrontLineScore() {
        return (AppCompatTextView) tvFrontLineScore.getValue();
    }

    public final GolfRoundViewModel getViewModel() {
        return (GolfRoundViewModel) viewModel.getValue();
    }

    /**
     * Does nothing unless both nines have values, because only then are the two colors set and the
     * header in use. The active side gets the dark color and a visible underline. The other side
     * gets the light color and an INVISIBLE underline, which keeps its layout space.
     */
    public final void highlightSide(boolean isFront) {
        Round round = getViewModel().round;
        if (!round.isFront9HasValues() || !round.isBack9HasValues()) {
            return;
        }

        if (isFront) {
            getTvFront9Label().setTextColor(textColorDark);
            getTvFrontLineScore().setTextColor(textColorDark);
            getTvBack9Label().setTextColor(textColorLight);
            getTvBackLineScore().setTextColor(textColorLight);

            ((View) frontUnderline.getValue()).setVisibility(View.VISIBLE);
            ((View) backUnderline.getValue()).setVisibility(View.INVISIBLE);
        } else {
            getTvFront9Label().setTextColor(textColorLight);
            getTvFrontLineScore().setTextColor(textColorLight);
            getTvBack9Label().setTextColor(textColorDark);
            getTvBackLineScore().setTextColor(textColorDark);

            ((View) backUnderline.getValue()).setVisibility(View.VISIBLE);
            ((View) frontUnderline.getValue()).setVisibility(View.INVISIBLE);
        }
    }
}
