/*
 * Packs many small deferred actions into one Runnable. The constructor stores a kind code and two
 * untyped objects, and run() switches on kind, casts target and argument to the types that branch
 * expects, and performs the action. The branches page a card slider, deliver a one-shot task
 * result, buffer results for a camera callback, and push changed auth or app-check tokens into a
 * realtime client. Others connect, disconnect or write bytes to Bluetooth GATT devices under each
 * device's own ReentrantLock. A caller must pair each kind with matching object types, or a cast
 * in run() throws ClassCastException.
 */
package app.slider;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.os.Handler;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.ble2.ActionTask;
import app.ble2.GattDevice;
import app.ble2.HexUtils;
import app.ble2.RangeFinderHub;
import app.ble2.RangefinderConnection;
import app.ble2.RemoteGattDevice;
import app.golf.overlay.MainThread;

import callbacks.Callbacks;

import com.google.android.gms.common.internal.Preconditions;
import com.github.islamkhsh.CardSliderViewPager;
import com.github.islamkhsh.viewpager2.ViewPager2;

import java.util.Collections;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;
import providers.CameraCallback;
import providers.LayupInfoEvent;
import realtime.RealtimeClient;
import results.ResultListener;
import results.TaskResult;
import kotlin.text.StringsKt;
import tokenevents.TokenEvent;
import tokens.AuthState;
import tokens.LayupEvent;

/**
 * Instances hold fixed kind, target and argument, so running or posting the same instance twice
 * repeats the same action.
 */
