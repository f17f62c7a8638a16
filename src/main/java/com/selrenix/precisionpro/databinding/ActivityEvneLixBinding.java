/*
 * Turns the find-my-device layout into an object whose fields point straight at its views. inflate
 * builds the view tree and passes it to bind. bind looks up each required view by id in
 * declaration order and throws a NullPointerException at the first one absent. Only when all nine
 * are found does it call the constructor. The constructor stores whatever it is given, so the
 * all-present guarantee holds only for objects made through bind or inflate.
 */
package com.selrenix.precisionpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentContainerView;
import com.selrenix.precisionpro.R;

/**
 * Binding of activity_evne_lix (find my device): the map container, back and re-center buttons,
 * the device and Bluetooth images, the ping button, and the connection, hole and time texts.
 */
public final class ActivityEvneLixBinding {
    /**
     * Top view of the inflated layout; getRoot returns it, and bind stores here the view it was
     * handed.
     */
    public final View root;
    public final AppCompatButton btnPingDevice;
    public final AppCompatImageView ivBack;
    public final AppCompatImageView ivBluetooth;
    public final AppCompatImageView ivDevice;
    public final AppCompatImageView ivRecenter;
    public final FragmentContainerView map;
    public final AppCompatTextView tvConnected;
    public final AppCompatTextView tvHoleNo;
    public final AppCompatTextView tvTime;

    public ActivityEvneLixBinding(View root, AppCompatButton btnPingDevice, AppCompatImageView ivBack, AppCompatImageView ivBluetooth, AppCompatImageView ivDevice, AppCompatImageView ivRecenter, FragmentContainerView map, AppCompatTextView tvConnected, AppCompatTextView tvHoleNo, AppCompatTextView tvTime) {
        this.root = root;
        this.btnPingDevice = btnPingDevice;
        this.ivBack = ivBack;
        this.ivBluetooth = ivBluetooth;
        this.ivDevice = ivDevice;
        this.ivRecenter = ivRecenter;
        this.map = map;
        this.tvConnected = tvConnected;
        this.tvHoleNo = tvHoleNo;
        this.tvTime = tvTime;
    }

    public View getRoot() {
        return root;
    }

    /**
     * With no parent the layout is inflated detached, so the caller must place root itself, for
     * example with setContentView(getRoot()).
     */
    public static ActivityEvneLixBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityEvneLixBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is never passed to the inflater, because inflate with true would return
        // the parent instead of the layout root. The view is added below instead, so the root is
        // what reaches bind. The parent still lets the inflater build layout params for the root.
        View view = inflater.inflate(R.layout.activity_evne_lix, parent, false);
        // Passing true together with a null parent ends in a NullPointerException from addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds every required view under rootView; the first one missing is named in the
     * NullPointerException.
     */
    public static ActivityEvneLixBinding bind(View rootView) {
        AppCompatButton btnPingDevice = rootView.findViewById(R.id.btnPingDevice);
        if (btnPingDevice == null) {
            throw missing(rootView, R.id.btnPingDevice);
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
        AppCompatImageView ivRecenter = rootView.findViewById(R.id.ivRecenter);
        if (ivRecenter == null) {
            throw missing(rootView, R.id.ivRecenter);
        }
        FragmentContainerView map = rootView.findViewById(R.id.map);
        if (map == null) {
            throw missing(rootView, R.id.map);
        }
        AppCompatTextView tvConnected = rootView.findViewById(R.id.tvConnected);
        if (tvConnected == null) {
            throw missing(rootView, R.id.tvConnected);
        }
        AppCompatTextView tvHoleNo = rootView.findViewById(R.id.tvHoleNo);
        if (tvHoleNo == null) {
            throw missing(rootView, R.id.tvHoleNo);
        }
        AppCompatTextView tvTime = rootView.findViewById(R.id.tvTime);
        if (tvTime == null) {
            throw missing(rootView, R.id.tvTime);
        }
        return new ActivityEvneLixBinding((View) rootView, btnPingDevice, ivBack, ivBluetooth, ivDevice, ivRecenter, map, tvConnected, tvHoleNo, tvTime);
    }

    /**
     * getResourceName gives the full resource name, so a missing tvTime is reported with a name of
     * the form package:id/tvTime rather than a bare number.
     */
    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
