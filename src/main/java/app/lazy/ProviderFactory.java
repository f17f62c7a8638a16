/*
 * Function0 that builds a fresh view model from the same AppLevelData and PreferencesStore on each
 * invoke: index 0 gives DeviceSetupViewModel and any other index gives DeviceViewModel.
 */
package app.lazy;

import data.storage.AppLevelData;
import app.prefs.PreferencesStore;
import app.presentation.device.DeviceSetupViewModel;
import app.ui.DeviceViewModel;

public final class ProviderFactory
        extends kotlin.jvm.internal.Lambda
        implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final PreferencesStore source;
    public final AppLevelData appLevelData;

    public ProviderFactory(PreferencesStore source, AppLevelData appLevelData, int index)
    {
        super(0);
        this.index = index;
        this.source = source;
        this.appLevelData = appLevelData;
    }

    @Override
    public final Object invoke()
    {
        // e.g. index 1 and a negative index both fall to the default branch.
        switch (index) {
            case 0:
                return new DeviceSetupViewModel(appLevelData, source);
            default:
                return new DeviceViewModel(appLevelData, source);
        }
    }
}
