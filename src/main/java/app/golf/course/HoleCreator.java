/*
 * Rebuilds Hole objects from an Android Parcel through Hole's Parcel constructor; newArray returns
 * a null-filled Hole array of the requested size.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.Hole;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class HoleCreator implements Parcelable.Creator {
    public HoleCreator() {
    }

    @Override
    public Hole createFromParcel(Parcel parcel) {
        return new Hole(parcel);
    }

    @Override
    public Hole[] newArray(int size) {
        return new Hole[size];
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor.
     */
    public HoleCreator(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
