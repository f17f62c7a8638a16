package evmelio

import app.ble2.DeviceType
import app.ble2.SpeakerHub
import com.bumptech.glide.e_2

/**
 * Closes the current speaker connection and pairs the Duo speaker, then sends [ResetEvent] when a
 * status message is set, stops loading and calls [connectAll] on the application.
 */
internal suspend fun pairDuoSpeakerFlow(viewModel: EvmeLioViewModel) {
    // Marking the close as not user-initiated and waiting for it means pairing only starts after
    // the old speaker connection has closed.
    SpeakerHub.connection?.let { connection ->
        connection.initiated = false
        connection.closeAndWait()
    }
    e_2.T(viewModel.ppgApplication, viewModel.appData, DeviceType.DUO_SPEAKER)
    if (viewModel.statusMessage != "") viewModel.messages.value = ResetEvent.INSTANCE
    viewModel.loading.value = false
    viewModel.ppgApplication.connectAll()
}
