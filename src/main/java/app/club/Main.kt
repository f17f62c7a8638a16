package app.club

/**
 * Event posted once elevations of the current hole are stored, so the course screen
 * redraws its labels.
 */
object Main : RoundState()
