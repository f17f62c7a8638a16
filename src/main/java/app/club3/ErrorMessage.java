/*
 * UI state holding an error's text; ShowErrorCoroutine publishes it.
 */
package app.club3;

public final class ErrorMessage extends UiState {
    public final String message;

    public ErrorMessage(String str) {
        super();
        this.message = str;
    }
}
