/*
 * Holds the state of one Bluetooth LE link to a rangefinder and the steps run on it. One
 * ReentrantLock guards the gatt handle and services and backs every Condition. Callers that wait
 * give up the lock, so main-thread tasks such as ServiceDiscoveryTask can take it and act on the
 * same gatt. dispose2 closes and clears the link under that lock. broadcastAction turns device
 * events into local broadcast intents, tagged with a device type derived from the device name.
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
import app.golf.overlay.FirebaseLocationLogger;
import app.slider.DispatchRunnable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import logging.Logger2;
import kotlin.text.StringsKt;

public final class RangefinderConnection {

    /**
     * Descriptor that ServiceDiscoveryTask writes to turn on indications for characteristicUuid.
     */
    public static final UUID clientConfigDescriptorUuid =
            UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Service that ServiceDiscoveryTask looks up; characteristicUuid is read from it.
     */
    public static final UUID serviceUuid =
            UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB7");
    public static final UUID secondaryServiceUuid =
            UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CBA");
    public static final UUID characteristicUuid =
            UUID.fromString("0783B03E-8535-B5A0-7140-A304D2495CB8");


    public static final AnalyticsTracker RETRY_POLICY = new AnalyticsTracker(10, 0);

    /**
     * Sent as EXTRA_DEVICE_INITIATION on every broadcast; it is true from construction and set
     * true again on each connected broadcast.
     */
    public boolean initiatedByDevice;
    public final String deviceName;

    public List services;
    public boolean connecting;
    public boolean reconnecting;
    public boolean ready;
    public boolean receiving;

    public final Context context;
    public final BluetoothDevice device;
    public BluetoothGatt gatt;
    /**
     * -1 is the value dispose2 restores when the link is dropped.
     */
    public int connectionState = -1;

    /**
     * Every Condition below comes from this lock, so await on any of them must be called while
     * holding it.
     */
    public final ReentrantLock lock = new ReentrantLock();
    public final Condition servicesCondition = lock.newCondition();
    public final Condition connectedCondition = lock.newCondition();
    public final Condition writtenCondition = lock.newCondition();
    public final Condition readCondition = lock.newCondition();
    public final Condition receivingCondition = lock.newCondition();
    public final Condition disconnectedCondition = lock.newCondition();

    public final GattCallbackRouter gattCallback = new GattCallbackRouter(0, this);
    public String response = "";
    public int packetSize = 20;

    public RangefinderConnection(Context context, BluetoothDevice bluetoothDevice, String bluetoothDeviceName) {
        this.context = context;
        this.device = bluetoothDevice;
        this.deviceName = bluetoothDeviceName;

        this.initiatedByDevice = true;
    }

    // Hands the condition to a main-thread task and waits up to 4 seconds for it to be signalled.
    public void waitForServices() {
        // With no gatt open, the lock is released and the method returns at once without waiting.
        this.lock.lock();
        if (this.gatt == null) {
            this.lock.unlock();
            return;
        }
        Condition condition = this.lock.newCondition();
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(6, this, condition));
        try {
            // await releases the lock while waiting and retakes it before returning, whether it
            // was signalled, timed out or interrupted.
            condition.await(4000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            e.getLocalizedMessage();
            Logger2.info();
        }
        this.lock.unlock();
    }

    /** Asks the open link, if any, to disconnect (the hub does this before dropping a link). */
    public void disconnect() {
        // Reads the field once into a local, so a concurrent dispose2 that sets it to null cannot
        // cause a null dereference here.
        BluetoothGatt gatt = this.gatt;
        if (gatt != null) {
            gatt.disconnect();
        }
    }

    /** Closes the link and forgets its services (dispose2). */
    public void close() {
        dispose2();
    }

    /**
     * Closes the gatt handle and clears services and state under the lock, so no other holder of
     * the lock sees a closed handle still stored.
     */
    public void dispose2() {
        FirebaseLocationLogger.writeToDb(" Range Finder dispose() called");
        this.lock.lock();
        if (this.gatt != null) {
            BluetoothGatt bluetoothGatt = this.gatt;
            if (bluetoothGatt != null) {
                bluetoothGatt.close();
            }
            this.gatt = null;
        }
        this.services = null;
        this.connectionState = -1;
        this.lock.unlock();
    }

    /**
     * Posts ServiceDiscoveryTask id 1 to the main thread, where it takes this same lock to enable
     * indications, and then waits up to 5 seconds on receivingCondition. The wait releases the
     * lock so that task can run. If this is called from the main thread, the posted task can only
     * run after the wait ends, so the wait times out. The outcome is only logged.
     */
    public void enableReceiving2() {
        int logCounter = FirebaseLocationLogger.logCounter;
        Context context = RangeFinderHub.context;
        FirebaseLocationLogger.writeToDb(RangeFinderHub.getDeviceName() + " enableReceiving called");
        this.lock.lock();
        Logger2.info();
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new ServiceDiscoveryTask(this, 1));

        boolean receiving;
        try {
            receiving = receivingCondition.await(5000, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            receiving = false;
        }
        this.lock.unlock();
        "VVVVV > --> enableReceiving(): ".concat(receiving ? "TRUE" : "FALSE");
        Logger2.debug();
    }

    public void broadcastAction(String str, String str2) {
        Logger2.debug();
        Intent intent = new Intent();
        intent.setAction("ACTION_DEVICE_INTERACTION");
        intent.putExtra("EXTRA_DEVICE_INITIATION", this.initiatedByDevice);
        // The device type comes from a case-insensitive name prefix. For example, "titan elite 2"
        // gives TITAN_RANGEFINDER, and a name matching neither prefix gives null.
        DeviceType deviceType = StringsKt.startsWith(this.deviceName, "R1 Rangefinder", true) ? DeviceType.R1_RANGEFINDER : StringsKt.startsWith(this.deviceName, "Titan Elite", true) ? DeviceType.TITAN_RANGEFINDER : null;
        // The hash picks a candidate action and equals confirms it. An unknown action leaves the
        // intent with only the action and the initiation flag.
        switch (str.hashCode()) {
            case -1372026807:
                // A battery value of "0" is not attached, yet the intent is still sent without a
                // secondary action.
                if (str.equals("ACTION_BATTERY_LEVEL") && !StringsKt.equals(str2, "0", false)) {
                    intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_BATTERY_LEVEL");
                    intent.putExtra("EXTRA_VALUE_BATTERY_LEVEL", str2);
                    intent.putExtra("EXTRA_BLE_DEVICE_TYPE", deviceType);
                    break;
                }
                break;
            case -825247953:
                if (str.equals("ACTION_TARGET_LOCKED")) {
                    intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_TARGET_LOCKED");
                    intent.putExtra("EXTRA_VALUE_TARGET_LOCKED", str2);
                    break;
                }
                break;
            case 173274054:
                if (str.equals("ACTION_SCREEN_TOGGLED")) {
                    intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_SCREEN_TOGGLED");
                    intent.putExtra("EXTRA_VALUE_SCREEN_TOGGLED", str2);
                    break;
                }
                break;
            case 317457133:
                if (str.equals("ACTION_GATT_CONNECTED")) {
                    // The initiation flag was put into the intent before it is set true here, so
                    // this intent carries the value from before the connection.
                    intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_BLE_DEVICE_CONNECTED");
                    intent.putExtra("EXTRA_DEVICE_ADDRESS", this.device.getAddress());
                    intent.putExtra("EXTRA_BLE_DEVICE_TYPE", deviceType);
                    this.initiatedByDevice = true;
                    break;
                }
                break;
            case 833793822:
                if (str.equals("ACTION_UNIT_TOGGLED")) {
                    intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_UNIT_TOGGLED");
                    intent.putExtra("EXTRA_VALUE_UNIT_TOGGLED", str2);
                    break;
                }
                break;
            case 842033079:
                if (str.equals("ACTION_GATT_DISCONNECTED")) {
                    intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_BLE_DEVICE_DISCONNECTED");
                    intent.putExtra("EXTRA_BLE_DEVICE_TYPE", deviceType);
                    break;
                }
                break;
            case 1112388211:
                if (str.equals("ACTION_SLOPE_TOGGLED")) {
                    intent.putExtra("EXTRA_SECONDARY_ACTION", "EXTRA_VALUE_SLOPE_TOGGLED");
                    intent.putExtra("EXTRA_VALUE_SLOPE_TOGGLED", str2);
                    break;
                }
                break;
        }
        // Delivered through LocalBroadcastManager, so only receivers in this app process get it.
        LocalBroadcastManager.getInstance(this.context).sendBroadcast(intent);
    }
}
