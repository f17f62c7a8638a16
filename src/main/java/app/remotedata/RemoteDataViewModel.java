package app.remotedata;

import app.base.BaseViewModel;
import data.storage.AppLevelData;
import remote.RemoteRepository;

/**
 * View model built by ServiceFactory kind 3 from the shared app data and remote repository.
 */
public final class RemoteDataViewModel extends BaseViewModel {
    public final AppLevelData appLevelData;
    public final RemoteRepository repository;

    public RemoteDataViewModel(AppLevelData appLevelData, RemoteRepository repository) {
        this.appLevelData = appLevelData;
        this.repository = repository;
    }
}
