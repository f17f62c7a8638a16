package app.bottomsheet;

/**
 * What to do when the user chooses "Create account" on the sheet; BaseCreateAccountActivity calls
 * it after the sheet has collapsed.
 */
public interface CreateAccountListener {
    void onAction();
}
