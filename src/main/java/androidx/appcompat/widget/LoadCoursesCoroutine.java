/*
 * A Dagger factory that supplies the round screens' view-model factory. Each get() call reads the
 * current value of five providers (repository, preferences, FirebaseAuth, application and app
 * data), passes them to a new AuthDependencyFactory and wraps that in a new ViewModelFactory.
 */
package androidx.appcompat.widget;

import app.base.ViewModelFactory;
import app.prefs.PreferencesStore;

import auth.factory.AuthDependencyFactory;

import com.google.firebase.auth.FirebaseAuth;
import com.selrenix.precisionpro.PPGApplication;

import dagger.internal.Factory;

import data.storage.AppLevelData;

import javax.inject.Provider;

import remote.RemoteRepository;

import support.IndexedModule;

/**
 * Provider of ActionProvider's view-model factory: the round screens' GolfRoundViewModel, built
 * from the component's repository, preferences, FirebaseAuth, application and app data.
 */
public final class LoadCoursesCoroutine implements Factory {
    public final IndexedModule module;
    public final Provider remoteRepo;
    public final Provider spHelper;
    public final Provider firebaseAuth;
    public final Provider application;
    public final Provider appLevelData;
    public final int kind;

    public LoadCoursesCoroutine(IndexedModule module, Provider remoteRepo, Provider spHelper, Provider firebaseAuth, Provider application, Provider appLevelData, int kind) {
        this.module = module;
        this.remoteRepo = remoteRepo;
        this.spHelper = spHelper;
        this.firebaseAuth = firebaseAuth;
        this.application = application;
        this.appLevelData = appLevelData;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // getClass() here works only as a null check: a null module throws NullPointerException
        // before any provider is read.
        this.module.getClass();
        // The providers are read in constructor order. Each cast throws ClassCastException if a
        // provider returns a different type.
        return new ViewModelFactory(new AuthDependencyFactory((RemoteRepository) this.remoteRepo.get(), (PreferencesStore) this.spHelper.get(),
                (FirebaseAuth) this.firebaseAuth.get(), (PPGApplication) this.application.get(), (AppLevelData) this.appLevelData.get()));
    }
}
