/*
 * Holds one golf course's record, with Gson reading it from JSON keys that contain spaces and
 * capitals such as "Course Name" and "No. Holes", and makes it Parcelable for passing between
 * Android components. The Parcel constructor reads the nine fields in exactly the order
 * writeToParcel writes them, so both must change together.
 */
package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.golf.course.CourseDataCreator

data class CourseData(
    @SerializedName("Course Code") var courseCode: String? = "",
    @SerializedName("Course Name") var courseName: String? = "",
    @SerializedName("Full Address") var fullAddress: String? = "",
    @SerializedName("Latitude") var latitude: Double = 0.0,
    @SerializedName("Longitude") var longitude: Double = 0.0,
    @SerializedName("No. Holes") var numberHoles: Int = 0,
    var distance: String? = "",
    @SerializedName("holeType") var holeType: Int = 0,
    @SerializedName("date") var date: String? = null
) : Parcelable {
    /**
     * readString returns null wherever null was written, and the nullable String? parameters
     * accept that.
     */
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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(courseCode)
        parcel.writeString(courseName)
        parcel.writeString(fullAddress)
        // Coordinates are written as raw doubles, so their 0.0 defaults come back unchanged.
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
