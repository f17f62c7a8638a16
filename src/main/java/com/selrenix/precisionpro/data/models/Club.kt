/*
 * Holds one golf club's data, with SerializedName mapping snake_case JSON keys for Gson, and makes
 * it Parcelable for passing between Android components. writeToParcel and the Parcel constructor
 * must handle the fields in the same order, because a Parcel is read back by position, so any new
 * field goes into both at matching places. clone returns a field-by-field copy of a club.
 */
package com.selrenix.precisionpro.data.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.golf.course.ClubCreator
import app.golf.course.ScorecardRowType

/**
 * A golf club model
 */
data class Club(
    var abbr: String? = "",

    @SerializedName("added_by_default")
    var addedByDefault: Boolean? = false,

    var category: String? = null,
    var id: String? = null,
    var name: String? = null,

    @SerializedName("name_script")
    var nameScript: String? = null,

    @SerializedName("display_name")
    var displayName: String? = null,

    @SerializedName("sort_order")
    var sortOrder: Int = 0,

    var viewType: Int = ScorecardRowType.Club.value,
    var distance: Int = -1,
    var isAddedInUsersBag: Boolean = false,
    var average: Int? = 0,
    var detailedFlightData: DetailedFlightData? = null,
    var simpleFlightData: SimpleFlightData? = null,
    var isAverageSelected: Boolean? = false,
    var containsTrackManData: Boolean? = false
) : Parcelable, Cloneable {

    // isAverageSelected is not parcelled and keeps its default
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() == 1,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(DetailedFlightData::class.java.classLoader) as DetailedFlightData?,
        parcel.readValue(SimpleFlightData::class.java.classLoader) as SimpleFlightData?,
        containsTrackManData = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    )

    /**
     * Object.clone copies field by field, so the copy shares the same detailedFlightData and
     * simpleFlightData objects as the source, and changing them through one club affects both.
     */
    public override fun clone(): Club {
        return super.clone() as Club
    }

    /**
     * Zero means the parcelled contents declare no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(abbr)
        // writeValue is used for the nullable Boolean and Int fields and for the flight data
        // because it stores a type tag and accepts null, which writeInt and writeByte cannot.
        parcel.writeValue(addedByDefault)
        parcel.writeString(category)
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(nameScript)
        parcel.writeString(displayName)
        parcel.writeInt(sortOrder)
        parcel.writeInt(viewType)
        parcel.writeInt(distance)
        parcel.writeByte(if (isAddedInUsersBag) 1 else 0)
        parcel.writeValue(average)
        parcel.writeValue(detailedFlightData)
        parcel.writeValue(simpleFlightData)
        parcel.writeValue(containsTrackManData)
    }

    companion object {
        @JvmField val CREATOR = ClubCreator()
    }
}
