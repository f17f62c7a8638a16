package locationupdates;

import io.nlopez.smartlocation.OnLocationUpdatedListener;

/**
 * Receives a location fix requested through SmartLocation.
 */
public interface LocationUpdateListener extends OnLocationUpdatedListener {
}
