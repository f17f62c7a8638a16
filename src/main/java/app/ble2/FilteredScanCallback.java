/*
 * Scan callback that reports only devices whose hardware address is in a given set. Each device is
 * reported at most once while it remains in the manager's shared foundDevices set. Any scan
 * failure is reported as OTHER_ERROR_OCCURRED, whatever the platform error code.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.Set;

public final class FilteredScanCallback extends ScanCallback {
    /**
     * Addresses to accept; a null set accepts no device.
     */
    public final Set addresses;
    public final BleScanManager owner;

    public FilteredScanCallback(Set set, BleScanManager bleScanManager) {
        this.addresses = set;
        this.owner = bleScanManager;
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanFailed(int errorCode) {
        super.onScanFailed(errorCode);
        DeviceScanListener deviceScanListener = this.owner.mCallback;
        if (deviceScanListener != null) {
            deviceScanListener.onError(BluetoothError.OTHER_ERROR_OCCURRED);
        }
    }

    @Override // android.bluetooth.le.ScanCallback
    public final void onScanResult(int callbackType, ScanResult result) {
        super.onScanResult(callbackType, result);
        BluetoothDevice device = result.getDevice();
        Set set = this.addresses;
        if (set != null && set.contains(device.getAddress())) {
            BleScanManager bleScanManager = this.owner;
            // The set is shared with the manager's other scan callbacks, so a device already
            // reported by any of them is not reported again.
            if (!bleScanManager.foundDevices.contains(device)) {
                bleScanManager.foundDevices.add(device);
                DeviceScanListener deviceScanListener = bleScanManager.mCallback;
                if (deviceScanListener != null) {
                    deviceScanListener.onDeviceFound(device);
                }
            }
        }
    }
}
