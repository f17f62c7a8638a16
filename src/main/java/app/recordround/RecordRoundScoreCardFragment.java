/*
 * Shows the view model's Round as a score card: a two-page card slider, the course name, date and
 * total, a colour-coded result ticker, and front-nine and back-nine totals. onViewCreated fills
 * every view once and pairs the views with ScoreCardClickAction, whose cases call back into
 * showSide and the pager. pageMode and the two text colours are shared state written there and
 * read by those actions. The host must implement ScoreCardListener, and code elsewhere casts it to
 * RecordRoundActivity. Views and the view model are resolved lazily on first access.
 */
package app.recordround;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.BaseFragment;
import app.base.BaseViewModel;
import app.base.ViewModelFactory;
import app.ui.binding.RoundScoreCardBinding;
import app.clubs.LazyUtils;
import com.github.islamkhsh.CardSliderViewPager;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.score.recordHole.RecordRoundActivity;
import app.di.AppComponentHolder;
import app.di.ServiceProvider;
import app.ui.listener.CallbackDispatcher;
import app.golf.overlay.MainThread;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import app.lanmera.ViewModelStoreGetter;
import app.slider.DispatchingListener;
import app.scorecard.HoleClickListener;

import java.util.List;

public final class RecordRoundScoreCardFragment extends BaseFragment {
   public static final int INITIAL_PAGE = 0;
   public final kotlin.Lazy backButtonLazy;
   public final kotlin.Lazy backIndicatorLazy;
   public final kotlin.Lazy back9LabelLazy;
   public final kotlin.Lazy back9ScoreLazy;
   /**
    * Colour of the highlighted nine. It is assigned in onViewCreated only when both nines have
    * values, and stays 0 otherwise; showSide reads it only under that same condition.
    */
   public int blackTextColor;
   public RoundScoreCardBinding binding;
   public final kotlin.Lazy bindingLazy;
   public final kotlin.Lazy courseNameLazy;
   public final kotlin.Lazy dateLazy;
   public final kotlin.Lazy front9LabelLazy;
   public final kotlin.Lazy front9ScoreLazy;
   public final kotlin.Lazy frontIndicatorLazy;
   public ScoreCardListener listener;
   public final kotlin.Lazy viewModel$delegate;
   /**
    * Dimmed colour for the nine not selected and for a back nine with no strokes; set alongside
    * blackTextColor.
    */
   public int offWhiteColor;
   public int pageMode;
   public final kotlin.Lazy summaryLayoutLazy;
   public final kotlin.Lazy tickerValueLazy;
   public final kotlin.Lazy totalScoreLazy;
   public final kotlin.Lazy viewPagerLazy;
   /**
    * Assigned in setupViews, so it is null until that has run.
    */
   public ViewModelFactory component;

