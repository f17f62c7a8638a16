package app.connectdevice

import androidx.recyclerview.widget.r0_2
import app.ble2.BleScanManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pairs the Duo speaker, then starts a scan that reports back to the view model.
 */
internal suspend fun scanDevicesFlow(viewModel: ConnectDeviceViewModel) {
    // Pairing runs on the IO dispatcher, and the scan starts only once it returns.
    withContext(Dispatchers.IO) {
        connectDuoSpeakerFlow(viewModel)
    }
    BleScanManager(viewModel.ppgApplication.applicationContext).startAceScan(r0_2(3, viewModel))
}
