package app.extensions

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a second tap within [intervalMillis] of the last accepted one, so a
 * double tap does not run an action twice.
 */
fun View.setOnSafeClickListener(intervalMillis: Long = 800L, onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < intervalMillis) {
            return@setOnClickListener
        }
        lastClickTime = now
        onSafeClick(view)
    }
}
