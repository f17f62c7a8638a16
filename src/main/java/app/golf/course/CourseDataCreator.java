package app.golf.course;

import android.os.Parcel;
import android.os.Parcelable;

import com.selrenix.precisionpro.data.models.CourseData;

import pc.c_2;

/**
 * Rebuilds a CourseData from a parcel; newArray returns an array of the requested length holding
 * only nulls.
 */
public final class CourseDataCreator implements Parcelable.Creator<CourseData> {
    public CourseDataCreator(c_2 defaultConstructorMarker) {
        this();
    }

    @Override // android.os.Parcelable.Creator
    public CourseData createFromParcel(Parcel parcel) {
        z9.g_2.h(parcel, "parcel");
        return new CourseData(parcel);
    }

    @Override // android.os.Parcelable.Creator
    public CourseData[] newArray(int i) {
        return new CourseData[i];
    }

    private CourseDataCreator() {
    }
}
