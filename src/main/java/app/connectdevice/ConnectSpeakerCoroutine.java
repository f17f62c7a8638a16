/*
 * Connects a speaker-type device off the main thread. onDeviceFound launches it on the IO
 * dispatcher for device-type ordinals 2 and 3, when the found device matches the stored speaker or
 * Duo address or that address is blank. Its body passes the application context, the device and
 * its resolved name to SpeakerHub.connect with false as the last argument. It does not pass the
 * app data that the rangefinder coroutine passes.
 */
package app.connectdevice;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.selrenix.precisionpro.PPGApplication;

import app.ble2.SpeakerHub;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class ConnectSpeakerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothDevice bluetoothDevice;
    public final String deviceName;
    public final ConnectDeviceViewModel viewModel;

    public ConnectSpeakerCoroutine(ConnectDeviceViewModel connectDeviceViewModel, BluetoothDevice bluetoothDevice, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = connectDeviceViewModel;
        this.bluetoothDevice = bluetoothDevice;
        this.deviceName = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call makes a fresh copy tied to the given continuation and runs it at once. The
        // scope argument is cast but not kept.
        return ((ConnectSpeakerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConnectSpeakerCoroutine(this.viewModel, this.bluetoothDevice, this.deviceName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the incoming result before connecting. With no suspension
        // points, the body finishes in this one call.
        ResultKt.throwOnFailure(obj);
        Context context = SpeakerHub.context;
        PPGApplication pPGApplication = this.viewModel.ppgApplication;
        Context applicationContext = pPGApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "ppgApplication.applicationContext");
        SpeakerHub.connect(applicationContext, this.bluetoothDevice, this.deviceName, false);
        return Unit.INSTANCE;
    }
}
