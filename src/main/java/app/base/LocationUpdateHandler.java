/*
 * Listener handed to SmartLocation by DeviceConnectionActivity: each connect or disconnect handler
 * creates one with its own kind number and requests a single fix. When the fix arrives, the kind
 * selects which last-location setter on the activity's preference store receives latitude and
 * longitude. The activity reference is kept until the callback runs, and the listener does nothing
 * else.
 */
package app.base;

import android.location.Location;

public final class LocationUpdateHandler implements io.nlopez.smartlocation.OnLocationUpdatedListener {
    public final int i;
    public final DeviceConnectionActivity activity;

    public LocationUpdateHandler(DeviceConnectionActivity deviceConnectionActivity, int i10) {
        this.i = i10;
        this.activity = deviceConnectionActivity;
    }

    // Stores the received fix as the last known location of the device that triggered the request
    @Override
    public final void onLocationUpdated(Location location) {
        int i10 = this.i;
        DeviceConnectionActivity deviceConnectionActivity = this.activity;
        // Kinds come in pairs per device: 0 and 5 for Titan, 1 and 3 for speaker, 6 and 4 for Duo,
        // 7 and 2 for rangefinder. For example, onDuoDisconnected passes 4, so its fix goes to
        // setDuoLastLocation. Any kind not listed, including the 7 from onR1Connected, takes the
        // default branch and stores to the rangefinder location.
        switch (i10) {
            case 0:
                // checkNotNullParameter throws NullPointerException if the activity reference is
                // null, before any location is read.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConnectionActivity, "this$0");
                deviceConnectionActivity.getSpHelper().setTitanLastLocation(location.getLatitude(), location.getLongitude());
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConnectionActivity, "this$0");
                deviceConnectionActivity.getSpHelper().setSpeakerLastLocation(location.getLatitude(), location.getLongitude());
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConnectionActivity, "this$0");
                deviceConnectionActivity.getSpHelper().setRangeFinderLastLocation(location.getLatitude(), location.getLongitude());
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConnectionActivity, "this$0");
                deviceConnectionActivity.getSpHelper().setSpeakerLastLocation(location.getLatitude(), location.getLongitude());
                return;
            case 4:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConnectionActivity, "this$0");
                deviceConnectionActivity.getSpHelper().setDuoLastLocation(location.getLatitude(), location.getLongitude());
                return;
            case 5:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConnectionActivity, "this$0");
                deviceConnectionActivity.getSpHelper().setTitanLastLocation(location.getLatitude(), location.getLongitude());
                return;
            case 6:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConnectionActivity, "this$0");
                deviceConnectionActivity.getSpHelper().setDuoLastLocation(location.getLatitude(), location.getLongitude());
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(deviceConnectionActivity, "this$0");
                deviceConnectionActivity.getSpHelper().setRangeFinderLastLocation(location.getLatitude(), location.getLongitude());
                return;
        }
    }
}
