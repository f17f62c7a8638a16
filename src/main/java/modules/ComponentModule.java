package modules;

import app.module.AppModule;

/**
 * The module AppComponentHolder passes for Firebase, repository and preferences and to each
 * feature provider.
 */
public final class ComponentModule extends AppModule {
}
