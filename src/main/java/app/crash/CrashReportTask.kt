package app.crash

import app.clubs.LazyUtils
import com.selrenix.precisionpro.PPGApplication
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CrashReportTask(private val throwable: Throwable) {

    suspend fun run() {
        val appComponent = PPGApplication.appComponent
        val crashlyticsKit = FirebaseCrashlytics.getInstance()
        // Wrapping keeps the original throwable as the cause of the reported exception.
        val runtimeException = RuntimeException(throwable)

        // Queue the throwable as a non-fatal crash report
        // The event goes onto the controller's background worker before the flush below is
        // requested.
        crashlyticsKit.recordException(runtimeException)
        waitForFlushAction()
    }

    // Ask for pending reports to be sent, then give them a moment to go out
    private suspend fun waitForFlushAction(){
        // Completing the request with true allows queued reports to be sent. The fixed 500 ms
        // pause then gives them time to leave.
        FirebaseCrashlytics.getInstance().sendUnsentReports()
        LazyUtils.delay(500)
    }
}
