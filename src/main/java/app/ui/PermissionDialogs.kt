package app.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.selrenix.precisionpro.R

/**
 * The refused-permission dialog of the screens: [message], a cancel button that only closes it,
 * and a settings button that runs [settingsTapped] and then opens the app's settings page.
 */
fun showSettingsPermissionDialog(activity: Activity, message: String, settingsTapped: () -> Unit) {
    AlertDialog.Builder(activity)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(activity.getString(R.string.go_to_settings)) { dialog, _ ->
            dialog.dismiss()
            settingsTapped()
            try {
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", activity.packageName, null)
                activity.startActivity(intent)
            } catch (e: Exception) {
                e.fillInStackTrace()
            }
        }
        .setNegativeButton(activity.getString(R.string.cancel)) { dialog, _ -> dialog.dismiss() }
        .show()
}
