package viewmodel;

import com.selrenix.precisionpro.PPGApplication;

import data.storage.AppLevelData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import remote.RemoteRepository;

/**
 * The view-model creator DependencyFactory hands to app.base.ViewModelFactory, under the name it
 * uses: the same creator as app.factory2.ViewModelFactory (mode 0 EvriTixViewModel, 1
 * UserDataManager, any other PersonalInfoViewModel; the three-argument form is mode 2), to which
 * each invoke is forwarded.
 */
public final class AppViewModel extends Lambda implements Function0 {
    public final app.factory2.ViewModelFactory creator;

    public AppViewModel(PPGApplication application, AppLevelData appLevelData, RemoteRepository repository) {
        super(0);
        this.creator = new app.factory2.ViewModelFactory(application, appLevelData, repository);
    }

    public AppViewModel(RemoteRepository repository, AppLevelData appLevelData, PPGApplication application, int mode) {
        super(0);
        this.creator = new app.factory2.ViewModelFactory(repository, appLevelData, application, mode);
    }

    @Override
    public Object invoke() {
        return this.creator.invoke();
    }
}
