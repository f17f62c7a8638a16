/*
 * Walks the user through pairing one Bluetooth device, whose DeviceType comes from the
 * "connect_type" intent extra. onCreate sets up the views, click listeners and observers on the
 * view model's eventFlow and stateFlow. startConnecting passes four gates in order: location
 * permission, location services, Bluetooth permission and an enabled adapter. A failed gate opens
 * a request and returns, and the result handlers call startConnecting again. Once past the gates
 * it starts a view-model flow for a device already reported connected, or a BleScanManager scan
 * whose found-callbacks go to the view model. The base class's connection callbacks all lead to
 * handleConnected, and btnConnect.isSelected and viewModel.isPairingPending hold state between
 * these steps.
 */
package com.selrenix.precisionpro.presentation.device.connectDevice

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.animation.AnimationUtils

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.viewModelScope

import app.databinding.ActivityConnectDeviceBinding

import util.AppComponents
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.di.MainComponent

import analytics.AnalyticsTracker
import app.base.DeviceConnectionActivity
import app.base.ViewModelFactory

import app.ble2.BleScanManager
import app.ble2.DeviceType

import kotlinx.coroutines.Job as ConnectHelper

import app.connectdevice.ConnectDeviceClickListener
import app.connectdevice.ConnectDeviceNoopLambda
import app.connectdevice.ConnectDeviceStateObserver
import app.connectdevice.ConnectDeviceViewModel
import app.connectdevice.ConnectingState

import app.extensions.setOnSafeClickListener

import app.golf.overlay.FirebaseLocationLogger
import app.golf.overlay.MainThread
import app.golf.overlay.PermissionHelper

import app.ui.ViewFinder
import app.ui.showSettingsPermissionDialog
import android.app.Activity

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * This activity displays the device connection UI and handles the
 * device connection flow. It displays the connection UI, transitions
 * from animation and image to the next connection state, and displays the
 * appropriate UI depending on which device type is being connected.
 */
class ConnectDeviceActivity : DeviceConnectionActivity() {
    /**
     * Assigned in onCreate; every lazy view property below reads it on first access, so touching
     * any of them before the inflate throws for an uninitialized lateinit.
     */
    lateinit var binding: ActivityConnectDeviceBinding
    /**
     * Filled by the inject call in initViews; it must be set before viewModel is first read,
     * because the factoryProducer lambda runs only then.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The viewModels delegate creates the model lazily on first access and keeps it for the
     * activity across configuration changes.
     */
    val viewModel: ConnectDeviceViewModel by viewModels(
        factoryProducer = { viewModelFactory.build() }
    )
    /**
     * Each view is looked up from binding once, on first use, and cached afterwards.
     */
    val btnConnect: AppCompatButton by lazy { binding.btnConnect }
    val btnContinueWithout: AppCompatButton by lazy { binding.btnContinueWithout }
    val ivBack: AppCompatImageView by lazy { binding.ivBack }
    val ivBluetooth: AppCompatImageView by lazy { binding.ivBluetooth }
    val ivDevice: AppCompatImageView by lazy { binding.ivDevice }
    val ivOuterCircle: AppCompatImageView by lazy { binding.ivOuterCircle }
    val ivTopCircle: AppCompatImageView by lazy { binding.ivTopCircle }
    val tvConnectToDeviceDesc: AppCompatTextView by lazy { binding.tvConnectToDeviceDesc }
    val tvConnectToDeviceTitle: AppCompatTextView by lazy { binding.tvConnectToDeviceTitle }

    var connectHelper: ConnectHelper? = null
    override fun initViews() {
        AppComponents.get().mainComponent.inject(this)
    }

    /**
     * Each of these five connection callbacks calls super, writes a log line and then
     * handleConnected; the connected flag is not read here.
     */
    override fun onR1Connected(deviceName: String,connected: Boolean) {
        super.onR1Connected(deviceName,connected)
        FirebaseLocationLogger.writeToDb("Connect Device UI -> r1Connected")
        handleConnected()
    }
    override fun onTitanConnected(deviceAddress: String,connected: Boolean) {
        super.onTitanConnected(deviceAddress,connected)
        FirebaseLocationLogger.writeToDb("Connect Device UI -> titanConnected")
        handleConnected()
    }

