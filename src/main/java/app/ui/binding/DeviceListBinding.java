package app.ui.binding;

import android.widget.LinearLayout;

/**
 * root is the view passed as llMain, and deviceStatus holds the nested status binding.
 */
public final class DeviceListBinding {
    public final DeviceStatusBinding deviceStatus;
    public final LinearLayout root;
    /** The same status binding, under the name the fragment's view look-ups (ViewAccessor) use. */
    public final DeviceStatusBinding devices;

    public DeviceListBinding(LinearLayout llMain, DeviceStatusBinding includeDeviceStatus) {
        this.root = llMain;
        this.deviceStatus = includeDeviceStatus;
        this.devices = includeDeviceStatus;
    }
}
