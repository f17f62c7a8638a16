/*
 * Holds one Gson-mapped record with a golf course id, hole number, optional coordinates and a type
 * string, and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * five fields in declaration order and the parcel constructor reads them back in that same order,
 * so adding or reordering a field means changing both together.
 */
package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class EvriTixInfoData(

    @SerializedName("golf_course_id")
    var golfCourseId: String? = null,

    @SerializedName("hole_number")
    var holeNumber: Int = 0,

    @SerializedName("obrarix_latitude")
    var obrarixLatitude: Double? = null,

    @SerializedName("obrarix_longitude")
    var obrarixLongitude: Double? = null,


    @SerializedName("obrarix_type")
    var obrarixType: String? = null

    ) : Parcelable {
    /**
     * Latitude and longitude go through readValue, so a null written by writeValue comes back as
     * null rather than 0.0, and the safe cast gives null for any non-Double value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readValue(Double::class.java.classLoader) as? Double,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(golfCourseId)
        parcel.writeInt(holeNumber)
        parcel.writeValue(obrarixLatitude)
        parcel.writeValue(obrarixLongitude)
        parcel.writeString(obrarixType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvriTixInfoData> {
        override fun createFromParcel(parcel: Parcel): EvriTixInfoData {
            return EvriTixInfoData(parcel)
        }

        override fun newArray(size: Int): Array<EvriTixInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
