package appstate

import app.ble2.SpeakerHub

/**
 * The speaker's shared hole state, as the golf course screen resets it when a round ends: the
 * slope is cleared, the last hole sent is forgotten and a plain HOLE request is queued.
 */
object AppContextHolder {
    /** Last HOLE message sent to the speaker; "" lets the next one through. */
    @JvmStatic
    var lastScreen: String?
        get() = SpeakerHub.lastHole
        set(value) {
            SpeakerHub.lastHole = value
        }

    @JvmStatic
    fun reset() {
        SpeakerHub.resetSlope()
    }

    @JvmStatic
    fun track(command: String) {
        SpeakerHub.enqueue(command)
    }
}
