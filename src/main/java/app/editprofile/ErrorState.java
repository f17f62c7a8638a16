package app.editprofile;

public final class ErrorState extends UiState {
    /**
     * message goes to h but is not stored.
     */
    public ErrorState(String message) {
        z9.g_2.h(message, "message");
    }
}
