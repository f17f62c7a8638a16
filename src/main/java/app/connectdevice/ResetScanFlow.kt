package app.connectdevice

import androidx.recyclerview.widget.r0_2
import app.ble2.BleScanManager
import app.ble2.SpeakerHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resets the speaker state and queues a hole request, pairs the ACE speaker, then starts a scan
 * that reports back to the view model.
 */
internal suspend fun resetScanFlow(viewModel: ConnectDeviceViewModel) {
    // Slope and last hole are reset and HOLE is queued before the ACE pairing and the scan begin.
    SpeakerHub.resetSlope()
    SpeakerHub.lastHole = ""
    SpeakerHub.enqueue("HOLE")
    withContext(Dispatchers.IO) {
        connectAceSpeakerFlow(viewModel)
    }
    BleScanManager(viewModel.ppgApplication.applicationContext).startDuoScan(r0_2(0, viewModel))
}
