/*
 * Holds one elevation value, kept outside the constructor so equals and copy ignore it.
 */
package app.golf.course

data class ElevationResults(
    val id: Int = 0
) {
  var elevation = 0.0
}
