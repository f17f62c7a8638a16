/*
 * Wraps view-model construction in a Kotlin Function0. Each of the three constructors stores the
 * same three dependencies and fixes classId by the order of its parameters. invoke then builds the
 * matching view model from the stored fields. Each constructor's parameter order matches the order
 * that its view model's constructor takes, so callers choose the target by argument order alone.
 */
package app.factory;

import com.selrenix.precisionpro.PPGApplication;

import data.storage.AppLevelData;

import app.prefs.PreferencesStore;

import app.connectdevice.ConnectDeviceViewModel;

import app.rangefinder.RangeFinderViewModel;

import evmelio.EvmeLioViewModel;

// Builds one of three view models, selected by classId.
public final class ProviderFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Set only by the constructors: 0 for (application, localDataSource, preferencesStore) and 1
     * for (application, preferencesStore, localDataSource).
     */
    public final int classId;
    public final PPGApplication application;
    public final AppLevelData localDataSource;
    public final PreferencesStore preferencesStore;

    public ProviderFactory(PPGApplication application, AppLevelData localDataSource, PreferencesStore preferencesStore) {
        // super(0) declares the lambda's arity as zero, which matches invoke taking no arguments.
        super(0);
        this.classId = 0;
        this.application = application;
        this.localDataSource = localDataSource;
        this.preferencesStore = preferencesStore;
    }

    public ProviderFactory(PPGApplication application, PreferencesStore preferencesStore, AppLevelData localDataSource) {
        super(0);
        this.classId = 1;
        this.application = application;
        this.preferencesStore = preferencesStore;
        this.localDataSource = localDataSource;
    }

    /**
     * Data source first sets classId 2 (EvmeLioViewModel).
     */
    public ProviderFactory(AppLevelData localDataSource, PreferencesStore preferencesStore, PPGApplication application) {
        super(0);
        this.classId = 2;
        this.localDataSource = localDataSource;
        this.preferencesStore = preferencesStore;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Builds a fresh instance on every call. Any classId other than 0 or 1 falls through to
        // EvmeLioViewModel.
        switch (this.classId) {
            case 0:
                return new ConnectDeviceViewModel(this.application, this.localDataSource, this.preferencesStore);
            case 1:
                return new RangeFinderViewModel(this.application, this.preferencesStore, this.localDataSource);
            default:
                return new EvmeLioViewModel(this.localDataSource, this.preferencesStore, this.application);
        }
    }
}
