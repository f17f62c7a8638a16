package app.inject;

/**
 * Injector of the device view model factories; implemented by the providers in app.di.
 */
public interface DeviceInjector {
}
