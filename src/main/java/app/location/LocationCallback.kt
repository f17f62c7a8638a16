package app.location

import android.location.Location

/**
 * Receives the device location once it is known; null when none could be found.
 */
interface LocationCallback {
    fun onLocation(location: Location?)
}
