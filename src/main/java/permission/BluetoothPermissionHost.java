package permission;

/**
 * A screen that waits for Bluetooth to be switched on; ActionReceiver kind 3 reports adapter state
 * changes to it. BluetoothPermissionActivity is the one host.
 */
public interface BluetoothPermissionHost {
}
