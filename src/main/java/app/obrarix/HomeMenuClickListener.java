package app.obrarix;

import android.view.View;

import com.selrenix.precisionpro.presentation.home.HomeActivity;

import app.golf.overlay.PermissionHelper;
import app.home.HomeActivityHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Buttons of the location permission sheet on the home screen. Both close the sheet; index 0 (set
 * permission) then asks the user for the location permission, index 1 (cancel) does nothing
 * more. The listener must be the home activity's HomeActivityHolder.
 */
public final class HomeMenuClickListener extends Lambda implements Function1 {
    public final LocationPermissionListener listener;

    public final int index;

    public HomeMenuClickListener(LocationPermissionListener listener, int i) {
        super(1);
        this.listener = listener;
        this.index = i;
    }

    @Override
    public final Object invoke(Object p) {
        View it = (View) p;
        Intrinsics.checkNotNullParameter(it, "it");
        HomeActivity activity = ((HomeActivityHolder) this.listener).activity;
        activity.setLocationPermissionVisible(false);
        if (index == 0) {
            PermissionHelper.requestLocationPermission(activity);
        }
        return Unit.INSTANCE;
    }
}
