/*
 * Builds the typed view holder for the device status dialog layout. The layout is inflated with a
 * null parent, so it attaches to no container. bind resolves eight views with findViewById in
 * nested checks, where each level runs only when the level before found its view. The innermost
 * level constructs the binding, and any miss falls out to one throw that names the last id tried.
 * The fields are final and set only by the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.views.BatteryPercentageView;

/**
 * View binding of the device connected/disconnected status dialog (R.layout.dialog_device_connected)
 * that DeviceConnectionActivity shows: device image and name, status dot and text, battery and the
 * close icon.
 */
public final class DeviceConnectedBinding {
    /**
     * The inflated view given to bind; the other fields were found in it by id.
     */
    public final View root;
    /**
     * Found with findViewById, which tests the view it is called on before its descendants, so
     * this may be root itself when root carries that id.
     */
    public final ConstraintLayout dialogDeviceConnectedParent;
    public final AppCompatImageView deviceImage;
    public final AppCompatTextView deviceLabel;
    /**
     * statusIndicator and indicator are typed only as View, so any view class placed under those
     * ids satisfies them.
     */
    public final View statusIndicator;
    public final AppCompatTextView statusText;
    public final View indicator;
    public final BatteryPercentageView batteryView;
    public final AppCompatImageView ivClose;

    /**
     * Only stores the views in the order given; it performs no checks.
     */
    public DeviceConnectedBinding(View root, ConstraintLayout dialogDeviceConnectedParent, AppCompatImageView deviceImage, AppCompatTextView deviceLabel, View statusIndicator, AppCompatTextView statusText, View indicator, BatteryPercentageView batteryView, AppCompatImageView ivClose) {
        this.root = root;
        this.dialogDeviceConnectedParent = dialogDeviceConnectedParent;
        this.deviceImage = deviceImage;
        this.deviceLabel = deviceLabel;
        this.statusIndicator = statusIndicator;
        this.statusText = statusText;
        this.indicator = indicator;
        this.batteryView = batteryView;
        this.ivClose = ivClose;
    }

    public static DeviceConnectedBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach false, the returned view is the layout's own root, which
        // bind then searches.
        return bind(inflater.inflate(R.layout.dialog_device_connected, null, false));
    }

    /**
     * Looks the views up in order; the exception names the first one that is missing.
     */
    public static DeviceConnectedBinding bind(View view) {
        // id is reassigned before each look-up so that, after any failed check, it still holds the
        // id that failed; the throw at the end reports it.
        int id = R.id.dialogDeviceConnectedParent;
        ConstraintLayout parent = view.findViewById(id);
        if (parent != null) {
            id = R.id.ivDevice;
            // The generic findViewById casts on assignment, so a view of another class under an id
            // throws ClassCastException rather than the missing-view exception.
            AppCompatImageView deviceImage = view.findViewById(id);
            if (deviceImage != null) {
                id = R.id.tvDeviceName;
                AppCompatTextView deviceLabel = view.findViewById(id);
                if (deviceLabel != null) {
                    id = R.id.vStatusIndicator;
                    View statusIndicator = view.findViewById(id);
                    if (statusIndicator != null) {
                        id = R.id.tvConnectionStatus;
                        AppCompatTextView statusText = view.findViewById(id);
                        if (statusText != null) {
                            id = R.id.vIndicator;
                            View indicator = view.findViewById(id);
                            if (indicator != null) {
                                id = R.id.batteryView;
                                BatteryPercentageView batteryView = view.findViewById(id);
                                if (batteryView != null) {
                                    id = R.id.ivClose;
                                    AppCompatImageView ivClose = view.findViewById(id);
                                    if (ivClose != null) {
                                        // Reached only at the deepest nesting level, after all
                                        // eight views were found.
                                        return new DeviceConnectedBinding(view, parent, deviceImage, deviceLabel, statusIndicator, statusText, indicator, batteryView, ivClose);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a look-up returned null. For example, a layout without batteryView
        // leaves id at R.id.batteryView, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
