/*
 * Builds the application-wide dependency graph once. Each provider is wrapped in Dagger's
 * DoubleCheck, which creates its object on the first get() and returns that same object
 * afterwards. Later providers are built from earlier ones, so the order of the statements matters.
 * The injector classes in this package read these public fields directly.
 */
package app.di;

import app.context.AppContextHolder;

import app.context.ContextProvider;

import app.context.DataProviderFactory;

import app.context.FirebaseFactory;

import app.module.AppModule;

import androidx.appcompat.widget.CourseRowBinding;

import w5.ActivityBindingHolder;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class AppComponent {
   public final AppComponent graph = this;
   public Provider authProvider;
   public Provider appLevelProvider;
   public Provider firebaseAuthProvider;
   public Provider spHelperProvider;
   public Provider ppgApplicationProvider;
   public Provider serviceProvider;
   public Provider remoteRepoProvider;

   public AppComponent(AppContextHolder contextModule, AppModule firebaseModule, AppModule repositoryModule, AppModule preferencesModule) {
      Provider provider = DoubleCheck.provider(new ContextProvider(contextModule, 0));
      // The local provider is reused as a chain. Here it still holds the context provider, on the
      // next line the remote-repo provider, and on the line after that the auth provider, so
      // moving a line changes what each factory receives.
      this.remoteRepoProvider = provider = DoubleCheck.provider(new ActivityBindingHolder(preferencesModule, provider, 18));
      this.authProvider = provider = DoubleCheck.provider(new DataProviderFactory(contextModule, provider, 0));
      this.appLevelProvider = DoubleCheck.provider(new DataProviderFactory(contextModule, provider, 1));
      this.firebaseAuthProvider = DoubleCheck.provider(new FirebaseFactory(firebaseModule, 0));
      provider = DoubleCheck.provider(new FirebaseFactory(firebaseModule, 1));
      this.spHelperProvider = provider;
      // This factory is passed bare, not through DoubleCheck, unlike every other provider built
      // here.
      FirebaseFactory firebaseFactory = new FirebaseFactory(firebaseModule, 2);
      Provider firebaseAuth = this.firebaseAuthProvider;
      Provider remoteRepo = this.remoteRepoProvider;
      Provider auth = this.authProvider;
      Provider appLevel = this.appLevelProvider;
      this.serviceProvider = DoubleCheck.provider(new CourseRowBinding(repositoryModule, firebaseAuth, provider, remoteRepo, auth, appLevel, firebaseFactory, 16));
      this.ppgApplicationProvider = DoubleCheck.provider(new ContextProvider(contextModule, 1));
   }

   /**
    * Factory of the club bag view model (the local-data use case) on this graph.
    */
   public final app.base.ViewModelFactory getViewModelFactory() {
      // Each call builds a throwaway ServiceProvider and returns a new factory, but the
      // dependencies come from this graph's cached providers.
      return new ServiceProvider(this, new AppModule()).provideLocalUseCase();
   }
}
