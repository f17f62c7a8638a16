/*
 * A no-argument Kotlin function object that holds one set of auth, repository, application,
 * app-level data and preferences values. On each invoke it builds either a GolfRoundViewModel or
 * an AppContextHolder from them. Which one it builds is fixed when it is constructed. The
 * constructor that takes the repository first stores variant 0, and the other argument order
 * stores variant 1. Both targets receive the same five values in the same order, so choosing a
 * constructor changes only the type that gets built.
 */
package auth.factory;

import app.club.GolfRoundViewModel;

import com.google.firebase.auth.FirebaseAuth;
import com.selrenix.precisionpro.PPGApplication;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.prefs.PreferencesStore;

import remote.RemoteRepository;

import app.startup.AppContextHolder;

import data.storage.AppLevelData;

public final class AuthDependencyFactory extends Lambda implements Function0 {
    /**
     * Set only by the two constructors, to 0 or 1; invoke checks only for 0.
     */
    public final int variant;
    public final FirebaseAuth firebaseAuth;
    public final RemoteRepository remoteRepo;
    public final PPGApplication application;
    public final AppLevelData appLevelData;
    public final PreferencesStore dataSource;

    /**
     * This argument order selects variant 1, which builds AppContextHolder.
     */
    public AuthDependencyFactory(FirebaseAuth firebaseAuth, RemoteRepository remoteRepo, PPGApplication application, AppLevelData appLevelData, PreferencesStore dataSource) {
        // Arity 0 matches Function0, so invoke takes no arguments.
        super(0);
        this.variant = 1;
        this.firebaseAuth = firebaseAuth;
        this.remoteRepo = remoteRepo;
        this.application = application;
        this.appLevelData = appLevelData;
        this.dataSource = dataSource;
    }

    /**
     * Differs from the other constructor only in argument order; it records variant 0, which
     * invoke turns into a GolfRoundViewModel.
     */
    public AuthDependencyFactory(RemoteRepository remoteRepo, PreferencesStore dataSource, FirebaseAuth firebaseAuth, PPGApplication application, AppLevelData appLevelData) {
        super(0);
        this.variant = 0;
        this.remoteRepo = remoteRepo;
        this.dataSource = dataSource;
        this.firebaseAuth = firebaseAuth;
        this.application = application;
        this.appLevelData = appLevelData;
    }

    @Override
    public final Object invoke() {
        // Any variant other than 0 yields AppContextHolder. Each invoke builds a new instance.
        switch (this.variant) {
            case 0:
                return new GolfRoundViewModel(this.firebaseAuth, this.application, this.appLevelData, this.remoteRepo, this.dataSource);
            default:
                return new AppContextHolder(this.firebaseAuth, this.application, this.appLevelData, this.remoteRepo, this.dataSource);
        }
    }
}
