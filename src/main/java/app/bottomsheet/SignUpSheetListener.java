package app.bottomsheet;

/**
 * Called when the user taps sign up on the create-account sheet.
 */
public interface SignUpSheetListener {
    void onSignUpClicked();
}
