/*
 * Holds wind direction as an Int and speed as a Double, both nullable.
 */
package app.golf.course

data class Wind(
    var deg: Int?,
    var speed: Double?
)
