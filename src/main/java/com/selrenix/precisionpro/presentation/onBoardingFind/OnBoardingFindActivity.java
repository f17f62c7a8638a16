/*
 * Shows the find-device intro as swipeable pages with a row of dots under them. onCreate wraps the
 * inflated views in the binding and sets a kind 0 adapter on the pager. It then builds one dot per
 * page into the indicator container and marks the first one active. bottomDots is the state shared
 * with updateIndicator. The page listener and the two click handlers are attached last, once the
 * dots exist.
 */
package com.selrenix.precisionpro.presentation.onBoardingFind;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.selrenix.precisionpro.R;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.listener.PagerPageListener;
import app.ui.binding.PagerLayoutBinding;
import onboarding.FindBindingViewGetter;
import onboarding.OnBoardingClickHandler;
import onboarding.OnBoardingPagerAdapter;
import app.ui.ViewFinder;

/**
 * "Find my device" intro pages of the first-run setup. The action button goes on to the
 * notification onboarding screen, the title text goes home.
 */
public final class OnBoardingFindActivity extends DeviceConnectionActivity {
    /**
     * Set once in onCreate. It holds the root layout and the button, skip text, dot container and
     * pager looked up from that root.
     */
    public PagerLayoutBinding binding;
    // One dot per page; the selected page's dot is active.
    public TextView[] bottomDots = new TextView[0];

    @Override
    public final void initViews() {
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so that it can become the content view itself. Every lookup
        // below searches inside it by id.
        View root = getLayoutInflater().inflate(R.layout.activity_on_boarding_find, null, false);
        AppCompatButton button = (AppCompatButton) ViewFinder.require(root, R.id.btnContinue);
        AppCompatTextView textView = (AppCompatTextView) ViewFinder.require(root, R.id.tvSkip);
        LinearLayout indicator = (LinearLayout) ViewFinder.require(root, R.id.vpIndicatorContainer);
        ViewPager pager = (ViewPager) ViewFinder.require(root, R.id.viewPager);
        this.binding = new PagerLayoutBinding((ConstraintLayout) root, button, textView, indicator, pager, 0);
        setContentView(root);
        // Logged in onCreate, so each recreation of the activity, such as after a configuration
        // change, logs the page again.
        AnalyticsTracker.logEvent("Find My Device On Boarding Page");

        ViewPager viewPager = (ViewPager) new FindBindingViewGetter(this, 0).invoke();
        // Kind 0 loads the find intro titles, descriptions and images.
        OnBoardingPagerAdapter adapter = new OnBoardingPagerAdapter(this, 0);
        viewPager.setAdapter(adapter);
        LinearLayout dots = (LinearLayout) new FindBindingViewGetter(this, 3).invoke();
        // Clearing first keeps the container's children exactly the dots built below, so child i
        // and bottomDots[i] are the same view.
        dots.removeAllViews();
        this.bottomDots = new TextView[adapter.getCount()];
        for (int i = 0; i < this.bottomDots.length; i++) {
            TextView dot = new TextView(this);
            // Each dot is a square of the 10dp dimension with a 5dp start margin. getDimension
            // returns pixels as a float, and the int cast drops the fraction.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) getResources().getDimension(R.dimen.space_10dp), (int) getResources().getDimension(R.dimen.space_10dp));
            params.setMarginStart((int) getResources().getDimension(R.dimen.space_5dp));
            dot.setLayoutParams(params);
            dot.setBackgroundResource(R.drawable.dot_inactive);
            dots.addView(dot);
            this.bottomDots[i] = dot;
        }
        // The pager starts on page 0. With three pages, dot 0 turns active and dots 1 and 2 stay
        // inactive before any swipe.
        updateIndicator(0);
        viewPager.addOnPageChangeListener(new PagerPageListener(this, 3));

        OnBoardingClickHandler next = new OnBoardingClickHandler(this, 0);
        ((View) new FindBindingViewGetter(this, 1).invoke()).setOnClickListener(v -> next.invoke(v));
        OnBoardingClickHandler home = new OnBoardingClickHandler(this, 1);
        ((View) new FindBindingViewGetter(this, 2).invoke()).setOnClickListener(v -> home.invoke(v));
    }

    /**
     * Marks the dot of the page at position as active and every other dot inactive.
     */
    public final void updateIndicator(int position) {
        // A position outside 0 to length minus one leaves every dot inactive. With no dots built
        // yet, the loop does nothing.
        for (int i = 0; i < this.bottomDots.length; i++) {
            this.bottomDots[i].setBackgroundResource(i == position ? R.drawable.dot_active : R.drawable.dot_inactive);
        }
    }
}
