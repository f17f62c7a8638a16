package app.extensions

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a second tap within 800 ms of the last accepted one, so a double
 * tap does not run an action twice. The action gets the tapped view.
 */
fun View.setOnSafeClickListener(onSafeClick: (View) -> Any?) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 800L) {
            return@setOnClickListener
        }
        lastClickTime = now
        onSafeClick(view)
    }
}