   public RecordRoundScoreCardFragment() {
      // Each view is resolved lazily by RoundViewSupplier, selected by the int. Kind 4 is the
      // delayed task posted from onViewCreated, and 15 and 16 feed the view-model lookup.
      this.bindingLazy = LazyUtils.lazy(new RoundViewSupplier(this, 0));
      this.backButtonLazy = LazyUtils.lazy(new RoundViewSupplier(this, 1));
      this.summaryLayoutLazy = LazyUtils.lazy(new RoundViewSupplier(this, 2));
      this.viewPagerLazy = LazyUtils.lazy(new RoundViewSupplier(this, 3));
      this.back9LabelLazy = LazyUtils.lazy(new RoundViewSupplier(this, 5));
      this.back9ScoreLazy = LazyUtils.lazy(new RoundViewSupplier(this, 6));
      this.dateLazy = LazyUtils.lazy(new RoundViewSupplier(this, 7));
      this.front9LabelLazy = LazyUtils.lazy(new RoundViewSupplier(this, 8));
      this.front9ScoreLazy = LazyUtils.lazy(new RoundViewSupplier(this, 9));
      this.courseNameLazy = LazyUtils.lazy(new RoundViewSupplier(this, 10));
      this.tickerValueLazy = LazyUtils.lazy(new RoundViewSupplier(this, 11));
      this.totalScoreLazy = LazyUtils.lazy(new RoundViewSupplier(this, 12));
      this.backIndicatorLazy = LazyUtils.lazy(new RoundViewSupplier(this, 13));
      this.frontIndicatorLazy = LazyUtils.lazy(new RoundViewSupplier(this, 14));
      // With pageMode 1 the back-nine clicks never move the pager. onViewCreated raises it to 2 only when both
      // nines exist and back-nine strokes are nonzero.
      this.pageMode = 1;
      RoundViewSupplier backProducer = new RoundViewSupplier(this, 15);
      RoundViewSupplier factoryProducer = new RoundViewSupplier(this, 16);
      // ViewModelLazy builds the RecordRoundViewModel only on the first getViewModel call, so
      // constructing the fragment does not touch the view model or its round.
      this.viewModel$delegate = new androidx.lifecycle.ViewModelLazy(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RecordRoundViewModel.class), new ViewModelStoreGetter(backProducer, 13), factoryProducer);
   }

   public final RoundScoreCardBinding getBinding() {
      return (RoundScoreCardBinding) this.bindingLazy.getValue();
   }

   public final CardSliderViewPager getViewPager() {
      return (CardSliderViewPager) this.viewPagerLazy.getValue();
   }

   public final AppCompatTextView getBack9Label() {
      return (AppCompatTextView) this.back9LabelLazy.getValue();
   }

   public final AppCompatTextView getBack9Score() {
      return (AppCompatTextView) this.back9ScoreLazy.getValue();
   }

   public final AppCompatTextView getFront9Label() {
      return (AppCompatTextView) this.front9LabelLazy.getValue();
   }

   public final AppCompatTextView getFront9Score() {
      return (AppCompatTextView) this.front9ScoreLazy.getValue();
   }

   public final RecordRoundViewModel getViewModel() {
      return (RecordRoundViewModel) this.viewModel$delegate.getValue();
   }

   // Highlights the selected nine and moves the indicator under it
   public final void showSide(boolean isShowingFront) {
      // The round is reread on each call. With only one nine present nothing changes, since
      // onViewCreated has already removed the other nine's views from the layout.
      Round round = this.getViewModel().round;
      if (round.isFront9HasValues() && round.isBack9HasValues()) {
         kotlin.Lazy frontIndicatorLazy = this.frontIndicatorLazy;
         kotlin.Lazy backIndicatorLazy = this.backIndicatorLazy;
         // true highlights the front nine: its label and score turn black and the back nine's turn
         // off-white. The other side's indicator gets visibility 4 (INVISIBLE) rather than GONE,
         // so it keeps its space and the summary row does not shift when sides swap.
         if (isShowingFront) {
            TextView front9Label = this.getFront9Label();
            front9Label.setTextColor(this.blackTextColor);
            TextView front9Score = this.getFront9Score();
            front9Score.setTextColor(this.blackTextColor);
            TextView back9Label = this.getBack9Label();
            back9Label.setTextColor(this.offWhiteColor);
            TextView back9Score = this.getBack9Score();
            back9Score.setTextColor(this.offWhiteColor);
            ((View) frontIndicatorLazy.getValue()).setVisibility(0);
            ((View) backIndicatorLazy.getValue()).setVisibility(4);
         } else {
            TextView front9Label = this.getFront9Label();
            front9Label.setTextColor(this.offWhiteColor);
            TextView front9Score = this.getFront9Score();
            front9Score.setTextColor(this.offWhiteColor);
            TextView back9Label = this.getBack9Label();
            back9Label.setTextColor(this.blackTextColor);
            TextView back9Score = this.getBack9Score();
            back9Score.setTextColor(this.blackTextColor);
            ((View) backIndicatorLazy.getValue()).setVisibility(0);
            ((View) frontIndicatorLazy.getValue()).setVisibility(4);
         }
      }
   }

   @Override
   public final void loadData() {
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      // Fails at attach time if the host lacks ScoreCardListener. handlesBackPress and
      // ScoreCardClickAction go further and cast the listener to RecordRoundActivity, so a
      // different host that does implement the interface would fail there instead.
      if (!(context instanceof ScoreCardListener)) {
         throw new RuntimeException(context + " must implement RecordRoundScoreCardFragment.Listener");
      }
      this.listener = (ScoreCardListener) context;
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // The inflated binding is kept in the field until onDestroyView clears it; the returned root
      // view is read through the lazy getBinding accessor.
      this.binding = RoundScoreCardBinding.inflate(inflater, container);
      return this.getBinding().rootView;
   }

   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      // Drops the binding stored in onCreateView.
      this.binding = null;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      HoleClickListener delegateFactory = new ReadOnlyHoleListener();
      RecordRoundViewModel viewModel = this.getViewModel();
      Context context = this.requireContext();
      Round pagerRound = viewModel.round;
      // The card adapter is built from the view model's Round and handed a new
      // ReadOnlyHoleListener for hole clicks.
      RecordRoundScoreCardPagerAdapter pagerAdapter = new RecordRoundScoreCardPagerAdapter(pagerRound, context, delegateFactory);
      this.getViewPager().setAdapter(pagerAdapter);
      com.github.islamkhsh.viewpager2.ViewPager2 pager = this.getViewPager();
      // The listener is appended straight to the pager's callback list, so every call of onViewCreated adds
      // one more.
      DispatchingListener pageListener = new DispatchingListener(6, this);
      pager.registerOnPageChangeCallback(pageListener);
      RecordRoundViewModel roundViewModel = this.getViewModel();
      TextView courseNameView = (AppCompatTextView) this.courseNameLazy.getValue();
      Round round = roundViewModel.round;
      courseNameView.setText(round.getGolfCourseName());
      ((AppCompatTextView) this.dateLazy.getValue()).setText(com.bumptech.glide.f_2.z(round.getDateInMillis()));
      ((AppCompatTextView) this.totalScoreLazy.getValue()).setText(String.valueOf(round.getTotalScore()));
      kotlin.Lazy tickerValueLazy = this.tickerValueLazy;
      ((AppCompatTextView) tickerValueLazy.getValue()).setText(LazyUtils.formatResult(String.valueOf(round.calculateResult())));
      View tickerView = (AppCompatTextView) tickerValueLazy.getValue();
      Context tickerContext = ((AppCompatTextView) tickerValueLazy.getValue()).getContext();
      // Ticker background follows the sign of the result: null gives transparent, above zero
      // orange, below zero mineral green, and exactly zero light gray. A result of +3 paints
      // orange and -2 paints green.
      Integer result = round.calculateResult();
      int colorRes;
      if (result == null) {
         colorRes = com.selrenix.precisionpro.R.color.transparent;
      } else if (result > 0) {
         colorRes = com.selrenix.precisionpro.R.color.colorOrange;
      } else if (result < 0) {
         colorRes = com.selrenix.precisionpro.R.color.color_mineral_green;
      } else {
         colorRes = com.selrenix.precisionpro.R.color.colorLightGray;
      }

      tickerView.setBackgroundColor(tickerContext.getColor(colorRes));
      TextView tickerTextView = (AppCompatTextView) tickerValueLazy.getValue();
      Context fragmentContext = this.requireContext();
      Integer textResult = round.calculateResult();
      // Both comparisons hold only for 0, so an even result gets black text on light gray and any
      // nonzero result gets white text. Null stays transparent, so +3 reads white on orange.
      if (textResult == null) {
         colorRes = com.selrenix.precisionpro.R.color.transparent;
      } else if (textResult <= 0 && textResult >= 0) {
         colorRes = com.selrenix.precisionpro.R.color.colorBlackText;
      } else {
         colorRes = com.selrenix.precisionpro.R.color.colorWhite;
      }

      tickerTextView.setTextColor(fragmentContext.getColor(colorRes));
      round.getDataForScoreChart();
      // A nine without values has its score and label removed from the layout (8 is GONE);
      // otherwise its formatted stroke total is shown.
      if (!round.isFront9HasValues()) {
         this.getFront9Score().setVisibility(8);
         this.getFront9Label().setVisibility(8);
      } else {
         this.getFront9Score().setText(LazyUtils.formatValue(String.valueOf(round.getFront9TotalStrokes())));
      }

      if (!round.isBack9HasValues()) {
         this.getBack9Score().setVisibility(8);
         this.getBack9Label().setVisibility(8);
      } else {
         this.getBack9Score().setText(LazyUtils.formatValue(String.valueOf(round.getBack9TotalStrokes())));
      }

      // The summary row, the colours and any pageMode change exist only when both nines have
      // values. Every later use of blackTextColor, offWhiteColor and showSide sits behind this
      // same check.
      if (round.isFront9HasValues() && round.isBack9HasValues()) {
         ((LinearLayout) this.summaryLayoutLazy.getValue()).setVisibility(0);
         this.requireContext().getColor(com.selrenix.precisionpro.R.color.color_mineral_green);
         // showSide reads these two colours, so they must be set before the showSide call below.
         this.blackTextColor = this.requireContext().getColor(com.selrenix.precisionpro.R.color.colorBlackText);
         this.offWhiteColor = this.requireContext().getColor(com.selrenix.precisionpro.R.color.colorOffWhite);
         int back9TotalStrokes = round.getBack9TotalStrokes();
         // A back nine with zero strokes is disabled and dimmed and its score reads "--",
         // replacing the formatted total set above. Otherwise the plain number replaces that text
         // and the nine stays in black.
         if (back9TotalStrokes == 0) {
            this.getBack9Label().setEnabled(false);
            this.getBack9Score().setEnabled(false);
            this.getBack9Score().setText("--");
            TextView back9Score = this.getBack9Score();
            back9Score.setTextColor(this.offWhiteColor);
            TextView back9Label = this.getBack9Label();
            back9Label.setTextColor(this.offWhiteColor);
         } else {
            this.getBack9Label().setEnabled(true);
            this.getBack9Score().setEnabled(true);
            this.getBack9Score().setText(String.valueOf(back9TotalStrokes));
            TextView back9Score = this.getBack9Score();
            back9Score.setTextColor(this.blackTextColor);
            TextView back9Label = this.getBack9Label();
            back9Label.setTextColor(this.blackTextColor);
         }

         if (round.getBack9TotalStrokes() != 0) {
            this.pageMode = 2;
         }
      }

      // Starts with the front nine highlighted, matching the pager's first page, and relies on the
      // colours assigned just above.
      if (round.isFront9HasValues() && round.isBack9HasValues()) {
         this.showSide(true);
      }

      MainThread.postDelayed(200L, new RoundViewSupplier(this, 4));
      BaseViewModel baseViewModel = this.getViewModel();
      CallbackDispatcher loadingObserver = new CallbackDispatcher(16, this);
      // Observing with the view lifecycle owner detaches loadingObserver when the view is
      // destroyed, so a recreated view adds a fresh observer rather than a second live one.
      baseViewModel.loading.observe(this.getViewLifecycleOwner(), loadingObserver);
      // Each of these views is paired with a ScoreCardClickAction. The front label and score get
      // kinds 0 and 1, which select page 0; the back label and score get 2 and 3; the back button
      // gets 4.
      AppCompatTextView clickView = this.getFront9Label();
      com.bumptech.glide.f_2.c0(clickView, new ScoreCardClickAction(this, 0));
      clickView = this.getFront9Score();
      com.bumptech.glide.f_2.c0(clickView, new ScoreCardClickAction(this, 1));
      clickView = this.getBack9Label();
      com.bumptech.glide.f_2.c0(clickView, new ScoreCardClickAction(this, 2));
      clickView = this.getBack9Score();
      com.bumptech.glide.f_2.c0(clickView, new ScoreCardClickAction(this, 3));
      kotlin.Lazy backButtonLazy = this.backButtonLazy;
      AppCompatImageView backButton = (AppCompatImageView) backButtonLazy.getValue();
      com.bumptech.glide.f_2.c0(backButton, new ScoreCardClickAction(this, 4));
      ((AppCompatImageView) backButtonLazy.getValue()).setVisibility(0);
   }

   @Override
   public final String getScreenTitle() {
      return "RecordRoundScoreCardFragment";
   }

   @Override
   public final void setupViews() {
      // Dependencies come from the application-wide AppComponentHolder instance. component is
      // filled only here, so any code that reads it must run after setupViews.
      AppComponentHolder appComponent = PPGApplication.appComponent;
      ServiceProvider serviceProvider = AppComponentHolder.getInstance().getCourseComponent();
      PreferencesStore preferencesStore = (PreferencesStore) serviceProvider.appComponent.remoteRepoProvider.get();
      this.component = serviceProvider.provideAuthUseCase();
   }

   @Override
   public final boolean handlesBackPress() {
      // When a listener is attached, the host's current fragment view plays the slide-in-from-left
      // animation. The method always returns true, even when no listener is attached.
      ScoreCardListener listener = this.listener;
      if (listener != null) {
         RecordRoundActivity activity = (RecordRoundActivity) listener;
         androidx.fragment.app.Fragment currentFragment = activity.currentFragment;
         Animation animation = AnimationUtils.loadAnimation(activity, com.selrenix.precisionpro.R.anim.slide_in_from_left);
         if (currentFragment != null) {
            View fragmentView = currentFragment.getView();
            if (fragmentView != null) {
               fragmentView.startAnimation(animation);
            }
         }
      }

      return true;
   }
}
