/*
 * Holds a report's name, name hint, start and end dates and a continuous-date flag, and flattens
 * them into an Android Parcel. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them, and the millisecond getters scale the stored date values by 1000.
 */
package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import app.golf.course.CustomReportCreator

data class CustomReport(
        var isContinuousDate: Boolean = false,
        var reportStartDate: Double = 0.0,
        var reportName: String? = null,
        var reportNameHint: String? = null,
        var reportEndDate: Double = 0.0
) : Parcelable {

    /**
     * Computed on each read and never stored, so an end date of 1.5 gives 1500.0.
     */
    val reportEndDateInMillis: Double
        get() = reportEndDate * 1000

    val reportStartDateInMillis: Double
        get() = reportStartDate * 1000

    constructor(parcel: Parcel) : this(
            parcel.readByte() != 0.toByte(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (isContinuousDate) 1 else 0)
        parcel.writeDouble(reportStartDate)
        parcel.writeString(reportName)
        parcel.writeString(reportNameHint)
        parcel.writeDouble(reportEndDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = CustomReportCreator()
    }
}
