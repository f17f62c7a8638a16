/*
 * Dispatches Android BluetoothGattCallback events to one of three connection objects chosen by
 * kind: 0 casts target to RangefinderConnection, 1 to RemoteGattDevice, and any other value to
 * GattDevice. Every override calls the superclass and records the UUID or status in that type's
 * static tracker, RETRY_POLICY or CONFIG. Callbacks that change state take the target's
 * ReentrantLock, update its fields and call signalAll on one of its Condition objects to wake
 * waiting threads. Notifications are decoded as UTF-8 text, matched against command prefixes in a
 * fixed order, and turned into named broadcasts or main-thread posts.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.Callbacks;
import app.golf.overlay.FirebaseLocationLogger;
import app.golf.overlay.MainThread;
import logging.Logger2;
import app.slider.DispatchRunnable;
import app.slider.SwitchedAction;
import app.tasks.CoroutineTask;
import kotlin.text.StringsKt;
import app.clubs.LazyUtils;
/**
 * Routes GATT callbacks to one of three connections: 0 = rangefinder, 1 = remote, anything else = speaker device.
 */
public final class GattCallbackRouter extends BluetoothGattCallback {
    /**
     * Chooses the branch in every override. Only 0 and 1 are tested explicitly, so any other
     * value, negative ones included, selects the GattDevice branch. The field is final, so one
     * router serves one connection type for its whole life.
     */
    public final int kind;
    /**
     * Connection whose lock, Condition objects and fields the callbacks read and write. It is
     * typed as Object so one class can serve three unrelated connection types, and each branch
     * casts it back before use.
     */
    public final Object target;

    /**
     * Equals the value that selects the RangefinderConnection branch in each switch.
     */
    public static final int DEFAULT_KIND = 0;

