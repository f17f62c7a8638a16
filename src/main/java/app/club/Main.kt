package app.club

/**
 * Event posted once the flag elevation of the current hole is stored, so the course screen
 * redraws its labels.
 */
object Main : RoundState()
