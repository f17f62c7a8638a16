package app.bottomsheet;

/**
 * Implemented by an activity that hosts the create-account step-one fragment.
 */
public interface CreateAccountHost {
}
