package app.home2;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import app.base.BaseScreenFragment;
import androidx.lifecycle.ViewModelLazy;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.Priority;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;

import analytics.AnalyticsTracker;
import app.actionmode.MiscUtils;
import app.home.HomeViewProvider;
import app.base.ViewModelFactory;
import app.callbacks2.MultiActionCompleteListener;
import app.di.AppComponent;
import app.di.AppComponentHolder;
import app.extensions.SafeClickKt;
import app.golf.overlay.JsonHelper;
import app.golf.overlay.PermissionHelper;
import app.prefs.PreferencesStore;
import app.receiver.ActionReceiver;
import data.storage.AppLevelData;
import io.nlopez.smartlocation.SmartLocation;
import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import remote.RemoteRepository;

/**
 * Golf tab of the home screen: the nearest course (found from the device location) with its start
 * button, the verification and charge banners and the four device cards with their batteries.
 * Starting a round checks the location settings and the background location permission, then
 * opens GolfCourseActivity with the selected course; a recent unfinished round is offered first.
 * The host activity must implement GolfListener (HomeActivity).
 */
public final class GolfFragment extends BaseScreenFragment {
    /** Request code of the background location permission asked before a round starts. */
    public static final int FLAGS = 1002;
    /** Request code of the course screen, which ends a round with result 1005. */
    public static final int ROUND_REQUEST = 1005;

    public GolfFragmentBinding binding;
    public GolfListener listener;
    public AppLevelData appLevelData;
    public PreferencesStore spHelper;
    public ViewModelFactory viewModelFactory;
    /** The latest location fix, also while the view model is not told about it. */
    public Location location;
    public Dialog completeRoundDialog;
    /** Set while the host shows its own prompt; the complete-round dialog then waits. */
    public boolean isPromptSuppressed;
    /** Start was tapped before a course was known; the round starts once one is found. */
    public boolean startRoundRequested;

    /** Battery views of the Titan, R1, Duo and Ace cards (HomeViewAccessor ids 0 to 3). */
    public final Lazy clubBatteryView = MiscUtils.createMapObservable(this, 0);
    public final Lazy ballBatteryView = MiscUtils.createMapObservable(this, 1);
    public final Lazy r1BatteryView = MiscUtils.createMapObservable(this, 2);
    public final Lazy titanBatteryView = MiscUtils.createMapObservable(this, 3);

    /** The factory comes from HomeFragmentLambda id 4, so setupViews must run first. */
    /**
     * The view model once the view exists (set in onViewCreated); the Kotlin click handlers read it
     * as fragment.viewModel. It hides BaseFragment's application lazy of the same name.
     */
    public HomeViewModel viewModel;

