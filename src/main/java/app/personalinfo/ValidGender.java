package app.personalinfo;

/**
 * A gender has been chosen.
 */
public final class ValidGender extends ValidationEvent {
    public static final ValidGender INSTANCE = new ValidGender();

    private ValidGender() {
    }
}
