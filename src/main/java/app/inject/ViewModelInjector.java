package app.inject;

/**
 * Injector of the view-model view model factories; implemented by the providers in app.di.
 */
public interface ViewModelInjector {
}
