/*
 * Holds a response's results list, which stays null until set and which equals ignores.
 */
package app.golf.course

data class ElevationApiResponse(
    val id: Int = 0

) {
  var results: List<ElevationResults>? = null
}
