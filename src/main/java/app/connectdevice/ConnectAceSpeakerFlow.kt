package app.connectdevice

import app.ble2.DeviceType
import app.ble2.SpeakerHub
import app.clubs.LazyUtils
import com.bumptech.glide.e_2

/**
 * Waits briefly, closes the current speaker connection and pairs the ACE speaker.
 */
internal suspend fun connectAceSpeakerFlow(viewModel: ConnectDeviceViewModel) {
    // Waits 500 ms before closing the open speaker connection, a step the Duo flow skips.
    LazyUtils.delay(500)
    SpeakerHub.connection?.let { connection ->
        connection.initiated = false
        connection.closeAndWait()
    }
    e_2.T(viewModel.ppgApplication, viewModel.appLevelData, DeviceType.ACE_SPEAKER)
}
