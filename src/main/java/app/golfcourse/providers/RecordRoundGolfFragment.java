/*
 * Shows a round's score summary inside the host activity's record-round bottom sheet. It has a
 * two-page card pager over the view model's score list, arrows that switch between the front and
 * back nine, a total score and a colored result badge. Views are resolved lazily through indexed
 * GolfCourseControlsProvider instances. Clicks, page changes and view model observers are handled
 * by indexed helper objects, while slidePage and updateNineHeader keep the pager page and the
 * header in step. onAttach requires a DateTimeSetListener host, setupViews fills the factory and
 * repository from the app component, and onViewCreated wires the adapter, layout, listeners and
 * four observers in that order.
 */
package app.golfcourse.providers;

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

import app.base.BaseFragment;
import app.base.ViewModelFactory;
import app.club.GolfRoundViewModel;
import app.club.ProgressEvent;
import app.club.flight.ScoreCardTouchHandler;
import app.clubs.LazyUtils;
import app.di.ActionProvider;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.golf.overlay.ShapeBackgrounds;
import kotlin.jvm.internal.Intrinsics;
import app.recordround.ScorePagerAdapter;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.RoundSummaryBinding;

import app.actionmode.MiscUtils;
import com.bumptech.glide.ViewExtensions;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Hole;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import data.storage.AppLevelData;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;

import java.util.ArrayList;

public final class RecordRoundGolfFragment extends BaseFragment {

    /**
     * Page 0 of the pager, which holds the front nine; updateScoreSummary uses it both as the
     * pager position and as the index into holesData.
     */
    public static final int INITIAL_PAGE;

    /**
     * Created in onViewCreated over the view model's scoreList; the later reassignment and
     * notifyDataSetChanged refresh this same instance.
     */
    public ScorePagerAdapter scoreSummaryAdapter;

    /**
     * Set in onCreateView and cleared in onDestroyView; getBinding reads bindingLazy rather than
     * this field.
     */
    public RoundSummaryBinding binding;
    /**
     * The host activity, set in onAttach and cleared in onDetach, which is why handlesBackPress
     * checks it for null.
     */
    public DateTimeSetListener listener;
    public final Lazy bindingLazy;
    public final Lazy btnNext;
    public final Lazy btnSaveRound;
    public final Lazy cardSliderIndicator;
    public final Lazy ivLeftArrow;
    public final Lazy ivRightArrow;
    public final Lazy llScoreCard;
    public final Lazy scoreViewPager;
    public final Lazy tvCourseName;
    public final Lazy tvFinalScoreCap;
    public final Lazy tvNineLabel;
    public final Lazy tvNineStrokes;
    public final Lazy tvTotalScore;
    /** The score card icon (provider index 6), as app/club/flight/ScoreCardTouchHandler reads it. */
    public final Lazy ivScoreCard = LazyUtils.lazy(new GolfCourseControlsProvider(this, 6));
    /**
     * Both this and repository are filled by setupViews from the ActionProvider held by
     * AppComponentHolder.
     */
    public ViewModelFactory viewModelFactory;
    public AppLevelData repository;
    /**
     * Backs getViewModel; the GolfRoundViewModel is only looked up on the first getValue.
     */
    public final ViewModelLazy viewModelLazy;

    static {
        INITIAL_PAGE = 0;
    }

