package app.inject;

/**
 * Injector of the local-data view model factories; implemented by the providers in app.di.
 */
public interface LocalDataInjector {
}
