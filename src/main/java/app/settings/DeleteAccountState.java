/*
 * Singleton state that asks for the internet-connection delete-account dialog.
 */
package app.settings;

public final class DeleteAccountState extends SettingsState {
    public static final DeleteAccountState INSTANCE = new DeleteAccountState();
}
