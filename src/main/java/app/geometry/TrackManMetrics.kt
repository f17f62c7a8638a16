package app.geometry

import v5.b_2

/**
 * Fields are non-null and default to 0.0, so absent values read as zero.
 */
data class TrackManMetrics(

    @b_2("Velocity (mph)")
    var velocity: Double = 0.0,

    @b_2("Launch Angle (deg)")
    var launchAngle: Double = 0.0,

    @b_2("Spin Rate (rpm)")
    var spinRate: Double = 0.0,

    @b_2("carry")
    var carry: Double = 0.0
){
    override fun toString(): String {
        return "TrackManData(velocity=$velocity, launchAngle=$launchAngle, spinRate=$spinRate, carry=$carry)"
    }
}
