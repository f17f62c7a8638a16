package app.personalinfo;

/**
 * No date of birth chosen; message is the validation text to show.
 */
public final class InvalidDob extends ValidationEvent {
    public final String message;

    public InvalidDob(String message) {
        this.message = message;
    }
}
