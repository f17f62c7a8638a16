/*
 * Runs the slope-creation screen: onCreate inflates the layout, builds the binding from five
 * required views, logs the page and wires the Home and Select Device buttons. It also observes the
 * SplashViewModel's events and starts the countdown at most once per view model. Because the view
 * model outlives the activity, its started flag carries over into a recreated screen.
 */
package com.selrenix.precisionpro.presentation.slope.slopeCalculation;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.ActivityViewBinding;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.ViewExtensions;
import com.selrenix.precisionpro.R;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.slope2.ProgressCountdownTimer;
import app.slope2.SlopeNavigationClickListener;
import app.slope2.SlopeViewProvider;
import app.slope2.SplashViewModel;
import app.ui.listener.CallbackDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import app.ui.ViewFinder;

/**
 * "Creating my slope": a five-second progress (ProgressCountdownTimer, 20 per tick) ending in the
 * check icon and "My slope created"; one second later the screen closes. Its buttons open Home or
 * Select Device.
 */
public final class SlopeCalculationActivity extends DeviceConnectionActivity {
    /**
     * Built in onCreate from the inflated root, so it is null before onCreate runs.
     */
    public ActivityViewBinding binding;
    /**
     * Set by initViews, which supplies the view model with its factory.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Each view is looked up by its provider on the first getValue, not at construction, so
     * nothing here may be read before onCreate has set the content view.
     */
    public final Lazy homeButton = LazyKt.lazy(new SlopeViewProvider(this, 0));
    public final Lazy selectDeviceButton = LazyKt.lazy(new SlopeViewProvider(this, 1));
    public final Lazy checkIcon = LazyKt.lazy(new SlopeViewProvider(this, 2));
    public final Lazy progressBar = LazyKt.lazy(new SlopeViewProvider(this, 3));
    public final Lazy doneText = LazyKt.lazy(new SlopeViewProvider(this, 5));
    /**
     * Scoped to this activity's ViewModelStore, so the same SplashViewModel is returned after a
     * configuration change and is created on the first getValue.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SplashViewModel.class),
            new ViewModelStoreProvider(this, 0),
            new SlopeViewProvider(this, 6));

    public final SplashViewModel getViewModel() {
        return (SplashViewModel) viewModel$delegate.getValue();
    }

    @Override
    public void initViews() {
        // The factory builds SplashViewModel through its no-argument constructor.
        viewModelFactory = new ViewModelFactory(SplashViewModel::new);
    }

    /**
     * No listeners are registered outside the lifecycle-bound observer, so there is nothing to
     * remove here.
     */
    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_slope_calculation, null, false);
        binding = new ActivityViewBinding(root, ViewFinder.require(root, R.id.btnHome), ViewFinder.require(root, R.id.btnSelectDevice),
                ViewFinder.require(root, R.id.ivCheck), ViewFinder.require(root, R.id.progressBar), ViewFinder.require(root, R.id.tvDone));
        setContentView(root);
        AnalyticsTracker.logEvent("Slope Calculation Page");

        ViewExtensions.setOnClick((View) homeButton.getValue(), new SlopeNavigationClickListener(this, 0));
        ViewExtensions.setOnClick((View) selectDeviceButton.getValue(), new SlopeNavigationClickListener(this, 1));

        SplashViewModel viewModel = getViewModel();
        // The observer is tied to this activity's lifecycle, so events stop reaching a destroyed
        // instance.
        viewModel.events.observe(this, new CallbackDispatcher(20, this));
        // The progress runs once per view model, so a recreated screen does not start it again.
        if (!viewModel.started) {
            viewModel.started = true;
            new ProgressCountdownTimer(viewModel, 0).start();
        }
    }

    /** Leaving the screen reports the slope as created to whoever waits for request 203. */
    @Override
    public void onBackPressed() {
        // The result has to be set before super finishes the activity, or the caller would not
        // receive it.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }
}
