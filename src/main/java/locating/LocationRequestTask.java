package locating;

import android.content.Context;

import io.nlopez.smartlocation.OnLocationUpdatedListener;
import io.nlopez.smartlocation.SmartLocation;

/**
 * One location request of a screen, over SmartLocation: enabled asks for a single fix (the request
 * stops after the first location); start hands each fix to the listener.
 */
public final class LocationRequestTask {
    public final Context context;
    public boolean enabled;

    public LocationRequestTask(Context context) {
        this.context = context;
    }

    /** A new request for the given context (nothing runs until start). */
    public static LocationRequestTask with(Context context) {
        return new LocationRequestTask(context);
    }

    public final void start(OnLocationUpdatedListener listener) {
        SmartLocation.LocationControl control = SmartLocation.with(this.context).location();
        if (this.enabled) {
            control.oneFix();
        }
        control.start(listener);
    }
}
