/*
 * Coroutine body that reconnects the remote when a discovered device matches the saved remote
 * address. It first reads is_remote_connected from the app-level memory cache, and only a Boolean
 * true stops it, so a missing or non-Boolean entry counts as not connected. Otherwise a non-blank
 * saved address equal to the device's address is passed to DeviceHelper.connectDevice, followed by
 * DeviceHelper.connectRemote(true).
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.selrenix.precisionpro.PPGApplication;

import app.ble.util.DeviceHelper;
import app.clubs.LazyUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.Unit;

public final class RemoteConnectionCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PPGApplication $application;
    public final BluetoothDevice $device;

    public RemoteConnectionCheck(PPGApplication application, BluetoothDevice bluetoothDevice, Continuation continuation) {
        super(2, continuation);
        this.$application = application;
        this.$device = bluetoothDevice;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RemoteConnectionCheck) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // No connection flag is captured; the remote's state is read from the memory cache each
        // time the body runs.
        return new RemoteConnectionCheck(this.$application, this.$device, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object value = this.$application.getAppLevelData().memoryCache.get("is_remote_connected");
        Boolean remoteConnected = value instanceof Boolean ? (Boolean) value : null;
        if (remoteConnected != null ? remoteConnected.booleanValue() : false) {
            return Unit.INSTANCE;
        }
        String remoteAddress = this.$application.getSpHelper().getRemoteAddress();
        if (LazyUtils.isNotBlank(remoteAddress) && Intrinsics.areEqual(remoteAddress, this.$device.getAddress())) {
            Context applicationContext = this.$application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            // The saved address string, already shown equal to the device's address, is what
            // connectDevice receives, not the BluetoothDevice.
            DeviceHelper.connectDevice(applicationContext, remoteAddress);
            DeviceHelper.connectRemote(true);
        }
        return Unit.INSTANCE;
    }
}
