package app.ui.binding;

import android.widget.LinearLayout;

/**
 * root is the view passed as llMain, and devices holds the nested status binding.
 */
public final class DeviceListBinding {
    public final LinearLayout root;
    public final DeviceStatusBinding devices;

    public DeviceListBinding(LinearLayout llMain, DeviceStatusBinding includeDeviceStatus) {
        this.root = llMain;
        this.devices = includeDeviceStatus;
    }
}
