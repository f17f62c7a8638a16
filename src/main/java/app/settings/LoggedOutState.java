/*
 * Singleton state that switches settings rows to their signed-out layout.
 */
package app.settings;

public final class LoggedOutState extends SettingsState {
    public static final LoggedOutState INSTANCE = new LoggedOutState();
}
