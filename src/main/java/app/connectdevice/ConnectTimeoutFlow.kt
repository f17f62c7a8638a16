package app.connectdevice

import app.clubs.LazyUtils
import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity

/**
 * Waits one minute, then marks the pairing as failed and reports the finished connection.
 */
internal suspend fun connectTimeoutFlow(activity: ConnectDeviceActivity) {
    LazyUtils.delay(60000)
    // Clear the flag before posting so the observer takes the failure branch.
    activity.viewModel.isPairingPending = false
    activity.viewModel.stateFlow.value = ConnectionFinishedState
}
