/*
 * Parcelable.Creator for CourseData: createFromParcel rejects a null parcel through the Kotlin
 * check, then builds the object with CourseData's Parcel constructor.
 */
package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.CourseData;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CourseDataCreator implements Parcelable.Creator<CourseData> {
    /**
     * Ignores the marker argument and delegates to the no-argument constructor.
     */
    public CourseDataCreator(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public CourseData createFromParcel(Parcel parcel) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new CourseData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public CourseData[] newArray(int i) {
        // The returned array of length i is filled only with nulls.
        return new CourseData[i];
    }

    public CourseDataCreator() {
    }
}
