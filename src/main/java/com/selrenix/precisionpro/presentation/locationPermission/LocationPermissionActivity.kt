/*
 * Asks for location permission and then routes the user onward. With Bluetooth permission and an
 * enabled adapter, the next screen is device selection; otherwise it is the Bluetooth permission
 * screen. The button navigates at once if permission is already held. If not, it sets
 * permissionRequested in the view model and shows a permission dialog with the location request
 * code. The direct answer arrives in onRequestPermissionsResult, which also requires device
 * location to be switched on. onStart checks the flag, so a grant noticed when the screen becomes
 * visible again also navigates. The skip link navigates without permission.
 */
package com.selrenix.precisionpro.presentation.locationPermission

import android.bluetooth.BluetoothManager
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView

import app.base.DeviceConnectionActivity
import base.PermissionHandler

import app.ble.util.ClubBinding

import app.golf.overlay.PermissionHelper

import app.ui.ViewFinder

import app.locationpermission.LocationPermissionState

import analytics.AnalyticsTracker

import navigation.startActivityClear

import util.AppComponents
import com.selrenix.precisionpro.R
import com.selrenix.precisionpro.di.MainComponent
import com.selrenix.precisionpro.presentation.bluetoothPermission.BluetoothPermissionActivity
import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity

class LocationPermissionActivity : DeviceConnectionActivity() {

    /**
     * permissionRequested lives here, so it survives configuration changes that recreate the
     * activity.
     */
    val viewModel: LocationPermissionState by viewModels()
    /**
     * Lazy because binding is assigned only in onCreate; touching these views before that would
     * fail on the uninitialized lateinit.
     */
    private val setLocationButton: AppCompatButton by lazy {
        binding.btnSetLocation
    }
    private val skipTextView: AppCompatTextView by lazy {
        binding.tvSkip
    }
    lateinit var permissionHelper: PermissionHandler
    lateinit var binding: ClubBinding

    /** The view model's factory, as the view look-up's default kind reads it (a plain state holder). */
    @JvmField
    var viewModelFactory: app.base.ViewModelFactory? = app.base.ViewModelFactory { app.locationpermission.LocationPermissionState() }

    override fun initViews() {
        AppComponents.get().mainComponent.inject(this)
        permissionHelper = PermissionHandler(null)
    }

    override fun unregisterListeners() {
        AppComponents.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ClubBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AnalyticsTracker.logEvent("Need Location Access Page")

        // Either the launch extra or the memory-cache flag marks arrival from the device-connect
        // sign-up path.
        val isFromExtra = intent.extras?.getBoolean("extra_is_from_connect_device_sign_up") ?: false
        val isFromConnectDevice = appLevelData.memoryCache["is_signed_up_from_device_connect_tab"] as? Boolean ?: false

        val isFromConnectScreen = isFromExtra || isFromConnectDevice
        if (isFromConnectScreen) {
            // Only the label changes; skip still calls navigateToNextScreen.
            skipTextView.text = getString(R.string.exit_app)
            // Clearing the cache flag makes it apply only to this visit.
            appLevelData.memoryCache["is_signed_up_from_device_connect_tab"] = false
        }

        setLocationButton.onClick {
            if (PermissionHelper.hasLocationPermission(this)) {
                navigateToNextScreen()
            } else {
                // Set before the dialog so that the next onStart rechecks permission.
                viewModel.permissionRequested = true
                // This call is handed the location request code, so the result is matched in
                // onRequestPermissionsResult.
                showPermissionDialogWithDefaults(
                    context = this,
                    rationaleMessage = getString(R.string.grant_permission_location),
                    viewLookup = { viewModel.permissionRequested = true },
                    requestCode = PermissionHelper.getLocationRequestCode()
                )
            }
        }

        skipTextView.onClick {
            navigateToNextScreen()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An interrupted request delivers empty results and counts as cancelled
        if (requestCode == PermissionHelper.getLocationRequestCode() && grantResults.isNotEmpty()) {
            // Only the first entry is checked, which is the first permission in the request.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ViewFinder.isLocationEnabled(this)) {
                    navigateToNextScreen()
                } else {
                    // Permission is granted but device location is off; the positive button opens
                    // the system location settings instead of navigating.
                    showAlertDialog(
                        message = getString(R.string.enable_location_msg),
                        positiveCallback = {
                            val intent =
                                Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                            startActivity(intent)
                        })
                }

            } else {
                // On denial the dialog is shown again, this time without the location request
                // code.
                showPermissionDialogWithDefaults(
                    context = this,
                    rationaleMessage = getString(R.string.grant_permission_location),
                    viewLookup = { viewModel.permissionRequested = true }
                )
            }
        }
    }

    fun navigateToNextScreen() {
        val isBluetoothEnabled =
            getSystemService(BluetoothManager::class.java).adapter?.isEnabled == true
        if (PermissionHelper.hasBluetoothPermissions(this) && isBluetoothEnabled) {
            startActivity(Intent(this, SelectDeviceActivity::class.java).apply {
                putExtra("is_account_created", true)
                putExtra("is_redirect_to_on_boarding", true)
            })
        } else {
            startActivityClear(BluetoothPermissionActivity::class.java)
        }
        // Finishing means Back does not return to this screen on either route.
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The flag is consumed on the first onStart after a request, so later starts do not
        // recheck unless the button sets it again.
        if (viewModel.permissionRequested) {
            viewModel.permissionRequested = false
            if (PermissionHelper.hasLocationPermission(this)) {
                navigateToNextScreen()
            }
        }
    }
}
