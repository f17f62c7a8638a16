/*
 * Shows the about-us page. onCreate inflates the layout, builds the binding and attaches
 * AboutUsClickHandler modes 1 and 0 as click listeners to the views given by AboutUsViewProvider
 * modes 0 and 1. It then observes the events of AboutUsViewModel with a CallbackDispatcher. That
 * observation uses this activity as lifecycle owner, so events arrive only while the screen is
 * started. initViews prepares a factory that makes a plain AboutUsViewModel.
 */
package com.selrenix.precisionpro.presentation.aboutUs;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;

import aboutus.AboutUsClickHandler;
import aboutus.AboutUsViewModel;
import aboutus.AboutUsViewProvider;
import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.ui.binding.HeaderBinding;
import app.ui.listener.CallbackDispatcher;
import databinding.ActivityAboutUsBinding;
import kotlin.jvm.internal.Reflection;
import app.ui.ViewFinder;

/**
 * About-us page from the settings. Its button opens the maker's web site in the browser
 * (CallbackDispatcher kind 5).
 */
public final class AboutUsActivity extends DeviceConnectionActivity {
    public ActivityAboutUsBinding binding;
    public ViewModelFactory aboutUsVmFactory;
    /**
     * ViewModelLazy calls its store and factory producers only on the first getValue, so declaring
     * it as a field creates nothing until onCreate reads it at the end.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AboutUsViewModel.class), new ViewModelStoreProvider(this, 0), new AboutUsViewProvider(this, 3));

    @Override
    public final void initViews() {
        this.aboutUsVmFactory = new ViewModelFactory(() -> new AboutUsViewModel());
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_about_us, null, false);
        HeaderBinding header = HeaderBinding.bind(ViewFinder.require(root, R.id.header));
        View text = ViewFinder.require(root, R.id.tvDescription);
        View button = ViewFinder.require(root, R.id.btnContinue);
        // Slots: header, text view, button.
        this.binding = new ActivityAboutUsBinding(root, header, text, button, null, 0);
        setContentView(root);
        AnalyticsTracker.logEvent("About Us Page");

        // Each handler is wrapped in a lambda listener that passes the clicked view on to it.
        AboutUsClickHandler website = new AboutUsClickHandler(this, 1);
        ((View) new AboutUsViewProvider(this, 0).invoke()).setOnClickListener(v -> website.invoke(v));
        AboutUsClickHandler back = new AboutUsClickHandler(this, 0);
        ((View) new AboutUsViewProvider(this, 1).invoke()).setOnClickListener(v -> back.invoke(v));

        ((AboutUsViewModel) this.viewModel.getValue()).events.observe(this, new CallbackDispatcher(5, this));
    }
}
