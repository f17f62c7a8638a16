/*
 * Forwards each location update from Google Play services to in-app listeners. It picks the newest
 * Location, wraps it in a Bundle with the time of receipt, and broadcasts the bundle through
 * LocalBroadcastManager. The broadcast uses the action com.selrenix.precisionpro.broadcast, with
 * the bundle under the extra EXTRA_VALUE_BUNDLE.
 */
package app.club;

import android.content.Intent;
import android.location.Location;
import android.os.Bundle;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.selrenix.precisionpro.presentation.golfCourse.LocationService;

import java.util.Date;
import java.util.List;

public final class LocationUpdateCallback extends LocationCallback {
    public final LocationService service;

    public LocationUpdateCallback(LocationService locationService) {
        this.service = locationService;
    }

    @Override // com.google.android.gms.location.LocationCallback
    public final void onLocationResult(LocationResult locationResult) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(locationResult, "locationResult");
        List locations = locationResult.getLocations();
        int size = locations.size();
        // the most recent fix is the last entry, or none when the result is empty
        Location location;
        if (size == 0) {
            location = null;
        } else {
            location = (Location) locations.get(size - 1);
        }
        LocationService locationService = this.service;
        int i = LocationService.NO_FLAGS;
        // Dereferences the service, so a null service fails here before any broadcast is built.
        locationService.getClass();
        Bundle bundle = new Bundle();
        // An empty result still triggers a broadcast, carrying a null location under this key.
        bundle.putParcelable("com.selrenix.precisionpro.location", location);
        // The time is stored as Date.toString text in the device's default time zone, not as epoch
        // milliseconds, so receivers get a formatted string.
        bundle.putString("com.selrenix.precisionpro.location_date", String.valueOf(new Date()));
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(locationService.getApplicationContext()).sendBroadcast(new Intent("com.selrenix.precisionpro.broadcast").putExtra("EXTRA_VALUE_BUNDLE", bundle));
    }
}
