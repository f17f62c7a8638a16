package device

import app.ble2.SpeakerHub

/**
 * Speaker commands of the golf course screen. Turning slope off clears the slope the speaker
 * holds, so no slope reading is announced.
 */
object SpeakerManager {
    @JvmStatic
    fun removeAudioAndFixedDelay() {
        SpeakerHub.resetSlope()
    }
}
