package app.location;

import android.location.Location;

/**
 * Receives each new device location fix.
 */
public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
