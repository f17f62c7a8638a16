package app.settings;

/**
 * Posted once the session is wiped on logout; SettingsObserver then opens the onboarding screen.
 */
public final class LogoutState extends SettingsState {
    public static final LogoutState INSTANCE = new LogoutState();

    private LogoutState() {
    }
}
