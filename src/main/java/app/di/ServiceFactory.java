/*
 * Builds one memoized DependencyFactory per instance from the given module, the component's auth,
 * service and application providers, and the number 8. Separate instances therefore hold separate
 * cached objects.
 */
package app.di;

import app.inject.ServiceInjector;

import app.module.AppModule;

import app.ui.binding.DependencyFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ServiceFactory implements ServiceInjector {
   public final AppComponent appComponent;
   public Provider provider;

   public ServiceFactory(AppComponent appComponent, AppModule module) {
      this.appComponent = appComponent;
      Provider auth = appComponent.authProvider;
      Provider service = appComponent.serviceProvider;
      Provider ppgApplication = appComponent.ppgApplicationProvider;
      this.provider = DoubleCheck.provider(new DependencyFactory(module, auth, service, ppgApplication, 8));
   }
}
