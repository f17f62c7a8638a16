/*
 * Builds a new view model from one shared trio of application, local data and remote repository,
 * choosing the class by a mode number fixed at construction. The three-argument constructor always
 * uses mode 2. The four-argument one takes the mode explicitly and takes its parameters in a
 * different order.
 */
package app.factory2;

import com.selrenix.precisionpro.PPGApplication;

import app.dalrotro.EvriTixViewModel;
import app.settings.UserDataManager;

import viewmodel.PersonalInfoViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import data.storage.AppLevelData;

import remote.RemoteRepository;
public final class ViewModelFactory extends Lambda implements Function0 {
    public final int mode;
    public final AppLevelData localRepo;
    public final RemoteRepository remoteRepo;
    public final PPGApplication app;

    public ViewModelFactory(PPGApplication application, AppLevelData appLevelData, RemoteRepository repository) {
        super(0);
        this.mode = 2;
        this.localRepo = appLevelData;
        this.remoteRepo = repository;
        this.app = application;
    }

    public ViewModelFactory(RemoteRepository repository, AppLevelData appLevelData, PPGApplication application, int mode) {
        super(0);
        this.mode = mode;
        this.remoteRepo = repository;
        this.localRepo = appLevelData;
        this.app = application;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        PPGApplication application = this.app;
        AppLevelData appLevelData = this.localRepo;
        RemoteRepository repository = this.remoteRepo;
        // Mode 0 gives EvriTixViewModel, 1 gives UserDataManager, and 2 or any other value falls
        // through to PersonalInfoViewModel; each call returns a fresh instance.
        switch (mode) {
            case 0:
                return new EvriTixViewModel(application, appLevelData, repository);
            case 1:
                return new UserDataManager(application, appLevelData, repository);
            default:
                return new PersonalInfoViewModel(application, appLevelData, repository);
        }
    }
}
