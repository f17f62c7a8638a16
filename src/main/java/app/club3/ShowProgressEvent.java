package app.club3;

/**
 * State carrying the message of a failed report step.
 */
public final class ShowProgressEvent extends UiState {
    public final String message;

    public ShowProgressEvent(String message) {
        this.message = message;
    }
}
