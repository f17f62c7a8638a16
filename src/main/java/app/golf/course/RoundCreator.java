/*
 * Rebuilds Round objects from an Android Parcel via Round's Parcel constructor and allocates
 * null-filled Round arrays; outside code creates it only through the marker constructor, as the
 * no-argument one is private.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.Round;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RoundCreator implements Parcelable.Creator {
    private RoundCreator() {
    }

    @Override
    public Round createFromParcel(Parcel parcel) {
        return new Round(parcel);
    }

    @Override
    public Round[] newArray(int size) {
        return new Round[size];
    }

    public RoundCreator(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
