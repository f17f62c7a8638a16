/*
 * Golf-screen panel that shows a device distance and a slope distance. The constructor inflates
 * layout_device_distance_view and requires ivLaser and both value text views. It fails with
 * NullPointerException naming the first absent id. The two text views are kept in final fields,
 * and callers fill them in through the getters.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;
import app.ui.ViewFinder;

import com.selrenix.precisionpro.R;

public final class DeviceDistanceGolfScreenView extends FrameLayout {
    public final AppCompatTextView tvDeviceDistanceValue;
    public final AppCompatTextView tvDeviceSlopeDistanceValue;

    public DeviceDistanceGolfScreenView(Context context, AttributeSet set) {
        super(context, set, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View view = LayoutInflater.from(context).inflate(R.layout.layout_device_distance_view, this, false);
        addView(view);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.ivLaser;
        // ivLaser must be present for construction to succeed even though only the two text views
        // are stored; if it is absent, the message names ivLaser.
        AppCompatImageView laserIcon = (AppCompatImageView)ViewFinder.findView(view, R.id.ivLaser);
        if (laserIcon != null) {
            missingId = R.id.tvDeviceDistanceValue;
            AppCompatTextView distanceText = (AppCompatTextView)ViewFinder.findView(view, R.id.tvDeviceDistanceValue);
            if (distanceText != null) {
                missingId = R.id.tvDeviceSlopeDistanceValue;
                AppCompatTextView slopeDistanceText = (AppCompatTextView)ViewFinder.findView(view, R.id.tvDeviceSlopeDistanceValue);
                if (slopeDistanceText != null) {
                    // The root is cast to ConstraintLayout, so a layout with any other root type
                    // throws ClassCastException here.
                    ConstraintLayout rootLayout = (ConstraintLayout)view;
                    this.tvDeviceDistanceValue = distanceText;
                    this.tvDeviceSlopeDistanceValue = slopeDistanceText;
                    return;
                }
            }
        }
        // Reached only when a lookup returns null; missingId names the first view that was absent.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * The fields are assigned once in the constructor, so each getter returns the same instance
     * for the life of the view.
     */
    public final AppCompatTextView getTvDeviceDistanceValue() {
        return this.tvDeviceDistanceValue;
    }

    public final AppCompatTextView getTvDeviceSlopeDistanceValue() {
        return this.tvDeviceSlopeDistanceValue;
    }
}
