package app.connectdevice

import app.ble2.DeviceType
import app.ble2.RangeFinderHub
import com.bumptech.glide.e_2

/**
 * Closes the current range finder connection and pairs the R1 range finder.
 */
internal suspend fun connectR1RangeFinderFlow(viewModel: ConnectDeviceViewModel) {
    val context = RangeFinderHub.context
    // Any open range finder connection is closed, marked not user-initiated, and awaited before
    // the R1 is paired.
    RangeFinderHub.connection?.let { connection ->
        connection.initiatedByDevice = false
        connection.waitForServices()
    }
    e_2.T(viewModel.ppgApplication, viewModel.appLevelData, DeviceType.R1_RANGEFINDER)
}
