/*
 * Base activity that keeps connection state for rangefinders (R1, Titan), speakers (Ace, Duo) and
 * a remote, and reacts to their connect, disconnect and battery events. onCreate fetches the
 * preference store and app-level data from the app component, calls the subclass's initViews, and
 * registers an ActionReceiver for ACTION_DEVICE_INTERACTION local broadcasts; onDestroy undoes the
 * registration. Each R1, Titan, Ace and Duo handler updates an in-memory flag and persisted
 * preferences, can show the shared status dialog, and requests a one-shot location fix stored
 * through LocationUpdateHandler. Connect handlers then stop BLE scanning, and disconnect handlers
 * reschedule it. The isActive flag, true between onStart and onStop, gates the dialog, and onStart
 * also runs the application's startup runnable on a background thread when permissions allow.
 */
package app.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import analytics.AnalyticsTracker;
import app.ble.AppStartupRunnable;
import app.ble2.BleScanManager;
import app.ble2.DeviceType;
import app.ble2.RangeFinderHub;
import app.ble2.SpeakerHub;
import app.crash.PreferenceStore;
import app.di.AppComponent;
import app.golf.overlay.FirebaseLocationLogger;
import app.clubs.LazyUtils;
import app.golf.overlay.PermissionHelper;
import app.prefs.PreferencesStore;
import app.di.AppComponentHolder;
import app.ui.binding.DeviceConnectedBinding;
import data.storage.AppLevelData;
import logging.Logger2;

