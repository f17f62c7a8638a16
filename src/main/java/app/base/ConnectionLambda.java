package app.base;

import android.app.Dialog;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;

import app.ui.binding.DeviceConnectedBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initialisers and delayed actions of DeviceConnectionActivity, chosen by code: 0 the
 * application, 1 the device status dialog, 2 its binding, 3 the scan stop two minutes after a
 * disconnect, 4 the dismissal of the status dialog three seconds after it is shown.
 */
public final class ConnectionLambda extends Lambda implements Function0 {
    public final DeviceConnectionActivity activity;
    public final int code;

    public ConnectionLambda(DeviceConnectionActivity activity, int code) {
        super(0);
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final Object invoke() {
        DeviceConnectionActivity activity = this.activity;
        switch (this.code) {
            case 0:
                return (PPGApplication) activity.getApplication();
            case 1:
                return new Dialog(activity, R.style.NoTitleTheme);
            case 2:
                return DeviceConnectedBinding.inflate(activity.getLayoutInflater());
            case 3:
                // Scanning stops unless a device has connected again in the meantime.
                activity.stopScanIfIdle();
                return Unit.INSTANCE;
            default:
                if (activity.getConnectedDialog().isShowing()) {
                    activity.getConnectedDialog().dismiss();
                }
                return Unit.INSTANCE;
        }
    }
}
