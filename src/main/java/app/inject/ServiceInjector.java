package app.inject;

import profile.ProfileComponent;

/**
 * Injector of the profile services; app.di.ServiceFactory implements it and AppComponentHolder
 * keeps it as the profile component.
 */
public interface ServiceInjector extends ProfileComponent {
}
