package w5;

import android.content.Context;

import app.crash.PreferenceStore;
import app.module.AppModule;
import app.prefs.PreferencesStore;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider of the app's PreferencesStore (AppComponent.remoteRepoProvider), built on the
 * SharedPreferences store of the context the given provider supplies.
 */
public final class ActivityBindingHolder implements Factory {
    public final AppModule module;
    public final Provider contextProvider;
    public final int kind;

    public ActivityBindingHolder(AppModule module, Provider contextProvider, int kind) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.contextProvider.get();
        // Fails fast when the module is missing.
        this.module.getClass();
        Intrinsics.checkNotNullParameter(context, "context");
        return new PreferencesStore(new PreferenceStore(context));
    }
}
