package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.Club;

import pc.c_2;

/**
 * Rebuilds a Club from a parcel; newArray returns an array of the requested length holding only
 * nulls.
 */
public final class ClubCreator implements Parcelable.Creator<Club> {
    public ClubCreator(c_2 defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public Club createFromParcel(Parcel parcel) {
        z9.g_2.h(parcel, "parcel");
        return new Club(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Club[] newArray(int i) {
        return new Club[i];
    }

    private ClubCreator() {
    }
}
