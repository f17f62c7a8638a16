package app.bottomsheet;

/**
 * What to do when the user chooses "Create account" on the sheet; BaseCreateAccountActivity calls
 * it after the sheet has collapsed. The listener is the sheet's host, so it is also a Coord.
 */
public interface CreateAccountListener extends Coord {
    void onAction();
}
