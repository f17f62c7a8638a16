/*
 * Event whose message the observer shows in an error dialog.
 */
package app.club.flight;

public final class ErrorState extends ClubEvent {
    public final String message;

    public ErrorState(String message) {
        this.message = message;
    }
}
