package app.inject;

/**
 * Injector of the settings view model factories; implemented by the providers in app.di.
 */
public interface SettingsInjector {
}
