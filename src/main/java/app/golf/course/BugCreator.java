/*
 * Parcelable.Creator for Bug: createFromParcel rejects a null parcel through the Kotlin check,
 * then hands the parcel to Bug's Parcel constructor.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.Bug;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BugCreator implements Parcelable.Creator<Bug> {
    /**
     * Ignores its marker argument and delegates to the private no-argument constructor.
     */
    public BugCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public Bug createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new Bug(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public Bug[] newArray(int i) {
        // Returns an array of length i holding only nulls.
        return new Bug[i];
    }

    private BugCreator() {
    }
}
