/*
 * Carries one GATT step that GattDevice posts to the main looper. Kind 0 enables notifications on
 * the notify characteristic; any other kind starts service discovery. Each step takes the owner's
 * lock, which the waiting caller has given up by awaiting a condition. The step only starts the
 * operation, and its outcome arrives later through the GATT callback.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class GattTask
    implements Runnable {
    /**
     * 0 selects notification setup; every other value selects discovery.
     */
    public final int taskType;
    public final GattDevice owner;

    public GattTask(GattDevice gattDevice, int n) {
        this.taskType = n;
        this.owner = gattDevice;
    }

    @Override
    public final void run() {
        GattDevice object = this.owner;
        switch (this.taskType) {
            case 0: {
                Intrinsics.checkNotNullParameter(object, "this$0");
                ReentrantLock lock = object.lock;
                lock.lock();
                try {
                BluetoothGatt bluetoothGatt = object.gatt;
                BluetoothGattService bluetoothGattService = bluetoothGatt != null ? bluetoothGatt.getService(GattDevice.SERVICE_UUID) : null;
                // No gatt or no matching service: the step quits without signalling anything, so
                // the caller's wait can end by its timeout.
                if (bluetoothGattService == null) {
                    Logger2.warn();
                    lock.unlock();
                    return;
                }
                Logger2.warn();
                BluetoothGattCharacteristic bluetoothGattCharacteristic = bluetoothGattService.getCharacteristic(GattDevice.NOTIFY_UUID);
                Logger2.warn();
                if (bluetoothGattCharacteristic == null) {
                    Logger2.warn();
                    lock.unlock();
                    return;
                }
                BluetoothGatt bluetoothGatt2 = object.gatt;
                if (bluetoothGatt2 != null) {
                    // This turns on local delivery of changes; the device starts sending them only
                    // once the descriptor below is written.
                    bluetoothGatt2.setCharacteristicNotification(bluetoothGattCharacteristic, true);
                }
                BluetoothGattDescriptor bluetoothGattDescriptor = bluetoothGattCharacteristic.getDescriptor(GattDevice.DESCRIPTOR_UUID);
                bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                BluetoothGatt bluetoothGatt3 = object.gatt;
                // writeDescriptor only starts an asynchronous write. False means it could not be
                // started and is just logged; a null gatt yields null and logs nothing.
                Boolean bl = bluetoothGatt3 != null ? Boolean.valueOf(bluetoothGatt3.writeDescriptor(bluetoothGattDescriptor)) : null;
                if (Intrinsics.areEqual(bl, Boolean.FALSE)) {
                    Logger2.warn();
                }
                lock.unlock();
                return;
                } catch (RuntimeException e) {
                    lock.unlock();
                    throw e;
                }
            }
            default: {
                Intrinsics.checkNotNullParameter(object, "this$0");
                ReentrantLock lock = object.lock;
                lock.lock();
                BluetoothGatt bluetoothGatt = object.gatt;
                // Only starts discovery; the services arrive through the GATT callback, not here.
                Boolean bl2 = bluetoothGatt != null ? Boolean.valueOf(bluetoothGatt.discoverServices()) : null;
                if (Intrinsics.areEqual(bl2, Boolean.FALSE)) {
                    Logger2.warn();
                }
                lock.unlock();
                return;
            }
        }
    }
}
