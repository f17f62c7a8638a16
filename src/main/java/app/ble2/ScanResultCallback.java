/*
 * Scan callback whose scanType picks the name prefix it accepts: 0 "ppg-ace", 1 "duo", 2 "R1
 * Rangefinder", 3 "ppg-remote", and any other value "Titan Elite". A result counts when the string
 * from BleScanManager.getDeviceNameOrAddress starts with that prefix, ignoring case. Accepted
 * devices go into the manager's shared foundDevices set and reach the listener only the first
 * time. Failures are reported the same way for every type.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.Set;

import logging.Logger2;
import kotlin.text.StringsKt;

public final class ScanResultCallback extends ScanCallback {
    public final BleScanManager owner;
    /**
     * Fixed per instance, so one callback object filters for a single prefix for its whole life.
     */
    public final int scanType;

    public ScanResultCallback(BleScanManager bleScanManager, int i) {
        this.scanType = i;
        this.owner = bleScanManager;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int errorCode) {
        // Every branch does the same thing: the platform error code is dropped and
        // OTHER_ERROR_OCCURRED goes to the listener, if one is set.
        int i = this.scanType;
        BleScanManager bleScanManager = this.owner;
        switch (i) {
            case 0:
                BluetoothError error = BluetoothError.OTHER_ERROR_OCCURRED;
                super.onScanFailed(errorCode);
                DeviceScanListener mCallback = bleScanManager.mCallback;
                if (mCallback != null) {
                    mCallback.onError(error);
                    return;
                }
                return;
            case 1:
                BluetoothError error1 = BluetoothError.OTHER_ERROR_OCCURRED;
                super.onScanFailed(errorCode);
                DeviceScanListener mCallback1 = bleScanManager.mCallback;
                if (mCallback1 != null) {
                    mCallback1.onError(error1);
                    return;
                }
                return;
            case 2:
                BluetoothError error2 = BluetoothError.OTHER_ERROR_OCCURRED;
                super.onScanFailed(errorCode);
                DeviceScanListener mCallback2 = bleScanManager.mCallback;
                if (mCallback2 != null) {
                    mCallback2.onError(error2);
                    return;
                }
                return;
            case 3:
                BluetoothError error3 = BluetoothError.OTHER_ERROR_OCCURRED;
                super.onScanFailed(errorCode);
                DeviceScanListener mCallback3 = bleScanManager.mCallback;
                if (mCallback3 != null) {
                    mCallback3.onError(error3);
                    return;
                }
                return;
            default:
                BluetoothError error4 = BluetoothError.OTHER_ERROR_OCCURRED;
                super.onScanFailed(errorCode);
                DeviceScanListener mCallback4 = bleScanManager.mCallback;
                if (mCallback4 != null) {
                    mCallback4.onError(error4);
                    return;
                }
                return;
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int callbackType, ScanResult result) {
        // A device is added and announced only if it is absent from foundDevices. With no listener
        // set it is still added, so it will not be announced later once a listener appears.
        int i = this.scanType;
        BleScanManager bleScanManager = this.owner;
        switch (i) {
            case 0:
                super.onScanResult(callbackType, result);
                BluetoothDevice device = result.getDevice();
                String deviceNameOrAddress = BleScanManager.getDeviceNameOrAddress(bleScanManager, device);
                // Example: a device named "PPG-Ace 7" matches here because the prefix test ignores
                // case.
                if (StringsKt.startsWith(deviceNameOrAddress, "ppg-ace", true)) {
                    Set set = bleScanManager.foundDevices;
                    if (!set.contains(device)) {
                        set.add(device);
                        DeviceScanListener deviceScanListener = bleScanManager.mCallback;
                        if (deviceScanListener != null) {
                            deviceScanListener.onDeviceFound(device);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                super.onScanResult(callbackType, result);
                BluetoothDevice device2 = result.getDevice();
                String deviceNameOrAddress2 = BleScanManager.getDeviceNameOrAddress(bleScanManager, device2);
                // The prefix test ignores case, so "Duo Speaker" and "DUO-1" both match, while a
                // name such as "myduo" does not.
                if (StringsKt.startsWith(deviceNameOrAddress2, "duo", true)) {
                    Set set2 = bleScanManager.foundDevices;
                    if (!set2.contains(device2)) {
                        set2.add(device2);
                        DeviceScanListener deviceScanListener2 = bleScanManager.mCallback;
                        if (deviceScanListener2 != null) {
                            deviceScanListener2.onDeviceFound(device2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                super.onScanResult(callbackType, result);
                BluetoothDevice device3 = result.getDevice();
                String deviceNameOrAddress3 = BleScanManager.getDeviceNameOrAddress(bleScanManager, device3);
                // Only names beginning with "R1 Rangefinder", in any case, are accepted by this
                // scan type.
                if (StringsKt.startsWith(deviceNameOrAddress3, "R1 Rangefinder", true)) {
                    Set set3 = bleScanManager.foundDevices;
                    if (!set3.contains(device3)) {
                        set3.add(device3);
                        DeviceScanListener deviceScanListener3 = bleScanManager.mCallback;
                        if (deviceScanListener3 != null) {
                            deviceScanListener3.onDeviceFound(device3);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 3:
                super.onScanResult(callbackType, result);
                BluetoothDevice device4 = result.getDevice();
                String deviceNameOrAddress4 = BleScanManager.getDeviceNameOrAddress(bleScanManager, device4);
                Logger2.verbose();
                // The remote scan keeps devices whose name or address starts with "ppg-remote".
                if (StringsKt.startsWith(deviceNameOrAddress4, "ppg-remote", true)) {
                    Set set4 = bleScanManager.foundDevices;
                    if (!set4.contains(device4)) {
                        set4.add(device4);
                        DeviceScanListener deviceScanListener4 = bleScanManager.mCallback;
                        if (deviceScanListener4 != null) {
                            deviceScanListener4.onDeviceFound(device4);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any scanType outside 0 to 3, a negative value included, lands here and filters
                // for "Titan Elite".
                super.onScanResult(callbackType, result);
                BluetoothDevice device5 = result.getDevice();
                String deviceNameOrAddress5 = BleScanManager.getDeviceNameOrAddress(bleScanManager, device5);
                new StringBuilder("isDeviceTitan ").append(deviceNameOrAddress5);
                Logger2.verbose();
                // This is the same prefix RangefinderConnection uses to classify a name as
                // TITAN_RANGEFINDER.
                if (StringsKt.startsWith(deviceNameOrAddress5, "Titan Elite", true)) {
                    Set set5 = bleScanManager.foundDevices;
                    if (!set5.contains(device5)) {
                        set5.add(device5);
                        DeviceScanListener deviceScanListener5 = bleScanManager.mCallback;
                        if (deviceScanListener5 != null) {
                            deviceScanListener5.onDeviceFound(device5);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
