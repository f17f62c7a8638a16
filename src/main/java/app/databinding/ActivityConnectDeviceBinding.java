/*
 * Gives the connect-device screen typed handles on the ten views of its layout. A caller calls one
 * of the inflate methods, which builds the layout and passes its top view to bind; bind looks up
 * each required view by id and hands them all to the constructor. Each field is final and set once
 * there, so a binding never points at a different view later.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.selrenix.precisionpro.R;

/**
 * Binding of activity_connect_device: the connect and continue-without buttons, back arrow, the
 * device and Bluetooth images with their two circles, and the title and description.
 */
public final class ActivityConnectDeviceBinding {
    public final View root;
    public final AppCompatButton btnConnect;
    public final AppCompatButton btnContinueWithout;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivBluetooth;
    public final AppCompatImageView ivDevice;
    public final AppCompatImageView ivOuterCircle;
    public final AppCompatImageView ivTopCircle;
    public final AppCompatTextView tvConnectToDeviceDesc;
    public final AppCompatTextView tvConnectToDeviceTitle;

    /**
     * Stores the references exactly as given and checks none of them; the null checks happen in
     * bind before this is called.
     */
    public ActivityConnectDeviceBinding(View root, AppCompatButton btnConnect, AppCompatButton btnContinueWithout, AppCompatImageView ivBack, AppCompatImageView ivBluetooth, AppCompatImageView ivDevice, AppCompatImageView ivOuterCircle, AppCompatImageView ivTopCircle, AppCompatTextView tvConnectToDeviceDesc, AppCompatTextView tvConnectToDeviceTitle) {
        this.root = root;
        this.btnConnect = btnConnect;
        this.btnContinueWithout = btnContinueWithout;
        this.ivBack = ivBack;
        this.ivBluetooth = ivBluetooth;
        this.ivDevice = ivDevice;
        this.ivOuterCircle = ivOuterCircle;
        this.ivTopCircle = ivTopCircle;
        this.tvConnectToDeviceDesc = tvConnectToDeviceDesc;
        this.tvConnectToDeviceTitle = tvConnectToDeviceTitle;
    }

    /**
     * Returns the view handed to bind, which is the inflated layout's top view when the binding
     * comes from inflate.
     */
    public View getRoot() {
        return root;
    }

    /**
     * Passes no parent and false, so the layout is built unattached and any layout params that
     * would come from a parent are not applied.
     */
    public static ActivityConnectDeviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityConnectDeviceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so the inflater returns the new layout view
        // itself rather than the parent, which bind needs as its root.
        View view = inflater.inflate(R.layout.activity_connect_device, parent, false);
        // Attaching is done by hand instead; parent must not be null when attachToParent is true,
        // or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every required view under rootView; the first one missing is named in the
     * NullPointerException.
     */
    public static ActivityConnectDeviceBinding bind(View rootView) {
        // The lookups run in a fixed order and stop at the first failure: if both btnConnect and
        // ivBack are missing, only btnConnect is named.
        AppCompatButton btnConnect = rootView.findViewById(R.id.btnConnect);
        if (btnConnect == null) {
            throw missing(rootView, R.id.btnConnect);
        }
        AppCompatButton btnContinueWithout = rootView.findViewById(R.id.btnContinueWithout);
        if (btnContinueWithout == null) {
            throw missing(rootView, R.id.btnContinueWithout);
        }
        AppCompatImageView ivBack = rootView.findViewById(R.id.ivBack);
        if (ivBack == null) {
            throw missing(rootView, R.id.ivBack);
        }
        AppCompatImageView ivBluetooth = rootView.findViewById(R.id.ivBluetooth);
        if (ivBluetooth == null) {
            throw missing(rootView, R.id.ivBluetooth);
        }
        AppCompatImageView ivDevice = rootView.findViewById(R.id.ivDevice);
        if (ivDevice == null) {
            throw missing(rootView, R.id.ivDevice);
        }
        AppCompatImageView ivOuterCircle = rootView.findViewById(R.id.ivOuterCircle);
        if (ivOuterCircle == null) {
            throw missing(rootView, R.id.ivOuterCircle);
        }
        AppCompatImageView ivTopCircle = rootView.findViewById(R.id.ivTopCircle);
        if (ivTopCircle == null) {
            throw missing(rootView, R.id.ivTopCircle);
        }
        AppCompatTextView tvConnectToDeviceDesc = rootView.findViewById(R.id.tvConnectToDeviceDesc);
        if (tvConnectToDeviceDesc == null) {
            throw missing(rootView, R.id.tvConnectToDeviceDesc);
        }
        AppCompatTextView tvConnectToDeviceTitle = rootView.findViewById(R.id.tvConnectToDeviceTitle);
        if (tvConnectToDeviceTitle == null) {
            throw missing(rootView, R.id.tvConnectToDeviceTitle);
        }
        return new ActivityConnectDeviceBinding((View) rootView, btnConnect, btnContinueWithout, ivBack, ivBluetooth, ivDevice, ivOuterCircle, ivTopCircle, tvConnectToDeviceDesc, tvConnectToDeviceTitle);
    }

    /**
     * The message carries the full resource name of the id from getResourceName, not the bare
     * integer, so the missing view can be found in the layout.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
