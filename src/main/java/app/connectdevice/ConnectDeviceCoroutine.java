/*
 * Runs a rangefinder connection off the main thread. ConnectDeviceViewModel.onDeviceFound launches
 * it on the IO dispatcher for device-type ordinals 0 and 1, when the found device matches the
 * stored address or no address is stored. invoke builds a fresh copy bound to the given
 * continuation and runs its body at once. The body hands the device, its resolved name and the
 * view model's app data to RangeFinderHub.connect.
 */
package app.connectdevice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.selrenix.precisionpro.PPGApplication;

import app.ble2.RangeFinderHub;
import kotlin.jvm.internal.Intrinsics;
import data.storage.AppLevelData;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectDeviceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothDevice bluetoothDevice;
    public final String deviceName;
    public final ConnectDeviceViewModel viewModel;

    public ConnectDeviceCoroutine(ConnectDeviceViewModel connectDeviceViewModel, BluetoothDevice bluetoothDevice, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = connectDeviceViewModel;
        this.bluetoothDevice = bluetoothDevice;
        this.deviceName = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ConnectDeviceCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectDeviceCoroutine(this.viewModel, this.bluetoothDevice, this.deviceName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries a failure. The body has no suspension points, so
        // it runs start to finish in one call.
        ResultKt.throwOnFailure(obj);
        Context context = RangeFinderHub.context;
        ConnectDeviceViewModel connectDeviceViewModel = this.viewModel;
        PPGApplication pPGApplication = connectDeviceViewModel.ppgApplication;
        Context applicationContext = pPGApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "ppgApplication.applicationContext");
        AppLevelData appLevelData = connectDeviceViewModel.appLevelData;
        // The name may be the value stored for this address rather than the advertised one, as
        // onDeviceFound resolves it. The fourth argument is always false here.
        RangeFinderHub.connect(applicationContext, this.bluetoothDevice, this.deviceName, false, appLevelData);
        return Unit.INSTANCE;
    }
}
