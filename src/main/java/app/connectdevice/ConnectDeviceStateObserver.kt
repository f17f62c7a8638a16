/*
 * Drives the connect-device screen from observed state values. In mode 0 it turns readiness states
 * into actions: opening location settings, asking to enable Bluetooth or for its permissions, or
 * showing error toasts. In other modes a ConnectingState starts the pairing animation and launches
 * connectTimeoutFlow, which after 60000 ms sets isPairingPending to false and posts
 * ConnectionFinishedState. A ConnectionFinishedState cancels the job kept in connectHelper and
 * shows success or failure, depending on isPairingPending and the device type. The activity's
 * views, viewModel and connectHelper are the state both paths share.
 */
package app.connectdevice

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.ble2.DeviceType
import app.clubs.LazyUtils
import app.golf.overlay.MainThread
import app.golf.overlay.PermissionHelper
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Observer for the connect screen: [mode] 0 reacts to Bluetooth and location readiness,
 * any other mode reacts to the connection progress.
 */
internal class ConnectDeviceStateObserver(private val activity: ConnectDeviceActivity, private val mode: Int) :
    Observer<Any?> {
    /**
     * Runs on each emission, and the branch is fixed by the constructor's mode. The cast in each
     * branch throws if the value is null or is not a ConnectDeviceState.
     */
    override fun onChanged(value: Any?) {
        if (mode == 0) {
            when (value as ConnectDeviceState) {
                // These cases compare by equality against single instances. This state and any
                // unmatched value leave the screen unchanged.
                ConnectDeviceLiveDataLambda -> { }
                ConnectDeviceStubLambda.emptyLambda -> activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                ConnectDeviceComposeLambda -> LazyUtils.showToast(
                    activity,
                    activity.getString(R.string.device_not_support_bluetooth)
                )
                ConnectDeviceStubLambda.defaultLambda -> {
                    // Without the runtime Bluetooth permissions the enable prompt is not shown.
                    // Only the permission request is made.
                    if (PermissionHelper.hasBluetoothPermissions(activity)) {
                        val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        // The result comes back to the activity's onActivityResult with this
                        // request code.
                        activity.startActivityForResult(enableBluetoothIntent, 1090)
                    } else {
                        PermissionHelper.requestBluetoothPermissions(activity)
                    }
                }
                ConnectDeviceStubLambda.noopLambda -> LazyUtils.showToast(
                    activity,
                    activity.getString(R.string.some_error_while_discovering_device)
                )
                else -> { }
            }
        } else {
            // Progress mode. Only ConnectingState and ConnectionFinishedState change the screen.
            when (value as ConnectDeviceState) {
                is ConnectingState -> {
                    // The launched job is stored on the activity so that the finished state can
                    // cancel it before the 60-second delay runs out.
                    activity.playPairingAnimation()
                    // Give up on the connection after a timeout
                    activity.connectHelper = CoroutineScope(Dispatchers.Main).launch { connectTimeoutFlow(activity) }
                    activity.connectHelper?.start()
                }
                is ConnectionFinishedState -> {
                    // Cancelling here keeps a pending timeout from later setting isPairingPending
                    // to false and reporting a second finished state over a success. If nothing
                    // was stored, the safe call does nothing.
                    activity.connectHelper?.cancel()
                    activity.ivTopCircle.elevation = activity.resources.getDimension(R.dimen.space_10dp)
                    activity.ivOuterCircle.clearAnimation()
                    // A true isPairingPending is the success path. The timeout sets it to false
                    // before emitting, so a timed-out attempt always lands in the failure branch.
                    if (activity.viewModel.isPairingPending) {
                        activity.ivTopCircle.setBackgroundResource(R.drawable.green_empty_circle)
                        activity.tvConnectToDeviceTitle.text = activity.getString(R.string.connection_success)
                        activity.ivBluetooth.setImageResource(R.drawable.ic_bluetooth_indicator_green)
                        // Rangefinders and the remote take the same path. The connect button is
                        // hidden and disabled, and ConnectDeviceViewLambda(activity, 11) is posted
                        // to run after 4000 ms.
                        when (activity.viewModel.deviceType) {
                            DeviceType.R1_RANGEFINDER, DeviceType.TITAN_RANGEFINDER -> {
                                activity.btnConnect.visibility = View.INVISIBLE
                                activity.btnConnect.isEnabled = false
                                MainThread.postDelayed(4000, ConnectDeviceViewLambda(activity, 11))
                            }
                            // Speakers keep the button visible but relabel it for Bluetooth
                            // settings. They also reveal the continue-without button.
                            DeviceType.ACE_SPEAKER, DeviceType.DUO_SPEAKER -> {
                                activity.btnContinueWithout.visibility = View.VISIBLE
                                // Only DUO_SPEAKER gets its own description. ACE_SPEAKER uses the
                                // general one.
                                val desc = if (activity.viewModel.deviceType == DeviceType.DUO_SPEAKER) {
                                    activity.getString(R.string.confirm_pair_settings_description_duo)
                                } else {
                                    activity.getString(R.string.confirm_pair_settings_description)
                                }
                                activity.tvConnectToDeviceDesc.text = desc
                                activity.btnConnect.text = activity.getString(R.string.bluetooth_settings)
                                activity.btnConnect.isSelected = true
                                // getDimension returns pixels as a float, and toInt truncates it.
                                // For example, 16dp at density 2.625 gives 42.0, which becomes a
                                // 42-pixel margin.
                                val bottomMargin = activity.resources.getDimension(R.dimen.space_16dp)
                                (activity.btnConnect.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                                    bottomMargin.toInt()
                            }
                            DeviceType.REMOTE -> {
                                activity.btnConnect.visibility = View.INVISIBLE
                                activity.btnConnect.isEnabled = false
                                MainThread.postDelayed(4000, ConnectDeviceViewLambda(activity, 11))
                            }
                            else -> { }
                        }
                    } else {
                        // On failure the title and Bluetooth icon turn red for every type.
                        // Description and retry label are set only for the five listed device
                        // types, and other types keep their previous text.
                        activity.ivTopCircle.setBackgroundResource(R.drawable.red_empty_circle)
                        activity.tvConnectToDeviceTitle.text = activity.getString(R.string.connection_failed)
                        when (activity.viewModel.deviceType) {
                            DeviceType.R1_RANGEFINDER -> {
                                activity.tvConnectToDeviceDesc.text = activity.getString(R.string.connection_failed_range_finder)
                                activity.btnConnect.text = activity.getString(R.string.connect_to_range_finder_btn_again)
                            }
                            DeviceType.TITAN_RANGEFINDER -> {
                                activity.tvConnectToDeviceDesc.text = activity.getString(R.string.connection_failed_titan)
                                activity.btnConnect.text = activity.getString(R.string.connect_to_titan_btn_again)
                            }
                            DeviceType.ACE_SPEAKER -> {
                                activity.tvConnectToDeviceDesc.text = activity.getString(R.string.connection_failed_speaker)
                                activity.btnConnect.text = activity.getString(R.string.connect_to_speaker_btn_again)
                            }
                            DeviceType.DUO_SPEAKER -> {
                                activity.tvConnectToDeviceDesc.text = activity.getString(R.string.connection_failed_duo_speaker)
                                activity.btnConnect.text = activity.getString(R.string.connect_to_duo_speaker_btn_again)
                            }
                            DeviceType.REMOTE -> {
                                activity.tvConnectToDeviceDesc.text = activity.getString(R.string.connection_failed_remote)
                                activity.btnConnect.text = activity.getString(R.string.connect_to_remote_btn_again)
                            }
                            else -> { }
                        }
                        // isSelected is set in both the speaker success path and the failure path.
                        // It is not set for the hidden-button cases.
                        activity.ivBluetooth.setImageResource(R.drawable.ic_bluetooth_indicator_red)
                        activity.btnConnect.isSelected = true
                    }
                    // Both outcomes end with the same transition: the device image zooms in, the
                    // outer ring is hidden and the top circle fades in.
                    activity.animateView(activity.ivDevice, R.anim.zoom_in_device)
                    activity.ivOuterCircle.visibility = View.INVISIBLE
                    activity.ivTopCircle.visibility = View.VISIBLE
                    activity.animateView(activity.ivTopCircle, R.anim.fade_in)
                }
                else -> { }
            }
        }
    }
}
