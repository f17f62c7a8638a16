package app.dalrotro;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import com.selrenix.precisionpro.PPGApplication;

import app.base.BaseViewModel;
import data.storage.AppLevelData;
import remote.RemoteRepository;

/**
 * View model of the personal layups listing. layupsByCourse holds the listed layups keyed by
 * course code, in row order; courses is the course list, loaded on the first row tap;
 * selectedPosition is the row tapped; isFirstLoad is true while at least one row is selected.
 */
public final class EvriTixViewModel extends BaseViewModel {
    public final PPGApplication application;
    public final AppLevelData appLevelData;
    public final RemoteRepository repository;
    public final LinkedHashMap layupsByCourse = new LinkedHashMap();
    public List courses;
    public int selectedPosition;
    public boolean isFirstLoad;
    /** The user's stored personal layups (the listing assigns them; a row tap passes them on). */
    public ArrayList personalLayups = new ArrayList();

    public EvriTixViewModel(AppLevelData appLevelData, RemoteRepository repository) {
        this(null, appLevelData, repository);
    }

    public EvriTixViewModel(PPGApplication application, AppLevelData appLevelData, RemoteRepository repository) {
        this.application = application;
        this.appLevelData = appLevelData;
        this.repository = repository;
    }

    public final LinkedHashMap getLayupsByCourse() {
        return this.layupsByCourse;
    }
}
