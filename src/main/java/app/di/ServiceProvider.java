/*
 * Turns the shared component into view-model factories for several injector interfaces. Every
 * get() here goes to a DoubleCheck provider: the first call anywhere creates the dependency, and
 * later calls from this or any other injector reuse it. Only the use case and its factory are new
 * on each call. AppComponent.getViewModelFactory reaches provideLocalUseCase through a throwaway
 * instance of this class.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import com.selrenix.precisionpro.PPGApplication;

import app.base.ViewModelFactory;

import app.device.DeviceUseCase;

import app.inject.AccountInjector;
import app.inject.AuthInjector;
import app.inject.DeviceInjector;
import app.inject.LocalDataInjector;
import app.inject.ProfileInjector;
import app.inject.SettingsInjector;

import app.golf.overlay.CourseLoader;

import app.local.LocalUseCase;

import app.module.AppModule;

import app.prefs.PreferencesStore;

import remote.RemoteRepository;
import auth.suppliers.FirebaseAuthSupplier;

import data.storage.AppLevelData;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each provide method resolves its dependencies from the component on every call and returns a new
 * ViewModelFactory. Field names do not match the cast types: authProvider yields AppLevelData,
 * appLevelProvider CourseLoader, remoteRepoProvider PreferencesStore and serviceProvider
 * RemoteRepository.
 */
public final class ServiceProvider implements AuthInjector, DeviceInjector, LocalDataInjector, AccountInjector, ProfileInjector, SettingsInjector {
   public final AppComponent appComponent;
   public final AppModule factory;

   public ServiceProvider(AppComponent appComponent, AppModule factory) {
      this.appComponent = appComponent;
      this.factory = factory;
   }

   /**
    * Needs only the FirebaseAuth and the RemoteRepository. The number 1 is passed as the last
    * FirebaseAuthSupplier constructor argument.
    */
   public ViewModelFactory provideAuthUseCase() {
      AppComponent component = this.appComponent;
      FirebaseAuth auth = (FirebaseAuth)component.firebaseAuthProvider.get();
      RemoteRepository remoteRepo = (RemoteRepository)component.serviceProvider.get();
      // Throws NullPointerException if the module given to the constructor was null. Each provide
      // method repeats this check before checking the dependencies it resolved.
      this.factory.getClass();
      Intrinsics.checkNotNullParameter(auth, "auth");
      Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
      return new ViewModelFactory(new FirebaseAuthSupplier(auth, remoteRepo, 1));
   }

   public ViewModelFactory provideDeviceUseCase() {
      AppComponent component = this.appComponent;
      AppLevelData appLevelData = (AppLevelData)component.authProvider.get();
      CourseLoader jsonHelper = (CourseLoader)component.appLevelProvider.get();
      RemoteRepository remoteRepo = (RemoteRepository)component.serviceProvider.get();
      PreferencesStore spHelper = (PreferencesStore)component.remoteRepoProvider.get();
      PPGApplication application = (PPGApplication)component.ppgApplicationProvider.get();
      this.factory.getClass();
      // All five dependencies are fetched before any check, so a provider that throws fails before
      // these checks run. A null result fails with the parameter name given here, for example
      // ppgApplication for the application.
      Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
      Intrinsics.checkNotNullParameter(jsonHelper, "jsonHelper");
      Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
      Intrinsics.checkNotNullParameter(spHelper, "spHelper");
      Intrinsics.checkNotNullParameter(application, "ppgApplication");
      return new ViewModelFactory(new DeviceUseCase(appLevelData, jsonHelper, remoteRepo, spHelper, application));
   }

   /**
    * Needs only the repository, the app data and the preferences store. This method does not read
    * the FirebaseAuth, CourseLoader or application providers.
    */
   public ViewModelFactory provideLocalUseCase() {
      AppComponent component = this.appComponent;
      RemoteRepository remoteRepo = (RemoteRepository)component.serviceProvider.get();
      AppLevelData appLevelData = (AppLevelData)component.authProvider.get();
      PreferencesStore spHelper = (PreferencesStore)component.remoteRepoProvider.get();
      this.factory.getClass();
      Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
      Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
      Intrinsics.checkNotNullParameter(spHelper, "spHelper");
      return new ViewModelFactory(new LocalUseCase(remoteRepo, appLevelData, spHelper));
   }
}
