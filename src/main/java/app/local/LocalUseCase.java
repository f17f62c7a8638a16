package app.local;

import app.britenex.ClubsBagViewModel;
import app.prefs.PreferencesStore;

import data.storage.AppLevelData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import remote.RemoteRepository;

/**
 * Creator behind ServiceProvider.provideLocalUseCase: the club bag view model, which works on the
 * locally kept clubs and saves them through the repository.
 */
public final class LocalUseCase extends Lambda implements Function0 {
    public final RemoteRepository remoteRepo;
    public final AppLevelData appLevelData;
    public final PreferencesStore spHelper;

    public LocalUseCase(RemoteRepository remoteRepo, AppLevelData appLevelData, PreferencesStore spHelper) {
        super(0);
        this.remoteRepo = remoteRepo;
        this.appLevelData = appLevelData;
        this.spHelper = spHelper;
    }

    @Override
    public final Object invoke() {
        return new ClubsBagViewModel(this.appLevelData, this.remoteRepo, this.spHelper);
    }
}
