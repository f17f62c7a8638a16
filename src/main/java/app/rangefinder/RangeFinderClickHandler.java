/*
 * Click handler for the range finder details screen, implemented as one Function1 class whose kind
 * picks the action. invoke casts its argument to View and delegates to handleClick. Kind 0 opens
 * device connection, kind 1 opens either a product web page or EvneLixActivity, kind 2 goes back,
 * kind 3 unpairs the current device and resets its stored values, and any other kind toggles the
 * details section. The view model's connectionType decides whether the Titan or the non-Titan
 * branches, preference keys and toasts apply.
 */
package app.rangefinder;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity;
import com.selrenix.precisionpro.presentation.evneLix.EvneLixActivity;
import com.selrenix.precisionpro.presentation.rangeFinderDetails.RangeFinderDetailsActivity;

import app.ble2.DeviceType;
import app.clubs.LazyUtils;
import app.crash.PreferenceStore;
import app.prefs.PrefsEditor;
import app.prefs.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import analytics.AnalyticsTracker;
import kotlinx.coroutines.Dispatchers;

// Click actions of the range finder screen; kind selects the action.
public final class RangeFinderClickHandler extends Lambda implements Function1 {
    /**
     * Values above 3 or below 0 all reach the details toggle.
     */
    public final int kind;
    public final RangeFinderDetailsActivity activity;

    public RangeFinderClickHandler(RangeFinderDetailsActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleClick(View view) {
        // Cached because cases 1 and 3 compare connectionType against it by identity, which holds
        // for enum constants.
        DeviceType titanType = DeviceType.TITAN_RANGEFINDER;
        int kind = this.kind;
        // Used only as the nonzero result of the address-length test in case 3.
        int one = 1;
        RangeFinderDetailsActivity activity = this.activity;
        switch (kind) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    Intent intent = new Intent(activity, ConnectDeviceActivity.class);
                    // Passes the screen's current device type as connect_type and sends
                    // is_redirect_to_on_boarding as false.
                    intent.putExtra("connect_type", activity.getViewModel().connectionType);
                    intent.putExtra("is_redirect_to_on_boarding", false);
                    activity.startActivity(intent);
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Titan and non-Titan follow the same rule. A device that is not connected, with
                // the action button showing the learn-more text, opens a web page; otherwise
                // EvneLixActivity opens with the matching device type.
                if (activity.getViewModel().connectionType == titanType) {
                    // Both conditions must hold. The button text is compared with the string
                    // resource through equals, so any other text, or a connected device, leads to
                    // EvneLixActivity.
                    if (!activity.getSpHelper().isTitanConnected() && Intrinsics.areEqual(activity.getActionButton().getText(), activity.getString(R.string.learn_more))) {
                        AnalyticsTracker.logEvent("tapLearnMoreToWebsite", "Product", "Titan Rangefinder");
                        activity.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://shop.example/products/titan-slope-rangefinder")));
                    } else {
                        AnalyticsTracker.logEvent("tapEvneLix", "Device", "Titan");
                        Intent intent = new Intent(activity, EvneLixActivity.class).putExtra("connect_type", titanType);
                        Intrinsics.checkNotNullExpressionValue(intent, "Intent(this, FindMyDevic\u2026_TYPE, TITAN_RANGEFINDER)");
                        activity.startActivity(intent);
                    }
                } else if (!activity.getSpHelper().isRangeFinderConnected() && Intrinsics.areEqual(activity.getActionButton().getText(), activity.getString(R.string.learn_more))) {
                    AnalyticsTracker.logEvent("tapLearnMoreToWebsite", "Product", "R1 Rangefinder");
                    activity.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://shop.example/pages/golf-rangefinder-comparison")));
                } else {
                    AnalyticsTracker.logEvent("tapEvneLix", "Device", "RF");
                    Intent intent = new Intent(activity, EvneLixActivity.class)
                            .putExtra("connect_type", DeviceType.R1_RANGEFINDER);
                    Intrinsics.checkNotNullExpressionValue(intent, "Intent(this, FindMyDevic\u2026ICE_TYPE, R1_RANGEFINDER)");
                    activity.startActivity(intent);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
            case 3:
                {
                    // Unpair the selected device and reset its stored state
                    Intrinsics.checkNotNullParameter(view, "it");
                    // Example: for Titan with a stored address, the address is read and then set
                    // to null, titan_connected_any_time becomes false and titan_battery_level
                    // becomes -1. Because the saved address was non-empty, loading turns on and
                    // the startup coroutine runs.
                    RangeFinderViewModel viewModel = activity.getViewModel();
                    DeviceType connectionType = viewModel.connectionType;
                    PreferencesStore spHelper = viewModel.spHelper;
                    String address;
                    // The address is read before it is set to null; that order lets the length
                    // check below see the old value.
                    if (connectionType == titanType) {
                        address = spHelper.getTitanAddress();
                        spHelper.setTitanAddress(null);
                        PrefsEditor editor;
                        // Both writes go through the same prefs object, cast to PreferenceStore
                        // for the typed put calls.
                        PrefsEditor editorCopy = editor = spHelper.prefs;
                        ((PreferenceStore) editor).putBoolean2("titan_connected_any_time", false);
                        ((PreferenceStore) editorCopy).putInt2("titan_battery_level", -1);
                    } else {
                        address = spHelper.getRangeFinderAddress();
                        spHelper.setRangeFinderAddress(null);
                        PrefsEditor editor;
                        PrefsEditor editorCopy = editor = spHelper.prefs;
                        ((PreferenceStore) editor).putBoolean2("range_finder_connected_any_time", false);
                        ((PreferenceStore) editorCopy).putInt2("range_finder_battery_level", -1);
                    }
                    // A non-empty old address shows loading and launches the startup coroutine. An
                    // empty one posts the device type to pendingState and asks the application to
                    // connect both Titan and R1.
                    if ((address.length() <= 0 ? 0 : one) != 0) {
                        Boolean connected = Boolean.TRUE;
                        viewModel.loading.setValue(connected);
                        StartupCoroutineKt.launchStartupCoroutine(viewModel);
                    } else {
                        viewModel.pendingState.postValue(viewModel.connectionType);
                        PPGApplication app = viewModel.app;
                        app.connectTitan();
                        app.connectR1();
                    }
                    // connectionType is read again for the toast. Nothing in this case changes it,
                    // so the toast matches the branch taken above.
                    if (activity.getViewModel().connectionType == titanType) {
                        LazyUtils.showToast(activity, activity.getString(R.string.titan_unpaired));
                    } else {
                        LazyUtils.showToast(activity, activity.getString(R.string.range_finder_unpaired));
                    }
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // The flag lives on the view model, so it persists beyond this handler;
                // refreshDetails is called after the flip.
                activity.getViewModel().showDetails = !activity.getViewModel().showDetails;
                activity.refreshDetails();
                return;
        }
    }

    /**
     * Every branch casts to View and calls handleClick, which switches on kind again. A non-View
     * argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                handleClick((View) o);
                return unit;
            case 1:
                handleClick((View) o);
                return unit;
            case 2:
                handleClick((View) o);
                return unit;
            case 3:
                handleClick((View) o);
                return unit;
            default:
                handleClick((View) o);
                return unit;
        }
    }
}
