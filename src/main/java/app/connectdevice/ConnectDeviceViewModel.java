package app.connectdevice;

import android.bluetooth.BluetoothDevice;

import com.selrenix.precisionpro.PPGApplication;

import java.util.Objects;

import app.base.BaseViewModel;
import app.ble2.DeviceType;
import app.clubs.LazyUtils;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import kotlin.jvm.internal.Intrinsics;
import data.storage.AppLevelData;
import logging.Logger2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * Holds the selected device type and screen state for the connect flow. deviceType starts as
 * R1_RANGEFINDER until a caller changes it.
 */
public final class ConnectDeviceViewModel extends BaseViewModel {
    public final AppLevelData appLevelData;
    public DeviceType deviceType;
    /**
     * isSearching and isDiscoveryPaused are plain mutable fields written from UI callbacks.
     */
    public boolean isSearching;
    public boolean isDiscoveryPaused;
    /**
     * Set when the device of this screen reports connected (the finished state then shows
     * success); the connect timeout clears it before it posts the finished state (failure). While it
     * is set during onboarding, back presses are ignored.
     */
    public boolean isPairingPending;
    public final PPGApplication ppgApplication;
    /**
     * Click handlers branch on whether stateFlow currently holds HideProgressEvent.
     */
    public final SingleEventLiveData stateFlow = new SingleEventLiveData();
    public final SingleEventLiveData eventFlow = new SingleEventLiveData();
    public final PreferencesStore spHelper;

    public ConnectDeviceViewModel(PPGApplication pPGApplication, AppLevelData appLevelData, PreferencesStore preferencesStore) {
        this.ppgApplication = pPGApplication;
        this.appLevelData = appLevelData;
        this.spHelper = preferencesStore;
        this.deviceType = DeviceType.R1_RANGEFINDER;
    }

    // Starts the connection for a discovered device, depending on the selected device type.
    public static final void onDeviceFound(ConnectDeviceViewModel connectDeviceViewModel, BluetoothDevice bluetoothDevice) {
        // A non-blank advertised name is saved under the address if it changed. A non-blank name is
        // then replaced by the stored value. A null or blank name falls back to the stored value.
        String name = bluetoothDevice.getName();
        PreferencesStore preferencesStore = connectDeviceViewModel.spHelper;
        if (name != null && !LazyUtils.isBlank(name)) {
            String address = bluetoothDevice.getAddress();
            Intrinsics.checkNotNullExpressionValue(address, "bluetoothDevice.address");
            preferencesStore.saveIfChanged(address, name);
            if (!LazyUtils.isBlank(name)) {
                String address2 = bluetoothDevice.getAddress();
                Intrinsics.checkNotNullExpressionValue(address2, "bluetoothDevice.address");
                name = preferencesStore.getString(address2);
            }
        } else {
            String address3 = bluetoothDevice.getAddress();
            Intrinsics.checkNotNullExpressionValue(address3, "bluetoothDevice.address");
            name = preferencesStore.getString(address3);
        }
        // Ordinals 0 and 1 start ConnectDeviceCoroutine, 2 and 3 start ConnectSpeakerCoroutine, 4
        // starts RemoveBondCoroutine, and any other ordinal does nothing.
        int ordinal = connectDeviceViewModel.deviceType.ordinal();
        if (ordinal == 0) {
            DeviceType deviceType = connectDeviceViewModel.deviceType;
            bluetoothDevice.getAddress();
            preferencesStore.getRangeFinderAddress();
            LazyUtils.isBlank(preferencesStore.getRangeFinderAddress());
            Objects.toString(deviceType);
            Logger2.log();
            // The launch happens when the device matches the stored rangefinder address or no
            // address is stored yet.
            if (Intrinsics.areEqual(bluetoothDevice.getAddress(), preferencesStore.getRangeFinderAddress()) || LazyUtils.isBlank(preferencesStore.getRangeFinderAddress())) {
                DeviceType deviceType2 = connectDeviceViewModel.deviceType;
                bluetoothDevice.getAddress();
                preferencesStore.getRangeFinderAddress();
                LazyUtils.isBlank(preferencesStore.getRangeFinderAddress());
                Objects.toString(deviceType2);
                Logger2.log();
                // The connection runs in a launched coroutine, so this method returns without
                // waiting for it.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectDeviceCoroutine(connectDeviceViewModel, bluetoothDevice, name, null));
                return;
            }
            return;
        }
        if (ordinal == 1) {
            // The Titan, speaker and Duo branches below use the same match-or-stored rule with
            // their own stored address.
            if (Intrinsics.areEqual(bluetoothDevice.getAddress(), preferencesStore.getTitanAddress()) || LazyUtils.isBlank(preferencesStore.getTitanAddress())) {
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectDeviceCoroutine(connectDeviceViewModel, bluetoothDevice, name, null));
                return;
            }
            return;
        }
        if (ordinal == 2) {
            if (Intrinsics.areEqual(bluetoothDevice.getAddress(), preferencesStore.getSpeakerAddress()) || LazyUtils.isBlank(preferencesStore.getSpeakerAddress())) {
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectSpeakerCoroutine(connectDeviceViewModel, bluetoothDevice, name, null));
                return;
            }
            return;
        }
        if (ordinal == 3) {
            if (Intrinsics.areEqual(bluetoothDevice.getAddress(), preferencesStore.getDuoAddress()) || LazyUtils.isBlank(preferencesStore.getDuoAddress())) {
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ConnectSpeakerCoroutine(connectDeviceViewModel, bluetoothDevice, name, null));
                return;
            }
            return;
        }
        if (ordinal != 4) {
            return;
        }
        // The remote type applies the same rule against the stored remote address.
        if (Intrinsics.areEqual(bluetoothDevice.getAddress(), preferencesStore.getRemoteAddress()) || LazyUtils.isBlank(preferencesStore.getRemoteAddress())) {
            BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RemoveBondCoroutine(connectDeviceViewModel, bluetoothDevice, null));
        }
    }

    // ---- entry points of the connect screen (ConnectDeviceActivity.startConnecting) ----

    /** Re-pairs the R1 that app data marks connected, then scans for it. */
    public final void startR1RangeFinderFlow() {
        ConnectDeviceFlowsKt.launchConnectFlow(this, 0);
    }

    /** Re-pairs the Titan that app data marks connected, then scans for it. */
    public final void startTitanRangeFinderFlow() {
        ConnectDeviceFlowsKt.launchConnectFlow(this, 1);
    }

    /** Resets the speaker link and re-pairs the Ace, then scans for the Duo. */
    public final void resetScanFlow() {
        ConnectDeviceFlowsKt.launchConnectFlow(this, 2);
    }

    /** Re-pairs the Duo, then scans for the Ace. */
    public final void scanDevicesFlow() {
        ConnectDeviceFlowsKt.launchConnectFlow(this, 3);
    }

    // Found-device callbacks of the screen's scans: each connects the device by the selected type.
    public final void onR1Found(BluetoothDevice device) {
        onDeviceFound(this, device);
    }

    public final void onTitanFound(BluetoothDevice device) {
        onDeviceFound(this, device);
    }

    public final void onDuoFound(BluetoothDevice device) {
        onDeviceFound(this, device);
    }

    public final void onSpeakerFound(BluetoothDevice device) {
        onDeviceFound(this, device);
    }

    public final void onRemoteFound(BluetoothDevice device) {
        onDeviceFound(this, device);
    }
}
