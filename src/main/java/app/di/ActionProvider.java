/*
 * Builds one memoized action-injector provider when the instance is created. It passes the given
 * module, five of the app component's providers and the number 19 to a LoadCoursesCoroutine.
 * Dagger's DoubleCheck wraps that factory, so each instance keeps its own cached object.
 */
package app.di;

import androidx.appcompat.widget.LoadCoursesCoroutine;

import app.inject.ActionInjector;

import support.IndexedModule;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

public final class ActionProvider implements ActionInjector {
   public final AppComponent appComponent;
   public Provider provider;

   public ActionProvider(AppComponent appComponent, IndexedModule holder) {
      this.appComponent = appComponent;
      Provider service = appComponent.serviceProvider;
      Provider remoteRepo = appComponent.remoteRepoProvider;
      Provider firebaseAuth = appComponent.firebaseAuthProvider;
      Provider ppgApplication = appComponent.ppgApplicationProvider;
      Provider auth = appComponent.authProvider;
      this.provider = DoubleCheck.provider(new LoadCoursesCoroutine(holder, service, remoteRepo, firebaseAuth, ppgApplication, auth, 19));
   }
}
