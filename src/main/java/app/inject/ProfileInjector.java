package app.inject;

/**
 * Injector of the profile view model factories; implemented by the providers in app.di.
 */
public interface ProfileInjector {
}
