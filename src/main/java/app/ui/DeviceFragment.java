/*
 * Drives the devices screen, which shows four device cards with connection state and battery level
 * and puts them in a computed order. The host context must implement DeviceFragmentListener.
 * setupViews pulls AppLevelData and PreferencesStore from the app component and builds the
 * view-model factory. onViewCreated then observes the DeviceViewModel's events, draws the
 * rangefinder and speaker rows, orders the cards and attaches click listeners. Each redraw
 * re-reads connection state from AppLevelData and battery levels from PreferencesStore, so the
 * DeviceValueView callbacks ignore their argument. A local broadcast receiver stays registered
 * from onCreate to onDestroy, and battery levels are requested again whenever the fragment is
 * shown.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelLazy;

import app.actionmode.MiscUtils;
import analytics.AnalyticsTracker;
import app.base.BaseScreenFragment;
import app.base.ViewModelFactory;
import app.ble2.DeviceType;
import app.ble2.RangeFinderHub;
import app.ble2.SpeakerHub;
import app.di.AppComponentHolder;
import app.ui.ViewFinder;
import app.di.AuthProvider;
import app.di.AppComponent;
import app.prefs.PreferencesStore;
import app.receiver.ActionReceiver;
import app.lanmera.ViewModelStoreGetter;
import app.ui.binding.DeviceListBinding;
import app.ui.binding.DeviceStatusBinding;
import app.ui.listener.CallbackDispatcher;
import app.lazy.ProviderFactory;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.BatteryPercentageView;

import data.storage.AppLevelData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class DeviceFragment extends BaseScreenFragment {
    public static final int $stable;

    @NotNull
    public final kotlin.Lazy bindingProvider;
    /**
     * Set in onAttach from the host context and cleared in onDetach, so it is non-null only while
     * the fragment is attached.
     */
    public DeviceFragmentListener listener;
    /**
     * Null until setupViews assigns it; every status and card-order method dereferences it through
     * getAppLevelData(), so setupViews must have run first.
     */
    public AppLevelData appLevelData;
    /**
     * Assigned in setupViews; supplies the stored battery levels shown in each row and, together
     * with appLevelData, the input for the card order.
     */
    public PreferencesStore spHelper;
    /**
     * Built in setupViews around a ProviderFactory; viewModelFactory is set to the same object.
     */
    public ViewModelFactory deviceController;

    @NotNull
    public final kotlin.Lazy batteryView1;

    @Nullable
    public DeviceListBinding _binding;

    /** The device view model's factory (the same as deviceController), as ViewAccessor reads it. */
    public ViewModelFactory viewModelFactory;

    /** Touched by ViewAccessor before each view look-up; the value itself is not used. */
    public static final int REQUEST_CODE = 0;

    @NotNull
    public final kotlin.Lazy batteryView2;

    @NotNull
    public final kotlin.Lazy batteryView3;

    @NotNull
    public final kotlin.Lazy batteryView4;

    @NotNull
    public final kotlin.Lazy cardView4;

    @NotNull
    public final kotlin.Lazy cardView3;

    @NotNull
    public final kotlin.Lazy cardView1;

    @NotNull
    public final kotlin.Lazy cardView2;

    @NotNull
    public final kotlin.Lazy conDuoSpeaker;

    @NotNull
    public final kotlin.Lazy conRangeFinder;

    @NotNull
    public final kotlin.Lazy conSpeaker;

    @NotNull
    public final kotlin.Lazy conTitan;

    @NotNull
    public final kotlin.Lazy imageView3;

    @NotNull
    public final kotlin.Lazy imageView1;

    @NotNull
    public final kotlin.Lazy imageView4;

    @NotNull
    public final kotlin.Lazy imageView2;

    @NotNull
    public final kotlin.Lazy cardContainer;

    @NotNull
    public final kotlin.Lazy textView1;

    @NotNull
    public final kotlin.Lazy textView2;

    @NotNull
    public final kotlin.Lazy textView3;

    @NotNull
    public final kotlin.Lazy textView4;

    @NotNull
    public final ViewModelLazy viewModel10;

    /**
     * Receives ACTION_DEVICE_INTERACTION broadcasts while registered, which is from onCreate until
     * onDestroy.
     */
    @NotNull
    public final ActionReceiver deviceReceiver;

    static {
        $stable = 0;
    }

    public DeviceFragment() {
        // Initialize the properties
        bindingProvider = MiscUtils.createLoadObservable(this, 4);
        batteryView1 = MiscUtils.createLoadObservable(this, 0);
        batteryView2 = MiscUtils.createLoadObservable(this, 1);
        batteryView3 = MiscUtils.createLoadObservable(this, 2);
        batteryView4 = MiscUtils.createLoadObservable(this, 3);
        cardView4 = MiscUtils.createLoadObservable(this, 5);
        cardView3 = MiscUtils.createLoadObservable(this, 6);
        cardView1 = MiscUtils.createLoadObservable(this, 7);
        cardView2 = MiscUtils.createLoadObservable(this, 8);
        conDuoSpeaker = MiscUtils.createLoadObservable(this, 9);
        conRangeFinder = MiscUtils.createLoadObservable(this, 10);
        conSpeaker = MiscUtils.createLoadObservable(this, 11);
        conTitan = MiscUtils.createLoadObservable(this, 12);
        imageView3 = MiscUtils.createLoadObservable(this, 13);
        imageView1 = MiscUtils.createLoadObservable(this, 14);
        imageView4 = MiscUtils.createLoadObservable(this, 15);
        imageView2 = MiscUtils.createLoadObservable(this, 16);
        cardContainer = MiscUtils.createLoadObservable(this, 17);
        textView1 = MiscUtils.createLoadObservable(this, 18);
        textView2 = MiscUtils.createLoadObservable(this, 19);
        textView3 = MiscUtils.createLoadObservable(this, 20);
        textView4 = MiscUtils.createLoadObservable(this, 21);

        // The view model is not built here; the ViewModelLazy creates or fetches it on its first
        // getValue, which happens in onViewCreated.
        viewModel10 = com.bumptech.glide.f_2.k(
                this,
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(DeviceViewModel.class),
                new ViewModelStoreGetter((Function0<Object>) () -> this, 9),
                new ViewAccessor(this, 22)
        );
        deviceReceiver = new ActionReceiver(7, this);
    }

    @Override
    public final void onAttach(@NotNull Context context) {
        super.onAttach(context);
        // Any context that does not implement DeviceFragmentListener fails attachment at once with
        // a RuntimeException.
        if (context instanceof DeviceFragmentListener) {
            listener = (DeviceFragmentListener) context;
        } else {
            throw new RuntimeException(MiscUtils.concatContextAndString(context, " must implement DeviceFragment.Listener"));
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the whole fragment lifetime, not only the view's, and must stay
        // paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(requireContext())
                .registerReceiver(deviceReceiver, new IntentFilter("ACTION_DEVICE_INTERACTION"));
    }

    @NotNull
    @Override
    public final View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device, container, false);
        // i always holds the ID currently being checked, so the exception at the end names the
        // first required child that is missing. For example, if the card design and tvDescription
        // are found but tvTitle is not, the message names tvTitle.
        int i = R.id.range_finder_speaker_smaller_card_design;

        View viewFinder = ViewFinder.findChildViewById(view, i);
        if (viewFinder != null) {
            // The smaller card design is bound as a DeviceStatusBinding and kept inside the
            // DeviceListBinding.
            DeviceStatusBinding binding = DeviceStatusBinding.bind(viewFinder);
            i = R.id.tvDescription;

            // tvDescription and tvTitle are only checked for presence; neither is stored.
            AppCompatTextView textView = (AppCompatTextView) ViewFinder.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.tvTitle;

                AppCompatTextView textView2 = (AppCompatTextView) ViewFinder.findChildViewById(view, i);
                if (textView2 != null) {
                    // The inflated root must be a LinearLayout for this cast to succeed.
                    _binding = new DeviceListBinding((LinearLayout) view, binding);
                    // The view handed back to the framework comes from the lazy getBinding(), not
                    // directly from _binding.
                    DeviceListBinding binding2 = getBinding();
                    return binding2.root;
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(deviceReceiver);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here makes requireBinding throw until onCreateView runs again.
        _binding = null;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Runs only when the fragment becomes visible again. Rangefinder levels are requested if
        // R1 or Titan is connected, and speaker levels if Ace or Duo is; both may be requested, or
        // neither when nothing is connected.
        if (!hidden) {
            if (getAppLevelData().isR1Connected() || getAppLevelData().isTitanConnected()) {
                RangeFinderHub.requestBatteryLevel();
            }
            if (getAppLevelData().isAceConnected() ||getAppLevelData().isDuoConnected()){
                SpeakerHub.requestBatteryLevel();
            }
        }
    }

    @Override
    public final void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        AnalyticsTracker.logEvent("Devices Page");
        DeviceViewModel viewModel = (DeviceViewModel) viewModel10.getValue();

        // The observer is bound to the fragment's view lifecycle, and events are handled by the
        // dispatcher's case 11.
        viewModel.events.observe(
                getViewLifecycleOwner(),
                new CallbackDispatcher(11, this)
        );

        // Both rows are drawn with reorderCards false and the order is set once afterwards, so the
        // cards are not rebuilt after each row.
        updateFirstDeviceStatus(false);
        updateSecondDeviceStatus(false);
        updateCardOrder();


        // Each container gets a DeviceClickListener with its own index: 0 for conDuoSpeaker, 1 for
        // conRangeFinder, 2 for conTitan, 3 for conSpeaker.
        ConstraintLayout conDuoSpeaker = (ConstraintLayout) this.conDuoSpeaker.getValue();
        com.bumptech.glide.f_2.c0(conDuoSpeaker, new DeviceClickListener(this, 0));

        ConstraintLayout conRangeFinder = (ConstraintLayout) this.conRangeFinder.getValue();
        com.bumptech.glide.f_2.c0(conRangeFinder, new DeviceClickListener(this, 1));

        ConstraintLayout conTitan = (ConstraintLayout) this.conTitan.getValue();
        com.bumptech.glide.f_2.c0(conTitan, new DeviceClickListener(this, 2));

        ConstraintLayout conSpeaker = (ConstraintLayout) this.conSpeaker.getValue();
        com.bumptech.glide.f_2.c0(conSpeaker, new DeviceClickListener(this, 3));
    }

    @NotNull
    @Override
    public final String getScreenTitle() {
        return "DeviceFragment";
    }

    @Override
    public final void setupViews() {

        // AppLevelData comes from graph.authProvider and PreferencesStore from
        // graph.remoteRepoProvider.
        AuthProvider provider = AppComponentHolder.getInstance().getAuthProvider();
        AppComponent graph = provider.appComponent;
        appLevelData = (AppLevelData) graph.authProvider.get();
        spHelper = (PreferencesStore) graph.remoteRepoProvider.get();
        // A second get() on each provider feeds the factory; whether these are the same instances
        // as the fields is decided by the providers.
        PreferencesStore factorySpHelper = (PreferencesStore) graph.remoteRepoProvider.get();
        AppLevelData factoryAppLevelData = (AppLevelData) graph.authProvider.get();
        // From here on, viewModelFactory and deviceController refer to one factory object.
        deviceController = new ViewModelFactory(new ProviderFactory(factorySpHelper, factoryAppLevelData, 1));
        viewModelFactory = deviceController;

    }

    /**
     * These base-class hooks do nothing on this screen; its setup happens in setupViews and
     * onViewCreated.
     */
    @Override
    public final void loadData() {
    }

    @Override
    public final void setupListeners() {
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void loadInitialData() {
    }

    public final void updateCardOrder() {
        // The TreeMap maps a child position to a DeviceType and iterates in ascending key order,
        // so cards are inserted front to back.
        TreeMap sortedDeviceMap = com.bumptech.glide.e_2.l(getAppLevelData(), getSpHelper());

        // Remove *all* card views first
        getCardContainer().removeView((CardView) cardView1.getValue());
        getCardContainer().removeView((CardView) cardView2.getValue());
        getCardContainer().removeView((CardView) cardView3.getValue());
        getCardContainer().removeView((CardView) cardView4.getValue());

        // Now add desired order
        ArrayList list = new ArrayList<>(sortedDeviceMap.size());
        for (Map.Entry entry : (Set<Map.Entry>) sortedDeviceMap.entrySet()) {
            // The key is the child index for addView, which must lie between 0 and the current
            // child count. Ascending order keeps each insert in range when positions run
            // consecutively from 0.
            int position = ((Number) entry.getKey()).intValue();
            DeviceType deviceTypes = (DeviceType) entry.getValue();
            int ordinal = deviceTypes.ordinal();
            // Ordinal 0 selects cardView3, 1 selects cardView2, 3 selects cardView4, and any other
            // ordinal, 2 included, selects cardView1. For example, an entry (0, type with ordinal
            // 1) puts cardView2 first. A card can be added only once, since addView throws for a
            // view that already has a parent.
            getCardContainer().addView(ordinal != 0
                    ? ordinal != 1 ? ordinal != 3 ? (CardView) cardView1.getValue() : (CardView) cardView4.getValue()
                    : (CardView) cardView2.getValue() : (CardView) cardView3.getValue(), position);
            list.add(kotlin.Unit.INSTANCE);
        }
    }

    public final AppLevelData getAppLevelData() {
        return appLevelData;
    }

    public final BatteryPercentageView getBatteryView1() {
        return (BatteryPercentageView) batteryView1.getValue();
    }

    public final BatteryPercentageView getBatteryView2() {
        return (BatteryPercentageView) batteryView2.getValue();
    }

    public final BatteryPercentageView getBatteryView3() {
        return (BatteryPercentageView) batteryView3.getValue();
    }

    public final BatteryPercentageView getBatteryView4() {
        return (BatteryPercentageView) batteryView4.getValue();
    }

    public final DeviceListBinding getBinding() {
        return (DeviceListBinding) bindingProvider.getValue();
    }

    /** The view's binding; throws when the view is not created (or already destroyed). */
    public final DeviceListBinding requireBinding() {
        DeviceListBinding current = _binding;
        if (current == null) {
            throw new IllegalStateException("DeviceFragment's view is not created");
        }
        return current;
    }

    public final LinearLayout getCardContainer() {
        return (LinearLayout) cardContainer.getValue();
    }

    public final PreferencesStore getSpHelper() {
        return spHelper;
    }

    public final AppCompatTextView getTextView1() {
        return (AppCompatTextView) textView1.getValue();
    }

    public final AppCompatTextView getTextView2() {
        return (AppCompatTextView) textView2.getValue();
    }

    public final AppCompatTextView getTextView3() {
        return (AppCompatTextView) textView3.getValue();
    }

    public final AppCompatTextView getTextView4() {
        return (AppCompatTextView) textView4.getValue();
    }

    // Shows the range finder connection state (titan first, then R1)
    public final void updateFirstDeviceStatus(boolean reorderCards) {
        // Titan wins when both rangefinders report connected. The Titan row (batteryView4,
        // imageView2, textView4) then shows connected, and the R1 row (batteryView2, imageView1,
        // textView2) shows no connection.
        if (getAppLevelData().isTitanConnected()) {
            getBatteryView4().setIsConnected(true);
            ((AppCompatImageView) imageView2.getValue()).setSelected(true);
            getTextView4().setSelected(true);
            getTextView4().setText(getString(R.string.connected));
            // Only the connected row gets a battery level, read from PreferencesStore; a
            // disconnected row keeps whatever level it last showed.
            getBatteryView4().updateBatteryLevel(getSpHelper().getTitanBatteryLevel());
            getBatteryView2().setIsConnected(false);
            ((AppCompatImageView) imageView1.getValue()).setSelected(false);
            getTextView2().setSelected(false);
            getTextView2().setText(getString(R.string.no_connection));
        } else if (getAppLevelData().isR1Connected()) {
            getBatteryView2().setIsConnected(true);
            ((AppCompatImageView) imageView1.getValue()).setSelected(true);
            getTextView2().setSelected(true);
            getTextView2().setText(getString(R.string.connected));
            getBatteryView2().updateBatteryLevel(getSpHelper().getRangeFinderBatteryLevel());
            getBatteryView4().setIsConnected(false);
            ((AppCompatImageView) imageView2.getValue()).setSelected(false);
            getTextView4().setSelected(false);
            getTextView4().setText(getString(R.string.no_connection));
        } else {
            getBatteryView2().setIsConnected(false);
            ((AppCompatImageView) imageView1.getValue()).setSelected(false);
            getTextView2().setSelected(false);
            getTextView2().setText(getString(R.string.no_connection));
            getBatteryView4().setIsConnected(false);
            ((AppCompatImageView) imageView2.getValue()).setSelected(false);
            getTextView4().setSelected(false);
            getTextView4().setText(getString(R.string.no_connection));
        }
        // Reordering is optional, so a caller redrawing both rows can rebuild the card order just
        // once.
        if (reorderCards) {
            updateCardOrder();
        }
    }

    // Shows the speaker connection state (duo first, then ace)
    public final void updateSecondDeviceStatus(boolean reorderCards) {
        // Duo takes precedence over Ace. The Duo row uses batteryView1, imageView3 and textView1;
        // the Ace row uses batteryView3, imageView4 and textView3.
        if (getAppLevelData().isDuoConnected()) {
            getBatteryView1().updateBatteryLevel(getSpHelper().getDuoBatteryLevel());
            getBatteryView1().setIsConnected(true);
            ((AppCompatImageView) imageView3.getValue()).setSelected(true);
            getTextView1().setSelected(true);
            getTextView1().setText(getString(R.string.connected));
            getBatteryView3().setIsConnected(false);
            ((AppCompatImageView) imageView4.getValue()).setSelected(false);
            getTextView3().setSelected(false);
            getTextView3().setText(getString(R.string.no_connection));
        } else if (getAppLevelData().isAceConnected()) {
            getBatteryView3().updateBatteryLevel(getSpHelper().getSpeakerBatteryLevel());
            getBatteryView3().setIsConnected(true);
            ((AppCompatImageView) imageView4.getValue()).setSelected(true);
            getTextView3().setSelected(true);
            getTextView3().setText(getString(R.string.connected));
            getBatteryView1().setIsConnected(false);
            ((AppCompatImageView) imageView3.getValue()).setSelected(false);
            getTextView1().setSelected(false);
            getTextView1().setText(getString(R.string.no_connection));
        } else {
            getBatteryView3().setIsConnected(false);
            ((AppCompatImageView) imageView4.getValue()).setSelected(false);
            getTextView3().setSelected(false);
            getTextView3().setText(getString(R.string.no_connection));
            getBatteryView1().setIsConnected(false);
            ((AppCompatImageView) imageView3.getValue()).setSelected(false);
            getTextView1().setSelected(false);
            getTextView1().setText(getString(R.string.no_connection));
        }
        if (reorderCards) {
            updateCardOrder();
        }
    }

    /** A new Duo battery level (posted as ConnectionEvent) redraws both device rows and the card order. */
    public final DeviceValueView getConnectionView() {
        // The posted value is ignored, and both rows re-read state from AppLevelData and
        // PreferencesStore. Only the second call rebuilds the card order.
        return value -> {
            updateFirstDeviceStatus(false);
            updateSecondDeviceStatus(true);
        };
    }

    /** A new ACE battery level (ActionReceiver kind 7 posts it as BatteryLevelEvent) redraws the speaker row. */
    public final DeviceValueView getBatteryLevelView() {
        // Ignores value and redraws only the speaker row, without reordering the cards.
        return value -> updateSecondDeviceStatus(false);
    }

    /** A new Titan battery level (posted as FirmwareEvent) redraws the rangefinder row. */
    public final DeviceValueView getFirmwareView() {
        // Ignores value; the rangefinder row re-reads the Titan and R1 levels from
        // PreferencesStore and leaves the card order alone.
        return value -> updateFirstDeviceStatus(false);
    }

    /** A new R1 battery level (posted as SpeakerEvent) redraws the rangefinder row. */
    public final DeviceValueView getSpeakerView() {
        // Same redraw as getFirmwareView: value is ignored and the cards are not reordered.
        return value -> updateFirstDeviceStatus(false);
    }
}
