package logging

import android.util.Log

/**
 * Writes this message to the error log.
 */
fun String.logError() {
    Log.e("PrecisionPro", this)
}
