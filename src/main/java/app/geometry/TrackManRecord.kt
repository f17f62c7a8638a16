/*
 * Holds one labelled shot row read by Gson: player details, club, ball-flight readings, distances
 * and a diff value. Each field maps to a JSON key through its SerializedName, and Gson matches
 * these keys exactly.
 */
package app.geometry

import com.google.gson.annotations.SerializedName

/**
 * Age and handicap start at 0, while the other fields start at null.
 */
data class TrackManRecord(

    @SerializedName("Label")
    var label: String? = null,

    @SerializedName("Gender")
    var gender: String? = null,

    @SerializedName("Age")
    var age: Int? = 0,

    @SerializedName("Handicap")
    var handicap: Int? = 0,

    @SerializedName("Club")
    var club: String? = null,

    @SerializedName("Velocity (mph)")
    var velocity: Double? = null,

    @SerializedName("Launch Angle (deg)")
    var launchAngle: Double? = null,

    @SerializedName("Spin Rate (rpm)")
    var spinRate: Double? = null,

    @SerializedName("Carry")
    var carry: Double? = null,

    @SerializedName("Total Distance")
    var totalDistance: Double? = null,

    @SerializedName("diff")
    var diff: Double? = null
){
    /**
     * Lists every field, so null entries print as null.
     */
    override fun toString(): String {
        return "TrackMan(label=$label, gender=$gender, age=$age, handicap=$handicap, club=$club, velocity=$velocity, " +
                "launchAngle=$launchAngle, spinRate=$spinRate, carry=$carry, totalDistance=$totalDistance, diff=$diff)"
    }
}
