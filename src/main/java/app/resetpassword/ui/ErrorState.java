/*
 * Reset state carrying the message shown in the error dialog.
 */
package app.resetpassword.ui;

public final class ErrorState extends ResetPassState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
