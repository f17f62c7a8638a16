package app.home;

import app.obrarix.ObrarixCallback;
import app.obrarix.LocationPermissionListener;
import com.selrenix.precisionpro.presentation.home.HomeActivity;

/**
 * Wraps the home activity as both a obrarix callback and a location-permission listener.
 */
public final class HomeActivityHolder implements ObrarixCallback, LocationPermissionListener, listeners.ChargeRangeFinderListener {
    public final HomeActivity activity;

    public HomeActivityHolder(HomeActivity homeActivity) {
        this.activity = homeActivity;
    }
}
