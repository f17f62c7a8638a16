package app.golf.overlay;

import android.os.Handler;
import android.os.Looper;



import kotlin.jvm.functions.Function0;

public abstract class MainThread {

    /**
     * Bound to the main looper at class load, so posts from any thread run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Posts {@code callbacks} to the UI thread with no delay. */
    public static void post(Function0 callbacks) {
        // 0.0F * 1000 is a delay of 0 ms. The Callbacks object is passed as the Function0.
        postDelayed((long) (0.0F * 1000), callbacks);
    }

    /** Posts {@code work} to the UI thread after {@code delayMs} milliseconds. */
    public static void postDelayed(long delayMs, Function0 work) {
        mainHandler.postDelayed(new InvokeRunnable(work, 0), delayMs);
    }
}
