/*
 * Only stores the app component for the shared injector and entry-point interfaces, and builds no
 * providers.
 */
package app.di;

import app.inject.SharedEntryPoint;
import app.inject.SharedInjector;

public final class SharedProvider implements SharedInjector, SharedEntryPoint {
   public final AppComponent appComponent;

   public SharedProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
   }
}
