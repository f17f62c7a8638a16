/*
 * Acts as several callbacks for LocationPermissionActivity, chosen by the int given at
 * construction. Through invoke, index 0 is a dialog callback: it dismisses the dialog, marks the
 * permission as requested on the activity's view model and opens the system location settings.
 * Index 1 handles the grant tap: above API 29 it shows PermissionHelper's dialog with a
 * LocationPermissionViewLookup(2) callback, otherwise it requests the location permissions
 * directly. Every other index opens HomeActivity.
 */
package app.locationpermission;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.locationPermission.LocationPermissionActivity;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.golf.overlay.PermissionHelper;

public final class LocationPermissionClickHandler extends Lambda implements Function1 {
    public final int binding;
    public final LocationPermissionActivity activity;

    public LocationPermissionClickHandler(LocationPermissionActivity locationPermissionActivity, int i) {
        super(1);
        this.binding = i;
        this.activity = locationPermissionActivity;
    }

    public final void onClick(View view) {
        int i = this.binding;
        LocationPermissionActivity locationPermissionActivity = this.activity;
        switch (i) {
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // SDK_INT above 29 means Android 11 or later; those versions get
                // PermissionHelper's dialog with the grant_permission_location message instead of
                // the direct request.
                if (Build.VERSION.SDK_INT > 29) {
                    Lazy helperLazy = PermissionHelper.lazyInstance;
                    PermissionHelper.showPermissionDialog(locationPermissionActivity, locationPermissionActivity.getString(R.string.grant_permission_location), new LocationPermissionViewLookup(locationPermissionActivity, 2), 4);
                    return;
                }
                Lazy helperLazy = PermissionHelper.lazyInstance;
                PermissionHelper.requestLocationPermissions(locationPermissionActivity);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Passing null sends no extras to HomeActivity.
                LazyUtils.openActivity(locationPermissionActivity, HomeActivity.class, null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.binding;
        LocationPermissionActivity locationPermissionActivity = this.activity;
        switch (i) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                dialogInterface.dismiss();
                // The flag is set before startActivity, so it is already true while the settings
                // screen is showing.
                locationPermissionActivity.getViewModel().permissionRequested = true;
                // This action string opens the system screen for location source settings.
                locationPermissionActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
                return Unit.INSTANCE;
            // Indices 1 and above receive a View and are split inside onClick.
            case 1:
                onClick((View) obj);
                return Unit.INSTANCE;
            default:
                onClick((View) obj);
                return Unit.INSTANCE;
        }
    }
}
