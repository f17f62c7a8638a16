// Stand-in for SmartLocation (io.nlopez.smartlocation:library, not served on Maven Central): the
// callback that receives location fixes.
package io.nlopez.smartlocation;

import android.location.Location;

public interface OnLocationUpdatedListener {
    void onLocationUpdated(Location location);
}
