package app.di;

import javax.inject.Provider;

/**
 * Component of the report-bug screens: the application graph plus the provider of their
 * ViewModelFactory.
 */
public final class ActionComponent {
   public final AppComponent appComponent;
   public final Provider viewModelFactoryProvider;

   public ActionComponent(AppComponent appComponent, Provider viewModelFactoryProvider) {
      this.appComponent = appComponent;
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }
}
