/*
 * Runs one GATT step for a RangefinderConnection on the thread it is posted to, holding the
 * connection's lock throughout. Id 0 starts service discovery and logs the outcome; any other id
 * subscribes to characteristicUuid. enableReceiving2 posts id 1 and waits on receivingCondition in
 * the meantime. Unlike NotificationEnableTask, the subscription writes ENABLE_INDICATION_VALUE,
 * asking the rangefinder for acknowledged indications rather than notifications.
 */
package app.ble2;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

import app.golf.overlay.FirebaseLocationLogger;
import logging.Logger2;

public final class ServiceDiscoveryTask implements Runnable {
    public final int taskId;
    public final RangefinderConnection connection;

    public ServiceDiscoveryTask(RangefinderConnection rangefinderConnection, int i) {
        this.taskId = i;
        this.connection = rangefinderConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj;
        int i = this.taskId;
        RangefinderConnection rangefinderConnection = this.connection;
        Boolean bool = null;
        switch (i) {
            case 0:
                ReentrantLock reentrantLock = rangefinderConnection.lock;
                reentrantLock.lock();
                BluetoothGatt bluetoothGatt = rangefinderConnection.gatt;
                // With no open gatt, bool stays null, so the database log reads "isDiscovered =
                // null" and no warning is logged; only a false return warns.
                if (bluetoothGatt != null) {
                    bool = Boolean.valueOf(bluetoothGatt.discoverServices());
                }
                int logCounter = FirebaseLocationLogger.logCounter;
                Context context = RangeFinderHub.context;
                FirebaseLocationLogger.writeToDb(RangeFinderHub.getDeviceName() + " bluetoothGatt?.discoverServices() isDiscovered = " + bool);
                Logger2.debug();
                if (Boolean.FALSE.equals(bool)) {
                    Logger2.warn();
                }
                reentrantLock.unlock();
                return;
            default:
                ReentrantLock reentrantLock2 = rangefinderConnection.lock;
                reentrantLock2.lock();
                BluetoothGatt bluetoothGatt2 = rangefinderConnection.gatt;
                if (bluetoothGatt2 != null) {
                    obj = bluetoothGatt2.getService(RangefinderConnection.serviceUuid);
                } else {
                    obj = null;
                }
                // Each exit path below releases the lock once on its own.
                if (obj == null) {
                    Logger2.warn();
                    reentrantLock2.unlock();
                } else {
                    Logger2.warn();
                    BluetoothGattCharacteristic characteristic = ((BluetoothGattService) obj).getCharacteristic(RangefinderConnection.characteristicUuid);
                    if (characteristic == null) {
                        Logger2.warn();
                        reentrantLock2.unlock();
                    } else {
                        Logger2.warn();
                        BluetoothGatt bluetoothGatt3 = rangefinderConnection.gatt;
                        if (bluetoothGatt3 != null) {
                            // Enabling notification locally only tells the platform to deliver
                            // updates; the descriptor write below is what asks the device to send
                            // them.
                            bluetoothGatt3.setCharacteristicNotification(characteristic, true);
                        }
                        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(RangefinderConnection.clientConfigDescriptorUuid);
                        // A characteristic without the configuration descriptor ends the step here
                        // with a warning.
                        if (descriptor == null) {
                            Logger2.warn();
                            reentrantLock2.unlock();
                            return;
                        }
                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                        BluetoothGatt bluetoothGatt4 = rangefinderConnection.gatt;
                        if (bluetoothGatt4 != null) {
                            // obj is reused for the write result. writeDescriptor only starts the
                            // write; false means it could not be started, and completion arrives
                            // later through the gatt callback.
                            obj = Boolean.valueOf(bluetoothGatt4.writeDescriptor(descriptor));
                        } else {
                            obj = null;
                        }
                        if (Boolean.FALSE.equals(obj)) {
                            Logger2.warn();
                        } else {
                            Logger2.warn();
                        }
                        reentrantLock2.unlock();
                    }
                }
                return;
        }
    }
}
