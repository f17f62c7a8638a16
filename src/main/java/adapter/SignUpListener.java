package adapter;

import app.bottomsheet.SignUpSheetListener;

/**
 * A sign-up prompt listener whose tap starts the sign-up flow: the sheet click goes to
 * launchSignUp.
 */
public interface SignUpListener extends SignUpSheetListener {
    void launchSignUp();

    @Override
    default void onSignUpClicked() {
        launchSignUp();
    }
}
