package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.CustomReport;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Parcelable.Creator for CustomReport: createFromParcel rejects a null parcel through the Kotlin
 * check, then hands the parcel to CustomReport's Parcel constructor.
 */
public final class CustomReportCreator implements Parcelable.Creator<CustomReport> {
    /**
     * Ignores the marker argument and delegates to the no-argument constructor.
     */
    public CustomReportCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public CustomReport createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CustomReport(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public CustomReport[] newArray(int i) {
        // The returned array of length i holds only nulls.
        return new CustomReport[i];
    }

    public CustomReportCreator() {
    }
}
