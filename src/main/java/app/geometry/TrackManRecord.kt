package app.geometry

import v5.b_2

/**
 * Every field is nullable, but age and handicap default to 0 while the others default to null.
 */
data class TrackManRecord(

    @b_2("Label")
    var label: String? = null,

    @b_2("Gender")
    var gender: String? = null,

    @b_2("Age")
    var age: Int? = 0,

    @b_2("Handicap")
    var handicap: Int? = 0,

    @b_2("Club")
    var club: String? = null,

    @b_2("Velocity (mph)")
    var velocity: Double? = null,

    @b_2("Launch Angle (deg)")
    var launchAngle: Double? = null,

    @b_2("Spin Rate (rpm)")
    var spinRate: Double? = null,

    @b_2("Carry")
    var carry: Double? = null,

    @b_2("Total Distance")
    var totalDistance: Double? = null,

    @b_2("diff")
    var diff: Double? = null
){
    /**
     * Output starts with "TrackMan(", not the class name.
     */
    override fun toString(): String {
        return "TrackMan(label=$label, gender=$gender, age=$age, handicap=$handicap, club=$club, velocity=$velocity, " +
                "launchAngle=$launchAngle, spinRate=$spinRate, carry=$carry, totalDistance=$totalDistance, diff=$diff)"
    }
}
