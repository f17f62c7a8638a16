/*
 * Handles a found device of type ordinal 4 off the main thread. onDeviceFound launches it on the
 * IO dispatcher when the device's address equals the stored remote address or no address is
 * stored. Unlike the other two coroutines it takes no name. It passes the application context and
 * the device's address to DeviceHelper.connectDevice, then calls DeviceHelper.connectRemote with
 * false.
 */
package app.connectdevice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.selrenix.precisionpro.PPGApplication;

import app.ble.util.DeviceHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class RemoveBondCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothDevice bluetoothDevice;
    public final ConnectDeviceViewModel viewModel;

    public RemoveBondCoroutine(ConnectDeviceViewModel connectDeviceViewModel, BluetoothDevice bluetoothDevice, Continuation continuation) {
        super(2, continuation);
        this.viewModel = connectDeviceViewModel;
        this.bluetoothDevice = bluetoothDevice;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoveBondCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Rebuilds with the same view model and device, so each launch runs on its own
        // continuation.
        return new RemoveBondCoroutine(this.viewModel, this.bluetoothDevice, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PPGApplication pPGApplication = this.viewModel.ppgApplication;
        Context applicationContext = pPGApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "ppgApplication.applicationContext");
        // checkNotNullExpressionValue throws on a null address, before DeviceHelper is called.
        String address = this.bluetoothDevice.getAddress();
        Intrinsics.checkNotNullExpressionValue(address, "bluetoothDevice.address");
        // connectDevice always runs before connectRemote. Both run in this single pass, since
        // nothing here suspends.
        DeviceHelper.connectDevice(applicationContext, address);
        DeviceHelper.connectRemote(false);
        return Unit.INSTANCE;
    }
}