    /**
     * Stores both values without checking them. If kind does not match the runtime type of target,
     * the mismatch only shows up later, as a ClassCastException in the first callback that casts
     * target.
     */
    public GattCallbackRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Handles notifications and indications. Each branch tracks the UUID and locks the target. It
     * decodes and acts on the bytes only when the characteristic is that type's notify
     * characteristic. Changes on any other characteristic still take and release the lock.
     */
    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicChanged(gatt, characteristic);
                // Tracked before the lock and before the UUID check, so every changed
                // characteristic is recorded, including ones this branch then ignores.
                RangefinderConnection.RETRY_POLICY.track(characteristic.getUuid());
                Logger2.logTrace();
                RangefinderConnection rangefinderConnection = (RangefinderConnection) this.target;
                ReentrantLock reentrantLock = rangefinderConnection.lock;
                // From here to the unlock below, all parsing, broadcasts and posts run while the
                // connection's lock is held. Other threads using this lock wait until the message
                // is handled.
                reentrantLock.lock();
                // compareTo returns 0 only for an equal UUID, so this is an equality test against
                // the rangefinder's data characteristic.
                if (characteristic.getUuid().compareTo(RangefinderConnection.characteristicUuid) == 0) {
                    byte[] value = characteristic.getValue();
                    char[] hexDigits = HexUtils.HEX_DIGITS;
                    Intrinsics.checkNotNullExpressionValue(value, "value");
                    "VVVVV > Received: ".concat(HexUtils.toDebugHex(value));
                    Logger2.logDebug();
                    // The bytes are decoded as UTF-8. The String constructor replaces malformed
                    // byte sequences rather than throwing, so every payload yields some text.
                    Charset charset = Charset.forName("UTF-8");
                    Intrinsics.checkNotNullExpressionValue(charset, "forName(charsetName)");
                    String dataReceived = new String(value, charset);
                    // Called for every message on the data characteristic before any parsing,
                    // whatever the message turns out to be.
                    RangeFinderHub.onDataReceived();
                    "VVVVV > dataReceived: ".concat(dataReceived);
                    Logger2.logDebug();
                    // Removes every carriage return and line feed, not only trailing ones, so
                    // "measure:yd\r\n" becomes "measure:yd". This lets the startsWith tests and
                    // the exact comparison with "{lcd_screen:1}" below match.
                    String dataReceivedUpdated = StringsKt.replace(StringsKt.replace(dataReceived, "\r", "", false), "\n", "", false);
                    "VVVVV > dataReceivedUpdated: ".concat(dataReceivedUpdated);
                    Logger2.logDebug();
                    "VVVVV > dataReceived data: ".concat(dataReceivedUpdated);
                    Logger2.logDebug();
                    FirebaseLocationLogger.writeToDb(AuthController.getLabel() + " > Incoming > Incoming > " + dataReceivedUpdated);
                    // Every message on the data characteristic is handed to the main looper as a
                    // DispatchRunnable with code 7, in addition to whatever branch below matches.
                    // It runs later on the main thread, not inside this callback.
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(7, dataReceivedUpdated, rangefinderConnection));
                    // The chain below is ordered and the first match wins: bracketed slope
                    // replies, loose slope text, measure unit, battery, start of a target lock,
                    // bracketed target lock, continuation of a target lock, screen switch, hole
                    // command, and finally the screen message. Reordering the tests changes which
                    // branch a message reaches.
                    if (StringsKt.startsWith(dataReceivedUpdated, "{slope|", false) || StringsKt.startsWith(dataReceivedUpdated, "{slope:", false)) {
                        // A slope reply is acted on only when AuthController is not ready or a
                        // slope request is outstanding. Clearing slopeRequested makes one request
                        // consume one reply, so a second unsolicited reply after readiness is
                        // ignored.
                        if (!AuthController.isReady() || AuthController.slopeRequested) {
                            AuthController.slopeRequested = false;
                            String slopePrefix = StringsKt.startsWith(dataReceivedUpdated, "{slope|", false) ? "{slope|" : "{slope:";
                            // Strips the prefix and the last character, so "{slope|1}" becomes
                            // "1}" and then "1". The last character is dropped even if it is not a
                            // closing brace.
                            dataReceivedUpdated = StringsKt.dropLast(StringsKt.substringAfter(dataReceivedUpdated, slopePrefix, dataReceivedUpdated), 1);
                            "VVVVV > dataReceived slope on/off > data: ".concat(dataReceivedUpdated);
                            Logger2.logDebug();
                            rangefinderConnection.broadcastAction("ACTION_SLOPE_TOGGLED", dataReceivedUpdated);
                        }
                    } else if (StringsKt.contains(dataReceivedUpdated, "slope", false)) {
                        // Same gate as the bracketed form: the message is handled only while
                        // AuthController is not ready or a request is pending, and the pending
                        // flag is cleared.
                        if (!AuthController.isReady() || AuthController.slopeRequested) {
                            AuthController.slopeRequested = false;
                            // Looks for ":0" or "|0" anywhere in the text and tests the off value
                            // first, so "slope:0" broadcasts "0". Text with neither a 0 nor a 1
                            // form broadcasts nothing, although the request flag has already been
                            // cleared.
                            if (StringsKt.contains(dataReceivedUpdated, ":0", false) || StringsKt.contains(dataReceivedUpdated, "|0", false)) {
                                rangefinderConnection.broadcastAction("ACTION_SLOPE_TOGGLED", "0");
                            } else if (StringsKt.contains(dataReceivedUpdated, ":1", false) || StringsKt.contains(dataReceivedUpdated, "|1", false)) {
                                rangefinderConnection.broadcastAction("ACTION_SLOPE_TOGGLED", "1");
                            }
                            "VVVVV > dataReceived slope on/off--Slope > data: ".concat(dataReceivedUpdated);
                            Logger2.logDebug();
                        }
                    } else if (StringsKt.startsWith(dataReceivedUpdated, "measure:", false) || StringsKt.startsWith(dataReceivedUpdated, "{measure:", false)) {
                        // A unit reply sets the connection's reconnecting flag as well as
                        // broadcasting the unit.
                        rangefinderConnection.reconnecting = true;
                        // The bare form keeps everything after the prefix, so "measure:yd" gives
                        // "yd". The braced form also drops the last character, so "{measure:m}"
                        // gives "m".
                        String measureUnit = StringsKt.startsWith(dataReceivedUpdated, "measure:", false) ? StringsKt.substringAfter(dataReceivedUpdated, "measure:", dataReceivedUpdated) : StringsKt.dropLast(StringsKt.substringAfter(dataReceivedUpdated, "{measure:", dataReceivedUpdated), 1);
                        "VVVVV > dataReceived measure unit > data: ".concat(measureUnit);
                        Logger2.logDebug();
                        rangefinderConnection.broadcastAction("ACTION_UNIT_TOGGLED", measureUnit);
                    } else if (StringsKt.startsWith(dataReceivedUpdated, "{battery_level:", false)) {
                        // "{battery_level:80}" gives "80" once the prefix and the final character
                        // are removed.
                        String batteryLevel = StringsKt.dropLast(StringsKt.substringAfter(dataReceivedUpdated, "{battery_level:", dataReceivedUpdated), 1);
                        "VVVVV > dataReceived battery level > data: ".concat(batteryLevel);
                        Logger2.logDebug();
                        // A level of "0", or an empty value as from "{battery_level:}", is not
                        // broadcast and does not set connecting. Any other text, numeric or not,
                        // is broadcast as is.
                        if (!Intrinsics.areEqual(batteryLevel, "0") && !Intrinsics.areEqual(batteryLevel, "")) {
                            rangefinderConnection.connecting = true;
                            rangefinderConnection.broadcastAction("ACTION_BATTERY_LEVEL", batteryLevel);
                        }
                    } else if (StringsKt.startsWith(dataReceivedUpdated, "target_lock_data|", false)) {
                        // Starts a two-part target lock. The text after the prefix is kept in
                        // response and receiving is set, with no broadcast yet. The next message
                        // that reaches the receiving branch completes it.
                        String laserDistance = StringsKt.substringAfter(dataReceivedUpdated, "target_lock_data|", dataReceivedUpdated);
                        "VVVVV > dataReceived laserDistanceString > data: ".concat(laserDistance);
                        Logger2.logDebug();
                        rangefinderConnection.response = laserDistance;
                        rangefinderConnection.receiving = true;
                    } else if (StringsKt.contains(dataReceivedUpdated, "{target_lock_data:", false)) {
                        // 18 is the length of "{target_lock_data:"
                        int targetLockStart = StringsKt.indexOf(dataReceivedUpdated, "{target_lock_data:", 0, false) + 18;
                        if (targetLockStart < 0) {
                            throw new IllegalArgumentException("Requested character count " + targetLockStart + " is less than zero.");
                        }
                        // Clamps the start index to the string length so substring cannot throw
                        // when the prefix ends the text. For "x{target_lock_data:250}" the start
                        // is 19, the tail is "250}" and the payload is "250". Without a closing
                        // brace the whole tail is used.
                        int dataLength = dataReceivedUpdated.length();
                        String targetLockTail = dataReceivedUpdated.substring(targetLockStart > dataLength ? dataLength : targetLockStart);
                        String targetLockData = StringsKt.substringBefore(targetLockTail, "}", targetLockTail);
                        "VVVVV > dataReceived laserDistanceString > data: ".concat(targetLockData);
                        Logger2.logInfo();
                        rangefinderConnection.broadcastAction("ACTION_TARGET_LOCKED", targetLockData);
                        // Only the bracketed target lock calls notifyReady; the two-part form does
                        // not.
                        AuthController.notifyReady();
                    } else if (rangefinderConnection.receiving) {
                        // Joins the stored start with this message, so "target_lock_data|12"
                        // followed by "3.4" broadcasts "123.4". This test comes after the slope,
                        // measure, battery and target-lock tests, so a continuation matching one
                        // of those is handled there instead and receiving stays set.
                        String combinedDistance = rangefinderConnection.response + dataReceivedUpdated;
                        rangefinderConnection.receiving = false;
                        Logger2.logDebug();
                        rangefinderConnection.broadcastAction("ACTION_TARGET_LOCKED", combinedDistance);
                    } else if (StringsKt.startsWith(dataReceivedUpdated, "switch_screen|", false)) {
                        // "switch_screen|1" broadcasts "1".
                        String screenToggle = StringsKt.substringAfter(dataReceivedUpdated, "switch_screen|", dataReceivedUpdated);
                        "VVVVV > dataReceived screenToggleString > data: ".concat(screenToggle);
                        Logger2.logDebug();
                        rangefinderConnection.broadcastAction("ACTION_SCREEN_TOGGLED", screenToggle);
                    } else if (StringsKt.startsWith(dataReceivedUpdated, "HOLE", false)) {
                        // Everything after "HOLE" is broadcast unchanged, separator included, so
                        // "HOLE|3" gives "|3".
                        String holeCommand = StringsKt.substringAfter(dataReceivedUpdated, "HOLE", dataReceivedUpdated);
                        "VVVVV > dataReceived holeCommandString > data: ".concat(holeCommand);
                        Logger2.logDebug();
                        rangefinderConnection.broadcastAction("ACTION_GREEN_DISTANCE_SLOPE_DISTANCE", holeCommand);
                    } else if (Intrinsics.areEqual(dataReceivedUpdated, "{lcd_screen:1}") && StringsKt.contains(rangefinderConnection.deviceName, "Titan Elite", false)) {
                        new Handler(Looper.getMainLooper()).post(new Coord(0));
                    }
                    // Signalled after every message on the data characteristic, whichever branch
                    // matched or if none did. Waiters wake once the lock is released below.
                    rangefinderConnection.disconnectedCondition.signalAll();
                }
                reentrantLock.unlock();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicChanged(gatt, characteristic);
                // As in the rangefinder branch, every changed UUID is tracked before the lock is
                // taken and before the characteristic is checked.
                RemoteGattDevice.CONFIG.track(characteristic.getUuid());
                Logger2.logTrace();
                RemoteGattDevice remoteGattDevice = (RemoteGattDevice) this.target;
                ReentrantLock reentrantLock2 = remoteGattDevice.lock;
                reentrantLock2.lock();
                if (characteristic.getUuid().compareTo(RemoteGattDevice.NOTIFY_UUID) == 0) {
                    byte[] value2 = characteristic.getValue();
                    char[] hexDigits2 = HexUtils.HEX_DIGITS;
                    Intrinsics.checkNotNullExpressionValue(value2, "value");
                    "VVVVV > Received: ".concat(HexUtils.toDebugHex(value2));
                    Logger2.logDebug();
                    Charset charset2 = Charset.forName("UTF-8");
                    Intrinsics.checkNotNullExpressionValue(charset2, "forName(charsetName)");
                    // Unlike the other two branches, carriage returns and line feeds are not
                    // removed here, so the prefix test sees the raw text.
                    String dataReceived2 = new String(value2, charset2);
                    "VVVVV > dataReceived: ".concat(dataReceived2);
                    Logger2.logDebug();
                    "VVVVV > dataReceived data: ".concat(dataReceived2);
                    Logger2.logDebug();
                    FirebaseLocationLogger.writeToDb("Remote > Incoming > ".concat(dataReceived2));
                    // For a message such as "AT+BTN1", the suffix "1" is computed only for the
                    // debug line. The broadcast carries the whole received text, "AT+BTN1".
                    if (StringsKt.startsWith(dataReceived2, "AT+BTN", false)) {
                        String buttonCommand = StringsKt.substringAfter(dataReceived2, "AT+BTN", dataReceived2);
                        "VVVVV > dataReceived buttonPressedCommandString > data: ".concat(buttonCommand);
                        Logger2.logDebug();
                        remoteGattDevice.sendBroadcast("ACTION_REMOTE_BUTTON_COMMANDS", dataReceived2);
                    }
                    // Signalled after every message on the notify characteristic, whether or not
                    // it was a button command.
                    remoteGattDevice.disconnectCondition.signalAll();
                }
                reentrantLock2.unlock();
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicChanged(gatt, characteristic);
                GattDevice.CONFIG.track(characteristic.getUuid());
                Logger2.logTrace();
                GattDevice gattDevice = (GattDevice) this.target;
                ReentrantLock reentrantLock3 = gattDevice.lock;
                reentrantLock3.lock();
                // This branch releases the lock in a finally block. An exception from parsing,
                // such as NumberFormatException from parseInt below, still unlocks before it
                // propagates out of the callback.
                try {
                // Posted for every changed characteristic, before the UUID check, so the main
                // thread receives a Coord(6) even for characteristics this branch otherwise
                // ignores.
                new Handler(Looper.getMainLooper()).post(new Coord(6));
                if (characteristic.getUuid().compareTo(GattDevice.NOTIFY_UUID) == 0) {
                    byte[] value3 = characteristic.getValue();
                    char[] hexDigits3 = HexUtils.HEX_DIGITS;
                    Intrinsics.checkNotNullExpressionValue(value3, "value");
                    "VVVVV > Received: ".concat(HexUtils.toDebugHex(value3));
                    Logger2.logDebug();
                    Charset charset3 = Charset.forName("UTF-8");
                    Intrinsics.checkNotNullExpressionValue(charset3, "forName(charsetName)");
                    String dataReceived3 = new String(value3, charset3);
                    String dataReceivedUpdated2 = StringsKt.replace(StringsKt.replace(dataReceived3, "\r", "", false), "\n", "", false);
                    "VVVVV > dataReceivedUpdated: ".concat(dataReceivedUpdated2);
                    Logger2.logDebug();
                    "VVVVV > dataReceived for speaker data: ".concat(dataReceivedUpdated2);
                    Logger2.logDebug();
                    // Every cleaned message on the notify characteristic is written with writeToDb
                    // before any matching.
                    FirebaseLocationLogger.writeToDb("S1 > Incoming For Speaker > ".concat(dataReceivedUpdated2));
                    // Starting value shared by both battery mappings below. Whichever level leaves
                    // it untouched reports 100.
                    int batteryPercent = 100;
                    if (StringsKt.startsWith(dataReceivedUpdated2, "BATTERY|", false)) {
                        // Drops the prefix and the last two characters, so "BATTERY|3" followed by
                        // two more characters leaves "3". What remains must parse as a decimal
                        // integer, or parseInt throws.
                        String speakerBattery = StringsKt.dropLast(StringsKt.substringAfter(dataReceivedUpdated2, "BATTERY|", dataReceivedUpdated2), 2);
                        "VVVVV > dataReceived battery level > data: ".concat(speakerBattery);
                        Logger2.logDebug();
                        Context context = SpeakerHub.context;
                        int parsedLevel = Integer.parseInt(speakerBattery);
                        // Maps the level to a percentage: 0 gives 0, 1 gives 25, 2 gives 50, 3
                        // gives 75, and 4 keeps 100. Anything else logs a warning and gives 0.
                        if (parsedLevel != 0) {
                            if (parsedLevel == 1) {
                                batteryPercent = 25;
                            } else if (parsedLevel == 2) {
                                batteryPercent = 50;
                            } else if (parsedLevel == 3) {
                                batteryPercent = 75;
                            } else if (parsedLevel != 4) {
                                Logger2.logWarn();
                                batteryPercent = 0;
                            }
                        } else {
                            batteryPercent = 0;
                        }
                        // The broadcast carries the percentage as text, so level 2 sends "50".
                        String batteryValue = String.valueOf(batteryPercent);
                        Logger2.logDebug();
                        gattDevice.sendBroadcast("ACTION_BATTERY_LEVEL", batteryValue);
                    } else if (StringsKt.startsWith(dataReceivedUpdated2, "SPEAK", false)) {
                        // Everything after "SPEAK" is broadcast as the payload.
                        String speakCommand = StringsKt.substringAfter(dataReceivedUpdated2, "SPEAK", dataReceivedUpdated2);
                        "VVVVV > dataReceived buttonPressedCommandString > data: ".concat(speakCommand);
                        Logger2.logDebug();
                        gattDevice.sendBroadcast("ACTION_SPEAK_FCB_DISTANCES", speakCommand);
                    } else if (StringsKt.contains(dataReceivedUpdated2, "+BUTTON=1", false)) {
                        "VVVVV > dataReceived buttonPressedCommandString > data: ".concat(dataReceivedUpdated2);
                        Logger2.logDebug();
                        // Uses contains rather than equality, so any text holding "+BUTTON=1"
                        // lands here, including "+BUTTON=12". Nothing is broadcast now; instead a
                        // CoroutineTask with code 1 runs on the main thread after 1000 ms.
                        MainThread.postDelayed(1000L, new CoroutineTask(1, gattDevice, dataReceivedUpdated2));
                    } else if (StringsKt.contains(dataReceivedUpdated2, "+BUTTON=2", false)) {
                        "VVVVV > dataReceived buttonPressedCommandString > data: ".concat(dataReceivedUpdated2);
                        Logger2.logDebug();
                        SpeakerHub.reconnecting = true;
                        // reconnecting is set before the broadcast, and the reminder follows 1.3 s
                        // later.
                        gattDevice.sendBroadcast("ACTION_SPEAK_SLOPE_DISTANCE_WITH_DUO", dataReceivedUpdated2);
                        MainThread.mainHandler.postDelayed(Callbacks.duoReminder, 1300L);
                    } else if (StringsKt.contains(dataReceivedUpdated2, "+BUTTON=3", false)) {
                        "VVVVV > dataReceived buttonPressedCommandString > data: ".concat(dataReceivedUpdated2);
                        Logger2.logDebug();
                        // Matches "+BUTTON=3" anywhere in the text and broadcasts the full cleaned
                        // text. Text that also contains "+BUTTON=1" or "+BUTTON=2" is taken by
                        // those earlier tests.
                        gattDevice.sendBroadcast("ACTION_SPEAK_PERSONAL_LAYUPS_WITH_DUO", dataReceivedUpdated2);
                    } else if (Intrinsics.areEqual(dataReceivedUpdated2, "HOLE|-")) {
                        // The equality test means the text is exactly "HOLE|-", so substringAfter
                        // leaves "" and the next-hole broadcast payload is always empty.
                        String nextHoleCommand = StringsKt.substringAfter(dataReceivedUpdated2, "HOLE|-", dataReceivedUpdated2);
                        "VVVVV > dataReceived buttonPressedCommandString > data: ".concat(nextHoleCommand);
                        Logger2.logDebug();
                        gattDevice.sendBroadcast("ACTION_MOVE_TO_NEXT_HOLE", nextHoleCommand);
                    } else if (Intrinsics.areEqual(dataReceivedUpdated2, "HOLE|+")) {
                        // Likewise, the text is exactly "HOLE|+", so the previous-hole broadcast
                        // always carries an empty payload.
                        String previousHoleCommand = StringsKt.substringAfter(dataReceivedUpdated2, "HOLE|+", dataReceivedUpdated2);
                        "VVVVV > dataReceived buttonPressedCommandString > data: ".concat(previousHoleCommand);
                        Logger2.logDebug();
                        gattDevice.sendBroadcast("ACTION_MOVE_TO_PREVIOUS_HOLE", previousHoleCommand);
                    } else if (StringsKt.startsWith(dataReceivedUpdated2, "+BATT=", false)) {
                        // No characters are dropped here, so "+BATT=2" parses to 2. Non-integer
                        // text makes parseInt throw.
                        String duoBattery = StringsKt.substringAfter(dataReceivedUpdated2, "+BATT=", dataReceivedUpdated2);
                        "VVVVV > dataReceived duo battery level > data: ".concat(duoBattery);
                        Logger2.logDebug();
                        Context context2 = SpeakerHub.context;
                        int parsedLevel2 = Integer.parseInt(duoBattery);
                        // This mapping runs the opposite way from the BATTERY one: 1 keeps 100, 2
                        // gives 75, 3 gives 50, and 4 gives 25. Anything else logs a warning and
                        // gives 0.
                        if (parsedLevel2 != 1) {
                            if (parsedLevel2 != 2) {
                                if (parsedLevel2 != 3) {
                                    if (parsedLevel2 != 4) {
                                        Logger2.logWarn();
                                        batteryPercent = 0;
                                    } else {
                                        batteryPercent = 25;
                                    }
                                } else {
                                    batteryPercent = 50;
                                }
                            } else {
                                batteryPercent = 75;
                            }
                        }
                        String batteryValue2 = String.valueOf(batteryPercent);
                        Logger2.logDebug();
                        gattDevice.sendBroadcast("ACTION_BATTERY_LEVEL", batteryValue2);
                    }
                    // Signalled after every message on the notify characteristic, whether any
                    // branch matched or not.
                    gattDevice.notifyCondition.signalAll();
                }
                } finally {
                    reentrantLock3.unlock();
                }
                break;
        }
    }

    /**
     * Only bookkeeping: every branch calls the superclass, tracks the UUID and the status, and
     * logs. The target is not cast or locked, so read results reach no connection object through
     * this method.
     */
    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicRead(gatt, characteristic, status);
                RangefinderConnection.RETRY_POLICY.track(characteristic.getUuid());
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logTrace();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicRead(gatt, characteristic, status);
                RemoteGattDevice.CONFIG.track(characteristic.getUuid());
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logTrace();
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicRead(gatt, characteristic, status);
                GattDevice.CONFIG.track(characteristic.getUuid());
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logTrace();
                break;
        }
    }

    /**
     * Reports completed writes. Status 0 is BluetoothGatt.GATT_SUCCESS. Only a successful write to
     * the type's write characteristic wakes waiters, so a failed write, or a write to any other
     * characteristic, signals nothing.
     */
    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicWrite(gatt, characteristic, status);
                RangefinderConnection.RETRY_POLICY.track(characteristic.getUuid());
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logTrace();
                if (status == 0) {
                    RangefinderConnection rangefinderConnection = (RangefinderConnection) this.target;
                    ReentrantLock reentrantLock = rangefinderConnection.lock;
                    reentrantLock.lock();
                    // The rangefinder compares against secondaryServiceUuid and wakes
                    // readCondition.
                    if (characteristic.getUuid().compareTo(RangefinderConnection.secondaryServiceUuid) == 0) {
                        rangefinderConnection.readCondition.signalAll();
                    }
                    reentrantLock.unlock();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicWrite(gatt, characteristic, status);
                RemoteGattDevice.CONFIG.track(characteristic.getUuid());
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logTrace();
                if (status == 0) {
                    RemoteGattDevice remoteGattDevice = (RemoteGattDevice) this.target;
                    ReentrantLock reentrantLock2 = remoteGattDevice.lock;
                    reentrantLock2.lock();
                    if (characteristic.getUuid().compareTo(RemoteGattDevice.WRITE_UUID) == 0) {
                        // The remote device wakes readCondition on a successful write to
                        // WRITE_UUID.
                        remoteGattDevice.readCondition.signalAll();
                    }
                    reentrantLock2.unlock();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(characteristic, "characteristic");
                super.onCharacteristicWrite(gatt, characteristic, status);
                GattDevice.CONFIG.track(characteristic.getUuid());
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logTrace();
                if (status == 0) {
                    GattDevice gattDevice = (GattDevice) this.target;
                    ReentrantLock reentrantLock3 = gattDevice.lock;
                    reentrantLock3.lock();
                    if (characteristic.getUuid().compareTo(GattDevice.WRITE_UUID) == 0) {
                        // The speaker device wakes writeCondition on a successful write to
                        // WRITE_UUID.
                        gattDevice.writeCondition.signalAll();
                    }
                    reentrantLock3.unlock();
                }
                break;
        }
    }

    /**
     * newState uses BluetoothProfile values: 0 is disconnected and 2 is connected. Other states
     * update connectionState, and for the rangefinder clear its two flags, but signal and
     * broadcast nothing.
     */
    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onConnectionStateChange(gatt, status, newState);
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logTrace();
                RangefinderConnection rangefinderConnection = (RangefinderConnection) this.target;
                ReentrantLock reentrantLock = rangefinderConnection.lock;
                reentrantLock.lock();
                rangefinderConnection.connectionState = newState;
                // Both flags are cleared on every state change, including intermediate ones.
                rangefinderConnection.connecting = false;
                rangefinderConnection.reconnecting = false;
                if (newState == 0) {
                    FirebaseLocationLogger.writeToDb("STATE_DISCONNECTED");
                    // The static hub flag is cleared on every rangefinder disconnect.
                    RangeFinderHub.titanActive = false;
                    // connectedCondition is signalled on both disconnect and connect, so waiters
                    // must re-read connectionState to learn which happened.
                    rangefinderConnection.connectedCondition.signalAll();
                    // When initiatedByDevice is true, dispose2 is skipped and the connection is
                    // kept. Otherwise the connection is disposed before the disconnect broadcast.
                    if (!rangefinderConnection.initiatedByDevice) {
                        rangefinderConnection.dispose2();
                        FirebaseLocationLogger.writeToDb("STATE_DISCONNECTED Dispose called");
                    } else {
                        FirebaseLocationLogger.writeToDb("STATE_DISCONNECTED Dispose Not Called");
                    }
                    boolean isReady = AuthController.isReady();
                    Logger2.logTrace();
                    rangefinderConnection.broadcastAction("ACTION_GATT_DISCONNECTED", null);
                } else if (newState == 2) {
                    rangefinderConnection.connectedCondition.signalAll();
                    FirebaseLocationLogger.writeToDb("Range Finder STATE_CONNECTED autoInitiated = " + rangefinderConnection.initiatedByDevice);
                    Logger2.logTrace();
                    // ready is set only by onMtuChanged. Once an MTU exchange has completed, later
                    // connections skip this packet-size setup.
                    if (!rangefinderConnection.ready) {
                        DeviceType deviceType = null;
                        // Model detection uses ignore-case substring checks on deviceName. A name
                        // matching neither leaves deviceType null and takes the fixed-size path
                        // below.
                        if (StringsKt.contains(rangefinderConnection.deviceName, "R1 Rangefinder", true)) {
                            deviceType = DeviceType.R1_RANGEFINDER;
                        } else if (StringsKt.contains(rangefinderConnection.deviceName, "Titan Elite", true)) {
                            deviceType = DeviceType.TITAN_RANGEFINDER;
                        }
                        if (deviceType == DeviceType.TITAN_RANGEFINDER) {
                            BluetoothGatt bluetoothGatt = rangefinderConnection.gatt;
                            if (bluetoothGatt != null) {
                                // The granted MTU arrives later in onMtuChanged, which sets
                                // packetSize and ready. If gatt is null, no request is made and
                                // packetSize keeps its earlier value.
                                bluetoothGatt.requestMtu(200);
                            }
                            Logger2.logDebug();
                        } else {
                            // Other devices get a fixed packetSize of 20 with no MTU exchange, and
                            // ready stays false.
                            rangefinderConnection.packetSize = 20;
                            Logger2.logDebug();
                        }
                    }
                    rangefinderConnection.broadcastAction("ACTION_GATT_CONNECTED", null);
                    Logger2.logTrace();
                    // A SwitchedAction with code 2 runs on the main thread 3000 ms after each
                    // rangefinder connect.
                    MainThread.postDelayed(3000L, new SwitchedAction(2, rangefinderConnection));
                }
                reentrantLock.unlock();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onConnectionStateChange(gatt, status, newState);
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logTrace();
                RemoteGattDevice remoteGattDevice = (RemoteGattDevice) this.target;
                ReentrantLock reentrantLock2 = remoteGattDevice.lock;
                reentrantLock2.lock();
                // connectionState is stored for every new state before the branches, so
                // intermediate states are recorded too.
                remoteGattDevice.connectionState = newState;
                // A disconnect wakes writeCondition waiters and a connect wakes connectCondition
                // waiters.
                if (newState == 0) {
                    remoteGattDevice.writeCondition.signalAll();
                    // When the disconnect was not initiated, the gatt is closed and dropped,
                    // services are cleared, and connectionState becomes -1, overwriting the 0
                    // stored above. Locking again succeeds because ReentrantLock is reentrant: the
                    // hold count rises to 2, and the inner unlock returns it to 1, so the lock
                    // stays held until the final unlock.
                    if (!remoteGattDevice.initiated) {
                        reentrantLock2.lock();
                        BluetoothGatt bluetoothGatt2 = remoteGattDevice.gatt;
                        if (bluetoothGatt2 != null) {
                            bluetoothGatt2.close();
                            remoteGattDevice.gatt = null;
                        }
                        remoteGattDevice.services = null;
                        remoteGattDevice.connectionState = -1;
                        reentrantLock2.unlock();
                    }
                    Logger2.logTrace();
                    remoteGattDevice.sendBroadcast("ACTION_GATT_DISCONNECTED", null);
                } else if (newState == 2) {
                    remoteGattDevice.connectCondition.signalAll();
                    Logger2.logTrace();
                    remoteGattDevice.sendBroadcast("ACTION_GATT_CONNECTED", null);
                    // awaitServices runs after the connect broadcast, before this branch releases
                    // the lock.
                    remoteGattDevice.awaitServices();
                }
                reentrantLock2.unlock();
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onConnectionStateChange(gatt, status, newState);
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logTrace();
                GattDevice gattDevice = (GattDevice) this.target;
                ReentrantLock reentrantLock3 = gattDevice.lock;
                reentrantLock3.lock();
                gattDevice.connectionState = newState;
                if (newState == 0) {
                    gattDevice.disconnectCondition.signalAll();
                    // closeConnection runs only when initiated is false; otherwise the gatt is left
                    // open.
                    if (!gattDevice.initiated) {
                        gattDevice.closeConnection();
                    }
                    Logger2.logTrace();
                    gattDevice.sendBroadcast("ACTION_GATT_DISCONNECTED", null);
                } else if (newState == 2) {
                    gattDevice.connectedCondition.signalAll();
                    Logger2.logTrace();
                    gattDevice.sendBroadcast("ACTION_GATT_CONNECTED", null);
                    // A SwitchedAction with code 3 runs on the main thread 3000 ms after each
                    // speaker connect.
                    MainThread.postDelayed(3000L, new SwitchedAction(3, gattDevice));
                }
                reentrantLock3.unlock();
                break;
        }
    }

    /**
     * Bookkeeping only: each branch tracks the descriptor UUID and the status and logs. No target
     * is touched and no waiter is woken.
     */
    @Override
    public final void onDescriptorRead(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                super.onDescriptorRead(gatt, descriptor, status);
                RangefinderConnection.RETRY_POLICY.track(descriptor.getUuid());
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logDebug();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                super.onDescriptorRead(gatt, descriptor, status);
                RemoteGattDevice.CONFIG.track(descriptor.getUuid());
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                super.onDescriptorRead(gatt, descriptor, status);
                GattDevice.CONFIG.track(descriptor.getUuid());
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                break;
        }
    }

    /**
     * Wakes the waiter that enabled updates. Three things must hold: status 0, a descriptor UUID
     * equal to the type's configuration descriptor, and descriptor.getValue() holding the expected
     * enable bytes, compared by content with Arrays.equals. Writing a disable value wakes nobody.
     */
    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                super.onDescriptorWrite(gatt, descriptor, status);
                RangefinderConnection.RETRY_POLICY.track(descriptor.getUuid());
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logDebug();
                if (status == 0) {
                    RangefinderConnection rangefinderConnection = (RangefinderConnection) this.target;
                    ReentrantLock reentrantLock = rangefinderConnection.lock;
                    reentrantLock.lock();
                    // The rangefinder expects the indication value and wakes receivingCondition.
                    if (descriptor.getUuid().compareTo(RangefinderConnection.clientConfigDescriptorUuid) == 0 && Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE)) {
                        rangefinderConnection.receivingCondition.signalAll();
                    }
                    reentrantLock.unlock();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                super.onDescriptorWrite(gatt, descriptor, status);
                RemoteGattDevice.CONFIG.track(descriptor.getUuid());
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                if (status == 0) {
                    RemoteGattDevice remoteGattDevice = (RemoteGattDevice) this.target;
                    ReentrantLock reentrantLock2 = remoteGattDevice.lock;
                    reentrantLock2.lock();
                    // The remote device expects the notification value and wakes notifyCondition.
                    if (descriptor.getUuid().compareTo(RemoteGattDevice.DESCRIPTOR_UUID) == 0 && Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        remoteGattDevice.notifyCondition.signalAll();
                    }
                    reentrantLock2.unlock();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                Intrinsics.checkNotNullParameter(descriptor, "descriptor");
                super.onDescriptorWrite(gatt, descriptor, status);
                GattDevice.CONFIG.track(descriptor.getUuid());
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                if (status == 0) {
                    GattDevice gattDevice = (GattDevice) this.target;
                    ReentrantLock reentrantLock3 = gattDevice.lock;
                    reentrantLock3.lock();
                    if (descriptor.getUuid().compareTo(GattDevice.DESCRIPTOR_UUID) == 0 && Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                        // The speaker device expects the notification value but wakes
                        // disconnectCondition, the same condition its disconnect branch signals.
                        gattDevice.disconnectCondition.signalAll();
                    }
                    reentrantLock3.unlock();
                }
                break;
        }
    }

    /**
     * Only the rangefinder branch uses the result. It sets ready and stores the negotiated mtu as
     * packetSize whatever the status, so requesting 200 and being granted 185 leaves packetSize at
     * 185. The other two branches only track the status.
     */
    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onMtuChanged(gatt, mtu, status);
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logDebug();
                RangefinderConnection rangefinderConnection = (RangefinderConnection) this.target;
                rangefinderConnection.ready = true;
                rangefinderConnection.packetSize = mtu;
                Logger2.logDebug();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onMtuChanged(gatt, mtu, status);
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onMtuChanged(gatt, mtu, status);
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                break;
        }
    }

    /**
     * Only the status is tracked. The rssi value is neither stored nor passed on in any branch.
     */
    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onReadRemoteRssi(gatt, rssi, status);
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logDebug();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onReadRemoteRssi(gatt, rssi, status);
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onReadRemoteRssi(gatt, rssi, status);
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                break;
        }
    }

    /**
     * The status is tracked and logged. No target is touched and no waiter is woken.
     */
    @Override
    public final void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onReliableWriteCompleted(gatt, status);
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logDebug();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onReliableWriteCompleted(gatt, status);
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onReliableWriteCompleted(gatt, status);
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logDebug();
                break;
        }
    }

    /**
     * On status 0, each branch stores gatt.getServices() and signals servicesCondition under the
     * lock, releases the lock, and only then enables incoming data. A failed discovery stores
     * nothing and wakes nobody.
     */
    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onServicesDiscovered(gatt, status);
                // The discovery is logged with writeToDb before the status check, so failed
                // discoveries are recorded too.
                FirebaseLocationLogger.writeToDb(AuthController.getLabel().concat(" onServicesDiscovered"));
                Logger2.logTrace();
                RangefinderConnection.RETRY_POLICY.trackStatus(status);
                Logger2.logTrace();
                if (status == 0) {
                    RangefinderConnection rangefinderConnection = (RangefinderConnection) this.target;
                    ReentrantLock reentrantLock = rangefinderConnection.lock;
                    reentrantLock.lock();
                    rangefinderConnection.services = gatt.getServices();
                    rangefinderConnection.servicesCondition.signalAll();
                    reentrantLock.unlock();
                    // enableReceiving2 runs after the lock is released. The AuthController steps
                    // that follow run in this order: prepare, set servicesReady, notifyReady,
                    // schedule servicesCallback on the main handler 500 ms later, then
                    // finishSetup.
                    rangefinderConnection.enableReceiving2();
                    AuthController.prepare();
                    AuthController.servicesReady = true;
                    AuthController.notifyReady();
                    Handler handler = MainThread.mainHandler;
                    MainThread.mainHandler.postDelayed(Callbacks.servicesCallback, 500L);
                    AuthController.finishSetup();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onServicesDiscovered(gatt, status);
                RemoteGattDevice.CONFIG.trackStatus(status);
                Logger2.logTrace();
                if (status == 0) {
                    RemoteGattDevice remoteGattDevice = (RemoteGattDevice) this.target;
                    ReentrantLock reentrantLock2 = remoteGattDevice.lock;
                    reentrantLock2.lock();
                    remoteGattDevice.services = gatt.getServices();
                    remoteGattDevice.servicesCondition.signalAll();
                    reentrantLock2.unlock();
                    // enableReceiving3 runs only after the services are stored and the lock is
                    // released.
                    remoteGattDevice.enableReceiving3();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(gatt, "gatt");
                super.onServicesDiscovered(gatt, status);
                GattDevice.CONFIG.trackStatus(status);
                Logger2.logTrace();
                if (status == 0) {
                    GattDevice gattDevice = (GattDevice) this.target;
                    ReentrantLock reentrantLock3 = gattDevice.lock;
                    reentrantLock3.lock();
                    gattDevice.services = gatt.getServices();
                    gattDevice.servicesCondition.signalAll();
                    reentrantLock3.unlock();
                    // enableNotifications runs only after the services are stored and the lock is
                    // released.
                    gattDevice.enableNotifications();
                }
                break;
        }
    }
}
