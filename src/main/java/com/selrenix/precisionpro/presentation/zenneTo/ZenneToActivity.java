/*
 * Lets the user pick a temperature unit. initViews gives ZenneToViewModel the preference store,
 * and onCreate inflates the layout, logs the page and wires the back icon. The view model's
 * storage value is observed through CallbackDispatcher kind 23 and then seeded with the stored
 * unit. Only after that do the three radio buttons get TemperatureCheckListener instances 0, 1 and
 * 2.
 */
package com.selrenix.precisionpro.presentation.zenneTo;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.lifecycle.ViewModelLazy;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.auth.ActionLambda;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.prefs.PreferencesStore;
import app.ui.listener.CallbackDispatcher;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import screens.ActivityAboutUsBinding;
import zenneto.TemperatureCheckListener;
import zenneto.TemperatureRadioLookup;
import zenneto.TemperatureUnitHolder;
import zenneto.ZenneToViewModel;

/**
 * Settings screen for the temperature unit (Fahrenheit, Celsius or Kelvin). The stored unit is
 * checked on arrival; checking another one stores it at once.
 */
public final class ZenneToActivity extends DeviceConnectionActivity {
    public static final int SCREEN_ID = 0;

    public ActivityAboutUsBinding binding;
    /**
     * Set in initViews, which supplies the ZenneToViewModel with its factory.
     */
    public ViewModelFactory zenneToVmFactory;
    /**
     * Scoped to this activity's ViewModelStore and created on the first getValue, so it survives a
     * configuration change.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ZenneToViewModel.class), new ViewModelStoreProvider(this, 0), new TemperatureRadioLookup(this, 5));
    /**
     * These views are resolved on first access, which must come after setContentView in onCreate.
     */
    public final Lazy backIcon = LazyKt.lazy(new TemperatureRadioLookup(this, 0));
    public final Lazy fahrenheitButton = LazyKt.lazy(new TemperatureRadioLookup(this, 1));
    public final Lazy celsiusButton = LazyKt.lazy(new TemperatureRadioLookup(this, 2));
    public final Lazy kelvinButton = LazyKt.lazy(new TemperatureRadioLookup(this, 3));

    @Override
    public final void initViews() {
        // The preference store is read once here, and the factory lambda captures that instance
        // for every view model it builds.
        PreferencesStore spHelper = getSpHelper();
        this.zenneToVmFactory = new ViewModelFactory(() -> new ZenneToViewModel(spHelper));
    }

    @Override
    public final void unregisterListeners() {
    }

    public final ZenneToViewModel getViewModel() {
        return (ZenneToViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        AnalyticsTracker.logEvent("Temperature Settings Page");

        // The back tap is handed to ActionLambda kind 16 with this activity.
        ActionLambda back = new ActionLambda(16, this);
        ((View) this.backIcon.getValue()).setOnClickListener(v -> back.invoke(v));

        // The observer is bound to this activity's lifecycle, so it receives the seeded unit once
        // the screen starts and stops when the screen is destroyed.
        getViewModel().storage.observe(this, new CallbackDispatcher(23, this));
        // The stored unit is shown before the listeners go on, so showing it saves nothing.
        getViewModel().storage.setValue(new TemperatureUnitHolder(getSpHelper().getTemperatureUnit()));

        ((AppCompatRadioButton) this.fahrenheitButton.getValue()).setOnCheckedChangeListener(new TemperatureCheckListener(this, 0));
        ((AppCompatRadioButton) this.celsiusButton.getValue()).setOnCheckedChangeListener(new TemperatureCheckListener(this, 1));
        ((AppCompatRadioButton) this.kelvinButton.getValue()).setOnCheckedChangeListener(new TemperatureCheckListener(this, 2));
    }
}
