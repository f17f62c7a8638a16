/*
 * Holds three zero-argument actions that BluetoothPermissionActivity uses, chosen by variant.
 * Variant 0 moves on to device selection. Variant 1 returns the binding's action button, and any
 * other value returns its value label. Both view branches read the activity's binding at call
 * time, so they work only after the activity has set it.
 */
package app.bluetooth;

import android.content.Intent;

import com.selrenix.precisionpro.presentation.bluetoothPermission.BluetoothPermissionActivity;
import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.ActionRowBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class BluetoothPermissionLambda extends Lambda implements Function0 {
    // Selects which lambda body runs.
    public final int variant;
    public final BluetoothPermissionActivity activity;

    /**
     * Arity 0: invoke takes no arguments.
     */
    public BluetoothPermissionLambda(BluetoothPermissionActivity activity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        BluetoothPermissionActivity activity = this.activity;
        switch (variant) {
            case 0:
                {
                    int requestCode = BluetoothPermissionActivity.REQUEST_CODE;
                    // Dereferences the activity, so a null activity throws NullPointerException
                    // before any Intent is built.
                    activity.getClass();
                    Intent intent = new Intent(activity, SelectDeviceActivity.class);
                    // Both extras are set to true each time, so the select-device screen always
                    // receives this pair of flags from this path.
                    intent.putExtra("is_account_created", true);
                    intent.putExtra("is_redirect_to_on_boarding", true);
                    activity.startActivity(intent);
                    // Finishes the permission screen after starting the next one, so pressing back
                    // does not return to it.
                    activity.finish();
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    ActionRowBinding binding = activity.binding;
                    // A binding that is still null raises UninitializedPropertyAccessException
                    // naming "binding" instead of a plain NullPointerException.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return binding.actionButton;
                }
            // Any variant other than 0 or 1 lands here and returns the label.
            default:
                {
                    ActionRowBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return binding.valueLabel;
                }
        }
    }
}
