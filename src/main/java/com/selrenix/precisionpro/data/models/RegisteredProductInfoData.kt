/*
 * Holds a registered product record with user, purchase, serial number, location and timestamp
 * fields that Android can pass as a Parcelable. Timestamps are kept as seconds in Doubles and
 * exposed as milliseconds through computed getters. Writing and reading follow the same fixed
 * order of 13 fields, and the three Doubles are written as primitives, so a null in any of them
 * becomes 0.0 after a round trip.
 */
package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable

data class RegisteredProductInfoData(

    var documentId: String? = null,

    var userId: String? = null,

    var firstName: String? = "",

    var lastName: String? = "",

    var email: String? = null,
    var productPurchased: String? = null,

    var datePurchased: Double? = null,

    var serialNumber: String? = null,

    var city: String? = "",
    var state: String? = null,

    var country: String? = null,

    var created_at: Double? = 0.0,
    var updated_at: Double? = 0.0
) : Parcelable {


    /**
     * Drops the fraction before scaling, so 1500000000.7 becomes 1500000000 and then
     * 1500000000000, and a null created_at gives 0L; being declared in the class body, this getter
     * and the next one are left out of the data class equals, hashCode and copy.
     */
    val createdDateSecondsInMillis: Long
        get() = created_at?.toLong()?.times(1000) ?: 0L

    /**
     * Same conversion for datePurchased; because the parcel path turns a null into 0.0, a
     * round-tripped null also yields 0L here.
     */
    val datePurchasedSecondsInMillis: Long
        get() = datePurchased?.toLong()?.times(1000) ?: 0L


    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(documentId)
        parcel.writeString(userId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(email)
        parcel.writeString(productPurchased)
        // The parcel constructor always reads a double, so one is always written
        parcel.writeDouble(datePurchased ?: 0.0)
        parcel.writeString(serialNumber)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(country)
        parcel.writeDouble(created_at ?: 0.0)
        parcel.writeDouble(updated_at ?: 0.0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisteredProductInfoData> {
        override fun createFromParcel(parcel: Parcel): RegisteredProductInfoData {
            return RegisteredProductInfoData(parcel)
        }

        override fun newArray(size: Int): Array<RegisteredProductInfoData?> {
            return arrayOfNulls(size)
        }
    }
}
