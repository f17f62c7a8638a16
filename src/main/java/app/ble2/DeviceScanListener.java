/*
 * Receives newly found devices and scan errors from the scan callbacks.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;

public interface DeviceScanListener {
    void onDeviceFound(BluetoothDevice device);
    void onError(BluetoothError error);
}
