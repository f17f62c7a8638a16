package tokens;

import realtime.RealtimeClient;

/**
 * The token listener of a realtime connection (DispatchRunnable kind 4): kind 2 follows the auth
 * token, any other kind the app-check token.
 */
public class LayupEvent implements AuthState {
    public final int kind;
    public final Connection connection;

    public LayupEvent(int kind, Connection connection) {
        this.kind = kind;
        this.connection = connection;
    }

    /** The connection whose client gets the new token. */
    public static class Connection {
        public final RealtimeClient.Logger logger = new RealtimeClient.Logger();
        public RealtimeClient client;
    }
}
