package app.inject;

/**
 * Injector of the auth view model factories; implemented by the providers in app.di.
 */
public interface AuthInjector {
}
