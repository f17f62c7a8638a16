/*
 * A zero-argument function that builds a new course search view model each time it is invoked. It
 * captures five dependencies when it is created and passes them to that view model's constructor.
 */
package app.device;

import app.golf.overlay.CourseLoader;
import app.prefs.PreferencesStore;
import app.searchcourse.SearchCourseViewModel;

import com.selrenix.precisionpro.PPGApplication;

import data.storage.AppLevelData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import remote.RemoteRepository;

/**
 * Creator behind ServiceProvider.provideDeviceUseCase: the course search / missing-course view
 * model, built from the location-aware course data and the stored device settings.
 */
public final class DeviceUseCase extends Lambda implements Function0 {
    public final AppLevelData appLevelData;
    public final CourseLoader jsonHelper;
    public final RemoteRepository remoteRepo;
    public final PreferencesStore spHelper;
    public final PPGApplication application;

    public DeviceUseCase(AppLevelData appLevelData, CourseLoader jsonHelper, RemoteRepository remoteRepo, PreferencesStore spHelper, PPGApplication application) {
        // An arity of zero matches Function0: invoke takes no arguments.
        super(0);
        this.appLevelData = appLevelData;
        this.jsonHelper = jsonHelper;
        this.remoteRepo = remoteRepo;
        this.spHelper = spHelper;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Builds a new instance on every call; the arguments go in a different order from the
        // fields: application, appLevelData, remoteRepo, spHelper, jsonHelper.
        return new SearchCourseViewModel(this.application, this.appLevelData, this.remoteRepo, this.spHelper, this.jsonHelper);
    }
}
