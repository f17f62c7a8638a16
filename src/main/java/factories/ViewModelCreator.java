package factories;

import app.golf.overlay.CourseLoader;
import app.prefs.PreferencesStore;
import app.score.ui.ScoreViewModel;
import com.selrenix.precisionpro.PPGApplication;
import data.storage.AppLevelData;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creator of the score tab's view model, wrapped by app.base.ViewModelFactory: each invoke builds a
 * ScoreViewModel from the four dependencies given at construction. kind only tells callers apart.
 */
public final class ViewModelCreator extends Lambda implements Function0 {
    public final AppLevelData appLevelData;
    public final CourseLoader jsonHelper;
    public final PreferencesStore spHelper;
    public final PPGApplication application;
    public final int kind;

    public ViewModelCreator(AppLevelData appLevelData, CourseLoader jsonHelper, PreferencesStore spHelper, PPGApplication application, int kind) {
        super(0);
        this.appLevelData = appLevelData;
        this.jsonHelper = jsonHelper;
        this.spHelper = spHelper;
        this.application = application;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ScoreViewModel(this.appLevelData, this.jsonHelper, this.spHelper, this.application);
    }
}
