/*
 * Pairs a root LinearLayout with the nested device status binding so callers reach both through
 * one object; both fields are set once in the constructor.
 */
package app.ui.binding;

import android.widget.LinearLayout;

public final class DeviceListBinding {
    public final DeviceStatusBinding deviceStatus;
    public final LinearLayout root;

    public DeviceListBinding(LinearLayout llMain, DeviceStatusBinding includeDeviceStatus) {
        this.root = llMain;
        this.deviceStatus = includeDeviceStatus;
    }
}
