package app.golf.course

/**
 * Position of a weather report (latitude, longitude). Both may be null.
 */
data class Coord(
    var lat: Double?,
    var lon: Double?
)
