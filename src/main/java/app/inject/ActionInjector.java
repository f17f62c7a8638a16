package app.inject;

/**
 * Injector of the action view model factories; implemented by the providers in app.di.
 */
public interface ActionInjector {
}
