package app.personalinfo;

/**
 * A date of birth has been chosen.
 */
public final class ValidDob extends ValidationEvent {
    public static final ValidDob INSTANCE = new ValidDob();

    private ValidDob() {
    }
}
