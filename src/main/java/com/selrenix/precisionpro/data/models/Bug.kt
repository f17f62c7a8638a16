/*
 * Carries a bug report that can pass between Android components as a Parcelable. It can also be
 * turned into a key-value map for upload, with the signed-in user, device location and course
 * details added.
 */
package com.selrenix.precisionpro.data.models

import android.location.Location
import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.auth.FirebaseAuth

data class Bug(
        var id: Int = 0,
        var title: String? = "",
        var description: String? = ""
) : Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them: an int, then two strings.
     * Changing either order without the other corrupts the read.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Missing inputs give null values rather than dropping keys. With no signed-in user, userId,
     * reportedBy and email are null, and a null location nulls both user coordinates.
     */
    fun getBugToUpload(auth : FirebaseAuth, location :Location?, courseData : CourseData?): HashMap<String, Any?> {
        return HashMap<String, Any?>().apply {
            put("id", id)
            put("title", title)
            put("description", description)
            put("userId", auth.currentUser?.uid)
            put("reportedBy", auth.currentUser?.displayName)
            put("email", auth.currentUser?.email)
            put("userLatitude", location?.latitude)
            put("userLongitude", location?.longitude)
            put("reportedAt", courseData?.courseName)
            put("golfCourseId", courseData?.courseCode)
            put("golfCourseLatitude", courseData?.latitude)
            put("golfCourseLongitude", courseData?.longitude)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bug> {
        override fun createFromParcel(parcel: Parcel): Bug {
            return Bug(parcel)
        }

        override fun newArray(size: Int): Array<Bug?> {
            return arrayOfNulls(size)
        }
    }
}