    public final ViewModelLazy viewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(HomeViewModel.class), this::getViewModelStore, new HomeFragmentLambda(this, 4));

    public final ActionReceiver deviceReceiver = new ActionReceiver(8, this);
    public final HomeFragmentCallback locationListener = new HomeFragmentCallback(this, 0);
    public final ActivityResultLauncher<String> notificationPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new HomeFragmentCallback(this, 5));
    public final ActivityResultLauncher<IntentSenderRequest> locationSettingsLauncher = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new HomeFragmentCallback(this, 6));

    public final GolfFragmentBinding getBinding() {
        return binding;
    }

    public final HomeViewModel getViewModel() {
        return (HomeViewModel) viewModelLazy.getValue();
    }

    public final AppLevelData getAppLevelData() {
        return appLevelData;
    }

    public final PreferencesStore getSpHelper() {
        return spHelper;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (!(context instanceof GolfListener)) {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement GolfFragment.Listener"));
        }
        listener = (GolfListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // BaseFragment.onCreate runs setupViews.
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(deviceReceiver, new IntentFilter("ACTION_DEVICE_INTERACTION"));
    }

    @Override
    public String getScreenTitle() {
        return "Golf";
    }

    /** The golf tab loads its data from its observers and location fixes; nothing to load on resume. */
    @Override
    public void loadData() {
    }

    @Override
    public void loadInitialData() {
    }

    @Override
    public void observeData() {
    }

    @Override
    public void setupListeners() {
    }

    /** Reads the app graph; the view model factory builds a HomeViewModel from it. */
    @Override
    public final void setupViews() {
        AppComponent component = AppComponentHolder.getInstance().getComponent();
        appLevelData = (AppLevelData) component.authProvider.get();
        spHelper = (PreferencesStore) component.remoteRepoProvider.get();
        RemoteRepository remoteRepo = (RemoteRepository) component.serviceProvider.get();
        PPGApplication application = (PPGApplication) requireActivity().getApplication();
        AppLevelData appData = appLevelData;
        PreferencesStore prefs = spHelper;
        viewModelFactory = new ViewModelFactory(() -> new HomeViewModel(application, appData, remoteRepo, prefs, new JsonHelper()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GolfFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = getViewModel();
        AnalyticsTracker.logEvent("Golf Page");
        GolfFragmentBinding binding = getBinding();
        SafeClickKt.setOnSafeClickListener(binding.devices.firstLayout, new HomeClickHandler(this, 0));
        SafeClickKt.setOnSafeClickListener(binding.devices.secondLayout, new HomeClickHandler(this, 1));
        SafeClickKt.setOnSafeClickListener(binding.devices.thirdLayout, new HomeClickHandler(this, 2));
        SafeClickKt.setOnSafeClickListener(binding.devices.fourthLayout, new HomeClickHandler(this, 3));
        SafeClickKt.setOnSafeClickListener(binding.changeCourse, new HomeClickHandler(this, 4));
        SafeClickKt.setOnSafeClickListener(binding.startRound, new HomeClickHandler(this, 5));
        SafeClickKt.setOnSafeClickListener(binding.verifyEmail, new HomeClickHandler(this, 6));
        SafeClickKt.setOnSafeClickListener(binding.charge, new HomeClickHandler(this, 7));

        HomeViewModel viewModel = getViewModel();
        viewModel.chargeEvents.observe(getViewLifecycleOwner(), new HomeFragmentCallback(this, 1));
        viewModel.loading.observe(getViewLifecycleOwner(), new HomeFragmentCallback(this, 2));
        viewModel.batteryEvents.observe(getViewLifecycleOwner(), new HomeFragmentCallback(this, 3));
        viewModel.permissionEvents.observe(getViewLifecycleOwner(), new HomeFragmentCallback(this, 4));
        refreshDeviceCards();
        showCourse(viewModel.courseData);
    }

    @Override
    public void onResume() {
        super.onResume();
        Boolean verified = getViewModel().lastEmailVerified;
        getBinding().verifyEmail.setVisibility(appLevelData.isUserLoggedIn() && Boolean.FALSE.equals(verified) ? View.VISIBLE : View.GONE);
        if (PermissionHelper.hasLocationPermission(requireActivity())) {
            startLocationUpdates();
        } else {
            getBinding().statusText.setText(R.string.golf_location_off);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        SmartLocation.with(requireContext()).location().stop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Dialog dialog = completeRoundDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        completeRoundDialog = null;
        binding = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(deviceReceiver);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /** Fixes go to HomeFragmentCallback.onLocationChanged, which hands them to the view model. */
    public final void startLocationUpdates() {
        SmartLocation.with(requireContext()).location().start(locationListener);
    }

    /** Shows the selected course on the main card, or that one is still being looked for. */
    public final void showCourse(CourseData course) {
        GolfFragmentBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        if (course == null) {
            binding.titleText.setText(R.string.golf_finding_course);
            binding.subtitleText.setText("");
            return;
        }
        binding.titleText.setText(course.getCourseName());
        binding.subtitleText.setText(course.getFullAddress());
        binding.statusText.setText("");
    }

    /** A course list was sorted for a new location (allowed) or no location is available. */
    public final void updatePermissionState(boolean allowed) {
        if (!allowed) {
            if (getBinding() != null) {
                getBinding().statusText.setText(R.string.golf_location_off);
            }
            return;
        }
        showCourse(getViewModel().courseData);
        if (startRoundRequested && getViewModel().courseData != null) {
            requestLocationSettings();
        }
    }

    /** Shows or hides the low-battery banner that leads to the devices tab. */
    public final void updateChargeDialog(boolean show, boolean visible) {
        if (getBinding() != null) {
            getBinding().charge.setVisibility(show && visible ? View.VISIBLE : View.GONE);
        }
    }

    /** The four cards show whether their device is connected and its battery level. */
    public final void refreshDeviceCards() {
        GolfFragmentBinding binding = getBinding();
        if (binding == null) {
            return;
        }
        AppLevelData appData = appLevelData;
        PreferencesStore prefs = spHelper;
        updateCard(binding.devices.firstBattery, binding.devices.firstIcon, appData.isTitanConnected(), prefs.getTitanBatteryLevel());
        updateCard(binding.devices.secondBattery, binding.devices.secondIcon, appData.isR1Connected(), prefs.getRangeFinderBatteryLevel());
        updateCard(binding.devices.thirdBattery, binding.devices.thirdIcon, appData.isDuoConnected(), prefs.getDuoBatteryLevel());
        updateCard(binding.devices.fourthBattery, binding.devices.fourthIcon, appData.isAceConnected(), prefs.getSpeakerBatteryLevel());
    }

    private void updateCard(com.selrenix.precisionpro.views.BatteryPercentageView battery, View icon, boolean connected, int level) {
        battery.setIsConnected(connected);
        icon.setSelected(connected);
        if (connected) {
            battery.updateBatteryLevel(level);
        }
    }

    /** Offers to continue a round saved in the last 48 hours; otherwise starts listening for location. */
    public final void showCompleteRoundIfNeeded() {
        if (getViewModel().hasRecentLocation()) {
            showCompleteRoundDialog();
            getViewModel().locationRequested = true;
        } else {
            getViewModel().locationRequested = false;
            if (PermissionHelper.hasLocationPermission(requireActivity())) {
                startLocationUpdates();
            } else if (!appLevelData.isLocationIntroductionDialogShown()) {
                requestLocationPermission();
            }
        }
    }

    /** "Continue your round": complete (drop) the saved round, or start a new one (HomeClickHandler 8 and 9). */
    public final void showCompleteRoundDialog() {
        if (completeRoundDialog != null && completeRoundDialog.isShowing()) {
            return;
        }
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(R.string.continue_your_round)
                .setCancelable(false)
                .setPositiveButton(R.string.golf_complete_round_finish, null)
                .setNegativeButton(R.string.golf_complete_round_start_new, null)
                .create();
        dialog.setOnShowListener(shown -> {
            SafeClickKt.setOnSafeClickListener(dialog.getButton(AlertDialog.BUTTON_POSITIVE), new HomeClickHandler(this, 8));
            SafeClickKt.setOnSafeClickListener(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), new HomeClickHandler(this, 9));
        });
        completeRoundDialog = dialog;
        dialog.show();
    }

    /** A course picked on the search screen ("change course", request 1001) is the one a round starts on. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bundle bundle = data != null ? data.getBundleExtra("EXTRA_VALUE_BUNDLE") : null;
        if (requestCode == 1001 && bundle != null && bundle.getParcelable("selCourse") instanceof CourseData) {
            getViewModel().courseData = (CourseData) bundle.getParcelable("selCourse");
            showCourse(getViewModel().courseData);
        }
        // An ended round: the charge reminder when the course screen asks for it, and the round
        // counts toward the rating question
        if (requestCode == ROUND_REQUEST && resultCode == 1005 && data != null) {
            HomeActivity home = (HomeActivity) requireActivity();
            home.setChargeRangeFinderVisible(data.getBooleanExtra("is_show_charge_range_finder", false));
            new HomeViewProvider(home, 15).invoke();
        }
    }

    public final void requestLocationPermission() {
        PermissionHelper.requestLocationPermission(requireActivity());
    }

    public final void requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= 33) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
        } else {
            showCompleteRoundIfNeeded();
        }
    }

    /**
     * Location must be on before a round starts: with GPS on the round starts at once, otherwise
     * Play services' location settings check runs and may ask the user to turn it on
     * (HomeFragmentCallback id 6 gets the answer).
     */
    public final void requestLocationSettings() {
        LocationManager manager = (LocationManager) requireContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            checkBackgroundPermissionAndStart();
            return;
        }
        LocationRequest request = new LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2500L).build();
        LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(request).build();
        LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(settingsRequest)
                .addOnCompleteListener(new MultiActionCompleteListener(2, this))
                .addOnFailureListener(e -> {
                    if (e instanceof ResolvableApiException) {
                        locationSettingsLauncher.launch(new IntentSenderRequest.Builder(((ResolvableApiException) e).getResolution()).build());
                    }
                });
    }

    /** Location was turned on from the settings prompt. */
    public final void onLauncherResultOk() {
        checkBackgroundPermissionAndStart();
    }

    /**
     * The round keeps tracking location in the background: from API 29 that permission is asked
     * first (request code FLAGS), then the round starts.
     */
    public final void checkBackgroundPermissionAndStart() {
        if (Build.VERSION.SDK_INT >= 29 && ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) != 0
                && !getViewModel().bottomSheetShown) {
            getViewModel().bottomSheetShown = true;
            requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, FLAGS);
            return;
        }
        startRound();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == FLAGS) {
            startRound();
        }
    }

    /** Opens the course screen for a new round on the selected course. */
    public final void startRound() {
        CourseData course = getViewModel().courseData;
        if (course == null) {
            return;
        }
        startRoundRequested = false;
        AnalyticsTracker.logEvent("Start Round", "Start Round", course.getCourseName());
        Bundle bundle = new Bundle();
        bundle.putParcelable("location", location);
        bundle.putParcelable("selCourse", course);
        Intent intent = new Intent(requireActivity(), GolfCourseActivity.class);
        intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
        startActivityForResult(intent, ROUND_REQUEST);
    }

    /** Opens the course screen on the saved, unfinished round. */
    public final void startCompleteRound() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("location", location);
        Intent intent = new Intent(requireActivity(), GolfCourseActivity.class);
        intent.putExtra("is_complete_round", true);
        intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
        startActivityForResult(intent, ROUND_REQUEST);
    }
}
