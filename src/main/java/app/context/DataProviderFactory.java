/*
 * Dagger factory that builds one of two data objects from a single provider, chosen by variant.
 * Variant 0 reads a PreferencesStore and wraps it in a new AppLevelData. Any other value reads an
 * AppLevelData and wraps it in a new CourseLoader. Each get call builds a new object.
 */
package app.context;

import app.golf.overlay.CourseLoader;

import app.prefs.PreferencesStore;

import kotlin.jvm.internal.Intrinsics;

import data.storage.AppLevelData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataProviderFactory implements Factory {
    // Selects which dependency this factory provides.
    public final int variant;
    public final AppContextHolder holder;
    /**
     * Must supply PreferencesStore for variant 0 and AppLevelData for every other variant; a
     * mismatched type throws ClassCastException in get.
     */
    public final Provider provider;

    public DataProviderFactory(AppContextHolder holder, Provider provider, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        int variant = this.variant;
        AppContextHolder holder = this.holder;
        Provider provider = this.provider;
        switch (variant) {
            case 0:
                {
                    // The provider is read before the holder check, so its own failures surface
                    // first.
                    PreferencesStore spHelper = (PreferencesStore) provider.get();
                    // Fails fast when the module is missing.
                    holder.getClass();
                    Intrinsics.checkNotNullParameter(spHelper, "spHelper");
                    return new AppLevelData(spHelper);
                }
            default:
                {
                    AppLevelData appLevelData = (AppLevelData) provider.get();
                    holder.getClass();
                    Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
                    return new CourseLoader(appLevelData);
                }
        }
    }
}
