/*
 * Shows the status of one rangefinder, the R1 or the Titan, with connect, action, unpair and a
 * folding details panel. initViews builds the view model factory from the component's application,
 * preferences and stored data. onCreate builds the bindings, takes the device type from the
 * connect_type extra, attaches click handlers and starts observing the view model. Each onResume
 * pushes the current type into pendingState. The two apply methods fill the screen from one
 * device's saved preferences through applyDeviceLayout, which ends by redrawing the details panel.
 */
package com.selrenix.precisionpro.presentation.rangeFinderDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.ViewExtensions;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.BatteryPercentageView;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.ble2.DeviceType;
import app.di.AppComponent;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import app.rangefinder.RangeFinderClickHandler;
import app.rangefinder.RangeFinderViewModel;
import app.rangefinder.RangeFinderViewProvider;
import app.ui.binding.HeaderBinding;
import app.ui.binding.ScoreTableBinding;
import app.ui.listener.CallbackDispatcher;
import data.storage.AppLevelData;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import app.ui.ViewFinder;

/**
 * Details of the R1 or Titan rangefinder (extra connect_type): connection status, battery, a
 * connect button, the action button (product page while not connected, otherwise Find my), unpair,
 * and a details panel that folds open and shut.
 */
public final class RangeFinderDetailsActivity extends DeviceConnectionActivity {
    /**
     * Built in onCreate around the details layout, battery view, buttons, image, texts and divider
     * found in the root.
     */
    public ScoreTableBinding binding;
    public HeaderBinding header;
    public ViewModelFactory viewModelFactory;

