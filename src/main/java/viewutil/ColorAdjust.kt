package viewutil

import android.graphics.Color
import kotlin.math.roundToInt

/**
 * This colour with its opacity scaled by [factor] (0 to 1): 0.5 turns an opaque colour half
 * transparent.
 */
fun Int.adjustColor(factor: Float): Int {
    val alpha = (Color.alpha(this) * factor).roundToInt().coerceIn(0, 255)
    return Color.argb(alpha, Color.red(this), Color.green(this), Color.blue(this))
}
