package app.bottomsheet;

/**
 * Implemented by an activity that hosts the create-account step-one fragment; the sheet (as
 * ResultHolder) and the fragment (as CreateAccountListener) check for it when attached.
 */
public interface CreateAccountHost extends ResultHolder, CreateAccountListener {
}
