package app.inject;

/**
 * Injector of the account view model factories; implemented by the providers in app.di.
 */
public interface AccountInjector {
}