    override fun onSpeakerConnected(deviceAddress: String,connected: Boolean) {
        super.onSpeakerConnected(deviceAddress,connected)
        FirebaseLocationLogger.writeToDb("Connect Device UI -> aceConnected")
        handleConnected()
    }

    override fun onDuoConnected(deviceAddress: String,connected: Boolean) {
        super.onDuoConnected(deviceAddress,connected)
        FirebaseLocationLogger.writeToDb("Connect Device UI -> duoConnected")
        handleConnected()
    }
    override fun onRemoteConnected(deviceAddress: String) {
        super.onRemoteConnected(deviceAddress)
        FirebaseLocationLogger.writeToDb("Connect Device UI -> remoteConnected")
        handleConnected()
    }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    // Plays the given animation on the view
    fun animateView(view: AppCompatImageView, animation: Int) {
        val anim =
            AnimationUtils.loadAnimation(
                applicationContext,
                animation
            )
        view.startAnimation(anim)
    }

    /**
     * onCreate sets isSelected to true and startConnecting sets it to false, so a connection
     * reported before the user starts connecting on this screen is ignored; once acting, it marks
     * pairing as pending, which blocks the back action, and pushes the no-op state to the
     * observer.
     */
    fun handleConnected() {
        if (!btnConnect.isSelected) {
            viewModel.isPairingPending = true
            viewModel.stateFlow.value = ConnectDeviceNoopLambda.instance
            // A missing extra defaults to true, so the screen is treated as onboarding and the
            // back arrow is hidden.
            if (intent.getBooleanExtra("is_redirect_to_on_boarding", true)) {
                ivBack.visibility = View.GONE
            }
        }
    }

    // Starts the indicator and begins connecting device
    fun startConnecting() {
        // Because each gate returns after opening a request and the result handlers re-enter here,
        // the chain re-runs from the top; for example, granting location leads straight to the
        // location-services check and then the Bluetooth permission request.
        if (!PermissionHelper.hasLocationPermission(this)) {
            PermissionHelper.requestLocationPermission(this)
            return
        }
        if (!ViewFinder.isLocationEnabled(this)) {
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            return
        }
        if (!PermissionHelper.hasBluetoothPermissions(this)) {
            PermissionHelper.requestBluetoothPermissions(this)
            return
        }
        val bluetoothManager = getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        if (!bluetoothManager.adapter.isEnabled) {
            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            // The request code 1090 must match the check in onActivityResult, or enabling
            // Bluetooth will not resume connecting.
            startActivityForResult(enableBtIntent, 1090)
            return
        }

        ivOuterCircle.visibility = View.VISIBLE
        // If the button text is 'AGAIN,' update the previous colors and the
        // pairing views.
        if (btnConnect.text.toString()
                .equals(getString(R.string.again), ignoreCase = true)
        ) {
            ivTopCircle.visibility = View.INVISIBLE
            ivOuterCircle.setBackgroundResource(R.drawable.grey_circle)
            ivBluetooth.setImageResource(R.drawable.ic_bluetooth_indicator)
            animateView(ivDevice, R.anim.zoom_out_device)
            updateDeviceViews()
        }
        // Reconnect to a saved device or start scanning, depending on the device type
        with(viewModel) {
            // Rangefinder and speaker types first check appLevelData and, when it reports a
            // connection, run a suspending view-model flow in viewModelScope, which is cancelled
            // when the view model is cleared; otherwise they start a scan. REMOTE always scans.
            // Each call builds a new BleScanManager.
            when (deviceType) {
                DeviceType.R1_RANGEFINDER -> {
                    if (appLevelData.isR1Connected) {
                        viewModelScope.launch { startR1RangeFinderFlow() }
                    } else {
                        BleScanManager(ppgApplication.applicationContext).startRangeFinderScan {
                            onR1Found(it)
                        }
                    }
                }

                DeviceType.TITAN_RANGEFINDER -> {
                    if(appLevelData.isTitanConnected){
                        viewModelScope.launch { startTitanRangeFinderFlow() }
                    }else {
                        BleScanManager(ppgApplication.applicationContext).startTitanScan {
                            onTitanFound(it)
                        }
                    }
                }

                DeviceType.DUO_SPEAKER -> {
                    if (appLevelData.isAceConnected) {
                        viewModelScope.launch { resetScanFlow() }
                    } else {
                        BleScanManager(ppgApplication.applicationContext).startDuoScan {
                            onDuoFound(it)
                        }
                    }
                }

                DeviceType.ACE_SPEAKER -> {
                    if (appLevelData.isDuoConnected) {
                        viewModelScope.launch { scanDevicesFlow() }
                    } else {
                        BleScanManager(ppgApplication.applicationContext).startAceScan {
                            onSpeakerFound(it)
                        }
                    }
                }
                DeviceType.REMOTE -> BleScanManager(ppgApplication.applicationContext)
                    .startRemoteScan { onRemoteFound(it) }
            }
        }
        // These steps run straight after the scan or flow is started, without waiting for its
        // result.
        FirebaseLocationLogger.writeToDb("Connect Device UI -> startConnectingDeviceView")
        // Update the button text and stateFlow
        btnConnect.text = getString(R.string.stop_searching)
        // Clearing the flag is what lets handleConnected act on the next connection callback.
        btnConnect.isSelected = false
        viewModel.stateFlow.value = ConnectingState
    }

