package realtime;

import java.util.Map;

/**
 * The client side of a realtime connection as DispatchRunnable kind 4 uses it: it keeps the auth
 * and app-check tokens, and while connected asks for a refresh or sends an unauth request.
 */
public class RealtimeClient {
    public final Logger logger = new Logger();
    public String authToken;
    public String appCheckToken;
    public boolean connected;

    public boolean isConnected() {
        return connected;
    }

    public void refreshAuthToken(boolean restoreStateAfterComplete) {
    }

    public void refreshAppCheckToken(boolean restoreStateAfterComplete) {
    }

    public void sendRequest(String action, boolean isSensitive, Map<String, Object> data, Object onResponse) {
    }

    /** Debug log of the connection. */
    public static class Logger {
        public void info(String message, Throwable error, Object... args) {
            android.util.Log.i("RealtimeClient", message, error);
        }

        public void info(String message, Object error) {
            android.util.Log.i("RealtimeClient", message);
        }
    }
}