import io.nlopez.smartlocation.SmartLocation;
import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class DeviceConnectionActivity extends AppCompatActivity {
    public static final int STABLE_FLAGS = 0;
    /**
     * Assigned in onCreate from the app component. getSpHelper throws
     * UninitializedPropertyAccessException if this is read before then.
     */
    public PreferencesStore spHelper;
    /**
     * Assigned in onCreate just after spHelper, and guarded the same way by getAppLevelData.
     */
    public AppLevelData appLevelData;
    /**
     * Non-null only between showLoader building a dialog and hideLoader dismissing it. While it is
     * set, showLoader does not build a second dialog.
     */
    public Dialog loaderDialog;
    /**
     * Set true in onStart and false in onStop. showConnectionStatus returns at once while it is
     * false, so no status dialog opens for a stopped activity.
     */
    public boolean isActive;
    /**
     * Each of these three values is built on first access by ConnectionLambda with the kind number
     * shown. The getters cast them to DeviceConnectedBinding, Dialog and PPGApplication, so every
     * showConnectionStatus call reuses one dialog and one binding.
     */
    public final kotlin.Lazy dialogBinding$delegate = kotlin.LazyKt.lazy(new ConnectionLambda(this, 2));
    public final kotlin.Lazy connectedDialog$delegate = kotlin.LazyKt.lazy(new ConnectionLambda(this, 1));
    public final kotlin.Lazy ppgApplication$delegate = kotlin.LazyKt.lazy(new ConnectionLambda(this, 0));
    /**
     * Registered in onCreate for ACTION_DEVICE_INTERACTION and unregistered in onDestroy, so
     * broadcasts reach this activity only during that span.
     */
    public final app.receiver.ActionReceiver deviceInteractionReceiver = new app.receiver.ActionReceiver(4, this);

    /**
     * z controls both the status dialog and the reconnect attempt at the end. A silent disconnect
     * with z false still updates the flag, time, location and scan schedule.
     */
    public void onDuoDisconnected(boolean z) {
        getAppLevelData().memoryCache.put("is_duo_connected", Boolean.FALSE);
        PreferencesStore spHelper = getSpHelper();
        // The disconnection time is stored in whole seconds. The double division is truncated by
        // the cast, so 1,234,567 ms becomes 1234.
        double now = System.currentTimeMillis();
        long timeNow = (long) (now / 1000.0d);
        ((PreferenceStore) spHelper.prefs).putLong2(timeNow, "duo_disconnection_time");
        if (z) {
            showConnectionStatus(false, DeviceType.DUO_SPEAKER);
        }

        // One-shot fix. LocationUpdateHandler kind 4 writes it with setDuoLastLocation.
        SmartLocation.LocationControl m = SmartLocation.with(this).location();
        m.oneFix();
        m.start(new LocationUpdateHandler(this, 4));
        getAppLevelData().memoryCache.put("is_duo_notification_shown", Boolean.FALSE);
        // The rescheduling runs before stopScanIfIdle. The same order appears in every device
        // disconnect handler except R1's, which logs in between.
        scheduleScanRestart();
        stopScanIfIdle();
        getString(R.string.duo_disconnected);
        Logger2.debug();
        // Speaker disconnects ask the application to connectAll. Rangefinder disconnects instead
        // call connectTitan and connectR1.
        if (z) {
            getPpgApplication().connectAll();
        }
    }

    /**
     * Hands 120000 ms (two minutes) and ConnectionLambda kind 3 to LazyUtils.lazy. The R1, Titan,
     * Ace and Duo disconnect handlers each call this.
     */
    public final void scheduleScanRestart() {
        LazyUtils.lazy(120000L, new ConnectionLambda(this, 3));
    }

    public final PPGApplication getPpgApplication() {
        return (PPGApplication) ppgApplication$delegate.getValue();
    }

    public final AppLevelData getAppLevelData() {
        AppLevelData appLevelData = this.appLevelData;
        if (appLevelData != null) {
            return appLevelData;
        }
        // Throws UninitializedPropertyAccessException when onCreate has not run yet. The throw
        // null after it is never reached.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appLevelData");
        throw null;
    }

    public final Dialog getConnectedDialog() {
        return (Dialog) connectedDialog$delegate.getValue();
    }

    public final DeviceConnectedBinding getDialogBinding() {
        return (DeviceConnectedBinding) dialogBinding$delegate.getValue();
    }

    public final PreferencesStore getSpHelper() {
        PreferencesStore preferencesStore = this.spHelper;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("spHelperBase");
        throw null;
    }

    /**
     * Applies a setting carried by an Intent: EXTRA_SECONDARY_ACTION names which setting, and an
     * extra of the same name holds its value. A missing or unknown action changes nothing.
     */
    public void handleSecondaryAction(Intent intent) {
        String string;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(intent, "intent");
        Logger2.debug();

        final String stringExtra = intent.getStringExtra("EXTRA_SECONDARY_ACTION");
        if (stringExtra != null) {
            // Matches on hashCode first and confirms with equals, so another string with the same
            // hash falls through to break without effect.
            switch (stringExtra.hashCode()) {
                case 172531583:
                    if (stringExtra.equals("EXTRA_VALUE_SLOPE_TOGGLED")) {
                        String stringExtra2 = intent.getStringExtra("EXTRA_VALUE_SLOPE_TOGGLED");
                        // A missing value becomes the empty string, which parseInt rejects, so it
                        // ends in the catch below with nothing stored.
                        if (stringExtra2 == null) {
                            stringExtra2 = "";
                        }
                        try {
                            final int i = Integer.parseInt(stringExtra2);
                            Logger2.debug();
                            // Only 0 (slope off) and 1 (slope on) store anything. Any other
                            // number, such as 2 or -1, falls out of the method without writing
                            // is_slope_on.
                            switch (i) {
                                case 0:
                                    ((PreferenceStore) getSpHelper().prefs).putBoolean2("is_slope_on", false);
                                    return;
                            }
                            if (i == 1) {
                                ((PreferenceStore) getSpHelper().prefs).putBoolean2("is_slope_on", true);
                                return;
                            }
                        } catch (NumberFormatException unused) {
                            // A non-numeric value such as "on" is only logged, and the stored
                            // slope setting keeps its previous value.
                            StringBuilder sb = new StringBuilder("VVVVV > in catch block slopeOnOff = ");
                            sb.append(stringExtra2);
                            Logger2.debug();
                        }
                    }
                    break;
                case 526381202:
                    if (stringExtra.equals("EXTRA_VALUE_UNIT_TOGGLED")) {
                        // The comparison ignores case and is false for a missing extra. So "m" or
                        // "M" store the literal "Meters", while anything else, including null,
                        // stores the localized yards text.
                        if (kotlin.text.StringsKt.equals("M", intent.getStringExtra("EXTRA_VALUE_UNIT_TOGGLED"), true)) {
                            string = "Meters";
                        } else {
                            string = getString(R.string.yards);
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.yards)");
                        }
                        ((PreferenceStore) getSpHelper().prefs).putString2("distance_unit", string);
                        return;
                    }
                    break;
            }
        }
    }

    /** The loader hidden under the name the screens' observers call. */
    public final void dismissLoader() {
        hideLoader();
    }

    /**
     * Dismisses and forgets the loader only while it is showing. Any exception from dismiss is
     * caught and not rethrown.
     */
    public final void hideLoader() {
        try {
            Dialog dialog = this.loaderDialog;
            // A loader that exists but is not showing keeps its reference here, and showLoader
            // then only logs rather than showing it again.
            if (dialog != null && dialog.isShowing()) {
                Dialog dialog2 = this.loaderDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                }
                this.loaderDialog = null;
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Called from onCreate after spHelper and appLevelData are assigned, so implementations may
     * use both getters.
     */
    public abstract void initViews();

    /**
     * For each device family, clears the stored location entries of one connected device. Duo
     * takes precedence over Ace, and Titan over R1: with Duo and Ace both connected, only
     * DUO_SPEAKER entries are cleared.
     */
    public final void recordDeviceTypes() {
        if (getAppLevelData().isDuoConnected()) {
            getSpHelper().clearLocationEntries(DeviceType.DUO_SPEAKER);
        } else if (getAppLevelData().isAceConnected()) {
            getSpHelper().clearLocationEntries(DeviceType.ACE_SPEAKER);
        }
        if (getAppLevelData().isTitanConnected()) {
            getSpHelper().clearLocationEntries(DeviceType.TITAN_RANGEFINDER);
        } else if (getAppLevelData().isR1Connected()) {
            getSpHelper().clearLocationEntries(DeviceType.R1_RANGEFINDER);
        }
        getPpgApplication().getClass();
    }

    /**
     * Returns early when any of the four device-connected flags is set.
     */
    public final void stopScanIfIdle() {
        if (getAppLevelData().isDuoConnected() || getAppLevelData().isAceConnected() || getAppLevelData().isR1Connected() || getAppLevelData().isTitanConnected()) {
            return;
        }
        getPpgApplication().getClass();
    }

    /**
     * setR1BatteryLevel routes here, so an override that skips super leaves
     * range_finder_battery_level unchanged.
     */
    public void onR1BatteryLevel(int i) {
        ((PreferenceStore) getSpHelper().prefs).putInt2("range_finder_battery_level", i);
    }

    /*
     * The battery-level names ActionReceiver (kind 4) calls and the screens override
     * (SelectDeviceActivity: set...BatteryLevel, GolfCourseActivity: on...BatteryLevel): each set
     * hook runs the on hook, which stores the level.
     */
    public void setR1BatteryLevel(int level) {
        onR1BatteryLevel(level);
    }

    /**
     * Goes through the overridable setR1BatteryLevel, so a subclass override of that hook also
     * receives rangefinder levels delivered under this name.
     */
    public final void setRangeFinderBatteryLevel(int level) {
        setR1BatteryLevel(level);
    }

    public void setTitanBatteryLevel(int level) {
        onTitanBatteryLevel(level);
    }

    public void setAceBatteryLevel(int level) {
        onSpeakerBatteryLevel(level);
    }

    /**
     * Ace levels, whether they arrive under this name or setAceBatteryLevel, end up in
     * onSpeakerBatteryLevel and the speaker_battery_level key.
     */
    public final void setSpeakerBatteryLevel(int level) {
        setAceBatteryLevel(level);
    }

    public void setDuoBatteryLevel(int level) {
        onDuoBatteryLevel(level);
    }

    /**
     * str is the device address to store, and z asks for the status dialog. The steps are:
     * connected flag, address, the ever-connected flag, resetting r1_last_hole to -1, dialog,
     * location fix, battery request, analytics, clearing location entries, then stopping the
     * rangefinder scan.
     */
    public void onR1Connected(String str, boolean z) {
        getAppLevelData().memoryCache.put("is_r1_connected", Boolean.TRUE);
        getSpHelper().setRangeFinderAddress(str);
        ((PreferenceStore) getSpHelper().prefs).putBoolean2("range_finder_connected_any_time", true);
        ((PreferenceStore) getSpHelper().prefs).putInt2("r1_last_hole", -1);
        if (z) {
            showConnectionStatus(true, DeviceType.R1_RANGEFINDER);
        }

        // LocationUpdateHandler kind 7 reaches its default branch, which calls
        // setRangeFinderLastLocation.
        SmartLocation.LocationControl m = SmartLocation.with(this).location();
        m.oneFix();
        m.start(new LocationUpdateHandler(this, 7));

        Context context = RangeFinderHub.context;
        RangeFinderHub.requestBatteryLevel();
        AnalyticsTracker.logEvent("devicesConnected", "Device", "R1 Rangefinder");
        getString(R.string.range_finder_connected);
        Logger2.debug();
        recordDeviceTypes();

        // R1 and Titan share this discovery helper. If it is null, the exception comes only after
        // every earlier step has already run.
        BleScanManager rangeFinderBleDiscoveryHelper = getPpgApplication().rangeFinderBleDiscoveryHelper;
        if (rangeFinderBleDiscoveryHelper != null) {
            rangeFinderBleDiscoveryHelper.stopScan();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rangeFinderBleDiscoveryHelper");
            throw null;
        }
    }

    /**
     * LocationUpdateHandler kind 2 also stores into the rangefinder location, matching the kind 7
     * used on connect.
     */
    public void onR1Disconnected(boolean z) {
        getAppLevelData().memoryCache.put("is_r1_connected", Boolean.FALSE);
        PreferencesStore spHelper = getSpHelper();
        double now = System.currentTimeMillis();
        long nowSeconds = (long) (now / 1000.0d);
        ((PreferenceStore) spHelper.prefs).putLong2(nowSeconds, "range_finder_disconnection_time");
        if (z) {
            showConnectionStatus(false, DeviceType.R1_RANGEFINDER);
        }

        getAppLevelData().memoryCache.put("is_r1_notification_shown", Boolean.FALSE);
        SmartLocation.LocationControl m = SmartLocation.with(this).location();
        m.oneFix();
        m.start(new LocationUpdateHandler(this, 2));
        scheduleScanRestart();
        getString(R.string.range_finder_disconnected);
        Logger2.debug();
        stopScanIfIdle();
        // A rangefinder disconnect retries both rangefinder types, Titan first, but not the
        // speakers.
        if (z) {
            PPGApplication ppgApplication = getPpgApplication();
            ppgApplication.connectTitan();
            ppgApplication.connectR1();
        }
    }

    public abstract void unregisterListeners();

    /**
     * Unlike the other devices, the remote gets no status dialog, location fix or scan change:
     * only its flag, address and an analytics event.
     */
    public void onRemoteConnected(String str) {
        getAppLevelData().memoryCache.put("is_remote_connected", Boolean.TRUE);
        ((PreferenceStore) getSpHelper().prefs).putString2("remote_address", str);
        AnalyticsTracker.logEvent("devicesConnected", "Device", "Remote");
        getString(R.string.remote_connected);
        Logger2.debug();
    }

    /**
     * Only clears the flag; no disconnection time is stored for the remote.
     */
    public void onRemoteDisconnected() {
        getString(R.string.remote_disconnected);
        Logger2.debug();
        getAppLevelData().memoryCache.put("is_remote_connected", Boolean.FALSE);
    }

    /**
     * z selects the connected or disconnected look, and deviceType chooses image, label and
     * battery source. The shared dialog is dismissed first if already open, then reconfigured and
     * shown again.
     */
    public final void showConnectionStatus(boolean z, DeviceType deviceType) {
        if (!isActive) {
            return;
        }
        Dialog connectedDialog = getConnectedDialog();
        if (connectedDialog.isShowing()) {
            getConnectedDialog().dismiss();
        }
        Dialog connectedDialog2 = getConnectedDialog();
        Window window = connectedDialog2.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        // This is the activity's own window, not the dialog's. -1 is MATCH_PARENT for both width
        // and height.
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setLayout(-1, -1);
        }

        Dialog connectedDialog3 = getConnectedDialog();
        connectedDialog3.setContentView(getDialogBinding().root);
        if (z) {
            // A battery level is shown only for connections. The cases pair ordinals 0 to 3 with
            // the R1, Titan, Ace and Duo readings, and any other ordinal leaves the battery view
            // as it was.
            switch (deviceType.ordinal()) {
                case 0:
                    getDialogBinding().batteryView.updateBatteryLevel(getSpHelper().getRangeFinderBatteryLevel());
                    break;
                case 1:
                    getDialogBinding().batteryView.updateBatteryLevel(getSpHelper().getTitanBatteryLevel());
                    break;
                case 2:
                    getDialogBinding().batteryView.updateBatteryLevel(getSpHelper().getSpeakerBatteryLevel());
                    break;
                case 3:
                    getDialogBinding().batteryView.updateBatteryLevel(getSpHelper().getDuoBatteryLevel());
                    break;
            }
        }
        // The same z flag sets the selected state of status indicator, text, battery view and
        // indicator, and picks the connected or disconnected string.
        getDialogBinding().statusIndicator.setSelected(z);
        getDialogBinding().statusText.setSelected(z);
        getDialogBinding().statusText.setText(getString(z ? R.string.connected : R.string.disconnected));

        getDialogBinding().batteryView.setSelected(z);
        getDialogBinding().indicator.setSelected(z);
        // Each device type sets its own image and label on the reused dialog.
        switch (deviceType.ordinal()) {
            case 0:
                getDialogBinding().deviceImage.setImageResource(R.drawable.r1_range_finder);
                getDialogBinding().deviceLabel.setText(getString(R.string.r1_range_finder));
                break;
            case 1:
                getDialogBinding().deviceImage.setImageResource(R.drawable.titan);
                getDialogBinding().deviceLabel.setText(getString(R.string.titan));
                break;
            case 2:
                getDialogBinding().deviceImage.setImageResource(R.drawable.one_logo_small);
                getDialogBinding().deviceLabel.setText(getString(R.string.s1));
                break;
            case 3:
                getDialogBinding().deviceImage.setImageResource(R.drawable.duo_small);
                getDialogBinding().deviceLabel.setText(getString(R.string.duo));
                break;
        }
        AppCompatImageView ivClose = getDialogBinding().ivClose;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(ivClose, "dialogBinding.ivClose");
        // The close icon and the dialog's parent layout get DismissClickHandler kinds 0 and 1,
        // both of which dismiss the connected dialog.
        com.bumptech.glide.f_2.c0(ivClose, new DismissClickHandler(this, 0));
        ConstraintLayout parentLayout = getDialogBinding().dialogDeviceConnectedParent;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(parentLayout, "dialogBinding.dialogDeviceConnectedParent");
        com.bumptech.glide.f_2.c0(parentLayout, new DismissClickHandler(this, 1));
        getConnectedDialog().show();
        // After showing, hands 3000 ms and ConnectionLambda kind 4 to LazyUtils.lazy.
        LazyUtils.lazy(3000L, new ConnectionLambda(this, 4));
    }

    /**
     * Builds and shows a fresh loader dialog only when none exists. Otherwise it just logs, so
     * repeated calls never stack loaders.
     */
    public final void showLoader() {
        Dialog dialog = this.loaderDialog;
        if (dialog == null) {
            this.loaderDialog = new Dialog(this, R.style.NoTitleTheme);
            View view = getLayoutInflater().inflate(R.layout.loader_dialog, null, false);
            ImageView ivLoader = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ivLoader);
            // The layout must contain ivLoader. Without it this throws NullPointerException naming
            // the resource, and loaderDialog is left set but never shown.
            if (ivLoader == null) {
                String resourceName = view.getResources().getResourceName(R.id.ivLoader);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The layout root is cast to RelativeLayout, so a different root type throws
            // ClassCastException.
            RelativeLayout layout = (RelativeLayout) view;

            Dialog dialog2 = this.loaderDialog;
            if (dialog2 != null) {
                dialog2.setContentView(layout);
            }

            dialog2 = this.loaderDialog;
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.alphaBg, null)));
                }
            }

            dialog2 = this.loaderDialog;
            if (dialog2 != null) {
                // Neither an outside touch nor the back key can cancel the loader; only hideLoader
                // removes it.
                dialog2.setCanceledOnTouchOutside(false);
            }

            dialog2 = this.loaderDialog;
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }

            dialog2 = this.loaderDialog;
            if (dialog2 != null) {
                Window window = dialog2.getWindow();
                if (window != null) {
                    // Dim amount 0 stops the system darkening behind the dialog, leaving the
                    // alphaBg background as the only tint.
                    window.setDimAmount(0.0f);
                }
            }

            com.bumptech.glide.Glide.with(this)
                    .load(R.drawable.loading_logo)
                    .into(ivLoader);

            dialog2 = this.loaderDialog;
            // For a dialog just built this is always true, so the new loader is shown.
            if (!(dialog2 != null && dialog2.isShowing())) {
                dialog2 = this.loaderDialog;
                if (dialog2 != null) {
                    dialog2.show();
                }
            }
        } else {
            // Sets the per-thread log tag before logging
            Logger2.tag("Common_class");
            Logger2.debug();
        }
    }

    public void onTitanBatteryLevel(int i) {
        ((PreferenceStore) getSpHelper().prefs).putInt2("titan_battery_level", i);
    }

    /**
     * Same sequence as onR1Connected, but it writes Titan keys and uses LocationUpdateHandler kind
     * 0, which stores through setTitanLastLocation. It still asks RangeFinderHub for the battery
     * and stops the shared rangefinder scan.
     */
    public void onTitanConnected(String str, boolean z) {
        getAppLevelData().memoryCache.put("is_titan_connected", Boolean.TRUE);
        getSpHelper().setTitanAddress(str);
        ((PreferenceStore) getSpHelper().prefs).putBoolean2("titan_connected_any_time", true);
        ((PreferenceStore) getSpHelper().prefs).putInt2("titan_last_hole", -1);
        if (z) {
            showConnectionStatus(true, DeviceType.TITAN_RANGEFINDER);
        }

        SmartLocation.LocationControl m = SmartLocation.with(this).location();
        m.oneFix();
        m.start(new LocationUpdateHandler(this, 0));

        Context context = RangeFinderHub.context;
        RangeFinderHub.requestBatteryLevel();
        AnalyticsTracker.logEvent("devicesConnected", "Device", "Titan");
        getString(R.string.titan_connected);
        Logger2.debug();
        recordDeviceTypes();

        BleScanManager rangeFinderBleDiscoveryHelper = getPpgApplication().rangeFinderBleDiscoveryHelper;
        if (rangeFinderBleDiscoveryHelper != null) {
            rangeFinderBleDiscoveryHelper.stopScan();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rangeFinderBleDiscoveryHelper");
            throw null;
        }
    }

    /**
     * LocationUpdateHandler kind 5 also stores the fix as the Titan location. With z, both
     * rangefinder types are retried, exactly as after an R1 disconnect.
     */
    public void onTitanDisconnected(boolean z) {
        getAppLevelData().memoryCache.put("is_titan_connected", Boolean.FALSE);
        PreferencesStore spHelper = getSpHelper();
        double now = System.currentTimeMillis();
        long nowSeconds = (long) (now / 1000.0d);
        ((PreferenceStore) spHelper.prefs).putLong2(nowSeconds, "titan_disconnection_time");
        if (z) {
            showConnectionStatus(false, DeviceType.TITAN_RANGEFINDER);
        }

        SmartLocation.LocationControl m = SmartLocation.with(this).location();
        m.oneFix();
        m.start(new LocationUpdateHandler(this, 5));
        getAppLevelData().memoryCache.put("is_titan_notification_shown", Boolean.FALSE);
        scheduleScanRestart();
        getString(R.string.titan_disconnected);
        Logger2.debug();
        stopScanIfIdle();
        if (z) {
            PPGApplication ppgApplication = getPpgApplication();
            ppgApplication.connectTitan();
            ppgApplication.connectR1();
        }
    }

    /**
     * The order matters: both stores must be assigned before initViews and before the receiver can
     * deliver events that read them through the getters.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppComponent appComponent = AppComponentHolder.getInstance().getComponent();
        this.spHelper = (PreferencesStore) appComponent.remoteRepoProvider.get();
        this.appLevelData = (AppLevelData) appComponent.authProvider.get();

        initViews();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).registerReceiver(this.deviceInteractionReceiver, new IntentFilter("ACTION_DEVICE_INTERACTION"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(this).unregisterReceiver(this.deviceInteractionReceiver);
        unregisterListeners();
    }

    /**
     * isActive is set before anything else, so the first status dialog can appear as soon as the
     * activity starts.
     */
    @Override
    public void onStart() {
        super.onStart();
        this.isActive = true;

        // Runs only while the application's isForeground flag is false and sets it first, so
        // activities started afterwards skip the app_open event and its location fix.
        if (!getPpgApplication().isForeground) {
            getPpgApplication().isForeground = true;
            PPGApplication foregroundApplication = getPpgApplication();
            foregroundApplication.getClass();
            Logger2.c();
            foregroundApplication.isForeground = true;
            AnalyticsTracker.logEvent("app_open");
            SmartLocation.LocationControl m = SmartLocation.with(foregroundApplication.getApplicationContext()).location();
            m.oneFix();
            m.start(new AppOpenLocationListener());
        }

        PPGApplication ppgApplication = getPpgApplication();
        ppgApplication.getClass();

        FirebaseLocationLogger.writeToDb("onScanBleDevices Called");

        // Both discovery helpers must exist. Otherwise this throws before any permission check or
        // startup work.
        if (ppgApplication.speakerBleDiscoveryHelper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("speakerBleDiscoveryHelper");
            throw null;
        }

        if (ppgApplication.rangeFinderBleDiscoveryHelper == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("rangeFinderBleDiscoveryHelper");
            throw null;
        }
        Logger2.c();
        kotlin.Lazy lazyInstance = PermissionHelper.lazyInstance;
        // Startup work needs both nearby-devices and location permissions. The runnable runs on a
        // new single-thread executor, and shutdown lets it finish before the thread ends.
        if (PermissionHelper.checkIfAlreadyHaveNearbyDevicesPermissions(ppgApplication) && PermissionHelper.checkIfAlreadyHaveLocationPermissions(ppgApplication)) {
            ExecutorService singleThreadExecutor = Executors.newSingleThreadExecutor();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleThreadExecutor, "newSingleThreadExecutor()");
            singleThreadExecutor.execute(new AppStartupRunnable(ppgApplication, 1));
            singleThreadExecutor.shutdown();
        } else {
            // When permissions are missing, each check runs again to log its individual result.
            FirebaseLocationLogger.writeToDb("onScanBleDevices Permission Denied PermissionHelper.checkIfAlreadyHaveNearbyDevicesPermissions= " + PermissionHelper.checkIfAlreadyHaveNearbyDevicesPermissions(ppgApplication) + " PermissionHelper.checkIfAlreadyHaveLocationPermissions = " + PermissionHelper.checkIfAlreadyHaveLocationPermissions(ppgApplication));
        }
        boolean z = getPpgApplication().isForeground;
        Logger2.c();
    }

    @Override
    public void onStop() {
        super.onStop();
        // isActive is cleared before the dialog check, so no new status dialog opens while
        // stopped, and an open one is dismissed.
        this.isActive = false;
        if (getConnectedDialog().isShowing()) {
            getConnectedDialog().dismiss();
        }
    }

    /**
     * Ace levels reach this method through setAceBatteryLevel, so they are stored under the
     * speaker key.
     */
    public void onSpeakerBatteryLevel(int i) {
        ((PreferenceStore) getSpHelper().prefs).putInt2("speaker_battery_level", i);
    }

    /**
     * Marks is_ace_connected. LocationUpdateHandler kind 1 stores the fix through
     * setSpeakerLastLocation, and Ace shares the speaker discovery helper with Duo.
     */
    public void onSpeakerConnected(String str, boolean z) {
        getAppLevelData().memoryCache.put("is_ace_connected", Boolean.TRUE);
        getSpHelper().setSpeakerAddress(str);
        ((PreferenceStore) getSpHelper().prefs).putBoolean2("speaker_connected_any_time", true);
        ((PreferenceStore) getSpHelper().prefs).putInt2("ace_last_hole", -1);
        if (z) {
            showConnectionStatus(true, DeviceType.ACE_SPEAKER);
        }

        SmartLocation.LocationControl m = SmartLocation.with(this).location();
        m.oneFix();
        m.start(new LocationUpdateHandler(this, 1));

        SpeakerHub.requestBatteryLevel();
        AnalyticsTracker.logEvent("devicesConnected", "Device", "Speaker");
        getString(R.string.speaker_connected);
        Logger2.debug();
        recordDeviceTypes();
        BleScanManager speakerBleDiscoveryHelper = getPpgApplication().speakerBleDiscoveryHelper;
        if (speakerBleDiscoveryHelper != null) {
            speakerBleDiscoveryHelper.stopScan();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("speakerBleDiscoveryHelper");
            throw null;
        }
    }

    /**
     * LocationUpdateHandler kind 3 also stores into the speaker location. With z, every device
     * type is retried through connectAll.
     */
    public void onSpeakerDisconnected(boolean z) {
        getAppLevelData().memoryCache.put("is_ace_connected", Boolean.FALSE);
        PreferencesStore spHelper = getSpHelper();
        double now = System.currentTimeMillis();
        long nowSeconds = (long) (now / 1000.0d);
        ((PreferenceStore) spHelper.prefs).putLong2(nowSeconds, "speaker_disconnection_time");
        if (z) {
            showConnectionStatus(false, DeviceType.ACE_SPEAKER);
        }

        SmartLocation.LocationControl m = SmartLocation.with(this).location();
        m.oneFix();
        m.start(new LocationUpdateHandler(this, 3));
        getAppLevelData().memoryCache.put("is_ace_notification_shown", Boolean.FALSE);
        scheduleScanRestart();
        getString(R.string.speaker_disconnected);
        Logger2.debug();
        stopScanIfIdle();
        if (z) {
            getPpgApplication().connectAll();
        }
    }

    public void onDuoBatteryLevel(int i) {
        ((PreferenceStore) getSpHelper().prefs).putInt2("duo_battery_level", i);
    }

    /**
     * LocationUpdateHandler kind 6 stores the fix through setDuoLastLocation. Here the location
     * entries are cleared before the log call, and then the shared speaker scan is stopped.
     */
    public void onDuoConnected(String str, boolean z) {
        getAppLevelData().memoryCache.put("is_duo_connected", Boolean.TRUE);
        getSpHelper().setDuoAddress(str);
        ((PreferenceStore) getSpHelper().prefs).putBoolean2("duo_connected_any_time", true);
        ((PreferenceStore) getSpHelper().prefs).putInt2("duo_last_hole", -1);
        if (z) {
            showConnectionStatus(true, DeviceType.DUO_SPEAKER);
        }

        SmartLocation.LocationControl m = SmartLocation.with(this).location();
        m.oneFix();
        m.start(new LocationUpdateHandler(this, 6));
        SpeakerHub.requestBatteryLevel();
        AnalyticsTracker.logEvent("devicesConnected", "Device", "Duo");
        recordDeviceTypes();
        getString(R.string.duo_connected);
        Logger2.debug();
        BleScanManager speakerBleDiscoveryHelper = getPpgApplication().speakerBleDiscoveryHelper;
        if (speakerBleDiscoveryHelper != null) {
            speakerBleDiscoveryHelper.stopScan();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("speakerBleDiscoveryHelper");
            throw null;
        }
    }
}
