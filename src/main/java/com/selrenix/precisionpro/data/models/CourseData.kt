package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import annotations.ColumnLabel
import app.golf.course.CourseDataCreator

data class CourseData(
    @ColumnLabel("Course Code") var courseCode: String? = "",
    @ColumnLabel("Course Name") var courseName: String? = "",
    @ColumnLabel("Full Address") var fullAddress: String? = "",
    @ColumnLabel("Latitude") var latitude: Double = 0.0,
    @ColumnLabel("Longitude") var longitude: Double = 0.0,
    @ColumnLabel("No. Holes") var numberHoles: Int = 0,
    var distance: String? = "",
    @ColumnLabel("holeType") var holeType: Int = 0,
    @ColumnLabel("date") var date: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the read order in the Parcel constructor; a change to one side
     * needs the same change to the other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseCode)
        parcel.writeString(courseName)
        parcel.writeString(fullAddress)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(numberHoles)
        parcel.writeString(distance)
        parcel.writeInt(holeType)
        parcel.writeString(date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = CourseDataCreator()
    }
}
