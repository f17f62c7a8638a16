/*
 * Final first-run screen: onCreate inflates the layout, binds its two buttons and title, and logs
 * the page view. It then attaches click handler 0 to the view from OnBoardingCompleteViewGetter
 * index 0, and handler 1 to the view from index 1. The lazy view model is built on first use, and
 * initViews prepares a factory that hands it the preferences store.
 */
package com.selrenix.precisionpro.presentation.onBoardingComplete;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.onboarding2.OnBoardingCompleteClickHandler;
import app.onboarding2.OnBoardingCompleteViewGetter;
import app.onboarding2.OnBoardingCompleteViewModel;
import app.prefs.PreferencesStore;
import databinding.ActivityAboutUsBinding;
import kotlin.jvm.internal.Reflection;
import app.ui.ViewFinder;

/**
 * Last first-run screen: setup is complete. The first button goes home, the second back to device
 * selection to pair another device.
 */
public final class OnBoardingCompleteActivity extends DeviceConnectionActivity {
    public ActivityAboutUsBinding binding;
    public ViewModelFactory obVMFactory;
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(OnBoardingCompleteViewModel.class), new ViewModelStoreProvider(this, 0), new OnBoardingCompleteViewGetter(this, 3));

    @Override
    public final void initViews() {
        // The store is read once here and captured, so every view model the factory makes shares
        // this same PreferencesStore.
        PreferencesStore spHelper = getSpHelper();
        this.obVMFactory = new ViewModelFactory(() -> new OnBoardingCompleteViewModel(spHelper));
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_on_boarding_complete, null, false);
        // Each view is required from the inflated root before the binding is built, so the binding
        // holds these exact views.
        View home = ViewFinder.require(root, R.id.btnContinue);
        View pairAnother = ViewFinder.require(root, R.id.btnSelectDevice);
        View title = ViewFinder.require(root, R.id.tvTitle);
        // Slots: first button, second button, (unused), title.
        this.binding = new ActivityAboutUsBinding(root, home, pairAnother, null, title, 0);
        setContentView(root);
        AnalyticsTracker.logEvent("On Boarding Complete Page");

        // Handlers are set after setContentView and the analytics log; each lambda hands the
        // tapped view to invoke.
        OnBoardingCompleteClickHandler goHome = new OnBoardingCompleteClickHandler(this, 0);
        ((View) new OnBoardingCompleteViewGetter(this, 0).invoke()).setOnClickListener(v -> goHome.invoke(v));
        OnBoardingCompleteClickHandler selectDevice = new OnBoardingCompleteClickHandler(this, 1);
        ((View) new OnBoardingCompleteViewGetter(this, 1).invoke()).setOnClickListener(v -> selectDevice.invoke(v));
    }
}
