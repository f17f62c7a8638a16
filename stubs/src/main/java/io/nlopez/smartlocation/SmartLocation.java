// Stand-in for SmartLocation (io.nlopez.smartlocation:library, not served on Maven Central):
// io.nlopez.smartlocation.SmartLocation. SmartLocation.with(context).location() gives a
// LocationControl; start(listener) asks the served fused location provider of Play services
// (com.google.android.gms.location) for updates with the library's default settings (balanced
// power accuracy, every 2.5 s, at least 150 m apart) and hands each fix to the listener; after
// oneFix() only the first fix; stop() ends every request started for the same context. Where
// Play services are missing (as under Robolectric) it falls back, as the library's fallback
// provider does, to the framework's LocationManager (GPS, else network). Without a location
// permission it does nothing, as the library does. Only the members the app calls.
package io.nlopez.smartlocation;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.Priority;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class SmartLocation {
    private static final long INTERVAL_MS = 2500L;
    private static final float DISTANCE_M = 150f;
    /**
     * The running requests' removals, by the context that started them. A removal holds its request
     * weakly, so a finished one-fix request keeps neither it nor its context.
     */
    private static final Map<Context, List<Runnable>> RUNNING = new WeakHashMap<>();

    private final Context owner;
    private final Context context;

    private SmartLocation(Context owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public static SmartLocation with(Context context) {
        return new SmartLocation(context, context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    public LocationControl location() {
        return new LocationControl(owner, context);
    }

    /** One location request: its settings, then start. */
    public static class LocationControl {
        private final Context owner;
        private final Context context;
        private boolean oneFix;

        LocationControl(Context owner, Context context) {
            this.owner = owner;
            this.context = context;
        }

        /** Ends the requests started for this context. */
        public void stop() {
            List<Runnable> removals = RUNNING.remove(owner);
            if (removals != null) {
                for (Runnable removal : removals) {
                    removal.run();
                }
            }
        }

        private void running(Runnable removal) {
            List<Runnable> removals = RUNNING.get(owner);
            if (removals == null) {
                removals = new ArrayList<>();
                RUNNING.put(owner, removals);
            }
            removals.add(removal);
        }

        /** Stops after the first fix. */
        public LocationControl oneFix() {
            oneFix = true;
            return this;
        }

        public void start(final OnLocationUpdatedListener listener) {
            if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) != ConnectionResult.SUCCESS) {
                final LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                String provider = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
                LocationListener fallback = new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        listener.onLocationUpdated(location);
                        if (oneFix) {
                            manager.removeUpdates(this);
                        }
                    }
                };
                manager.requestLocationUpdates(provider, INTERVAL_MS, DISTANCE_M, fallback, Looper.getMainLooper());
                final WeakReference<LocationListener> started = new WeakReference<>(fallback);
                running(() -> {
                    LocationListener request = started.get();
                    if (request != null) {
                        manager.removeUpdates(request);
                    }
                });
                return;
            }
            final FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(context);
            LocationRequest.Builder builder = new LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, INTERVAL_MS)
                    .setMinUpdateIntervalMillis(INTERVAL_MS)
                    .setMinUpdateDistanceMeters(DISTANCE_M);
            if (oneFix) {
                builder.setMaxUpdates(1);
            }
            LocationCallback callback = new LocationCallback() {
                @Override
                public void onLocationResult(LocationResult result) {
                    Location location = result.getLastLocation();
                    if (location != null) {
                        listener.onLocationUpdated(location);
                    }
                    if (oneFix) {
                        client.removeLocationUpdates(this);
                    }
                }
            };
            client.requestLocationUpdates(builder.build(), callback, Looper.getMainLooper());
            final WeakReference<LocationCallback> started = new WeakReference<>(callback);
            running(() -> {
                LocationCallback request = started.get();
                if (request != null) {
                    client.removeLocationUpdates(request);
                }
            });
        }
    }
}
