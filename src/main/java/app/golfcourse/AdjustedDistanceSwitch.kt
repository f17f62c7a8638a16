package app.golfcourse

/**
 * Whether the golf screen shows the slope-adjusted distances (slope on) rather than the plain
 * ones; the speech helpers read the distances they speak accordingly.
 */
class AdjustedDistanceSwitch(private val isOn: () -> Boolean) {
    fun isAdjustedOn(): Boolean = isOn()
}
