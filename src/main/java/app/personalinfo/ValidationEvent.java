package app.personalinfo;

/**
 * Result of checking one personal-info answer when the user taps continue.
 */
public abstract class ValidationEvent {
}
