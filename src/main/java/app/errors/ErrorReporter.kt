package app.errors

import android.util.Log

/**
 * Reports an error the app caught but cannot handle: a Throwable is logged with its stack trace,
 * any other value with its text.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report(error: Any?) {
        if (error is Throwable) {
            Log.e(TAG, error.message ?: error.javaClass.name, error)
        } else {
            Log.e(TAG, error.toString())
        }
    }
}
