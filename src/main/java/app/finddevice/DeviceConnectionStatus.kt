package app.finddevice

import android.text.format.DateUtils
import app.ble2.DeviceType
import app.ble2.RangeFinderHub
import app.base.BaseViewModel
import app.crash.PreferenceStore
import app.prefs.PreferencesStore
import com.selrenix.precisionpro.PPGApplication

/**
 * View model of the find-my-device screen for one device (connectionType): whether it is
 * connected, the hole it was last used on (deviceType), where it was last seen and since when
 * it is disconnected, all as the app stored them, and a ping that makes a connected device
 * signal.
 */
class DeviceConnectionStatus(
    private val preferences: PreferencesStore,
    private val application: PPGApplication
) : BaseViewModel() {

    var connectionType: DeviceType = DeviceType.R1_RANGEFINDER

    var connected = false

    /** The hole the device was last used on; 0 or less means off course. */
    var deviceType = 0

    private val prefsKey: String
        get() = when (connectionType) {
            DeviceType.R1_RANGEFINDER -> "range_finder"
            DeviceType.TITAN_RANGEFINDER -> "titan"
            DeviceType.ACE_SPEAKER -> "speaker"
            DeviceType.DUO_SPEAKER -> "duo"
            DeviceType.REMOTE -> "remote"
        }

    /**
     * The stored last position of the device as latitude and longitude ("51.5,-0.12"), or null
     * when none was stored.
     */
    val lastLocation: Pair<Double, Double>?
        get() {
            val parts = preferences.getString("${prefsKey}_last_location").split(",")
            if (parts.size != 2) {
                return null
            }
            val latitude = parts[0].toDoubleOrNull() ?: return null
            val longitude = parts[1].toDoubleOrNull() ?: return null
            return Pair(latitude, longitude)
        }

    /**
     * How long ago the device disconnected, e.g. "5 minutes ago"; empty when no time is stored.
     */
    fun getDisconnectionText(): String {
        val seconds = (preferences.prefs as PreferenceStore).getLong2("${prefsKey}_disconnection_time")
        if (seconds <= 0L) {
            return ""
        }
        return DateUtils.getRelativeTimeSpanString(
            seconds * 1000L, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
        ).toString()
    }

    /** Asks the connected device to signal, so the user can find it. */
    fun pingDevice() {
        if (!connected) {
            return
        }
        when (connectionType) {
            DeviceType.R1_RANGEFINDER, DeviceType.TITAN_RANGEFINDER -> RangeFinderHub.enqueue("ping")
            // the code has no find command for the speakers or the remote
            DeviceType.ACE_SPEAKER, DeviceType.DUO_SPEAKER, DeviceType.REMOTE -> {
            }
        }
    }
}
