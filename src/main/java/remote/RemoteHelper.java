package remote;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import app.ble.util.DeviceHelper;
import logging.Logger2;

/**
 * Forgets the paired remote: unpair removes the system bond of the device at the given address,
 * disconnect drops the app's GATT link to it (DeviceHelper).
 */
public final class RemoteHelper {
    private RemoteHelper() {
    }

    public static void unpair(Context context, String address) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        try {
            // removeBond is not in the public SDK; it is reached the way Android's own settings
            // screen calls it.
            device.getClass().getMethod("removeBond").invoke(device);
        } catch (ReflectiveOperationException | SecurityException e) {
            Logger2.logWarn();
        }
    }

    public static void disconnect() {
        DeviceHelper.INSTANCE.disconnect();
    }
}
