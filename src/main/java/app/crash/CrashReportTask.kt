package app.crash

import app.clubs.LazyUtils
import com.selrenix.precisionpro.PPGApplication
import crashkit.CrashlyticsKit
import crashcore.CrashReportEvent
import crashcore.ReportHandler
import crashcore.ReportTask
import java.util.Date

class CrashReportTask(private val throwable: Throwable) {

    suspend fun run() {
        val appComponent = PPGApplication.appComponent
        val crashlyticsKit = CrashlyticsKit.getInstance()
        // Wrapping keeps the original throwable as the cause of the reported exception.
        val runtimeException = RuntimeException(throwable)

        // Queue the throwable as a non-fatal crash report
        val crashlyticsController = crashlyticsKit.core.crashlytics
        val thread = Thread.currentThread()
        val crashEvent = CrashReportEvent(crashlyticsController, Date(), runtimeException, thread)
        val backgroundWorker: ReportHandler = crashlyticsController.backgroundWorker
        // The event goes onto the controller's background worker before the flush below is
        // requested.
        backgroundWorker.submit(ReportTask(0, backgroundWorker, crashEvent))
        waitForFlushAction()
    }

    // Ask for pending reports to be sent, then give them a moment to go out
    private suspend fun waitForFlushAction(){
        val crashlyticsController = CrashlyticsKit.getInstance().core.crashlytics
        // Completing the request with true allows queued reports to be sent. The fixed 500 ms
        // pause then gives them time to leave.
        crashlyticsController.reportRequest.complete(true)
        val reportTask = crashlyticsController.reportSent.task
        LazyUtils.delay(500)
    }
}
