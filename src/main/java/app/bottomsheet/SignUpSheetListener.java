package app.bottomsheet;

/**
 * Called when the user taps sign up on the create-account sheet; the sheet's action
 * (CreateAccountListener.onAction) is that tap.
 */
public interface SignUpSheetListener extends CreateAccountListener {
    void onSignUpClicked();

    @Override
    default void onAction() {
        onSignUpClicked();
    }
}
