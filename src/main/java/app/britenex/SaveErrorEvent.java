package app.britenex;

/**
 * Posted on saveState when saving the club bag fails; carries the failure text.
 */
public final class SaveErrorEvent extends ClubSelectionEvent {
    public final String message;

    public SaveErrorEvent(String message) {
        this.message = message;
    }
}
