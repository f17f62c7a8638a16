package overlay

import logging.Logger2

/**
 * Writes a message to the debug log.
 */
object AppLogger {
    @JvmStatic
    fun log(message: String) {
        Logger2.log(message)
    }
}
