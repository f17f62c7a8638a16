/*
 * Carries a weather result whose fields are all nullable and nest Clouds, Wind and other types;
 * weather is an untyped list.
 */
package app.golf.course

data class WeatherResponse(
    var base: String?,
    var clouds: Clouds?,
    var cod: Int?,
    var coord: Coord?,
    var dt: Int?,
    var id: Int?,
    var main: WeatherMain?,
    var name: String?,
    var sys: CountrySunTimes?,
    var timezone: Int?,
    var visibility: Int?,
    var weather: List<Any?>?,
    var wind: Wind?
)
