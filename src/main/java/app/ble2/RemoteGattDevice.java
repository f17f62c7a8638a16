/*
 * Manages one GATT link to a remote-control device, built like GattDevice. Its blocking methods
 * take the shared lock, post a NotificationEnableTask of kind 0 or 1 to the main looper, and wait
 * up to 5 s on servicesCondition or notifyCondition. sendBroadcast maps connection and button
 * events to local broadcasts tagged with a type taken from the device's reported name.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import logging.Logger2;
import kotlin.text.StringsKt;

public final class RemoteGattDevice {

    public static final AnalyticsTracker CONFIG;

    public static final UUID DESCRIPTOR_UUID;

    public static final UUID SERVICE_UUID;

    public static final UUID WRITE_UUID;

    public static final UUID NOTIFY_UUID;

    public BluetoothGatt gatt;

    public List services;

    public final Context context;

    public final BluetoothDevice device;

    /**
     * Starts false and is never changed in this class, so every broadcast from here carries false.
     */
    public boolean initiated;

    public int connectionState;

    public final ReentrantLock lock;

    public final Condition connectCondition;

    public final Condition writeCondition;

    public final Condition servicesCondition;

    public final Condition readCondition;

    public final Condition notifyCondition;

    public final Condition disconnectCondition;

    public final GattCallbackRouter callback;

    static {
        CONFIG = new AnalyticsTracker(11, 0);
        DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
        NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    }

    public RemoteGattDevice(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
        this.initiated = false;
        this.connectionState = -1;
        this.lock = new ReentrantLock();
        this.connectCondition = this.lock.newCondition();
        this.writeCondition = this.lock.newCondition();
        this.servicesCondition = this.lock.newCondition();
        this.readCondition = this.lock.newCondition();
        this.notifyCondition = this.lock.newCondition();
        this.disconnectCondition = this.lock.newCondition();
        this.callback = new GattCallbackRouter(1, this);
    }

    /**
     * Returns true at once when services are cached, without posting anything. Otherwise it posts
     * kind 0 and returns whether servicesCondition was signalled within 5 s; a timeout or
     * interrupt gives false. await drops the lock while waiting, so the posted task can take it.
     */
    public final boolean awaitServices() {
        ReentrantLock lock = this.lock;
        lock.lock();
        if (this.services != null) {
            lock.unlock();
            return true;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        boolean bl = false;
        handler.post(new NotificationEnableTask(this, 0));
        try {
            bl = this.servicesCondition.await(5000L, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException interruptedException) {
            // an interrupted wait counts as a timeout
        }
        lock.unlock();
        return bl;
    }

    /**
     * Posts kind 1 on every call without checking cached state, and reports whether
     * notifyCondition was signalled within 5 s.
     */
    public final boolean enableReceiving3() {
        ReentrantLock lock = this.lock;
        lock.lock();
        new Handler(Looper.getMainLooper()).post(new NotificationEnableTask(this, 1));
        boolean bl = false;
        try {
            bl = this.notifyCondition.await(5000L, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException interruptedException) {
            // an interrupted wait counts as a timeout
        }
        lock.unlock();
        "VVVVV > --> enableReceiving(): ".concat(bl ? "TRUE" : "FALSE");
        Logger2.debug();
        return bl;
    }

    /**
     * Same flow as GattDevice.sendBroadcast, with three cases and no battery filter. The name is
     * read from the BluetoothDevice on each call, and a null name throws NullPointerException from
     * the Kotlin check before any intent is sent.
     */
    public final void sendBroadcast(String deviceType, String bytes) {
        Logger2.debug();
        Intent intent = new Intent();
        intent.setAction("ACTION_DEVICE_INTERACTION");
        intent.putExtra("EXTRA_DEVICE_INITIATION", this.initiated);
        BluetoothDevice bluetoothDevice = this.device;
        String name = bluetoothDevice.getName();
        Intrinsics.checkNotNullExpressionValue(name, "bluetoothDevice.name");
        DeviceType deviceType2;
        // Case-insensitive, so "PPG-Remote 3" gives REMOTE; any other name leaves the type null.
        if (StringsKt.startsWith(name, "ppg-remote", true)) {
            deviceType2 = DeviceType.REMOTE;
        } else {
            deviceType2 = null;
        }
        switch (deviceType.hashCode()) {
            case 842033079: {
                if (!deviceType.equals("ACTION_GATT_DISCONNECTED")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_BLE_DEVICE_DISCONNECTED");
                intent.putExtra("EXTRA_BLE_DEVICE_TYPE", deviceType2);
                break;
            }
            case 317457133: {
                if (!deviceType.equals("ACTION_GATT_CONNECTED")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_BLE_DEVICE_CONNECTED");
                intent.putExtra("EXTRA_DEVICE_ADDRESS", bluetoothDevice.getAddress());
                intent.putExtra("EXTRA_BLE_DEVICE_TYPE", deviceType2);
                break;
            }
            case -351940827: {
                if (!deviceType.equals("ACTION_REMOTE_BUTTON_COMMANDS")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_REMOTE_BUTTON_COMMANDS");
                // The data string is passed on unchanged for listeners to interpret.
                intent.putExtra("EXTRA_DATA_BUTTON_PRESSED_DATA", bytes);
                break;
            }
            default:
                break;
        }
        // Also sent for an unmatched action, carrying only the action and the initiation flag.
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }
}
