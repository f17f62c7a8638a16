package app.connectdevice

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts one of the connect screen's flows in the view model's scope; the Java view model's
 * entry points (startR1RangeFinderFlow, startTitanRangeFinderFlow, resetScanFlow,
 * scanDevicesFlow) call it with their kind: 0 R1, 1 Titan, 2 reset and Duo scan, 3 Ace scan.
 */
fun launchConnectFlow(viewModel: ConnectDeviceViewModel, kind: Int): Job =
    viewModel.viewModelScope.launch {
        when (kind) {
            0 -> startR1RangeFinderFlow(viewModel)
            1 -> startTitanRangeFinderFlow(viewModel)
            2 -> resetScanFlow(viewModel)
            else -> scanDevicesFlow(viewModel)
        }
    }
