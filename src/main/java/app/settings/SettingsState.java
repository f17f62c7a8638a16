package app.settings;

/**
 * Base of the settings screen states that SettingsObserver type 0 receives.
 */
public abstract class SettingsState {
}
