/*
 * Intro carousel: onCreate inflates the layout, binds the button, login text, dot row and pager,
 * then gives the pager an OnBoardingPagerAdapter and fills the dot row with one dot per adapter
 * page. updateIndicator keeps bottomDots in step with the page: it is called once for page 0 here,
 * and PagerPageListener is registered on the pager for later page changes. The two click handlers
 * are wired to the views from providers 0 and 1, and the view model's events are observed with
 * CallbackDispatcher kind 13, tied to this activity's lifecycle.
 */
package com.selrenix.precisionpro.presentation.onBoarding;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActivityViewBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;
import androidx.viewpager.widget.ViewPager;

import com.selrenix.precisionpro.R;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.listener.PagerPageListener;
import app.onboarding.OnBoardingClickListener;
import app.onboarding.OnBoardingPagerAdapter;
import app.onboarding.OnBoardingViewModel;
import app.onboarding.OnBoardingViewProvider;
import app.ui.listener.CallbackDispatcher;
import kotlin.jvm.internal.Reflection;
import app.ui.ViewFinder;

/**
 * Intro carousel (five pages) shown before the first login and after logout or account deletion.
 * The primary button goes on as a guest (home), the secondary text opens the login screen.
 */
public final class OnBoardingActivity extends DeviceConnectionActivity {
    public ActivityViewBinding binding;
    public ViewModelFactory obVMFactory;
    /**
     * The OnBoardingViewModel is built only when getValue is first called, which in onCreate
     * happens when its events are observed.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), new ViewModelStoreProvider(this, 0), new OnBoardingViewProvider(this, 2));
    // One dot per page; the selected page's dot is active.
    public TextView[] bottomDots = new TextView[0];

    @Override
    public final void initViews() {
        // The factory reads the app's AppLevelData when it runs, not when initViews runs, and
        // passes it into each new OnBoardingViewModel.
        this.obVMFactory = new ViewModelFactory(() -> new OnBoardingViewModel(getAppLevelData()));
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_on_boarding, null, false);
        AppCompatButton primaryButton = (AppCompatButton) ViewFinder.require(root, R.id.btnContinue);
        AppCompatTextView secondaryView = (AppCompatTextView) ViewFinder.require(root, R.id.tvLogin);
        LinearLayout indicatorView = (LinearLayout) ViewFinder.require(root, R.id.vpIndicatorContainer);
        ViewPager contentView = (ViewPager) ViewFinder.require(root, R.id.viewPager);
        this.binding = new ActivityViewBinding(root, primaryButton, secondaryView, indicatorView, contentView);
        setContentView(root);
        AnalyticsTracker.logEvent("On Boarding Page");

        ViewPager pager = (ViewPager) new OnBoardingViewProvider(this, 4).invoke();
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(this);
        pager.setAdapter(adapter);
        LinearLayout dots = (LinearLayout) new OnBoardingViewProvider(this, 3).invoke();
        // The row is cleared first so it holds only the dots made below, and dot index i lines up
        // with page i.
        dots.removeAllViews();
        this.bottomDots = new TextView[adapter.getCount()];
        for (int i = 0; i < this.bottomDots.length; i++) {
            TextView dot = new TextView(this);
            // Each dot is a square of space_10dp on each side, with space_5dp before it.
            // getDimension gives pixels as a float, which the cast truncates: if space_10dp
            // resolves to 20.0 and space_5dp to 10.0, a dot is 20 by 20 pixels with a 10 pixel
            // margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.space_10dp), (int) getResources().getDimension(R.dimen.space_10dp));
            params.setMarginStart((int) getResources().getDimension(R.dimen.space_5dp));
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.dot_inactive);
            dots.addView(dot);
            this.bottomDots[i] = dot;
        }
        // Without this call every dot would stay inactive until the first page change.
        updateIndicator(0);
        pager.addOnPageChangeListener(new PagerPageListener(this, 2));

        OnBoardingClickListener guest = new OnBoardingClickListener(this, 0);
        ((View) new OnBoardingViewProvider(this, 0).invoke()).setOnClickListener(v -> guest.invoke(v));
        OnBoardingClickListener login = new OnBoardingClickListener(this, 1);
        ((View) new OnBoardingViewProvider(this, 1).invoke()).setOnClickListener(v -> login.invoke(v));

        ((OnBoardingViewModel) this.viewModel.getValue()).events.observe(this, new CallbackDispatcher(13, this));
    }

    /**
     * Marks the dot of the page at position as active and every other dot inactive.
     */
    public final void updateIndicator(int position) {
        // A position outside 0 to length minus 1 leaves every dot inactive, and an empty
        // bottomDots makes this loop do nothing.
        for (int i = 0; i < this.bottomDots.length; i++) {
            this.bottomDots[i].setBackgroundResource(i == position ? R.drawable.dot_active : R.drawable.dot_inactive);
        }
    }
}
