package app.personalinfo;

/**
 * No gender chosen; message is the validation text to show.
 */
public final class InvalidGender extends ValidationEvent {
    public final String message;

    public InvalidGender(String message) {
        this.message = message;
    }
}
