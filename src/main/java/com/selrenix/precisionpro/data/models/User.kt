/*
 * Holds a golfer's profile and lets Android pass it between components as a Parcelable. The
 * getters turn stored fields into display values: a millisecond birth date, a signed handicap
 * string, and drawable resource ids picked by gender, handicap band and rounds per month. The
 * parcel constructor reads fields in exactly the order writeToParcel writes them, so the two must
 * change together.
 */
package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import com.selrenix.precisionpro.R
import app.golf.course.Gender
import java.util.ArrayList

data class User(
    var firstName: String? = null,
    var lastName: String? = null,
    var phoneNumber: Any? = null,
    var email: String? = null,
    var isEmailVerifiedOfNewUser: Boolean? = null,
    var photoUrl: String? = null,
    var gender: String? = null,
    var ageRange: String? = null,
    var handicap: Long? = 0,
    var userId: String? = null,
    var clubId: String? = null,
    var dob: Long? = 0,
    var roundsPerMonth: Long? = 0,
    var selectedClubs: HashMap<String, Int>? = null,
    var isEmailVerified: Boolean? = null
) :
    Parcelable {

    /**
     * Declared in the class body, so data-class equals, hashCode, copy and toString ignore it; it
     * travels only through the parcel, written last.
     */
    var customReports = ArrayList<CustomReport>()

    /**
     * Treats dob as seconds and a null dob as 0, so 1,000 becomes 1,000,000.
     */
    val dobInMillis: Long
        get() = (dob ?: 0L) * 1000

    val fullName: String get() = "$firstName $lastName"

    /**
     * Matches the lowercased gender against the Gender values; null or any unmatched text falls
     * back to the male graphic.
     */
    val golferGraphic: Int get() = when (gender?.lowercase()) {
        Gender.MALE.genderValue -> R.drawable.ic_male_golfer_graphic
        Gender.FEMALE.genderValue -> R.drawable.ic_female_golfer_graphic
        else -> R.drawable.ic_male_golfer_graphic
    }

    /**
     * Only positive values gain a plus sign: 5 gives "+5", while 0 and -3 stay "0" and "-3".
     */
    fun getHandicapDisplayValue(handicap: Long): String {
        val displayHconvert = handicap.toString()
        return if (handicap > 0) {
            "+$displayHconvert"
        } else displayHconvert
    }

    /**
     * An argument overrides the stored handicap; with both null the six-stick bag is returned. For
     * example 15 maps to four sticks, while -11 or 41 reach the one-stick bag.
     */
    fun getHandicapGraphic(handicap: Int? = null): Int {
        val value = handicap ?: this.handicap?.toInt() ?: return R.drawable.ic_golf_bag_6_sticks
        return when (value) {
            in -10..0 -> R.drawable.ic_golf_bag_6_sticks
            in 1..10 -> R.drawable.ic_golf_bag_5_sticks
            in 11..20 -> R.drawable.ic_golf_bag_4_sticks
            in 21..30 -> R.drawable.ic_golf_bag_3_sticks
            in 31..40 -> R.drawable.ic_golf_bag_2_sticks
            else -> R.drawable.ic_golf_bag_1_stick
        }
    }

    fun getRoundsPerMonthGraphic(roundsPerMonth: Int? = null): Int {
        // Negative counts match no branch below and get the fourth bucket, as does 25; 12 gives
        // the third.
        val value = roundsPerMonth ?: this.roundsPerMonth?.toInt() ?: return R.drawable.ic_bucket_1_graphic
        return when (value) {
            0 -> R.drawable.ic_bucket_1_graphic
            in 1..10 -> R.drawable.ic_bucket_2_graphic
            in 11..20 -> R.drawable.ic_bucket_3_graphic
            else -> R.drawable.ic_bucket_4_graphic
        }
    }

    /**
     * Null Boolean flags were written as 0, so they come back as false rather than null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(String::class.java.classLoader),
        parcel.readString(),
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readValue(Long::class.java.classLoader) as Long?,
        parcel.readHashMap(String::class.java.classLoader) as? HashMap<String, Int>,
        parcel.readInt() == 1
    ) {
        // Runs after the primary constructor, matching the final writeList call.
        parcel.readList(customReports, CustomReport::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeValue(phoneNumber)
        parcel.writeString(email)
        parcel.writeInt(if (isEmailVerifiedOfNewUser == true) 1 else 0)
        parcel.writeString(photoUrl)
        parcel.writeString(gender)
        parcel.writeString(ageRange)
        parcel.writeValue(handicap)
        parcel.writeString(userId)
        parcel.writeString(clubId)
        parcel.writeValue(dob)
        parcel.writeValue(roundsPerMonth)
        parcel.writeMap(selectedClubs)
        parcel.writeInt(if (isEmailVerified == true) 1 else 0)
        parcel.writeList(customReports)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this CREATOR field to rebuild User instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            return User(parcel)
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }
}
