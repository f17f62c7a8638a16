package app.signup;

/**
 * A newly created user has not verified the e-mail yet, so the screen offers to continue without verification.
 */
public final class NewUserNotVerified extends AuthResult {
    public static final NewUserNotVerified INSTANCE = new NewUserNotVerified();

    private NewUserNotVerified() {
    }
}
