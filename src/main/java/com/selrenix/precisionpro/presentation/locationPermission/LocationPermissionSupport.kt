package com.selrenix.precisionpro.presentation.locationPermission

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.os.Build
import android.view.View
import androidx.core.app.ActivityCompat
import app.ui.showSettingsPermissionDialog
import com.selrenix.precisionpro.R

/*
 * The click, alert and permission-dialog helpers the location permission screen calls.
 */

/** Runs [action] on every tap of this view. */
fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

/** A plain alert with [message] and an OK button that runs [positiveCallback]. */
fun Activity.showAlertDialog(message: String, positiveCallback: () -> Unit) {
    AlertDialog.Builder(this)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(getString(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            positiveCallback()
        }
        .show()
}

/**
 * With a [requestCode] the system asks for the location permission under that code (fine
 * location, on API 29 with background location). Without one the permission was refused: a dialog
 * shows [rationaleMessage]; its settings button runs [viewLookup] and opens the app's settings,
 * its cancel button only closes it.
 */
fun showPermissionDialogWithDefaults(
    context: Activity,
    rationaleMessage: String,
    viewLookup: () -> Unit,
    requestCode: Int? = null
) {
    if (requestCode != null) {
        val permissions = if (Build.VERSION.SDK_INT == 29) {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        } else {
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        ActivityCompat.requestPermissions(context, permissions, requestCode)
        return
    }
    showSettingsPermissionDialog(context, rationaleMessage, viewLookup)
}