    /**
     * Kotlin lazy delegates: each value is computed on its first getValue and cached after that.
     */
    public final Lazy batteryView = LazyKt.lazy(new RangeFinderViewProvider(this, 0));
    public final Lazy actionButton = LazyKt.lazy(new RangeFinderViewProvider(this, 1));
    public final Lazy connectButton = LazyKt.lazy(new RangeFinderViewProvider(this, 2));
    public final Lazy deviceImage = LazyKt.lazy(new RangeFinderViewProvider(this, 4));
    public final Lazy detailsIcon = LazyKt.lazy(new RangeFinderViewProvider(this, 5));
    public final Lazy statusText = LazyKt.lazy(new RangeFinderViewProvider(this, 7));
    public final Lazy unpairText = LazyKt.lazy(new RangeFinderViewProvider(this, 8));
    public final Lazy detailsText = LazyKt.lazy(new RangeFinderViewProvider(this, 9));
    /**
     * The view model is made or fetched on first access from the store and factory producers
     * passed here. It holds connectionType, showDetails and the icon resources read below.
     */
    public final ViewModelLazy viewModel$delegate = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(RangeFinderViewModel.class),
            new ViewModelStoreProvider(this, 0),
            new RangeFinderViewProvider(this, 10));

    public final RangeFinderViewModel getViewModel() {
        return (RangeFinderViewModel) viewModel$delegate.getValue();
    }

    public final AppCompatButton getActionButton() {
        return (AppCompatButton) actionButton.getValue();
    }

    @Override
    public void initViews() {
        AppComponent component = AppComponentHolder.getInstance().component;
        PPGApplication application = (PPGApplication) component.ppgApplicationProvider.get();
        PreferencesStore spHelper = (PreferencesStore) component.remoteRepoProvider.get();
        AppLevelData appLevelData = (AppLevelData) component.authProvider.get();
        // The three dependencies are read once here and captured by the lambda, so each view model
        // made by the factory shares them.
        viewModelFactory = new ViewModelFactory(() -> new RangeFinderViewModel(application, spHelper, appLevelData));
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, cast to ConstraintLayout and set as the content view. All ids
        // below are searched inside it.
        ConstraintLayout root = (ConstraintLayout) getLayoutInflater().inflate(R.layout.activity_range_finder_details, null, false);
        header = HeaderBinding.bind(ViewFinder.require(root, R.id.header));
        // The device status slot of this binding is unused on this screen.
        binding = new ScoreTableBinding((LinearLayout) ViewFinder.require(root, R.id.llDetails), null,
                (BatteryPercentageView) ViewFinder.require(root, R.id.batteryView), (AppCompatButton) ViewFinder.require(root, R.id.btnAction),
                (AppCompatButton) ViewFinder.require(root, R.id.btnConnect), root, (AppCompatImageView) ViewFinder.require(root, R.id.ivDevice),
                (AppCompatImageView) ViewFinder.require(root, R.id.ivDetails), (AppCompatTextView) ViewFinder.require(root, R.id.tvStatus),
                (AppCompatTextView) ViewFinder.require(root, R.id.tvUnpair), (AppCompatTextView) ViewFinder.require(root, R.id.tvDetails),
                ViewFinder.require(root, R.id.vDivider));
        setContentView(root);

        RangeFinderViewModel viewModel = getViewModel();
        // A missing extra, or one that is not a DeviceType, leaves connectionType at whatever the
        // view model already holds.
        Object type = getIntent().getSerializableExtra("connect_type");
        if (type instanceof DeviceType) {
            viewModel.connectionType = (DeviceType) type;
        }
        // Titan gets its own event name. Any other type, including an unset one, logs the generic
        // rangefinder page.
        AnalyticsTracker.logEvent(viewModel.connectionType == DeviceType.TITAN_RANGEFINDER
                ? "Titan Rangefinder Details Page" : "Rangefinder Details Page");

        ViewExtensions.setOnClick(header.ivBack, new RangeFinderClickHandler(this, 2));
        ViewExtensions.setOnClick((View) connectButton.getValue(), new RangeFinderClickHandler(this, 0));
        ViewExtensions.setOnClick(getActionButton(), new RangeFinderClickHandler(this, 1));
        ViewExtensions.setOnClick((View) unpairText.getValue(), new RangeFinderClickHandler(this, 3));
        // The details text and the details icon get handlers of the same kind, so tapping either
        // one behaves alike.
        ViewExtensions.setOnClick((View) detailsText.getValue(), new RangeFinderClickHandler(this, 4));
        ViewExtensions.setOnClick((View) detailsIcon.getValue(), new RangeFinderClickHandler(this, 4));

        // pendingState carries a DeviceType. The dispatcher of kind 15 receives each value set on
        // it while the activity is started.
        viewModel.pendingState.observe(this, new CallbackDispatcher(15, this));
        viewModel.loading.observe(this, value -> {
            // A null or false value hides the loader; only true shows it.
            if (Boolean.TRUE.equals(value)) {
                showLoader();
            } else {
                hideLoader();
            }
        });
        // Draws the panel once from the initial showDetails, before any device layout is applied.
        refreshDetails();
    }

    /** The device layout follows the current connection each time the screen shows. */
    @Override
    public void onResume() {
        super.onResume();
        // Setting the same type again still notifies the observer, so coming back to the screen
        // re-runs its work for the current connection.
        getViewModel().pendingState.setValue(getViewModel().connectionType);
    }

    /** R1 rangefinder. */
    public final void applyFirstDeviceLayout() {
        PreferencesStore spHelper = getSpHelper();
        // Connected R1 gives the connected status, the ping action text and a hidden connect
        // button. Disconnected gives the disconnected status, learn more and a visible connect
        // button.
        boolean connected = spHelper.isRangeFinderConnected();
        applyDeviceLayout(getString(R.string.r1_range_finder), R.drawable.r1_range_finder, connected,
                connected ? R.string.range_finder_connected : R.string.range_finder_disconnected,
                connected ? R.string.ping_range_finder : R.string.learn_more,
                R.string.connect_to_range_finder_btn, spHelper.getRangeFinderBatteryLevel(),
                spHelper.getRangeFinderAddress());
    }

    /** Titan rangefinder. */
    public final void applySecondDeviceLayout() {
        PreferencesStore spHelper = getSpHelper();
        // Same choices as the R1 layout, but read from the Titan's stored connection flag, battery
        // level and address.
        boolean connected = spHelper.isTitanConnected();
        applyDeviceLayout(getString(R.string.titan), R.drawable.titan, connected,
                connected ? R.string.titan_connected : R.string.titan_disconnected,
                connected ? R.string.ping_titan : R.string.learn_more,
                R.string.connect_to_titan_btn, spHelper.getTitanBatteryLevel(), spHelper.getTitanAddress());
    }

    private void applyDeviceLayout(String title, int imageRes, boolean connected, int statusRes, int actionRes,
                                   int connectRes, int batteryLevel, String address) {
        header.tvHeaderTitle.setText(title);
        ((AppCompatImageView) deviceImage.getValue()).setImageResource(imageRes);
        ((AppCompatTextView) statusText.getValue()).setText(getString(statusRes));
        getActionButton().setText(getString(actionRes));
        AppCompatButton connect = (AppCompatButton) connectButton.getValue();
        connect.setText(getString(connectRes));
        // The connect button is offered only while disconnected.
        connect.setVisibility(connected ? View.GONE : View.VISIBLE);
        BatteryPercentageView battery = (BatteryPercentageView) batteryView.getValue();
        // The battery view gets the connection flag and the stored level together.
        battery.setIsConnected(connected);
        battery.updateBatteryLevel(batteryLevel);
        // Unpair is offered only while a device is paired.
        boolean paired = address != null && address.length() > 0;
        ((AppCompatTextView) unpairText.getValue()).setVisibility(paired ? View.VISIBLE : View.GONE);
        // Example: a disconnected Titan with a stored address shows the connect button, an action
        // button reading learn more and the unpair text. The view model then gets false for its
        // icon colours.
        getViewModel().updateIconColors(connected);
        // Redrawing the panel last keeps its open or shut state after the texts and images change.
        refreshDetails();
    }

    /** Shows or hides the details panel as showDetails says, with the matching icon. */
    public final void refreshDetails() {
        // Only showDetails and the two icon resources decide the result. Changing showDetails
        // shows nothing until this method runs again.
        RangeFinderViewModel viewModel = getViewModel();
        ((View) binding.llFrontBackLabels).setVisibility(viewModel.showDetails ? View.VISIBLE : View.GONE);
        ((AppCompatImageView) detailsIcon.getValue()).setImageResource(viewModel.showDetails ? viewModel.collapseIconRes : viewModel.expandIconRes);
    }
}
