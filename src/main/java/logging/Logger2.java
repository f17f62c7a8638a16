package logging;

import android.util.Log;

/**
 * Debug log. The calls in the app carry no message: each writes the calling class, method and line
 * at its level, so the log shows the path taken. log(String) writes the given text.
 */
public final class Logger2 {
    public static final String TAG = "PrecisionPro";

    private Logger2() {
    }

    /**
     * The frame of the app code that called a Logger2 method: [0] getStackTrace, [1] caller(),
     * [2] emit, [3] the Logger2 method, [4] its caller.
     */
    private static String caller() {
        StackTraceElement[] stack = Thread.currentThread().getStackTrace();
        if (stack.length > 4) {
            StackTraceElement element = stack[4];
            return element.getClassName() + "." + element.getMethodName() + ":" + element.getLineNumber();
        }
        return "";
    }

    /** Tag of the next line logged on this thread (Timber's tag()); then back to TAG. */
    private static final ThreadLocal<String> NEXT_TAG = new ThreadLocal<>();

    public static void tag(String tag) {
        NEXT_TAG.set(tag);
    }

    private static void emit(int priority) {
        String tag = NEXT_TAG.get();
        NEXT_TAG.remove();
        Log.println(priority, tag != null ? tag : TAG, caller());
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    /** A progress note of the start path; written to the debug log. */
    public static void writeToDb(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log() {
        emit(Log.DEBUG);
    }

    public static void debug() {
        emit(Log.DEBUG);
    }

    public static void c() {
        emit(Log.DEBUG);
    }

    public static void logDebug() {
        emit(Log.DEBUG);
    }

    public static void logMessage() {
        emit(Log.DEBUG);
    }

    public static void logStart() {
        emit(Log.DEBUG);
    }

    public static void reset() {
        emit(Log.DEBUG);
    }

    public static void logEvent() {
        emit(Log.INFO);
    }

    public static void info() {
        emit(Log.INFO);
    }

    public static void logInfo() {
        emit(Log.INFO);
    }

    public static void warn() {
        emit(Log.WARN);
    }

    public static void logWarn() {
        emit(Log.WARN);
    }

    public static void error() {
        emit(Log.ERROR);
    }

    public static void logError() {
        emit(Log.ERROR);
    }

    public static void verbose() {
        emit(Log.VERBOSE);
    }

    public static void trace() {
        emit(Log.VERBOSE);
    }

    public static void logTrace() {
        emit(Log.VERBOSE);
    }
}
