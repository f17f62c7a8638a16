package navigation

import android.app.Activity
import android.content.Intent

/**
 * Starts [target] as the only screen: the current task is cleared, so Back leaves the app instead
 * of returning here.
 */
fun Activity.startActivityClear(target: Class<out Activity>) {
    val intent = Intent(this, target)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}
