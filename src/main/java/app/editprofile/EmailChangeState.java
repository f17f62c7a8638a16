package app.editprofile;

/**
 * State posted when the e-mail was changed on the edit-profile screen, so the observer syncs the
 * new address and asks for verification again.
 */
public final class EmailChangeState extends UiState {
    public static final EmailChangeState INSTANCE = new EmailChangeState();

    private EmailChangeState() {
    }
}
