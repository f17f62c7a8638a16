package app.obrarix

/**
 * Tap on a stats round row (best 18, best 9, most recent round).
 */
fun interface ClickListener {
    fun onClick()
}
