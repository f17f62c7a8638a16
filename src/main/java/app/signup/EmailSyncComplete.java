package app.signup;

/**
 * The changed e-mail has been written to the profile; the change-e-mail screen closes with RESULT_OK.
 */
public final class EmailSyncComplete extends AuthResult {
    public static final EmailSyncComplete INSTANCE = new EmailSyncComplete();

    private EmailSyncComplete() {
    }
}
