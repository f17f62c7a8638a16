/*
 * Manages one GATT link to a device whose name decides its DeviceType. Each blocking helper takes
 * the shared ReentrantLock, posts a GATT step to the main looper, then waits on one of that lock's
 * conditions with a timeout, so the caller gets a true/false answer on its own thread.
 * discoverServices either reuses cached services and goes straight to enableNotifications, or
 * starts discovery first. closeConnection drops the gatt handle and the cached services together
 * under the same lock. sendBroadcast turns a named event into a local broadcast tagged with the
 * device type.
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
import app.slider.DispatchRunnable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import logging.Logger2;
import kotlin.text.StringsKt;

public final class GattDevice {

    public static final AnalyticsTracker CONFIG;

    /**
     * 0x2902 is the standard Bluetooth Client Characteristic Configuration descriptor; GattTask
     * writes the enable-notification value to it on the NOTIFY_UUID characteristic.
     */
    public static final UUID DESCRIPTOR_UUID;

    /**
     * GattTask looks this service up first and takes NOTIFY_UUID from it; WRITE_UUID is not read
     * in this class.
     */
    public static final UUID SERVICE_UUID;

    public static final UUID WRITE_UUID;

    public static final UUID NOTIFY_UUID;

    /**
     * Null until a link is opened and again after closeConnection, so it is checked for null
     * before each use.
     */
    public BluetoothGatt gatt;

    /**
     * Cached discovered services; while non-null, discoverServices skips discovery.
     * closeConnection clears it.
     */
    public List services;

    public final Context context;

    public final BluetoothDevice device;

    public final String deviceName;

    /**
     * Sent as EXTRA_DEVICE_INITIATION in every broadcast; it starts true and is set true again on
     * a connected event.
     */
    public boolean initiated;

    /**
     * Starts at -1, and closeConnection puts it back to -1.
     */
    public int connectionState;

    /**
     * Every Condition below belongs to this lock, so awaiting any of them releases it and lets the
     * posted main-thread task take it.
     */
    public final ReentrantLock lock;

    public final Condition connectedCondition;

    public final Condition servicesCondition;

    public final Condition notifyCondition;

    public final Condition writeCondition;

    public final Condition disconnectCondition;

    public final Condition sendCondition;

    public final GattCallbackRouter callback;

    static {
        CONFIG = new AnalyticsTracker(12, 0);
        DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
        SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
        WRITE_UUID = UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
        NOTIFY_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    }

    public GattDevice(Context context, BluetoothDevice device, String deviceName) {
        Intrinsics.checkNotNullParameter(device, "bluetoothDevice");
        Intrinsics.checkNotNullParameter(deviceName, "bluetoothDeviceName");
        this.context = context;
        this.device = device;
        this.deviceName = deviceName;
        this.initiated = true;
        this.connectionState = -1;
        this.lock = new ReentrantLock();
        this.connectedCondition = this.lock.newCondition();
        this.servicesCondition = this.lock.newCondition();
        this.notifyCondition = this.lock.newCondition();
        this.writeCondition = this.lock.newCondition();
        this.disconnectCondition = this.lock.newCondition();
        this.sendCondition = this.lock.newCondition();
        this.callback = new GattCallbackRouter(2, this);
    }

    /**
     * Returns at once when no gatt is open. Otherwise it posts a DispatchRunnable carrying a fresh
     * Condition to the main looper and waits up to 4 s on that Condition. An interrupt is logged
     * and treated like a timeout.
     */
    public final void closeAndWait() {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        if (this.gatt == null) {
            reentrantLock.unlock();
            return;
        }
        // A new Condition per call, so a signal meant for an earlier call cannot wake this one.
        Condition condition = reentrantLock.newCondition();
        Handler handler = new Handler(Looper.getMainLooper());
        DispatchRunnable closeAndWait = new DispatchRunnable(11, this, condition);
        handler.post(closeAndWait);
        try {
            condition.await(4000L, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException interruptedException) {
            interruptedException.getLocalizedMessage();
            Logger2.info();
        }
        reentrantLock.unlock();
    }

    /**
     * With services cached, it unlocks, calls enableNotifications and reports true without looking
     * at that result. Otherwise it posts GattTask kind 1 (service discovery) and returns whether
     * notifyCondition was signalled within 5 s; a timeout or interrupt gives false.
     */
    public final boolean discoverServices() {
        ReentrantLock lock = this.lock;
        lock.lock();
        List services = this.services;
        boolean bl = false;
        if (services != null) {
            lock.unlock();
            Logger2.debug();
            this.enableNotifications();
            return true;
        }
        new Handler(Looper.getMainLooper()).post(new GattTask(this, 1));
        try {
            bl = this.notifyCondition.await(5000L, TimeUnit.MILLISECONDS);
        }
        catch (InterruptedException interruptedException) {
            // an interrupted wait counts as a timeout
        }
        lock.unlock();
        return bl;
    }

    /** Asks the open link, if any, to disconnect (the hub does this before dropping a link). */
    public final void disconnect() {
        BluetoothGatt gatt = this.gatt;
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /** Closes the link and forgets its services (closeConnection). */
    public final void close() {
        closeConnection();
    }

    /**
     * Runs under the lock, so it cannot interleave with a GattTask step, which holds the same
     * lock. services and connectionState are reset even when no gatt was open.
     */
    public final void closeConnection() {
        ReentrantLock lock = this.lock;
        lock.lock();
        BluetoothGatt gatt = this.gatt;
        if (gatt != null) {
            if (gatt != null) {
                gatt.close();
            }
            this.gatt = null;
        }
        this.services = null;
        this.connectionState = -1;
        lock.unlock();
    }

    /**
     * Posts GattTask kind 0 (notification setup and descriptor write) and waits up to 5 s on
     * disconnectCondition. It is true only if that condition is signalled in time; a timeout or
     * interrupt gives false.
     */
    public final boolean enableNotifications() {
        ReentrantLock lock = this.lock;
        lock.lock();
        new Handler(Looper.getMainLooper()).post(new GattTask(this, 0));
        boolean bl = false;
        try {
            bl = this.disconnectCondition.await(5000L, TimeUnit.MILLISECONDS);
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
     * Builds one ACTION_DEVICE_INTERACTION intent and always sends it, even when the first
     * argument matches no case; such an intent then carries only the initiation flag. Cases are
     * picked by hashCode and confirmed by equals, so another string with the same hash adds no
     * extras.
     */
    public final void sendBroadcast(String deviceType, String bytes) {
        Logger2.debug();
        Intent intent = new Intent();
        intent.setAction("ACTION_DEVICE_INTERACTION");
        intent.putExtra("EXTRA_DEVICE_INITIATION", this.initiated);
        String name = this.deviceName;
        DeviceType deviceType2;
        // Case-insensitive prefix match on the stored name: "PPG-ACE 1" gives ACE_SPEAKER and "Duo
        // x" gives DUO_SPEAKER. Any other name leaves the type null, and that null is what goes
        // into the type extras.
        if (StringsKt.startsWith(name, "ppg-ace", true)) {
            deviceType2 = DeviceType.ACE_SPEAKER;
        } else if (StringsKt.startsWith(name, "duo", true)) {
            deviceType2 = DeviceType.DUO_SPEAKER;
        } else {
            deviceType2 = null;
        }
        if (deviceType2 != null) {
            deviceType2.name();
        }
        Logger2.info();
        switch (deviceType.hashCode()) {
            case -1372026807: {
                if (!deviceType.equals("ACTION_BATTERY_LEVEL")) break;
                // A battery value of exactly "0" adds no extras, so listeners get a bare
                // interaction intent.
                if (Intrinsics.areEqual(bytes, "0")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_BATTERY_LEVEL");
                intent.putExtra("EXTRA_VALUE_BATTERY_LEVEL", bytes);
                intent.putExtra("EXTRA_BLE_DEVICE_TYPE", deviceType2);
                break;
            }
            case -1232868153: {
                if (!deviceType.equals("ACTION_SPEAK_PERSONAL_LAYUPS_WITH_DUO")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_SPEAK_PERSONAL_LAYUPS_WITH_DUO");
                break;
            }
            case -1130981971: {
                if (!deviceType.equals("ACTION_MOVE_TO_NEXT_HOLE")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_MOVE_TO_NEXT_HOLE");
                break;
            }
            case -234050826: {
                if (!deviceType.equals("ACTION_SPEAK_FCB_DISTANCES_WITH_DUO")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_SPEAK_FCB_DISTANCES_WITH_DUO");
                break;
            }
            case 317457133: {
                if (!deviceType.equals("ACTION_GATT_CONNECTED")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_BLE_DEVICE_CONNECTED");
                intent.putExtra("EXTRA_DEVICE_ADDRESS", this.device.getAddress());
                intent.putExtra("EXTRA_BLE_DEVICE_TYPE", deviceType2);
                // EXTRA_DEVICE_INITIATION was already put above, so this intent carries the
                // earlier value of the flag.
                this.initiated = true;
                break;
            }
            case 737081445: {
                if (!deviceType.equals("ACTION_SPEAK_SLOPE_DISTANCE_WITH_DUO")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_SPEAK_SLOPE_DISTANCE_WITH_DUO");
                break;
            }
            case 842033079: {
                if (!deviceType.equals("ACTION_GATT_DISCONNECTED")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_BLE_DEVICE_DISCONNECTED");
                intent.putExtra("EXTRA_BLE_DEVICE_TYPE", deviceType2);
                break;
            }
            case 1067276201: {
                if (!deviceType.equals("ACTION_MOVE_TO_PREVIOUS_HOLE")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_MOVE_TO_PREVIOUS_HOLE");
                break;
            }
            case 2101699854: {
                if (!deviceType.equals("ACTION_SPEAK_FCB_DISTANCES")) break;
                intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_SPEAK_FCB_DISTANCES");
                break;
            }
            default:
                break;
        }
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }

}
