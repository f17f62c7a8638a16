/*
 * Scan callback shared by four device kinds, with index choosing the handler: 0 AceDeviceHandler,
 * 1 DuoSpeakerDeviceHandler, 2 R1DeviceHandler, any other value TitanDeviceHandler. For every
 * found device it logs the kind and the connection flag captured at construction. It then launches
 * that handler as a coroutine on the IO dispatcher and returns at once. Scan errors are only
 * logged by their enum name.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;

import com.selrenix.precisionpro.PPGApplication;

import app.ble2.BluetoothError;
import app.ble2.DeviceScanListener;
import kotlinx.coroutines.Dispatchers;
import app.golf.overlay.FirebaseLocationLogger;
import logging.Logger2;
import kotlinx.coroutines.BuildersKt;

public final class DeviceDiscoveryListener implements DeviceScanListener {
    public final int index;
    public final PPGApplication $application;
    public final boolean $isDeviceConnected;

    /**
     * The flag is fixed for the listener's life, so every device it reports is handled with the
     * same value; a true value makes each handler end without reconnecting.
     */
    public DeviceDiscoveryListener(boolean isDeviceConnected, PPGApplication application, int index) {
        this.index = index;
        this.$isDeviceConnected = isDeviceConnected;
        this.$application = application;
    }

    @Override // app.ble2.DeviceScanListener
    public final void onDeviceFound(BluetoothDevice bluetoothDevice) {
        int index = this.index;
        PPGApplication application = this.$application;
        boolean isDeviceConnected = this.$isDeviceConnected;
        switch (index) {
            case 0: {
                int level = FirebaseLocationLogger.level;
                FirebaseLocationLogger.writeToDb("discoverAce onDeviceDiscovered Called isDeviceConnected = " + isDeviceConnected);
                // Each launch makes a new CoroutineScope with no parent job, so the work is not
                // cancelled with any caller and a failure is not passed back here. The null
                // continuation makes the handler a template: launch calls its create with the real
                // continuation to get the instance that runs.
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AceDeviceHandler(isDeviceConnected, bluetoothDevice, application, null));
                break;
            }
            case 1: {
                int level = FirebaseLocationLogger.level;
                FirebaseLocationLogger.writeToDb("discoverDuoSpeaker onDeviceDiscovered Called isDeviceConnected = " + isDeviceConnected);
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DuoSpeakerDeviceHandler(isDeviceConnected, bluetoothDevice, application, null));
                break;
            }
            case 2: {
                int level = FirebaseLocationLogger.level;
                FirebaseLocationLogger.writeToDb("discoverR1 onDeviceDiscovered Called isDeviceConnected = " + isDeviceConnected);
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new R1DeviceHandler(isDeviceConnected, bluetoothDevice, application, null));
                break;
            }
            default: {
                int level = FirebaseLocationLogger.level;
                FirebaseLocationLogger.writeToDb("discoverTitan onDeviceDiscovered Called isDeviceConnected = " + isDeviceConnected);
                BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TitanDeviceHandler(isDeviceConnected, bluetoothDevice, application, null));
                break;
            }
        }
    }

    @Override // app.ble2.DeviceScanListener
    public final void onError(BluetoothError bluetoothError) {
        // No retry follows an error for any index; the scan is not restarted from here.
        if (this.index != 0) {
            String name = bluetoothError.name();
            Logger2.logError();
            return;
        }
        String name2 = bluetoothError.name();
        Logger2.logError();
    }
}