    /**
     * Only builds the lazies, so no view is resolved until a getter first calls getValue. Indexes
     * 0 to 8 and 10 to 13 back the view fields; tvCourseName uses index 6, the same as
     * ivScoreCard.
     */
    public RecordRoundGolfFragment() {
        this.bindingLazy = LazyUtils.lazy(new GolfCourseControlsProvider(this, 0));
        this.btnNext = LazyUtils.lazy(new GolfCourseControlsProvider(this, 1));
        this.btnSaveRound = LazyUtils.lazy(new GolfCourseControlsProvider(this, 2));
        this.cardSliderIndicator = LazyUtils.lazy(new GolfCourseControlsProvider(this, 3));
        this.ivLeftArrow = LazyUtils.lazy(new GolfCourseControlsProvider(this, 4));
        this.ivRightArrow = LazyUtils.lazy(new GolfCourseControlsProvider(this, 5));
        this.tvCourseName = LazyUtils.lazy(new GolfCourseControlsProvider(this, 6));
        this.llScoreCard = LazyUtils.lazy(new GolfCourseControlsProvider(this, 7));
        this.scoreViewPager = LazyUtils.lazy(new GolfCourseControlsProvider(this, 8));
        this.tvTotalScore = LazyUtils.lazy(new GolfCourseControlsProvider(this, 10));
        this.tvFinalScoreCap = LazyUtils.lazy(new GolfCourseControlsProvider(this, 11));
        this.tvNineLabel = LazyUtils.lazy(new GolfCourseControlsProvider(this, 12));
        this.tvNineStrokes = LazyUtils.lazy(new GolfCourseControlsProvider(this, 13));
        // Provider 14 is wrapped in a ViewModelStoreGetter as the store owner and provider 15 is
        // passed as the extra producer to fragmentViewModels.
        final GolfCourseControlsProvider owner = new GolfCourseControlsProvider(this, 14);
        final GolfCourseControlsProvider contextProducer = new GolfCourseControlsProvider(this, 15);
        this.viewModelLazy = ViewExtensions.fragmentViewModels(
                this,
                Reflection.getOrCreateKotlinClass(GolfRoundViewModel.class),
                new ViewModelStoreGetter(owner, 4),
                contextProducer
        );
    }

    @Override
    public void onAttach(final Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The host must implement DateTimeSetListener; any other context fails here with a
        // RuntimeException naming it, before any view is created.
        if (!(context instanceof DateTimeSetListener)) {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement RecordRoundSummaryGolfFragment.Listener"));
        } else {
            this.listener = (DateTimeSetListener) context;
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle state) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The binding field is set here, but the returned root comes from getBinding, which goes
        // through bindingLazy (provider 0).
        this.binding = RoundSummaryBinding.inflate(inflater, container);
        return this.getBinding().rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment does not keep the destroyed view hierarchy.
        this.binding = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so handlesBackPress stops reaching into the activity once the fragment is
        // detached.
        this.listener = null;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Initialize score summary adapter
        this.scoreSummaryAdapter = new ScorePagerAdapter(
                this.getViewModel().scoreList,
                this.requireContext(),
                new RecordRoundPageListener(this),
                new RecordRoundPageListener(this)
        );
        // The adapter is attached before updateScoreSummary, which sets the current page and reads
        // it back.
        this.getScoreViewPager().setAdapter(this.scoreSummaryAdapter);

        this.getViewModel().isSyncing = true;
        // Draws the total, the result badge, the nine header and the arrows for page 0.
        this.updateScoreSummary();

        final ScorePagerAdapter adapter = this.scoreSummaryAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scoreSummaryAdapter");
        }

        // The adapter's list is replaced by the view model's scoreList reference, and the pages
        // are redrawn.
        final ArrayList scoreList = this.getViewModel().scoreList;
        Intrinsics.checkNotNullParameter(scoreList, "scoreList");
        adapter.scoreList = scoreList;
        adapter.notifyDataSetChanged();

        ((AppCompatButton) this.btnNext.getValue()).setVisibility(View.GONE);

