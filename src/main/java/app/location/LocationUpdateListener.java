package app.location;

import android.location.Location;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

/**
 * Receives each new device location fix. It can be handed to SmartLocation directly: each fix the
 * library reports arrives in onLocationChanged.
 */
public interface LocationUpdateListener extends OnLocationUpdatedListener {
    void onLocationChanged(Location location);

    @Override
    default void onLocationUpdated(Location location) {
        onLocationChanged(location);
    }
}
