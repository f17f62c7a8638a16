package app.connectdevice

import app.ble2.DeviceType
import app.ble2.SpeakerHub
import com.bumptech.glide.e_2

/**
 * Closes the current speaker connection and pairs the Duo speaker.
 */
internal suspend fun connectDuoSpeakerFlow(viewModel: ConnectDeviceViewModel) {
    // Any open speaker connection is closed, marked not user-initiated, before pairing. This is
    // skipped when none exists.
    SpeakerHub.connection?.let { connection ->
        connection.initiated = false
        connection.closeAndWait()
    }
    e_2.T(viewModel.ppgApplication, viewModel.appLevelData, DeviceType.DUO_SPEAKER)
}
