package androidx.appcompat.widget;

import app.callbacks2.FirebaseRepository;
import app.module.AppModule;
import app.prefs.PreferencesStore;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;

import dagger.internal.Factory;

import data.storage.AppLevelData;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Provider of the app component's remote repository (AppComponent.serviceProvider): the Firebase
 * repository built from the component's FirebaseAuth, Firestore, preferences, app data and a
 * client of the HTTP factory. The placeholder name and the trailing kind come from the component.
 */
public final class CourseRowBinding implements Factory {
    public final AppModule module;
    public final Provider firebaseAuth;
    public final Provider firestore;
    public final Provider preferences;
    public final Provider appLevelData;
    public final Provider courseLoader;
    public final Provider httpClient;
    public final int kind;

    public CourseRowBinding(AppModule module, Provider firebaseAuth, Provider firestore, Provider preferences, Provider appLevelData, Provider courseLoader, Provider httpClient, int kind) {
        this.module = module;
        this.firebaseAuth = firebaseAuth;
        this.firestore = firestore;
        this.preferences = preferences;
        this.appLevelData = appLevelData;
        this.courseLoader = courseLoader;
        this.httpClient = httpClient;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        this.module.getClass();
        return new FirebaseRepository((FirebaseAuth) this.firebaseAuth.get(), (FirebaseFirestore) this.firestore.get(),
                (PreferencesStore) this.preferences.get(), (AppLevelData) this.appLevelData.get(), (OkHttpClient) this.httpClient.get());
    }
}