        // Rebuilds the save button's constraints in code. Width is wrap-content and height comes
        // from space_45dp. Start and end both point to 0, ConstraintLayout's PARENT_ID, which
        // centers the button. It sits below the indicator with a space_32dp top margin.
        // getDimension returns pixels as a float, which the casts truncate to int.
        final ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                (int) this.requireContext()
                        .getResources()
                        .getDimension(R.dimen.space_45dp)
        );
        params.startToStart = 0;
        params.endToEnd = 0;

        params.topToBottom = R.id.indicator;
        params.topMargin = (int) this.requireContext()
                .getResources()
                .getDimension(R.dimen.space_32dp);

        this.getBtnSaveRound().setLayoutParams(params);

        // Horizontal padding of space_26dp on each side and none vertically, applied after the new
        // layout params.
        this.getBtnSaveRound().setPadding(
                (int) this.requireContext()
                        .getResources()
                        .getDimension(R.dimen.space_26dp),
                0,
                (int) this.requireContext()
                        .getResources()
                        .getDimension(R.dimen.space_26dp),
                0
        );

        this.getViewModel().checkAnyHoleUnscored();

        final AppCompatImageView ivLeftArrow = this.getIvLeftArrow();
        Intrinsics.checkNotNullExpressionValue(ivLeftArrow, "ivLeftArrow");
        // Click helpers are indexed: 0 is the left arrow, 1 the right arrow, 2 the score card and
        // 3 the save button, and the index selects the action inside RecordRoundClickListener.
        ViewExtensions.onClick(
                ivLeftArrow,
                new RecordRoundClickListener(this, 0)
        );

        AppCompatImageView ivRightArrow = this.getIvRightArrow();
        Intrinsics.checkNotNullExpressionValue(ivRightArrow, "ivRightArrow");
        ViewExtensions.onClick(
                ivRightArrow,
                new RecordRoundClickListener(this, 1)
        );

        CardSliderViewPager scoreViewPager = this.getScoreViewPager();
        Intrinsics.checkNotNullExpressionValue(scoreViewPager, "scoreViewPager");
        // Provider 9 is the callback run whenever the pager's page changes.
        app.golfcourse.RecordRoundHelpers.onPageChanged(scoreViewPager, new GolfCourseControlsProvider(this, 9));

        LinearLayout llScoreCard = (LinearLayout) this.llScoreCard.getValue();
        Intrinsics.checkNotNullExpressionValue(llScoreCard, "llScoreCard");
        ViewExtensions.onClick(
                llScoreCard,
                new RecordRoundClickListener(this, 2)
        );

        // The score card gets a touch handler on top of its click handler; this second lookup
        // returns the view already cached by the lazy.
        llScoreCard = (LinearLayout) this.llScoreCard.getValue();
        Intrinsics.checkNotNullExpressionValue(llScoreCard, "llScoreCard");
        TouchExtensions.setTouchHandler(
                llScoreCard,
                new ScoreCardTouchHandler(this, null, 1)
        );

        AppCompatButton btnSaveRound = this.getBtnSaveRound();
        Intrinsics.checkNotNullExpressionValue(btnSaveRound, "btnSaveRound");
        ViewExtensions.onClick(
                btnSaveRound,
                new RecordRoundClickListener(this, 3)
        );

        // All four observers follow the view's lifecycle, so they are removed when the view is
        // destroyed.
        this.getViewModel().slopeState.observe(
                this.getViewLifecycleOwner(),
                new GolfCourseObserver(this, 0)
        );
        // Observer indexes follow the LiveData they watch: 0 slopeState, 1 greenState, 2 loading,
        // 3 strokeState.
        this.getViewModel().greenState.observe(
                this.getViewLifecycleOwner(),
                new GolfCourseObserver(this, 1)
        );
        this.getViewModel().loading.observe(
                this.getViewLifecycleOwner(),
                new GolfCourseObserver(this, 2)
        );
        this.getViewModel().strokeState.observe(
                this.getViewLifecycleOwner(),
                new GolfCourseObserver(this, 3)
        );

        GolfRoundViewModel viewModel = this.getViewModel();
        // Only courses with more than nine holes get a starting slopeState event. For example, an
        // 18-hole course at currentHoleNumber 12 posts ProgressEvent(1), and at hole 4 it posts
        // ProgressEvent(0); a 9-hole course posts nothing. postValue delivers later on the main
        // thread, after observer 0 is already registered.
        if (viewModel.getCourseData().getNumberHoles() > 9) {
            if (viewModel.currentHoleNumber > 9) {
                viewModel.slopeState.postValue(
                        new ProgressEvent(1)
                );
            } else {
                viewModel.slopeState.postValue(
                        new ProgressEvent(0)
                );
            }
        }
    }

    @Override
    public String getScreenTitle() {
        return "RecordRoundGolfFragment";
    }

    @Override
    public void setupViews() {
        // Pulls the ActionProvider from the AppComponentHolder singleton. The factory comes from
        // its provider and the repository from the app component's authProvider; either cast
        // throws ClassCastException if the binding holds another type.
        AppComponentHolder appComponent = PPGApplication.appComponent;
        ActionProvider actionProvider = (ActionProvider) AppComponentHolder.getInstance().get();
        this.viewModelFactory = (ViewModelFactory) actionProvider.provider.get();
        this.repository = (AppLevelData) actionProvider.appComponent.authProvider.get();
    }

    @Override
    public boolean handlesBackPress() {
        // The cast assumes the host is GolfCourseActivity, not just any DateTimeSetListener. The
        // method returns true either way, so the back press is consumed even after detach.
        if (this.listener != null) {
            GolfCourseActivity activity = (GolfCourseActivity) this.listener;
            ConstraintLayout bsRecordRound = activity.getBsRecordRound();
            Intrinsics.checkNotNullExpressionValue(bsRecordRound, "bsRecordRound");
            activity.collapseBottomSheet(bsRecordRound);
        }
        return true;
    }

    @Override
    public void loadData() {
    }

    /**
     * Front nine shows front_9, the front-nine strokes and only the right arrow. Back nine shows
     * back_9, the back-nine strokes and only the left arrow. Visibility 8 is View.GONE and 0 is
     * View.VISIBLE.
     */
    public final void updateNineHeader(boolean isFrontNine) {
        if (isFrontNine) {
            ((AppCompatTextView) this.tvNineLabel.getValue()).setText(
                    this.getString(R.string.front_9)
            );
            ((AppCompatTextView) this.tvNineStrokes.getValue()).setText(
                    String.valueOf(this.getViewModel().round.getFront9TotalStrokes())
            );
            this.getIvLeftArrow().setVisibility(8);
            this.getIvRightArrow().setVisibility(0);
        } else {
            ((AppCompatTextView) this.tvNineLabel.getValue()).setText(
                    this.getString(R.string.back_9)
            );
            ((AppCompatTextView) this.tvNineStrokes.getValue()).setText(
                    String.valueOf(this.getViewModel().round.getBack9TotalStrokes())
            );
            this.getIvLeftArrow().setVisibility(0);
            this.getIvRightArrow().setVisibility(8);
        }
    }

    public final RoundSummaryBinding getBinding() {
        return (RoundSummaryBinding) this.bindingLazy.getValue();
    }

    public final AppCompatButton getBtnSaveRound() {
        return (AppCompatButton) this.btnSaveRound.getValue();
    }

    public final AppCompatImageView getIvLeftArrow() {
        return (AppCompatImageView) this.ivLeftArrow.getValue();
    }

    public final AppCompatImageView getIvRightArrow() {
        return (AppCompatImageView) this.ivRightArrow.getValue();
    }

    public final CardSliderViewPager getScoreViewPager() {
        return (CardSliderViewPager) this.scoreViewPager.getValue();
    }

    /**
     * The first call creates or fetches the GolfRoundViewModel through fragmentViewModels; later
     * calls return the same instance.
     */
    public final GolfRoundViewModel getViewModel() {
        return (GolfRoundViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Assumes a two-page pager. Index 0 moves from page 1 back to page 0, any other index moves
     * from page 0 to page 1, and the header follows in both cases. For example, slidePage(1) on
     * page 0 sets page 1 and shows back_9; calling it again on page 1 leaves the page alone and
     * only redraws the header.
     */
    public final void slidePage(int index) {
        if (index == 0) {
            if (this.getScoreViewPager().getCurrentItem() == 1) {
                this.getScoreViewPager().setCurrentItem(this.getScoreViewPager().getCurrentItem() - 1);
            }
            this.updateNineHeader(true);
        } else {
            if (this.getScoreViewPager().getCurrentItem() == 0) {
                this.getScoreViewPager().setCurrentItem(this.getScoreViewPager().getCurrentItem() + 1);
            }
            this.updateNineHeader(false);
        }
    }

    public final void updateScoreSummary() {
        this.getViewModel().round.getDataForScoreChart();
        ((AppCompatTextView) this.tvTotalScore.getValue())
                .setText(
                        String.valueOf(
                                this.getViewModel().round.getTotalScore()
                        )
                );

        // calculateResult can return null, which selects the transparent badge below.
        Integer result = this.getViewModel()
                .round
                .calculateResult();

        // Every redraw resets the pager to page 0, whatever page was showing before.
        this.getScoreViewPager().setCurrentItem(RecordRoundGolfFragment.INITIAL_PAGE);

        // The label depends on the first entry of holesData, not on the pager page: hole number 1
        // gives the front-nine label and strokes, and any other number gives the back nine.
        Hole holeData = (Hole) this.getViewModel().round.getHolesData().get(RecordRoundGolfFragment.INITIAL_PAGE);
        if (holeData.getHoleNumber() == 1) {
            ((AppCompatTextView) this.tvNineLabel.getValue()).setText(
                    this.getString(R.string.front_9)
            );
            ((AppCompatTextView) this.tvNineStrokes.getValue()).setText(
                    String.valueOf(
                            this.getViewModel().round.getFront9TotalStrokes()
                    )
            );
        } else {
            ((AppCompatTextView) this.tvNineLabel.getValue()).setText(
                    this.getString(R.string.back_9)
            );
            ((AppCompatTextView) this.tvNineStrokes.getValue()).setText(
                    String.valueOf(
                            this.getViewModel().round.getBack9TotalStrokes()
                    )
            );
        }

        // A course of nine holes or fewer has one half, so both arrows and the page indicator are
        // hidden. Otherwise the arrows mirror updateNineHeader for the page the pager reports,
        // which was just set to page 0.
        if (this.getViewModel().getCourseData().getNumberHoles() <= 9) {
            this.getIvLeftArrow().setVisibility(8);
            this.getIvRightArrow().setVisibility(8);
            ((CardSliderIndicator) this.cardSliderIndicator.getValue()).setVisibility(8);
        }
        else if (this.getScoreViewPager().getCurrentItem() == RecordRoundGolfFragment.INITIAL_PAGE) {
            this.getIvLeftArrow().setVisibility(8);
            this.getIvRightArrow().setVisibility(0);
        } else {
            this.getIvLeftArrow().setVisibility(0);
            this.getIvRightArrow().setVisibility(8);
        }

        // The badge color follows the result: null is transparent, above zero is colorOrange,
        // below zero is color_mineral_green and zero is colorLightGray, with corner radius
        // radius_5. For example, 3 gives orange and -2 gives mineral green.
        ShapeBackgrounds.setViewBackground(
                this.requireContext(),
                (AppCompatTextView) this.tvFinalScoreCap.getValue(),
                (result == null) ? R.color.transparent : (result > 0) ? R.color.colorOrange : (result < 0) ? R.color.color_mineral_green : R.color.colorLightGray,
                R.dimen.radius_5
        );

        // String.valueOf already gives "-2" or "0"; only values above zero are instead built by
        // appendInt from "+" and the value.
        String scoreText = String.valueOf(result);
        if (result != null && result > 0) {
            scoreText = app.golfcourse.RecordRoundHelpers.appendInt(
                    "+",
                    result
            );
        }

        ((AppCompatTextView) this.tvFinalScoreCap.getValue())
                .setText(scoreText);
    }
}
