/*
 * Uncaught-exception handler that acts only once CrashHandlerInstaller is initialized. It records
 * the crash time, runs a blocking crash report, restarts the app at SplashActivity with the stack
 * trace as an extra, then finishes the tracked activity and kills the process. It hands the crash
 * to the wrapped handler instead when it is not initialized, when the previous crash was less than
 * three seconds ago, or when enabled is true and launchInBackground is false. The
 * last_crash_timestamp in uceh_preferences is what links consecutive crashes.
 */
package app.crash;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.selrenix.precisionpro.presentation.splash.SplashActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {

    /**
     * The handler that was in place before this one. It may be null, and then delegation is
     * skipped.
     */
    public final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.defaultHandler = uncaughtExceptionHandler;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        boolean installed = CrashHandlerInstaller.initialized;
        Thread.UncaughtExceptionHandler handler = this.defaultHandler;
        if (installed) {
            Log.e("UCEHandler", "App crashed, executing UCEHandler's UncaughtExceptionHandler", throwable);
            Context context = CrashHandlerInstaller.app;
            Intrinsics.checkNotNull(context);
            // A missing timestamp reads as -1, so the first crash always takes the normal path,
            // because now minus -1 is far above 3000.
            long lastCrash = context.getSharedPreferences("uceh_preferences", 0).getLong("last_crash_timestamp", -1L);
            // Example: a last crash at 10000 and now at 12500 give 2500 ms, so the restart-loop
            // branch runs. A stored timestamp later than now, as after a clock change, skips that
            // branch.
            long now = new Date().getTime();
            // A second crash within three seconds is treated as a restart loop
            if (lastCrash <= now && now - lastCrash < 3000L) {
                Log.e("UCEHandler",
                        "App already crashed recently, not starting custom error activity because we could enter a restart loop. Are you sure that your app does not crash directly on init?",
                        throwable);
                // With a null default handler this branch falls through to finishing the activity
                // and killing the process.
                if (handler != null) {
                    handler.uncaughtException(thread, throwable);
                    return;
                }
            } else {
                Context context2 = CrashHandlerInstaller.app;
                long crashTime = new Date().getTime();
                Intrinsics.checkNotNull(context2);
                // commit writes synchronously, so the timestamp is on disk before the process is
                // killed below; a pending apply could be lost at that point.
                context2.getSharedPreferences("uceh_preferences", 0).edit().putLong("last_crash_timestamp", crashTime).commit();
                // Only the case where enabled is true and launchInBackground is false delegates to
                // the default handler; every other case runs the custom restart path.
                if (CrashHandlerInstaller.enabled && !CrashHandlerInstaller.launchInBackground) {
                    if (handler != null) {
                        handler.uncaughtException(thread, throwable);
                        return;
                    }
                } else {
                    try {
                        // runBlocking holds the crashing thread until CrashReportTask finishes, so
                        // the report completes before the process exits. If the thread is
                        // interrupted, its interrupt flag is restored and the restart still goes
                        // ahead.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new CrashReportTask(throwable).run(continuation));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    Intent intent = new Intent(CrashHandlerInstaller.app, SplashActivity.class);
                    StringWriter writer = new StringWriter();
                    throwable.printStackTrace(new PrintWriter(writer));
                    String stackTrace = writer.toString();
                    Intrinsics.checkNotNullExpressionValue(stackTrace, "sw.toString()");
                    // Trim the trace so it fits into the intent extras
                    if (stackTrace.length() > 131071) {
                        // Traces longer than 131071 characters keep the first 131047 and get the
                        // 24-character marker appended, which brings the total back to exactly
                        // 131071.
                        String trimmed = stackTrace.substring(0, 131047);
                        Intrinsics.checkNotNullExpressionValue(trimmed, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                        stackTrace = trimmed.concat(" [stack trace too large]");
                    }
                    intent.putExtra("EXTRA_STACK_TRACE", stackTrace);
                    intent.setFlags(268468224);
                    Context context3 = CrashHandlerInstaller.app;
                    Intrinsics.checkNotNull(context3);
                    context3.startActivity(intent);
                }
            }
            // Reached after the custom restart, or when there was no default handler to delegate
            // to. The tracked activity is finished and the reference cleared before the process is
            // killed.
            Activity activity = (Activity) CrashHandlerInstaller.activityRef.get();
            if (activity != null) {
                activity.finish();
                CrashHandlerInstaller.activityRef.clear();
            }
            android.os.Process.killProcess(android.os.Process.myPid());
            // Exits with status 10; the throw below runs only if System.exit returns.
            System.exit(10);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
        // When not initialized, the crash goes to the previous handler if there is one, as if this
        // handler were not installed.
        if (handler != null) {
            handler.uncaughtException(thread, throwable);
        }
    }
}
