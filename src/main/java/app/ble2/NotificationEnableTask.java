/*
 * Performs one GATT step for a RemoteGattDevice while holding its lock: id 0 starts service
 * discovery, and any other id subscribes to the notify characteristic. Subscribing takes two
 * calls. The first enables notifications locally. The second writes ENABLE_NOTIFICATION_VALUE to
 * the characteristic's descriptor so the remote side starts sending. Both calls only start
 * asynchronous work, and their results arrive later through the GATT callback.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.util.concurrent.locks.ReentrantLock;

import logging.Logger2;

public final class NotificationEnableTask implements Runnable {
    public final int taskId;
    public final RemoteGattDevice device;

    public NotificationEnableTask(RemoteGattDevice remoteGattDevice, int i) {
        this.taskId = i;
        this.device = remoteGattDevice;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        int i = this.taskId;
        RemoteGattDevice remoteGattDevice = this.device;
        Boolean bool = null;
        switch (i) {
            case 0:
                ReentrantLock reentrantLock = remoteGattDevice.lock;
                reentrantLock.lock();
                BluetoothGatt bluetoothGatt = remoteGattDevice.gatt;
                // With no open gatt, bool stays null, so no discovery is started and no warning is
                // logged; only a false return from discoverServices is logged.
                if (bluetoothGatt != null) {
                    bool = Boolean.valueOf(bluetoothGatt.discoverServices());
                }
                if (Boolean.FALSE.equals(bool)) {
                    Logger2.warn();
                }
                reentrantLock.unlock();
                return;
            default:
                ReentrantLock reentrantLock2 = remoteGattDevice.lock;
                reentrantLock2.lock();
                try {
                BluetoothGatt bluetoothGatt2 = remoteGattDevice.gatt;
                if (bluetoothGatt2 != null) {
                    // obj first holds the service and is later reused for the Boolean result of
                    // the descriptor write.
                    obj = bluetoothGatt2.getService(RemoteGattDevice.SERVICE_UUID);
                } else {
                    obj = null;
                }
                if (obj == null) {
                    Logger2.warn();
                } else {
                    Logger2.warn();
                    BluetoothGattCharacteristic characteristic = ((BluetoothGattService) obj).getCharacteristic(RemoteGattDevice.NOTIFY_UUID);
                    if (characteristic == null) {
                        Logger2.warn();
                    } else {
                        BluetoothGatt bluetoothGatt3 = remoteGattDevice.gatt;
                        if (bluetoothGatt3 != null) {
                            bluetoothGatt3.setCharacteristicNotification(characteristic, true);
                        }
                        // If the characteristic has no such descriptor, setValue throws, and the
                        // finally block still releases the lock.
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(RemoteGattDevice.DESCRIPTOR_UUID);
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        BluetoothGatt bluetoothGatt4 = remoteGattDevice.gatt;
                        if (bluetoothGatt4 != null) {
                            obj = Boolean.valueOf(bluetoothGatt4.writeDescriptor(descriptor));
                        } else {
                            obj = null;
                        }
                        if (Boolean.FALSE.equals(obj)) {
                            Logger2.warn();
                        }
                    }
                }
                } finally {
                // Released in finally so that a throw while subscribing cannot leave the device
                // lock held.
                reentrantLock2.unlock();
                }
                return;
        }
    }
}
