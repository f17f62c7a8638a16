/*
 * Builds one memoized DependencyFactory per instance, as ServiceFactory does, but from the given
 * holder. It passes the service provider before the auth provider and uses 7 as the last argument.
 */
package app.di;

import app.inject.ViewModelInjector;

import support.IndexedModule;

import app.ui.binding.DependencyFactory;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ViewModelProvider implements ViewModelInjector {
   public final AppComponent appComponent;
   public Provider provider;

   public ViewModelProvider(AppComponent appComponent, IndexedModule holder) {
      this.appComponent = appComponent;
      Provider service = appComponent.serviceProvider;
      Provider auth = appComponent.authProvider;
      Provider ppgApplication = appComponent.ppgApplicationProvider;
      this.provider = DoubleCheck.provider(new DependencyFactory(holder, service, auth, ppgApplication, 7));
   }
}
