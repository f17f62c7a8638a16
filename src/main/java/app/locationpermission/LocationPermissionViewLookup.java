/*
 * Supplies values to LocationPermissionActivity through Function0, with the int index choosing
 * what invoke returns. Indices 0 and 3 return the button and the text view from the activity's
 * binding, 1 and 2 mark the permission as requested and return Unit, and every other index returns
 * the activity's view model factory. If the binding or factory field is still null, the call
 * throws an uninitialized-property exception naming that field, so these lookups must only run
 * after the activity has set them.
 */
package app.locationpermission;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.ble.util.ClubBinding;
import app.base.ViewModelFactory;

import com.selrenix.precisionpro.presentation.locationPermission.LocationPermissionActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LocationPermissionViewLookup extends Lambda implements Function0 {
    public final int binding;
    public final LocationPermissionActivity activity;

    public LocationPermissionViewLookup(LocationPermissionActivity locationPermissionActivity, int i) {
        super(0);
        this.binding = i;
        this.activity = locationPermissionActivity;
    }

    /**
     * Both branches set the same flag, so the index does not change the outcome.
     */
    public final void markRequested() {
        int i = this.binding;
        LocationPermissionActivity locationPermissionActivity = this.activity;
        switch (i) {
            case 1:
                locationPermissionActivity.getViewModel().permissionRequested = true;
                return;
            default:
                locationPermissionActivity.getViewModel().permissionRequested = true;
                return;
        }
    }

    @Override
    public final Object invoke() {
        int i = this.binding;
        LocationPermissionActivity locationPermissionActivity = this.activity;
        switch (i) {
            case 0:
                ClubBinding clubBinding = locationPermissionActivity.binding;
                if (clubBinding != null) {
                    return (AppCompatButton) clubBinding.button;
                }
                // The helper throws, so the following throw null is never reached; it only ends
                // the branch.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Indices 1 and 2 behave the same: they set the flag and return Unit.
                markRequested();
                return Unit.INSTANCE;
            case 2:
                markRequested();
                return Unit.INSTANCE;
            case 3:
                ClubBinding textBinding = locationPermissionActivity.binding;
                if (textBinding != null) {
                    return (AppCompatTextView) textBinding.textView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                // Any index other than 0 to 3 falls through to the factory lookup.
                ViewModelFactory viewModelFactory = locationPermissionActivity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
