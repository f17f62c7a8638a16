package common;

import app.golf.overlay.MainThread;

import kotlin.jvm.functions.Function0;

/**
 * Runs work on the main thread after delayMs milliseconds.
 */
public final class DelayUtils {
    private DelayUtils() {
    }

    public static void runAfter(long delayMs, Function0 work) {
        MainThread.postDelayed(delayMs, work);
    }
}