    // Update views depending on device type
    fun updateDeviceViews() {
        // Each branch sets the title, description, button text and device image, so switching
        // types leaves no stale view.
        when (viewModel.deviceType) {
            DeviceType.R1_RANGEFINDER -> {
                tvConnectToDeviceTitle.text = getString(R.string.connect_to_range_finder)
                tvConnectToDeviceDesc.text = getString(R.string.connect_device_desc_r1)
                btnConnect.text = getString(R.string.connect_to_range_finder_btn)
                ivDevice.setImageResource(2131231554)
            }
            DeviceType.TITAN_RANGEFINDER -> {
                tvConnectToDeviceTitle.text = getString(R.string.connect_to_titan)
                tvConnectToDeviceDesc.text = getString(R.string.connect_device_desc_titan)
                btnConnect.text = getString(R.string.connect_to_titan_btn)
                ivDevice.setImageResource(R.drawable.titan)
            }
            DeviceType.DUO_SPEAKER -> {
                tvConnectToDeviceTitle.text = getString(R.string.connect_to_duo_speaker)
                tvConnectToDeviceDesc.text = getString(R.string.connect_device_desc_duo)
                btnConnect.text = getString(R.string.connect_to_duo_speaker_btn)
                ivDevice.setImageResource(R.drawable.duo_speaker)
            }
            DeviceType.ACE_SPEAKER -> {
                tvConnectToDeviceTitle.text = getString(R.string.connect_to_speaker)
                tvConnectToDeviceDesc.text = getString(R.string.connect_device_desc_s1)
                btnConnect.text = getString(R.string.connect_to_speaker_btn)
                ivDevice.setImageResource(2131231566)
            }
            DeviceType.REMOTE -> {
                tvConnectToDeviceTitle.text = getString(R.string.connect_to_remote)
                tvConnectToDeviceDesc.text = getString(R.string.connect_device_desc_remote)
                btnConnect.text = getString(R.string.connect_to_remote_btn)
                ivDevice.setImageResource(2131231563)
            }
        }
    }

    // Starts the pairing animation
    fun playPairingAnimation() {
        // The outer circle zooms in at once; the device zoom is posted to the main thread to start
        // 1000 ms later.
        animateView(ivOuterCircle, R.anim.zoom_in)
        MainThread.postDelayed(1000L) {
            // animate device
            animateView(ivDevice, R.anim.zoom_in_device)
        }
    }

