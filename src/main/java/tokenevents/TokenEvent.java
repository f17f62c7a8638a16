package tokenevents;

/** A changed access token (null when signed out), as DispatchRunnable kind 4 reads it. */
public class TokenEvent {
    public final String token;

    public TokenEvent(String token) {
        this.token = token;
    }
}
