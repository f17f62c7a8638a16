/*
 * UI state carrying the failure text that the listing screen shows in an error dialog.
 */
package obderix;

public final class ErrorState extends UiState {

    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }
}
