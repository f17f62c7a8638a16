package app.di;

import auth.factory.LoginComponent;

import support.IndexedModule;

/**
 * Login component: the app component and the login module, built once by AppComponentHolder.
 */
public final class LoginProvider implements LoginComponent {
    public final AppComponent appComponent;
    public final IndexedModule module;

    public LoginProvider(AppComponent appComponent, IndexedModule module) {
        this.appComponent = appComponent;
        this.module = module;
    }
}
