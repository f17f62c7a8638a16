package app.club;

/**
 * Event carrying an error text for the course screen to show.
 */
public final class MessageEvent extends RoundState {
    public final String message;

    public MessageEvent(String message) {
        this.message = message;
    }
}