public final class DispatchRunnable implements Runnable {
    // Selects the action run() performs with target and argument
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here; the types of target and argument are only checked by the casts when
     * run() executes.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        RealtimeClient client;
        switch (this.kind) {
            case 0:
                // Kind 0: target is the pager and argument its adapter; with 5 items, page 4 wraps
                // to 0 and page 2 moves to 3.
                ViewPager2 pager = (CardSliderViewPager) this.target;
                RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) this.argument;
                Intrinsics.checkNotNullParameter(pager, "this$0");
                Intrinsics.checkNotNullParameter(adapter, "$this_run");
                // Advance to the next page, wrapping to the first after the last
                pager.setCurrentItem(pager.getCurrentItem() != adapter.getItemCount() - 1 ? pager.getCurrentItem() + 1 : 0);
                return;
            case 1:
                // Kind 1 delivers a result at most once: a second call finds result no longer
                // UNSET and throws before touching the listener.
                LayupInfoEvent provider = (LayupInfoEvent) this.target;
                TaskResult result = (TaskResult) this.argument;
                String error = "provide() can be called only once.";
                if (provider.result != LayupInfoEvent.UNSET) {
                    throw new IllegalStateException(error);
                }
                ResultListener listener;
                // Taking and clearing the listener and storing the result happen in one block
                // synchronized on the provider; onResult runs after the block, so the listener is
                // called without holding that monitor.
                synchronized(provider) {
                    listener = provider.listener;
                    provider.listener = null;
                    provider.result = result;
                }
                listener.onResult(result);
                return;
            case 2:
                // Kind 2: while callback.values is null the whole TaskResult is buffered in queue;
                // once values exists only the result's value is appended.
                CameraCallback callback = (CameraCallback) this.target;
                TaskResult result2 = (TaskResult) this.argument;
                synchronized(callback) {
                    if (callback.values == null) {
                        callback.queue.add(result2);
                    } else {
                        callback.values.add(result2.getValue());
                    }

                    return;
                }
            case 4:
                // Kind 4: the target must be a LayupEvent; its kind picks the token type, 2
                // meaning the auth token and any other value the app-check token.
                AuthState tokenListener = (AuthState) this.target;
                String res = ((TokenEvent) this.argument).token;
                LayupEvent e = (LayupEvent) tokenListener;
                switch (e.kind) {
                    case 2:
                        e.connection.logger.info("Auth token changed, triggering auth token refresh", null);
                        client = e.connection.client;
                        Object[] authArgs = new Object[0];
                        client.logger.info("Auth token refreshed.", null, authArgs);
                        // The token is stored before the connection check, so a disconnected
                        // client keeps the new value and nothing is sent now; when connected, a
                        // non-null token triggers refreshAuthToken(false) and null sends "unauth"
                        // with an empty payload.
                        client.authToken = res;
                        if (client.isConnected()) {
                            if (res != null) {
                                client.refreshAuthToken(false);
                            } else {
                                Preconditions.checkState(client.isConnected(), "Must be connected to send unauth.");
                                // This check holds because authToken was just set to the null res
                                // above; the connected check repeats the enclosing isConnected
                                // test.
                                Preconditions.checkState(client.authToken != null ? false : true, "Auth token must not be set.");
                                client.sendRequest("unauth", false, Collections.emptyMap(), null);
                            }
                        }

                            return;
                    default:
                        e.connection.logger.info("App check token changed, triggering app check token refresh", null);
                        client = e.connection.client;
                        Object[] appCheckArgs = new Object[0];
                        client.logger.info("App check token refreshed.", null, appCheckArgs);
                        // Same order as the auth branch: store first, then refresh for a non-null
                        // token or send "unappcheck" for null, both only while connected.
                        client.appCheckToken = res;
                        if (client.isConnected()) {
                            if (res != null) {
                                client.refreshAppCheckToken(false);
                            } else {
                                Preconditions.checkState(client.isConnected(), "Must be connected to send unauth.");
                                Preconditions.checkState(client.appCheckToken != null ? false : true, "App check token must not be set.");
                                client.sendRequest("unappcheck", false, Collections.emptyMap(), null);
                            }
                        }

                        return;

                }
            case 5:
                // Kind 5 connects a RangefinderConnection: an existing BluetoothGatt is reused
                // through connect(), otherwise a new one is opened with connectGatt and
                // autoConnect true and stored in gatt.
                RangefinderConnection rangefinderConnection = (RangefinderConnection) this.target;
                BluetoothGatt gatt1 = (BluetoothGatt) this.argument;
                Intrinsics.checkNotNullParameter(rangefinderConnection, "this$0");
                ReentrantLock lock = rangefinderConnection.lock;
                // Holding lock serialises this with the disconnect (kind 6) and write (kind 8)
                // branches that also use gatt; the finally releases it even if a call throws.
                lock.lock();
                try {
                    if(gatt1 !=null){
                        // A false return or a null client is only logged; no retry happens here.
                        if(!gatt1.connect()) Logger2.error();
                    }else {
                        rangefinderConnection.gatt = rangefinderConnection.device.connectGatt(rangefinderConnection.context, true, rangefinderConnection.gattCallback);
                        if(rangefinderConnection.gatt == null) Logger2.error();
                    }
                } finally {
                    lock.unlock();
                }
                return;
            case 6:
                // Kind 6 calls disconnect() on any existing gatt but keeps the object, clears the
                // cached services and sets connectionState to -1.
                RangefinderConnection rc = (RangefinderConnection) this.target;
                Condition condition = (Condition)this.argument;
                Intrinsics.checkNotNullParameter(rc, "this$0");
                ReentrantLock rcLock = rc.lock;
                rcLock.lock();
                BluetoothGatt rcGatt = rc.gatt;
                if(rcGatt != null){
                    rcGatt.disconnect();
                }
                rc.services = null;
                rc.connectionState = -1;
                // signalAll is called while lock is held, which Condition requires when it belongs
                // to that lock; waiters wake after the state is already -1.
                condition.signalAll();
                rcLock.unlock();
                return;
            case 7:
                // Kind 7 reads a text notification from the rangefinder by case-sensitive
                // substring search (ignoreCase is false).
                String data = (String)this.target;
                RangefinderConnection connection = (RangefinderConnection)this.argument;
                Intrinsics.checkNotNullParameter(data, "$data");
                Intrinsics.checkNotNullParameter(connection, "this$0");
                // "lcd_screen:1" or "switch_screen" turns lcdMode on and records the time;
                // otherwise "lcd_screen:0" turns it off, and text with none of these leaves
                // lcdMode unchanged.
                if(!StringsKt.contains(data, "lcd_screen:1", false) && !StringsKt.contains(data, "switch_screen", false)) {
                        if (StringsKt.contains(data, "lcd_screen:0", false)) {
                            RangeFinderHub.lcdMode = false;
                        }
                    } else {
                        RangeFinderHub.lcdMode = true;
                        // Whole seconds by integer division: 12,345 ms becomes 12, the remainder
                        // dropped.
                        RangeFinderHub.lastUpdateTime = System.currentTimeMillis() / (long)1000;
                        // These posts are independent: a busy hub, a false connecting flag and a
                        // false reconnecting flag can each post its own callback in one run.
                        if (RangeFinderHub.busy) {
                            MainThread.post(Callbacks.RANGEFINDER_BUSY);
                        }

                        if (!connection.connecting) {
                            MainThread.post(Callbacks.RANGEFINDER_CONNECTING);
                        }

                        if (!connection.reconnecting) {
                            MainThread.post(Callbacks.RANGEFINDER_RECONNECTING);
                        }

                        if (StringsKt.contains(data, "switch_screen", false) || StringsKt.contains(data, "lcd_screen:1", false) || StringsKt.contains(data, "target_lock_data", false)) {
                            Logger2.info();
                            MainThread.post(Callbacks.TARGET_LOCK);
                        }
                    }

