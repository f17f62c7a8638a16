/*
 * Save-state event carrying the message SelectClubObserver shows in its error dialog.
 */
package app.britenex;

public final class ErrorEvent extends ClubSelectionEvent {
    public final String message;
    public ErrorEvent(String message) {

        this.message = message;
    }
}
