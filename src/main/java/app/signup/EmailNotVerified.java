package app.signup;

/**
 * The current user's e-mail is not verified yet (the profile has no new-user flag).
 */
public final class EmailNotVerified extends AuthResult {
    public static final EmailNotVerified INSTANCE = new EmailNotVerified();

    private EmailNotVerified() {
    }
}
