/*
 * State carrying the message for the log-in-again dialog before account deletion.
 */
package app.settings;

public final class ReAuthState extends SettingsState {
    public final String message;

    public ReAuthState(String str) {
        this.message = str;
    }
}