                    // Reached on every path through kind 7, even for data with no known marker, so
                    // ActionTask(1) is always posted to the main looper; a new Handler is created
                    // each run.
                    Handler mainHandler = new Handler(Looper.getMainLooper());
                    mainHandler.post(new ActionTask(1));
                    return;
            case 8:
                // Kind 8 writes bytes to the rangefinder: the current gatt must expose the service
                // under serviceUuid and it the characteristic under secondaryServiceUuid,
                // otherwise the branch logs and returns.
                RangefinderConnection writer = (RangefinderConnection)this.target;
                byte[] value = (byte[])this.argument;
                Intrinsics.checkNotNullParameter(writer, "this$0");
                Intrinsics.checkNotNullParameter(value, "$value");
                writer.lock.lock();
                BluetoothGatt writerGatt = writer.gatt;
                BluetoothGattService service;
                if (writerGatt != null) {
                    service = writerGatt.getService(RangefinderConnection.serviceUuid);
                } else {
                    service = null;
                }

                if (service == null) {
                    Logger2.error();
                    // Every exit from this branch unlocks explicitly; any return added here must
                    // unlock too.
                    writer.lock.unlock();
                    return;
                }

                Logger2.debug();
                BluetoothGattCharacteristic characteristic = service.getCharacteristic(RangefinderConnection.secondaryServiceUuid);
                if (characteristic == null) {
                    Logger2.error();
                    writer.lock.unlock();
                    return;
                } else {
                    Logger2.debug();
                    characteristic.getWriteType();
                    Logger2.debug();
                    characteristic.setValue(value);
                    // Write type 1 is WRITE_TYPE_NO_RESPONSE, so the peripheral sends no
                    // acknowledgement for this write.
                    characteristic.setWriteType(1);
                    HexUtils.toDebugHex(value);
                    Logger2.debug();
                    BluetoothGatt currentGatt = writer.gatt;
                    // gatt is read again under the lock; written is null when there is no client
                    // and FALSE when writeCharacteristic rejects the request, and only FALSE is
                    // logged.
                    Boolean written = currentGatt != null ? Boolean.valueOf(currentGatt.writeCharacteristic(characteristic)) : null;

                    if (Intrinsics.areEqual(written, Boolean.FALSE)) {
                        HexUtils.toDebugHex(value);
                        Logger2.debug();
                    }

                    writer.lock.unlock();
                    return;
                }
            case 9:
                BluetoothGatt gatt2;
                // Kind 9 repeats the kind 5 connect logic for a RemoteGattDevice, passing its
                // callback field as the GATT callback.
                RemoteGattDevice remote = (RemoteGattDevice)this.target;
                gatt2 = (BluetoothGatt)this.argument;
                Intrinsics.checkNotNullParameter(remote, "this$0");
                ReentrantLock lock3 = remote.lock;
                lock3.lock();
                try {
                    if(gatt2 !=null){
                        if(!gatt2.connect()) Logger2.error();
                    }else {
                        remote.gatt = remote.device.connectGatt(remote.context, true, remote.callback);
                        if(remote.gatt == null) Logger2.error();
                    }
                } finally {
                    lock3.unlock();
                }
                return;
            case 10:
                // Kind 10 repeats the kind 6 disconnect for a RemoteGattDevice: disconnect any
                // client, drop services, set state -1 and signal the condition with the lock held.
                RemoteGattDevice deviec = (RemoteGattDevice)this.target;
                Condition remoteCondition = (Condition)this.argument;
                Intrinsics.checkNotNullParameter(deviec, "this$0");
                ReentrantLock lock4 = deviec.lock;
                lock4.lock();
                BluetoothGatt remoteGatt = deviec.gatt;
                if(remoteGatt != null){
                    remoteGatt.disconnect();
                }
                deviec.services = null;
                deviec.connectionState = -1;
                remoteCondition.signalAll();
                lock4.unlock();
                return;
            case 11:
                // Kind 11 runs the same disconnect sequence for a GattDevice.
                GattDevice gattDeviceC = (GattDevice)this.target;
                Condition deviceCondition = (Condition)this.argument;
                Intrinsics.checkNotNullParameter(gattDeviceC, "this$0");
                ReentrantLock lock5 = gattDeviceC.lock;
                lock5.lock();
                BluetoothGatt deviceGatt = gattDeviceC.gatt;
                if(deviceGatt != null){
                    deviceGatt.disconnect();
                }
                gattDeviceC.services = null;
                gattDeviceC.connectionState = -1;
                deviceCondition.signalAll();
                lock5.unlock();
                return;
            case 12:
                BluetoothGatt gatt8;
                // Kind 12 is the connect sequence for a GattDevice, reusing an existing client
                // with connect() or creating one with autoConnect true.
                GattDevice gattDevice8 = (GattDevice)this.target;
                gatt8 = (BluetoothGatt)this.argument;
                Intrinsics.checkNotNullParameter(gattDevice8, "this$0");
                ReentrantLock lock6 = gattDevice8.lock;
                lock6.lock();
                try {
                    if (gatt8 != null) {
                        if (!gatt8.connect()) {
                            Logger2.error();
                        }
                    } else {
                        gattDevice8.gatt = gattDevice8.device.connectGatt(gattDevice8.context, true, gattDevice8.callback);
                        if (gattDevice8.gatt == null) {
                            Logger2.error();
                        }
                    }
                } finally {
                    lock6.unlock();
                }
                return;
        default:
            // Any kind not matched above, such as 3 or 13, lands here and is treated as a byte
            // write to a GattDevice, so other object types fail at these casts.
            GattDevice device = (GattDevice)this.target;
            byte[] bytes = (byte[])this.argument;
            Intrinsics.checkNotNullParameter(device, "this$0");
            Intrinsics.checkNotNullParameter(bytes, "$value");
            device.lock.lock();
            BluetoothGatt serviceGatt = device.gatt;
            BluetoothGattService deviceService;
            if (serviceGatt != null) {
                // Same lookup as kind 8 but with GattDevice's SERVICE_UUID and WRITE_UUID; a
                // missing service or characteristic is logged and the lock released before
                // returning.
                deviceService = serviceGatt.getService(GattDevice.SERVICE_UUID);
            } else {
                deviceService = null;
            }

            if (deviceService == null) {
                Logger2.error();
                device.lock.unlock();
                return;
            }
            Logger2.debug();
            BluetoothGattCharacteristic deviceCharacteristic = deviceService.getCharacteristic(GattDevice.WRITE_UUID);
            if (deviceCharacteristic == null) {
                Logger2.error();
                device.lock.unlock();
                return;
            } else {
                Logger2.debug();
                deviceCharacteristic.getWriteType();
                Logger2.debug();
                deviceCharacteristic.setValue(bytes);
                deviceCharacteristic.setWriteType(1);
                bytes.toString();
                Logger2.debug();
                HexUtils.toDebugHex(bytes);
                Logger2.debug();
                BluetoothGatt writeGatt = device.gatt;
                // Same handling as kind 8: null means no client, FALSE a rejected write, and only
                // FALSE is logged.
                Boolean deviceWritten = writeGatt != null ? Boolean.valueOf(writeGatt.writeCharacteristic(deviceCharacteristic)) : null;

                if (Intrinsics.areEqual(deviceWritten, Boolean.FALSE)) {
                    HexUtils.toDebugHex(bytes);
                    Logger2.debug();
                }
                Logger2.debug();
                device.lock.unlock();
                return;
            }
        }
    }
}
