/*
 * UI state subtype carrying one message string, set at construction.
 */
package app.editprofile;

public final class MessageState extends UiState {
    public final String message;

    public MessageState(String message) {
        this.message = message;
    }
}
