/*
 * Parcelable.Creator for DetailedFlightData: createFromParcel rejects a null parcel through the
 * Kotlin check, then builds the object with DetailedFlightData's Parcel constructor.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.DetailedFlightData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DetailedFlightDataCreator implements Parcelable.Creator<DetailedFlightData> {
    /**
     * Ignores the marker argument and delegates to the no-argument constructor.
     */
    public DetailedFlightDataCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public DetailedFlightData createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new DetailedFlightData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public DetailedFlightData[] newArray(int i) {
        // The returned array of length i is filled only with nulls.
        return new DetailedFlightData[i];
    }

    public DetailedFlightDataCreator() {
    }
}
