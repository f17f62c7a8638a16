package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.Bug;

import pc.c_2;

/**
 * Rebuilds a Bug from a parcel; newArray returns an array of the requested length holding only
 * nulls.
 */
public final class BugCreator implements Parcelable.Creator<Bug> {
    public BugCreator(c_2 defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public Bug createFromParcel(Parcel parcel) {
        z9.g_2.h(parcel, "parcel");
        return new Bug(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Bug[] newArray(int i) {
        return new Bug[i];
    }

    private BugCreator() {
    }
}
