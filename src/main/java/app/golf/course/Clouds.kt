/*
 * Wraps one nullable integer, all, used as the clouds field of WeatherResponse.
 */
package app.golf.course

data class Clouds(
    var all: Int?
)
