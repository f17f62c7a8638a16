/*
 * Failure kinds that the scan callbacks report to DeviceScanListener.onError.
 */
package app.ble2;

public enum BluetoothError {
    BLUETOOTH_NOT_SUPPORTED,
    BLUETOOTH_NOT_ENABLED,
    LOCATION_NOT_ENABLED,
    OTHER_ERROR_OCCURRED
}
