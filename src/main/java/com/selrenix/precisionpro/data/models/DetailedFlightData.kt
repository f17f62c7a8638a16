/*
 * Carries one club's ball speed, launch angle, spin rate, fill and upload flags and two Long
 * timestamps, and moves them through an Android Parcel. writeToParcel and the Parcel constructor
 * must list the nine fields in the same order and with the same types, or every later value is
 * read from the wrong bytes.
 */
package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import app.golf.course.DetailedFlightDataCreator

data class DetailedFlightData(
    var clubId: String? = null,
    var clubAbbr: String? = null,
    var ballSpeed: Double = 0.0,
    var launchAngle: Double = 5.0,
    var spinRate: Double = 1500.0,
    var isDataFilled: Boolean = false,
    var hasUploadedOnServer: Boolean = false,
    var created_at: Long = 0,
    var updated_at: Long = 0
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(clubId)
        parcel.writeString(clubAbbr)
        parcel.writeDouble(ballSpeed)
        parcel.writeDouble(launchAngle)
        parcel.writeDouble(spinRate)
        // Each flag travels as byte 1 or 0, and the Parcel constructor reads any nonzero byte back
        // as true.
        parcel.writeByte(if (isDataFilled) 1 else 0)
        parcel.writeByte(if (hasUploadedOnServer) 1 else 0)
        parcel.writeLong(created_at)
        parcel.writeLong(updated_at)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = DetailedFlightDataCreator()
    }
}
