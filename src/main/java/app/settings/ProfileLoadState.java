/*
 * Singleton state that loads the passed user and shows signed-in rows.
 */
package app.settings;

public final class ProfileLoadState extends SettingsState {
    public static final ProfileLoadState INSTANCE = new ProfileLoadState();
}
