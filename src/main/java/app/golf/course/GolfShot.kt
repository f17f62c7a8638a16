/*
 * A Shot that also records a nullable club abbreviation.
 */
package app.golf.course

/**
 * Data-class equals, hashCode and copy use only clubAbbr, not the inherited Shot fields.
 */
data class GolfShot(
    var clubAbbr: String?
) : Shot()