    // Continues connecting once the user has enabled bluetooth
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A refused Bluetooth request or any other request code ends here, and the screen stays as
        // it was before the request.
        if (requestCode == 1090 &&
            resultCode == RESULT_OK
        ) {
            startConnecting()
        }
    }

    // Prevents the user from exiting the screen while pairing during the onboarding flow
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back is swallowed only when the onboarding extra is true, which is also the default, and
        // pairing is pending; in every other case the default back action runs.
        if (intent.getBooleanExtra("is_redirect_to_on_boarding", true)) {
            if (viewModel.isPairingPending) {
                // If pairing in progress then do not execute back action
                return
            }
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before any lazy view property is read below.
        binding = ActivityConnectDeviceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AnalyticsTracker.logEvent("Connect Bluetooth Device Page")

        // The starting screen is dependent on the device being connected
        viewModel.deviceType = intent.extras?.get("connect_type") as? DeviceType
            ?: DeviceType.R1_RANGEFINDER // Default to R1 rangefinder if missing

        // Initially sets the button to 'connect' before observing the ViewModel's stateFlow.
        btnConnect.isSelected = true
        // The same listener class serves all three controls, told apart by the integer passed in.
        updateDeviceViews()
        // Connect device button clicked
        btnConnect.setOnSafeClickListener(ConnectDeviceClickListener(this, 0))
        // Back button
        ivBack.setOnSafeClickListener(ConnectDeviceClickListener(this, 1))
        // Continue without connecting button
        btnContinueWithout.setOnSafeClickListener(ConnectDeviceClickListener(this, 2))

        // Both streams share one observer class, told apart by its integer argument; they are
        // observed with this activity as the lifecycle owner.
        viewModel.eventFlow.observe(this, ConnectDeviceStateObserver(this, 0))

        viewModel.stateFlow.observe(this, ConnectDeviceStateObserver(this, 1))
        FirebaseLocationLogger.writeToDb("Connect Device UI Loaded")
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty results and counts as cancelled
        if (grantResults.isEmpty()) return
        // Only the first grant result is checked, so for a request covering several permissions
        // the first one decides.
        if (requestCode == PermissionHelper.getLocationRequestCode()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Only the location path logs the grant outcome to analytics.
                AnalyticsTracker.logEvent("Location Permission Updated","Location Permission Grant Type","Granted")
                startConnecting()
            } else {
                AnalyticsTracker.logEvent("Location Permission Updated","Location Permission Grant Type","Not Granted")
                // On refusal a dialog is shown, and its settings action runs the lambda, which
                // asks for the permission again.
                showPermissionDialogWithDefaults(
                    this,
                    getString(R.string.grant_permission_location),
                    { PermissionHelper.requestLocationPermission(this) }
                )
            }
        } else if (requestCode == (PermissionHelper.bluetoothRequestCode.value as Int)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startConnecting()
            } else {
                showPermissionDialogWithDefaults(
                    this,
                    getString(R.string.grant_permission_nearby_devices),
                    { PermissionHelper.requestBluetoothPermissions(this) }
                )
            }
        }
    }

    /** The refused-permission dialog; its settings button runs [settingsTapped] first. */
    private fun showPermissionDialogWithDefaults(activity: Activity, message: String, settingsTapped: () -> Unit) {
        showSettingsPermissionDialog(activity, message, settingsTapped)
    }

    // Resumes discovery if it was paused
    override fun onStart() {
        super.onStart()
        // startConnecting may open a permission prompt or the settings screen, and returning from
        // it calls onStart again; clearing the flag first keeps discovery from being restarted on
        // that return.
        if (viewModel.isDiscoveryPaused) {
            // Ensures that discovery is only resumed once
            viewModel.isDiscoveryPaused = false
            startConnecting()
        }
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
