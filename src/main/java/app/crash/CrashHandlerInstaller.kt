/*
 * Constructing this installs a CrashHandler that wraps the previous default uncaught-exception
 * handler, and registers an ActivityLifecycleTracker on the application. Installation needs a
 * non-null context from the preference store. The companion fields hold process-wide state. Any
 * throwable during setup is logged, not rethrown.
 */
package app.crash

import android.app.Application
import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.util.Log
import java.lang.ref.WeakReference
import java.util.ArrayDeque
import analytics.AnalyticsTracker

class CrashHandlerInstaller(prefs: PreferenceStore) {

    companion object {

        @JvmField var initialized = false
        var installing = false
        @JvmField var enabled = true
        @JvmField var activityRef = WeakReference<Activity>(null)
        @JvmField var app: Application? = null
        /** Whether the crash screen may open while the app is in the background (it may not). */
        @JvmField var launchInBackground = false
        /**
         * 50 is only the initial capacity; the deque grows past it.
         */
        val mrcCrashedMessages = ArrayDeque<String>(50)
    }

    init {
        installing = true
        // Both flags are set before the context check, so they stay true even when installation is
        // skipped or fails.
        initialized = true
        val context = prefs.context
        try {
            if (context != null) {
                val oldHandler: Thread.UncaughtExceptionHandler? =
                    Thread.getDefaultUncaughtExceptionHandler()
                // A previous handler whose class name has this prefix counts as already installed,
                // so the default handler is left unchanged.
                if (oldHandler != null && (oldHandler.javaClass.name.startsWith("com.selrenix.precisionpro"))) {
                    Log.e(
                        "UCEHandler",
                        "UCEHandler was already installed, doing nothing!"
                    )
                } else {
                    // Handlers whose class is in com.android.internal.os are replaced without this
                    // warning.
                    if (oldHandler != null && !oldHandler.javaClass.name.startsWith("com.android.internal.os")) {
                        Log.e(
                            "UCEHandler",
                            "You already have an UncaughtExceptionHandler. If you use a custom UncaughtExceptionHandler, it should be initialized after UCEHandler! Installing anyway, but your original handler will not be called."
                        )

                        val sharedPreferences: SharedPreferences =
                            context.getSharedPreferences("uceh_preferences", MODE_PRIVATE)
                        val launchTimestamp: Long =
                            sharedPreferences.getLong("app_launch_timestamp", -1)
                        val now = System.currentTimeMillis()
                        // A missing timestamp reads as -1, so the difference always exceeds 2000
                        // and the tracker is told. A launch stored 1500 ms earlier is not
                        // reported.
                        if (now - launchTimestamp > 2000) {
                            AnalyticsTracker.onLateInstall(context)
                        }
                    }
                    // app is assigned before the handler is set, so the !! on the registration
                    // call below sees a value.
                    app = context.applicationContext as Application
                    Thread.setDefaultUncaughtExceptionHandler(CrashHandler(oldHandler))
                    app!!.registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
                }
                Log.i("UCEHandler", "UCEHandler has been installed.")
            } else {
                Log.e(
                    "UCEHandler",
                    "Context can not be null"
                )
            }
        } catch (ex: Throwable) {
            Log.e(
                "UCEHandler",
                "UCEHandler can not be initialized. Help making it better by reporting this as a bug.",
                ex
            )
        }
    }
}
