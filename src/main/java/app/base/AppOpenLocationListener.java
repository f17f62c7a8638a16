package app.base;

import android.location.Location;

import app.golf.overlay.FirebaseLocationLogger;
import io.nlopez.smartlocation.OnLocationUpdatedListener;

/**
 * Takes the one location fix DeviceConnectionActivity asks for when the app comes to the
 * foreground (app_open) and writes it to the app's location log.
 */
public final class AppOpenLocationListener implements OnLocationUpdatedListener {
    @Override
    public void onLocationUpdated(Location location) {
        FirebaseLocationLogger.writeToDb("app_open location " + location.getLatitude() + "," + location.getLongitude());
    }
}
