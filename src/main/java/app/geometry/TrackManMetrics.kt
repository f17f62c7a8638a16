/*
 * Holds one shot's velocity, launch angle, spin rate and carry, read by Gson from JSON keys that
 * include units.
 */
package app.geometry

import com.google.gson.annotations.SerializedName

data class TrackManMetrics(

    @SerializedName("Velocity (mph)")
    var velocity: Double = 0.0,

    @SerializedName("Launch Angle (deg)")
    var launchAngle: Double = 0.0,

    @SerializedName("Spin Rate (rpm)")
    var spinRate: Double = 0.0,

    @SerializedName("carry")
    var carry: Double = 0.0
){
    /**
     * The printed label reads TrackManData, not the class name.
     */
    override fun toString(): String {
        return "TrackManData(velocity=$velocity, launchAngle=$launchAngle, spinRate=$spinRate, carry=$carry)"
    }
}
