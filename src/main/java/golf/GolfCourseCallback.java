package golf;

import android.location.Location;

import app.base.LocationUpdateHandler;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

/**
 * One-fix location callback started on a hole change while a device is connected. The fix is
 * stored as the device's last location in the slot that LocationUpdateHandler gives the same code.
 */
public final class GolfCourseCallback implements io.nlopez.smartlocation.OnLocationUpdatedListener {
    public final GolfCourseActivity activity;
    public final int code;

    public GolfCourseCallback(GolfCourseActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onLocationUpdated(Location location) {
        new LocationUpdateHandler(this.activity, this.code).onLocationUpdated(location);
    }
}
