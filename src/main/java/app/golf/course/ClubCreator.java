/*
 * Parcelable.Creator for Club: createFromParcel rejects a null parcel through the Kotlin check,
 * then passes the parcel to Club's Parcel constructor.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.Club;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ClubCreator implements Parcelable.Creator<Club> {
    /**
     * Ignores the marker argument and delegates to the public no-argument constructor.
     */
    public ClubCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public Club createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Club(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Club[] newArray(int i) {
        // The returned array of length i holds only nulls.
        return new Club[i];
    }

    public ClubCreator() {
    }
}
