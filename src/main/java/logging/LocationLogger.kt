package logging

/**
 * Start of the golf course screen's location logging: marks in the debug log that it started,
 * after the location-logs setting has been read.
 */
object LocationLogger {
    @JvmStatic
    fun init() {
        Logger2.log()
    }
}
