package support;

import com.selrenix.precisionpro.PPGApplication;

import app.di.AuthProvider;

/**
 * Gives screens their activity component: a provider over the application's dependency graph,
 * made by the application's component holder.
 */
public final class Injector {
    private static Injector instance;

    private Injector() {
    }

    public static synchronized Injector getInstance() {
        if (instance == null) {
            instance = new Injector();
        }
        return instance;
    }

    public AuthProvider activityComponent() {
        return PPGApplication.appComponent.getStatusComponent();
    }
}
