package app.inject;

/**
 * Injector of the shared view model factories; implemented by the providers in app.di.
 */
public interface SharedInjector {
}
