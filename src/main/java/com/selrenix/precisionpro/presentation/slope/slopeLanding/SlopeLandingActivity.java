package com.selrenix.precisionpro.presentation.slope.slopeLanding;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.ViewExtensions;
import com.google.android.gms.location.LocationServices;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;
import com.selrenix.precisionpro.presentation.slope.personalInfo.PersonalInfoActivity;
import com.selrenix.precisionpro.presentation.slope.recordFlightData.RecordFlightDataActivity;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.ble.util.ClubBinding;
import app.di.AppComponent;
import app.golf.overlay.PermissionHelper;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import app.slope3.SlopeLandingClickHandler;
import app.slope3.SlopeLandingViewGetter;
import app.slope3.SlopeWeatherFetcher;
import data.storage.AppLevelData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;

/**
 * "My Slope" landing: the three set-up steps (personal info, clubs, ball flight data) and the
 * create button, which starts the calculation once set-up is complete. On opening it takes the
 * last known location and asks for the weather there (the slope uses the air density).
 * Step results: personal info 107, clubs 203, flight data 108.
 */
public final class SlopeLandingActivity extends DeviceConnectionActivity {
    /** Marks the screen as started from its own launch; read by the exit path. */
    public static final int INIT_MARKER = 0;

    public ClubBinding binding;
    public ViewModelFactory viewModelFactory;

    public final Lazy personalInfoButton = LazyKt.lazy(new SlopeLandingViewGetter(this, 0));
    public final Lazy clubsButton = LazyKt.lazy(new SlopeLandingViewGetter(this, 1));
    public final Lazy flightDataButton = LazyKt.lazy(new SlopeLandingViewGetter(this, 2));
    public final Lazy createSlopeButton = LazyKt.lazy(new SlopeLandingViewGetter(this, 3));
    public final Lazy personalInfoLayout = LazyKt.lazy(new SlopeLandingViewGetter(this, 4));
    public final Lazy clubsLayout = LazyKt.lazy(new SlopeLandingViewGetter(this, 5));
    public final Lazy flightDataLayout = LazyKt.lazy(new SlopeLandingViewGetter(this, 6));
    public final Lazy titleText = LazyKt.lazy(new SlopeLandingViewGetter(this, 7));
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(SlopeWeatherFetcher.class),
            new ViewModelStoreProvider(this, 0),
            new SlopeLandingViewGetter(this, 8));

    public final SlopeWeatherFetcher getViewModel() {
        return (SlopeWeatherFetcher) viewModel$delegate.getValue();
    }

    /** The app's preferences. */
    public final PreferencesStore getPreferences() {
        return getSpHelper();
    }

    /** Personal info: gender, age, rounds per month and handicap. */
    public static void showPrimaryOption(SlopeLandingActivity activity) {
        activity.startActivityForResult(new Intent(activity, PersonalInfoActivity.class), 107);
    }

    /** The clubs in the bag. */
    public static void showSecondaryOption(SlopeLandingActivity activity) {
        activity.startActivityForResult(new Intent(activity, SelectClubActivity.class), 203);
    }

    /** Ball flight data per club. */
    public static void showDobOption(SlopeLandingActivity activity) {
        activity.startActivityForResult(new Intent(activity, RecordFlightDataActivity.class), 108);
    }

    /** Logs the exit event and closes the screen. */
    public final void exitWithEvent(String event) {
        AnalyticsTracker.logEvent(event);
        finish();
    }

    @Override
    public void initViews() {
        AppComponent component = AppComponentHolder.getInstance().component;
        AppLevelData appLevelData = (AppLevelData) component.authProvider.get();
        RemoteRepository remoteRepo = (RemoteRepository) component.serviceProvider.get();
        viewModelFactory = new ViewModelFactory(() -> new SlopeWeatherFetcher(appLevelData, remoteRepo));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClubBinding.inflateSlopeLanding(getLayoutInflater());
        setContentView(binding.root);
        AnalyticsTracker.logEvent("My Slope Landing Page");

        ViewExtensions.setOnClick((View) personalInfoLayout.getValue(), new SlopeLandingClickHandler(this, 0));
        ViewExtensions.setOnClick((View) personalInfoButton.getValue(), new SlopeLandingClickHandler(this, 1));
        ViewExtensions.setOnClick((View) clubsLayout.getValue(), new SlopeLandingClickHandler(this, 2));
        ViewExtensions.setOnClick((View) clubsButton.getValue(), new SlopeLandingClickHandler(this, 3));
        ViewExtensions.setOnClick((View) flightDataLayout.getValue(), new SlopeLandingClickHandler(this, 4));
        ViewExtensions.setOnClick((View) flightDataButton.getValue(), new SlopeLandingClickHandler(this, 5));
        ViewExtensions.setOnClick((View) createSlopeButton.getValue(), new SlopeLandingClickHandler(this, 6));
        ViewExtensions.setOnClick(findViewById(R.id.ivClose), new SlopeLandingClickHandler(this, 7));

        requestWeatherAtLastLocation();
    }

    /** With location permission, the last known fix is stored on the view model and the weather fetched there. */
    private void requestWeatherAtLastLocation() {
        if (!PermissionHelper.hasLocationPermission(this)) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, (Location location) -> {
            if (location != null) {
                SlopeWeatherFetcher viewModel = getViewModel();
                viewModel.lastLocation = location;
                viewModel.requestWeather();
            }
        });
    }

    @Override
    public void onBackPressed() {
        exitWithEvent("tapExitSlope");
    }
}
