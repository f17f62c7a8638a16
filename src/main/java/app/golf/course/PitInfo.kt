package app.golf.course

import android.location.Location

/**
 * One named point of a golf course file (a green front/middle/back point "H07F", a tee box
 * "H07T2", ...) with its hole number, par and coordinates. Parsed from the course JSON by Gson,
 * so every field has a default.
 */
data class PitInfo(
    var holeNo: Int = 0,
    var holeName: String? = null,
    var par: Int = -1,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0
) {
    /** The point as a Location, built fresh on each call. */
    fun getLocation(): Location {
        val location = Location("")
        location.latitude = latitude
        location.longitude = longitude
        return location
    }
}
