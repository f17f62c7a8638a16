/*
 * Static hub for the speaker link, built like the rangefinder hub but writing one queued command
 * at a time. connect3 drops a stale or different-address connection, waits up to 5 s for the
 * main-thread connect, then runs service discovery and notification setup in that order, stopping
 * at the first step that fails. enqueue adds a command and calls sendNext, which polls and
 * launches a write on an IO coroutine only while no write timer exists. HOLE and SLOPE senders
 * skip a message equal to the last one and drop queued commands of the same kind.
 */
package app.ble2;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import app.slider.DispatchRunnable;
import logging.Logger2;
import app.golf.overlay.FirebaseLocationLogger;
import kotlinx.coroutines.Dispatchers;

public abstract class SpeakerHub {
    public static final ConcurrentLinkedQueue commandQueue;
    /**
     * Last HOLE message accepted; connect does not reset it, so a repeat of it stays skipped
     * across reconnects.
     */
    public static String lastHole;
    /**
     * Cleared by resetSlope, so the next SLOPE value is sent even if it equals the previous one.
     */
    public static String lastSlope;
    public static String address;
    public static Context context;
    public static GattDevice connection;
    public static CountDownTimer timer;
    public static boolean reconnecting;

    static {
        commandQueue = new ConcurrentLinkedQueue();
        lastHole = "";
        lastSlope = "";
        address = "";
    }

    public static void connect3(Context ctx, BluetoothDevice bluetoothDevice, String deviceName, boolean initiatedByDevice) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bluetoothDevice, "bluetoothDevice");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceName, "bluetoothDeviceName");
        FirebaseLocationLogger.writeToDb("Speaker Connect Called " + deviceName);
        
        // A device-initiated reconnect is ignored while the current link is in state 2.
        if (initiatedByDevice && connection != null && connection.connectionState == 2) {
            Logger2.debug();
            return;
        }
        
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
        
        context = ctx;
        String deviceAddress = bluetoothDevice.getAddress();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(deviceAddress, "bluetoothDevice.address");
        address = deviceAddress;
        
        if (connection == null) {
            connection = new GattDevice(ctx, bluetoothDevice, deviceName);
        }
        
        GattDevice current = connection;
        if (current != null) {
            // Recorded before the state check, so it changes even when the link is already up.
            current.initiated = initiatedByDevice;
            // Starts true, so an already-connected link goes straight to discovery and
            // notification setup again.
            boolean connected = true;
            ReentrantLock lock = current.lock;
            lock.lock();
            if (current.connectionState == 2) {
                lock.unlock();
            } else {
                // The connection is started on the main thread; wait up to 5 s for it to come up.
                BluetoothGatt gatt = current.gatt;
                new Handler(Looper.getMainLooper()).post(new DispatchRunnable(12, current, gatt));
                try {
                    current.connectedCondition.await(5000L, TimeUnit.MILLISECONDS);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                if (current.connectionState != 2) {
                    connected = false;
                }
                lock.unlock();
                "<-- connect(): ".concat(connected ? "TRUE" : "FALSE");
                Logger2.verbose();
            }
            
            if (!connected) {
                return;
            }
            Logger2.debug();
            // Each step must return true for the next to run; a failure returns quietly and leaves
            // the connection in place.
            if (!current.discoverServices()) {
                return;
            }
            Logger2.debug();
            if (!current.enableNotifications()) {
                return;
            }
            Logger2.debug();
        }
    }

    /** The name the speaker connect coroutine calls (app/connectdevice/ConnectSpeakerCoroutine). */
    public static void connect(Context ctx, BluetoothDevice bluetoothDevice, String deviceName, boolean initiatedByDevice) {
        connect3(ctx, bluetoothDevice, deviceName, initiatedByDevice);
    }

    /**
     * Sends the green distances of the golf screen to the speaker as one HOLE message: front,
     * centre and back, then the hole number padded to two digits ("HOLE|150|162|175|07"), the same
     * message sendHole builds; a repeat of the last message is skipped.
     */
    public static void sendGreenDistances(int front, int center, int back, int hole) {
        sendHole(front, center, back, hole);
    }

    public static void requestBatteryLevel() {
        enqueue("BATTERY");
    }

    public static void resetSlope() {
        lastSlope = "";
        enqueue("SLOPE");
    }

    /**
     * Sends at most one command per call; while timer is non-null a write is in flight and new
     * commands wait in the queue until timer is cleared and sendNext runs again.
     */
    public static void sendNext() {
        commandQueue.size();
        Logger2.debug();
        if (timer != null) {
            return;
        }

        String command = (String) commandQueue.poll();
        if (command != null) {
            "QQQQQ1 > ".concat(command);
            Logger2.debug();
            // Set before the write is launched, so a later sendNext sees it and returns instead of
            // starting a second write.
            timer = new WriteTimeoutTimer(1);
            timer.start();
            FirebaseLocationLogger.writeToDb("S1 > Outgoing > " + command);
            // Runs on Dispatchers.IO because SpeakerWriteTask blocks up to 5 s per chunk waiting
            // for acknowledgement.
            kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeakerWriteTask(command, null));
        }
    }

    /**
     * Only the fourth argument is padded to two digits: 7 becomes 07, while 12 stays 12.
     */
    public static void sendHole(int hole, int par, int holeFlag, int distance) {
        String distanceStr = distance < 10 ? "0" + distance : String.valueOf(distance);
        String message = new StringBuilder("HOLE|").append(hole).append("|").append(par).append("|")
                .append(holeFlag).append("|").append(distanceStr).toString();
        Logger2.info();
        // A message equal to the last one is dropped before the queue is touched.
        if (kotlin.jvm.internal.Intrinsics.areEqual(lastHole, message)) {
            return;
        }
        lastHole = message;
        ArrayList arrayList = new ArrayList();
        for (Object obj : commandQueue) {
            String cs = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cs, "it");
            if (kotlin.text.StringsKt.startsWith(cs, "HOLE|", false)) {
                arrayList.add(obj);
            }
        }
        commandQueue.removeAll(arrayList);
        enqueue(message);
    }

    public static void sendSlope(String slopeStr) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slopeStr, "slope");
        // Non-negative values get a plus sign: 3 gives SLOPE|+3, 0 gives SLOPE|+0 and -2 gives
        // SLOPE|-2; text that is not an integer makes parseInt throw before lastSlope changes.
        String signedSlope = (Integer.parseInt(slopeStr) >= 0 ? "+" : "") + slopeStr;
        String message = "SLOPE|" + signedSlope;
        if (kotlin.jvm.internal.Intrinsics.areEqual(lastSlope, message)) {
            return;
        }
        lastSlope = message;
        ArrayList arrayList = new ArrayList();
        for (Object obj : commandQueue) {
            String cs = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(cs, "it");
            if (kotlin.text.StringsKt.startsWith(cs, "SLOPE|", false)) {
                arrayList.add(obj);
            }
        }
        commandQueue.removeAll(arrayList);
        enqueue(message);
    }

    public static void enqueue(String message) {
        Logger2.info();
        // Commands are dropped until connect has stored a context.
        if (context != null) {
            commandQueue.add(message);
            sendNext();
        }
    }
}
