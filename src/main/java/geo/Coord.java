package geo;

import app.base.BaseViewModel;
import data.storage.AppLevelData;
import remote.RemoteRepository;

/**
 * View model built by ServiceFactory for any kind above 7, from the shared app data and remote
 * repository.
 */
public final class Coord extends BaseViewModel {
    public final AppLevelData appLevelData;
    public final RemoteRepository repository;

    public Coord(AppLevelData appLevelData, RemoteRepository repository) {
        this.appLevelData = appLevelData;
        this.repository = repository;
    }
}
