/*
 * Shows the distance unit setting and tells the caller on back whether the saved unit changed.
 * onCreate fills in the view model: it marks the model as device-controlled when the preferences
 * report either device connected, and records the unit saved at that moment. It then attaches the
 * unit and loading observers before asking the model to publish the current unit, and only after
 * that sets the two radio-button listeners. onBackPressed reads the saved unit again from the same
 * repository and compares it with the value recorded in onCreate to decide the result.
 */
package com.selrenix.precisionpro.presentation.renvoMexSettings;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;

import aboutus.ActivityAboutUsBinding;
import app.auth.ActionLambda;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.callbacks2.FirebaseRepository;
import app.di.AppComponent;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import renvomex.YardMeterCheckedListener;
import renvomex.YardMeterSettingsObserver;
import renvomex.YardMeterSettingsViewModel;
import renvomex.YardMeterViewGetter;

/**
 * Distance unit settings (yards or meters). While a Titan or rangefinder is connected the unit
 * follows the device and the buttons only show it. Back returns RESULT_OK when the unit changed,
 * which the settings screen (request 215) takes as "distance unit updated".
 */
public final class YardMeterSettingsActivity extends DeviceConnectionActivity {
    /**
     * The request code a caller passes to startActivityForResult; it is matched against the
     * caller's request code when this screen returns.
     */
    public static final int REQUEST_CODE = 215;
    public ActivityAboutUsBinding binding;
    public ViewModelFactory renvoMexVmFactory;
    /**
     * Each view lazy is resolved on first getValue through YardMeterViewGetter, and the index
     * chooses which view it returns.
     */
    public final Lazy backIconLazy = LazyKt.lazy(new YardMeterViewGetter(this, 0));
    public final Lazy metersLazy = LazyKt.lazy(new YardMeterViewGetter(this, 1));
    public final Lazy yardsLazy = LazyKt.lazy(new YardMeterViewGetter(this, 2));
    public final Lazy descriptionLazy = LazyKt.lazy(new YardMeterViewGetter(this, 3));
    public final Lazy titleLazy = LazyKt.lazy(new YardMeterViewGetter(this, 4));
    public final ViewModelLazy viewModel;
    /** The unit saved when the screen opened. */
    public String initialUnit;

    public YardMeterSettingsActivity() {
        // ViewModelLazy takes the class, a store producer and a factory producer, so getter index
        // 5 supplies the factory, and the model is created on the first getViewModel call and kept
        // in the activity's store.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(YardMeterSettingsViewModel.class),
                this::getViewModelStore, new YardMeterViewGetter(this, 5));
    }

    @Override
    public void initViews() {
        AppComponent component = AppComponentHolder.getInstance().component;
        remote.RemoteRepository remoteRepo = (remote.RemoteRepository) component.serviceProvider.get();
        // The factory lambda builds the model around the remote repository taken from the app
        // component; ViewModelLazy asks it for a model only when the store has none yet.
        renvoMexVmFactory = new ViewModelFactory(() -> new YardMeterSettingsViewModel(remoteRepo));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(binding.root);
        ((AppCompatTextView) titleLazy.getValue()).setText(getString(R.string.distance_unit));

        YardMeterSettingsViewModel model = getViewModel();
        // A connected Titan or rangefinder decides the unit.
        PreferencesStore prefs = getPreferencesStore();
        // True when either kind of device is connected; false only when neither is.
        model.titanMode = prefs.isTitanConnected() || prefs.isRangeFinderConnected();
        // The repository is cast to FirebaseRepository to read the saved unit, which may be null
        // and is compared null-aware on back.
        initialUnit = ((FirebaseRepository) model.repository).getSavedToken();

        model.unitLiveData.observe(this, new YardMeterSettingsObserver(this, 0));
        model.loading.observe(this, new YardMeterSettingsObserver(this, 1));
        // Publishing comes after both observe calls, so the published unit has observers waiting
        // for it.
        model.publishCurrentUnit();

        getYardsRadioButton().setOnCheckedChangeListener(new YardMeterCheckedListener(this, 0));
        getMetersRadioButton().setOnCheckedChangeListener(new YardMeterCheckedListener(this, 1));
        com.bumptech.glide.f_2.c0((AppCompatImageView) backIconLazy.getValue(), new ActionLambda(17, this));
    }

    @Override
    public void onBackPressed() {
        String unit = ((FirebaseRepository) getViewModel().repository).getSavedToken();
        // Null-aware inequality: the unit counts as changed when exactly one side is null, or both
        // are set and differ. For example, "yards" at start and "meters" now sets the result,
        // while null at both points sets nothing, so the caller gets the default RESULT_CANCELED.
        if (unit != null ? !unit.equals(initialUnit) : initialUnit != null) {
            setResult(RESULT_OK, new Intent().putExtra("is_distance_unit_updated", true));
        }
        // finish is called directly rather than super.onBackPressed, so the result set just above
        // is what the caller receives.
        finish();
    }

    public final YardMeterSettingsViewModel getViewModel() {
        return (YardMeterSettingsViewModel) viewModel.getValue();
    }

    public final AppCompatRadioButton getMetersRadioButton() {
        return (AppCompatRadioButton) metersLazy.getValue();
    }

    public final AppCompatRadioButton getYardsRadioButton() {
        return (AppCompatRadioButton) yardsLazy.getValue();
    }

    /**
     * Alias for the base class's getSpHelper, used in onCreate to read the device connection
     * flags.
     */
    public final PreferencesStore getPreferencesStore() {
        return getSpHelper();
    }
}
