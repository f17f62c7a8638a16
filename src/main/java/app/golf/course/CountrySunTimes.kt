/*
 * Holds nullable country, id, sunrise, sunset and type values; toString labels them "Sys" instead
 * of the class name.
 */
package app.golf.course

data class CountrySunTimes(
    var country: String?,
    var id: Int?,
    var sunrise: Int?,
    var sunset: Int?,
    var type: Int?
) {
    override fun toString(): String =
        "Sys(country=$country, id=$id, sunrise=$sunrise, sunset=$sunset, type=$type)"
}
