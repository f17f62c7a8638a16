package evmelio

import app.ble2.DeviceType
import app.ble2.SpeakerHub
import app.clubs.LazyUtils
import com.bumptech.glide.e_2

/**
 * Waits briefly, closes the current speaker connection and pairs the ACE speaker, then sends
 * [ResetEvent] when a status message is set, stops loading and calls [connectAll] on the application.
 */
internal suspend fun pairAceSpeakerFlow(viewModel: EvmeLioViewModel) {
    // Pauses 500 ms before touching the current speaker connection.
    LazyUtils.delay(500)
    SpeakerHub.connection?.let { connection ->
        connection.initiated = false
        connection.closeAndWait()
    }
    e_2.T(viewModel.ppgApplication, viewModel.appData, DeviceType.ACE_SPEAKER)
    // ResetEvent is posted only for a non-empty status message; loading is cleared either way.
    if (viewModel.statusMessage != "") viewModel.messages.value = ResetEvent.INSTANCE
    viewModel.loading.value = false
    viewModel.ppgApplication.connectAll()
}
