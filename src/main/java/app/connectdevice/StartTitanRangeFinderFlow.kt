package app.connectdevice

import androidx.recyclerview.widget.r0_2
import app.ble2.BleScanManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pairs the Titan range finder, then starts a scan that reports back to the view model.
 */
internal suspend fun startTitanRangeFinderFlow(viewModel: ConnectDeviceViewModel) {
    // The scan starts only after pairing, including its closeAndWait, returns from the IO
    // dispatcher.
    withContext(Dispatchers.IO) {
        connectTitanRangeFinderFlow(viewModel)
    }
    BleScanManager(viewModel.ppgApplication.applicationContext).startRangeFinderScan(r0_2(1, viewModel))
}
