/*
 * Static hub that holds the single rangefinder link and a queue of pipe-separated text commands
 * shared by every sender. connect2 drops a connection to a different address or one not in state
 * 2, stores the context, address and app data, then starts the link on the main thread and blocks
 * up to 5 s for it. The request and send methods build command strings and pass them to enqueue,
 * which accepts them only after connect has stored a context and then posts queue processing to
 * the main looper. Some senders first remove queued commands with the same prefix, so only the
 * newest value waits to go out.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import data.storage.AppLevelData;
import app.slider.DispatchRunnable;
import logging.Logger2;
import app.golf.overlay.FirebaseLocationLogger;
import app.golf.overlay.MainThread;

public final class RangeFinderHub {
    /**
     * Thread-safe queue, since enqueue can be called from any thread while processing runs in
     * tasks posted to the main looper.
     */
    public static final ConcurrentLinkedQueue<String> commandQueue;
    /**
     * Empty until the first connect, so the first call with any real device address takes the
     * different-address branch.
     */
    public static String address;
    public static Context context;
    public static AppLevelData rangeFinder;
    public static RangefinderConnection connection;
    public static long lastUpdateTime;
    public static boolean lcdMode;
    public static boolean busy;
    public static String lastMessage;
    public static boolean measuring;
    public static CountDownTimer timer;
    public static boolean slowMode;
    /** The last green-distances command built for the Titan ("green|front|center|back|hole,..."). */
    public static String greenCommand = "";
    /** Epoch seconds of the Titan's last incoming message. */
    public static long lastTitanActivity;
    /** The Titan is awake: set by its incoming messages, cleared when the link drops. */
    public static boolean titanActive;

    static {
        commandQueue = new ConcurrentLinkedQueue();
        lastMessage = "";
        address = "";
    }

    public static void connect2(Context ctx, BluetoothDevice bluetoothDevice, String deviceName, boolean initiatedByDevice, AppLevelData appData) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothDevice, "bluetoothDevice");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceName, "bluetoothDeviceName");
        FirebaseLocationLogger.writeToDb("RangeFinder Connect Called " + deviceName);

        // A device-initiated reconnect is ignored when the current link is already in state 2,
        // which this code treats as connected; no stored state changes.
        if (initiatedByDevice && connection != null && connection.connectionState == 2) {
            Logger2.debug();
            return;
        }

        // A different address, or the same address with a link not in state 2, means the old
        // connection is disconnected, closed and dropped, so a fresh one is built below.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(address, bluetoothDevice.getAddress())) {
            Logger2.debug();
            if (connection != null) {
                connection.disconnect();
            }
            if (connection != null) {
                connection.close();
            }
            connection = null;
        } else if (connection != null && connection.connectionState != 2) {
            Logger2.debug();
            if (connection != null) {
                connection.disconnect();
            }
            if (connection != null) {
                connection.close();
            }
            connection = null;
        }

        // Stored before the link comes up, so enqueue starts accepting commands even if the
        // connection then fails.
        context = ctx;
        String deviceAddress = bluetoothDevice.getAddress();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deviceAddress, "bluetoothDevice.address");
        address = deviceAddress;
        rangeFinder = appData;

        // An existing connection is reused only when it has the same address and is already in
        // state 2.
        if (connection == null) {
            connection = new RangefinderConnection(ctx, bluetoothDevice, deviceName);
        }

        RangefinderConnection current = connection;
        if (current != null) {
            current.initiatedByDevice = initiatedByDevice;
            ReentrantLock lock = current.lock;
            // Taken before the state check, so the check, the post and the wait all happen while
            // this thread holds the lock.
            lock.lock();
            if (current.connectionState == 2) {
                lock.unlock();
            } else {
                // The connection is started on the main thread; wait up to 5 s for it to come up.
                BluetoothGatt gatt = current.gatt;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(5, current, gatt));
                try {
                    // Blocks the calling thread; if connect runs on the main thread, the posted
                    // start cannot run until this wait has timed out. A timeout or interrupt just
                    // falls through to the state check.
                    current.connectedCondition.await(5000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // The outcome is only logged; callers get no result.
                boolean connected = current.connectionState == 2;
                lock.unlock();
                "<-- connect(): ".concat(connected ? "TRUE" : "FALSE");
                Logger2.verbose();
            }
        }
    }

    /** The name the connect screen's coroutine calls (app/connectdevice/ConnectDeviceCoroutine). */
    public static void connect(Context ctx, BluetoothDevice bluetoothDevice, String deviceName, boolean initiatedByDevice, AppLevelData appData) {
        connect2(ctx, bluetoothDevice, deviceName, initiatedByDevice, appData);
    }

    public static void requestBatteryLevel() {
        enqueue("battery_level");
    }

    /**
     * Every queued myslope command is removed before the new one is added, so sendMySlope(3) while
     * myslope|1 is still queued leaves only myslope|3.
     */
    public static void sendMySlope(int wind) {
        String newMessage = "myslope|" + wind;
        ArrayList arrayList = new ArrayList();
        for (Object obj : commandQueue) {
            String cs = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cs, "it");
            if (kotlin.text.StringsKt.startsWith(cs, "myslope", false)) {
                arrayList.add(obj);
            }
        }
        commandQueue.removeAll(arrayList);
        
        enqueue(newMessage);
    }

    public static void requestSlope() {
        if (rangeFinder != null && rangeFinder.isR1Connected()) {
            enqueue("slope|0");
        } else {
            // Only the non-R1 path sets measuring and posts a timeout: 7500 ms in slow mode,
            // otherwise 2500 ms; the timeout ends the measuring state.
            measuring = true;
            MainThread.mainHandler.postDelayed(() -> measuring = false, slowMode ? 7500L : 2500L);
            Logger2.info();

            // Without LCD mode the request queues lcd_screen|1 instead of a slope command; with
            // it, slope|0/1 is queued.
            if (!lcdMode) {
                enqueue("lcd_screen|1");
            } else {
                String message = "slope|0/1";
                enqueue(message);
            }
        }
    }

    /**
     * R1 is checked first, so if both report connected only the R1 form is sent; if neither does,
     * nothing is queued.
     */
    public static void sendSlopeConfig(int wind, int temperature, AppLevelData appLevelData) {
        String message;
        if (appLevelData.isR1Connected()) {
            // For temperature 20 and wind 5 this gives slope_config|20|5.
            message = "slope_config|" + temperature + "|" + wind;
            ArrayList arrayList = new ArrayList();
            for (Object obj : commandQueue) {
                String cs = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cs, "it");
                // Keeps every other command in its order and rebuilds the queue from them, so only
                // earlier slope_config commands disappear.
                if (!kotlin.text.StringsKt.startsWith(cs, "slope_config", false)) {
                    arrayList.add(obj);
                }
            }
            commandQueue.clear();
            commandQueue.addAll(arrayList);
            enqueue(message);
            return;
        }
        if (appLevelData.isTitanConnected()) {
            // Titan form, e.g. slope_config|myslope|wind,20,5 for temperature 20 and wind 5; only
            // queued commands with this exact prefix are removed.
            message = "slope_config|myslope|wind," + temperature + "," + wind;
            ArrayList arrayList = new ArrayList();
            for (Object obj : commandQueue) {
                String cs = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cs, "it");
                if (!kotlin.text.StringsKt.startsWith(cs, "slope_config|myslope|wind", false)) {
                    arrayList.add(obj);
                }
            }
            commandQueue.clear();
            commandQueue.addAll(arrayList);
            enqueue(message);
        }
    }

    /**
     * The Titan is sent measure|yd/m; every other case, including no rangefinder data, gets
     * measure|m.
     */
    public static void requestMeasure() {
        String message;
        if (isTitan()) {
            message = "measure|yd/m";
        } else {
            message = "measure|" + "m";
        }
        enqueue(message);
    }

    /**
     * Titan is checked first, so it wins if both report connected; the default text is returned
     * when rangeFinder is null or neither is connected.
     */
    public static String getDeviceName() {
        String deviceName = "No Range Finder Connected";
        if (isTitan()) {
            deviceName = "3 Titan";
        } else {
            if (rangeFinder != null) {
                rangeFinder.isR1Connected();
            }
            Objects.toString(rangeFinder);
            Logger2.info();
            if (rangeFinder != null && rangeFinder.isR1Connected()) {
                deviceName = "3 R1";
            }
        }
        return deviceName;
    }

    public static boolean isTitan() {
        if (rangeFinder != null) {
            rangeFinder.isTitanConnected();
        }
        Objects.toString(rangeFinder);
        Logger2.info();
        // False until connect has stored app data.
        return rangeFinder != null && rangeFinder.isTitanConnected();
    }

    public static void processQueue() {
        // Each enqueue posts its own task, so several can be pending at once; all of them run on
        // the main looper.
        new Handler(Looper.getMainLooper()).post(new ActionTask(7));
    }

    public static void enqueue(String message) {
        // Commands are dropped, not kept for later, until connect2 has stored a context.
        if (context != null) {
            commandQueue.add(message);
            processQueue();
        }
    }

    /** The golf screen's name for enqueue. */
    public static void sendCommand(String message) {
        enqueue(message);
    }

    /**
     * A rangefinder message arrived: when the Titan is the connected rangefinder, it counts as
     * awake from now on.
     */
    public static void onDataReceived() {
        // Messages from a non-Titan rangefinder leave the activity stamp and flag untouched.
        if (isTitan()) {
            // Whole seconds: 12345678 ms is stored as 12345.
            lastTitanActivity = System.currentTimeMillis() / 1000;
            titanActive = true;
        }
    }

    /**
     * The last write got no answer within the timer (WriteTimeoutTimer mode 0): the queue is reset
     * to a single ping on the main thread, as ActionTask 2 does.
     */
    public static void onWriteTimeout() {
        new Handler(Looper.getMainLooper()).post(new ActionTask(2));
    }
}
