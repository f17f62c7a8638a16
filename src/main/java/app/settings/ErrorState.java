/*
 * Settings state carrying the message shown in an error alert dialog.
 */
package app.settings;

public final class ErrorState extends SettingsState {
    public final String message;

    public ErrorState(String str) {
        this.message = str;
    }
}
