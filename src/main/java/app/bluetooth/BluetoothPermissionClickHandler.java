/*
 * Turns a click on a view in BluetoothPermissionActivity into an action. The constructor's variant
 * picks the action: variant 0 asks for the Bluetooth permission, and any other value opens
 * HomeActivity. The typed invoke does the work, and the generic invoke adapts it to Function1.
 */
package app.bluetooth;

import android.view.View;

import com.selrenix.precisionpro.presentation.bluetoothPermission.BluetoothPermissionActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BluetoothPermissionClickHandler extends Lambda implements Function1 {
    // Selects which click action runs.
    public final int variant;
    public final BluetoothPermissionActivity activity;

    public BluetoothPermissionClickHandler(BluetoothPermissionActivity activity, int variant) {
        // Arity 1, because the handler takes the clicked view as its only argument.
        super(1);
        this.variant = variant;
        this.activity = activity;
    }

    public final void invoke(View view) {
        int variant = this.variant;
        BluetoothPermissionActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(view, "it");
                    int requestCode = BluetoothPermissionActivity.REQUEST_CODE;
                    // The permission request and its result handling both live in the activity, so
                    // this handler starts the request and returns.
                    activity.requestBluetoothPermission();
                    return;
                }
            // Every value other than 0 ends up here, including negative values.
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                LazyUtils.openActivity(activity, HomeActivity.class, null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                invoke((View) obj);
                return unit;
            default:
                invoke((View) obj);
                return unit;
        }
    }
}
