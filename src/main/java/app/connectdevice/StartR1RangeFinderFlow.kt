package app.connectdevice

import androidx.recyclerview.widget.r0_2
import app.ble2.BleScanManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pairs the R1 range finder, then starts a scan that reports back to the view model.
 */
internal suspend fun startR1RangeFinderFlow(viewModel: ConnectDeviceViewModel) {
    // Pairing runs on the IO dispatcher, and the scan starts only once withContext returns.
    withContext(Dispatchers.IO) {
        connectR1RangeFinderFlow(viewModel)
    }
    BleScanManager(viewModel.ppgApplication.applicationContext).startTitanScan(r0_2(4, viewModel))
}
