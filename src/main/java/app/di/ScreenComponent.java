package app.di;

/**
 * The component a screen takes its dependencies from: the app component with its providers.
 */
public final class ScreenComponent {
    public final AppComponent appComponent;

    public ScreenComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }
}
