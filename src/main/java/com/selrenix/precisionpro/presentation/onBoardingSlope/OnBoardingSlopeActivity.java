/*
 * Shows the slope intro pages with a dot indicator and wires the continue and skip controls, using
 * the binding's own views directly. onCreate builds the binding, sets a kind 1 adapter on the
 * pager, fills the indicator with one dot per page and marks the first one active. obVMFactory is
 * built in initViews. The view model is created lazily and first fetched at the end of onCreate,
 * where the activity starts observing its events.
 */
package com.selrenix.precisionpro.presentation.onBoardingSlope;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.selrenix.precisionpro.R;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.listener.PagerPageListener;
import app.onboarding3.OnBoardingBindingLookup;
import app.onboarding3.OnBoardingClickHandler;
import app.onboarding3.OnBoardingViewModel;
import app.ui.binding.PagerLayoutBinding;
import app.ui.listener.CallbackDispatcher;
import onboarding.OnBoardingPagerAdapter;
import kotlin.jvm.internal.Reflection;
import app.ui.ViewFinder;

/**
 * My Slope intro pages. The primary button goes on to the slope landing screen, the secondary text
 * goes home (CallbackDispatcher kind 14).
 */
public final class OnBoardingSlopeActivity extends DeviceConnectionActivity {
    public PagerLayoutBinding binding;
    public ViewModelFactory obVMFactory;
    /**
     * ViewModelLazy builds or fetches the view model only on its first getValue, using the store
     * producer and factory producer passed here. Until then no view model exists.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), new ViewModelStoreProvider(this, 0), new OnBoardingBindingLookup(this, 2));
    // One dot per page; the selected page's dot is active.
    public TextView[] bottomDots = new TextView[0];

    @Override
    public final void initViews() {
        // Each call of the factory makes a new OnBoardingViewModel with no arguments.
        this.obVMFactory = new ViewModelFactory(() -> new OnBoardingViewModel());
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and later passed to setContentView, so all lookups below
        // search this tree.
        View root = getLayoutInflater().inflate(R.layout.activity_on_boarding_slope, null, false);
        AppCompatButton button = (AppCompatButton) ViewFinder.require(root, R.id.btnContinue);
        AppCompatTextView textView = (AppCompatTextView) ViewFinder.require(root, R.id.tvSkip);
        LinearLayout indicator = (LinearLayout) ViewFinder.require(root, R.id.vpIndicatorContainer);
        ViewPager pager = (ViewPager) ViewFinder.require(root, R.id.viewPager);
        this.binding = new PagerLayoutBinding((ConstraintLayout) root, button, textView, indicator, pager, 0);
        setContentView(root);
        AnalyticsTracker.logEvent("My Slope On Boarding Page");

        // Kind 1 loads the slope intro titles, descriptions and images.
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(this, 1);
        pager.setAdapter(adapter);
        // Clearing first keeps child i of the indicator and bottomDots[i] the same view.
        indicator.removeAllViews();
        this.bottomDots = new TextView[adapter.getCount()];
        for (int i = 0; i < this.bottomDots.length; i++) {
            TextView dot = new TextView(this);
            // Dots are 10dp squares with a 5dp start margin, converted to whole pixels by the int
            // cast.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.space_10dp), (int) getResources().getDimension(R.dimen.space_10dp));
            params.setMarginStart((int) getResources().getDimension(R.dimen.space_5dp));
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.dot_inactive);
            indicator.addView(dot);
            this.bottomDots[i] = dot;
        }
        // Page 0 shows first, so its dot starts active.
        updateIndicator(0);
        pager.addOnPageChangeListener(new PagerPageListener(this, 4));

        OnBoardingClickHandler proceed = new OnBoardingClickHandler(this, 0);
        // Listeners go on the local views taken from the binding rather than on views looked up
        // again.
        button.setOnClickListener(v -> proceed.invoke(v));
        OnBoardingClickHandler home = new OnBoardingClickHandler(this, 1);
        textView.setOnClickListener(v -> home.invoke(v));

        ((OnBoardingViewModel) this.viewModel.getValue()).events.observe(this, new CallbackDispatcher(14, this));
    }

    /**
     * Marks the dot of the page at position as active and every other dot inactive.
     */
    public final void updateIndicator(int position) {
        for (int i = 0; i < this.bottomDots.length; i++) {
            // Example with four dots and position 2: dots 0, 1 and 3 get dot_inactive and dot 2
            // gets dot_active. An out-of-range position leaves all of them inactive.
            this.bottomDots[i].setBackgroundResource(i == position ? R.drawable.dot_active : R.drawable.dot_inactive);
        }
    }
}
