/*
 * Builds a ViewModelFactory that wraps a DeferredTaskRunner made from the component's
 * FirebaseAuth, RemoteRepository and AppLevelData, with 0 as the last argument. Each call fetches
 * these from the component's memoized providers and returns a new factory.
 */
package app.di;

import com.google.firebase.auth.FirebaseAuth;

import app.auth2.DeferredTaskRunner;

import app.base.ViewModelFactory;

import support.IndexedModule;

import remote.RemoteRepository;
import data.storage.AppLevelData;

import kotlin.jvm.internal.Intrinsics;

public final class AuthProvider {
   public final AppComponent appComponent;
   public final IndexedModule holder;

   public AuthProvider(AppComponent appComponent, IndexedModule holder) {
      this.appComponent = appComponent;
      this.holder = holder;
   }

   public ViewModelFactory provideAuthInteractor() {
      AppComponent component = this.appComponent;
      FirebaseAuth auth = (FirebaseAuth)component.firebaseAuthProvider.get();
      RemoteRepository remoteRepo = (RemoteRepository)component.serviceProvider.get();
      AppLevelData appLevelData = (AppLevelData)component.authProvider.get();
      // getClass() throws NullPointerException when holder is null, so a missing module fails
      // here, before the parameter checks.
      this.holder.getClass();
      Intrinsics.checkNotNullParameter(auth, "auth");
      Intrinsics.checkNotNullParameter(remoteRepo, "remoteRepo");
      Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
      return new ViewModelFactory(new DeferredTaskRunner(auth, remoteRepo, appLevelData, 0));
   }
}
