/*
 * Round state carrying the user's location; the constructor throws on a null location.
 */
package app.club;

import android.location.Location;

public final class LocationEvent extends RoundState {

  public final Location location;

  public LocationEvent(Location location) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(location, "userLocation");
    this.location = location;
  }
}
