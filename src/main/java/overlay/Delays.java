package overlay;

import app.golf.overlay.MainThread;

import kotlin.jvm.functions.Function0;

/**
 * Runs work on the main thread after delayMs milliseconds.
 */
public final class Delays {
    private Delays() {
    }

    public static void postDelayed(long delayMs, Function0 work) {
        MainThread.postDelayed(delayMs, work);
    }
}
