package logging

/**
 * Debug trace point: writes where it was reached to the debug log.
 */
object DebugTrace {
    @JvmStatic
    fun mark() {
        Logger2.log()
    }
}
