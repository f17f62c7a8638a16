/*
 * View state carrying an error message, which the activity shows in an alert.
 */
package app.galvatia;

public final class ErrorState extends ViewState {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
