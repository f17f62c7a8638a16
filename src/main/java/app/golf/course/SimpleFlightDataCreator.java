/*
 * Rebuilds SimpleFlightData objects from an Android Parcel through its Parcel constructor and
 * allocates null-filled arrays of the requested size.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.SimpleFlightData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SimpleFlightDataCreator implements Parcelable.Creator {
    /**
     * Private, so instances come only from the public constructor that takes an ignored marker.
     */
    private SimpleFlightDataCreator() {
    }

    @Override
    public SimpleFlightData createFromParcel(Parcel parcel) {
        return new SimpleFlightData(parcel);
    }

    @Override
    public SimpleFlightData[] newArray(int size) {
        return new SimpleFlightData[size];
    }

    public SimpleFlightDataCreator(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
