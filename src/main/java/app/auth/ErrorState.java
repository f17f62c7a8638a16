package app.auth;

public final class ErrorState extends ShowProgressEvent {
    /**
     * The description is accepted but not stored, so observers cannot read it.
     */
    public ErrorState(String description) {
    }
}
