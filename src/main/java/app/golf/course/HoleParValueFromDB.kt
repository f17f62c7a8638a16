/*
 * Stores a hole number with frequency values for par 3, 4 and 5, all zero by default.
 */
package app.golf.course

data class HoleParValueFromDB(
    var holeNumber: Int = 0,
    var parValueFrequencyOf3: Int = 0,
    var parValueFrequencyOf4: Int = 0,
    var parValueFrequencyOf5: Int = 0
)
