package location;

import android.location.Location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

/**
 * Receives each new device location fix. It is also a SmartLocation listener: a fix delivered as
 * onLocationUpdated goes to onLocationChanged.
 */
public interface LocationUpdateListener extends OnLocationUpdatedListener {
    void onLocationChanged(Location location);

    @Override
    default void onLocationUpdated(Location location) {
        onLocationChanged(location);
    }
}
