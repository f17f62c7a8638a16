/*
 * Coroutine body run for a discovered device that reconnects it as the speaker when its address
 * matches the stored speaker address. When the device is not already connected, it picks a display
 * name: the advertised name if it is non-null and not blank, otherwise the name stored for that
 * address. Any non-null advertised name is passed to saveIfChanged first. On a match, the device
 * and that name go to SpeakerHub.connect3 with the application context.
 */
package app.ble;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.selrenix.precisionpro.PPGApplication;

import app.ble2.SpeakerHub;
import app.clubs.LazyUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import kotlin.Unit;

public final class AceDeviceHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PPGApplication $application;
    public final boolean $connected;
    public final BluetoothDevice $device;

    public AceDeviceHandler(boolean connected, BluetoothDevice bluetoothDevice, PPGApplication application, Continuation continuation) {
        super(2, continuation);
        this.$connected = connected;
        this.$device = bluetoothDevice;
        this.$application = application;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call runs a fresh copy built by create, which ignores the scope argument;
        // invokeSuspend never suspends, so the whole body finishes within this call.
        return ((AceDeviceHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean connected = this.$connected;
        return new AceDeviceHandler(connected, this.$device, this.$application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String string;
        ResultKt.throwOnFailure(obj);
        // An already connected device ends the body here, so neither the name cache nor the
        // connection is touched.
        if (this.$connected) {
            return Unit.INSTANCE;
        }
        String name = this.$device.getName();
        if (name != null) {
            this.$application.getSpHelper().saveIfChanged(this.$device.getAddress(), name);
            // A blank advertised name is still passed to saveIfChanged above, but the name used
            // for connecting then comes from the stored value.
            if (LazyUtils.isNotBlank(name)) {
                string = name;
            } else {
                string = this.$application.getSpHelper().getString(this.$device.getAddress());
            }
        } else {
            string = this.$application.getSpHelper().getString(this.$device.getAddress());
        }
        Logger2.logInfo();
        // Intrinsics.areEqual returns false when the stored address is null and the device's is
        // not, so with no speaker saved nothing reconnects.
        if (Intrinsics.areEqual(this.$device.getAddress(), this.$application.getSpHelper().getSpeakerAddress())) {
            Logger2.logInfo();
            Context context = SpeakerHub.context;
            Context applicationContext = this.$application.getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
            SpeakerHub.connect3(applicationContext, this.$device, string, true);
        }
        return Unit.INSTANCE;
    }
}
