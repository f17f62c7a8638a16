/*
 * Builds one app-level object on each invoke(): DeviceConnectionStatus when type is 0, otherwise
 * WearableViewModel, both from the same application and preferences. The constructor used decides
 * type, and each call returns a new instance.
 */
package provider;

import com.selrenix.precisionpro.PPGApplication;

import app.finddevice.DeviceConnectionStatus;

import app.home.WearableViewModel;

import app.prefs.PreferencesStore;

public final class AppServiceProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0
{
    // Selects which object invoke() creates
    public final int type;
    public final PreferencesStore preferences;
    public final PPGApplication application;
    
    /**
     * Taking preferences first selects type 0; the two constructors differ only in parameter
     * order.
     */
    public AppServiceProvider(final PreferencesStore preferences, final PPGApplication application) {
        super(0);
        this.type = 0;
        this.preferences = preferences;
        this.application = application;
    }
    
    /**
     * Taking application first selects type 1, the WearableViewModel branch.
     */
    public AppServiceProvider(final PPGApplication application, final PreferencesStore preferences) {
        super(0);
        this.type = 1;
        this.application = application;
        this.preferences = preferences;
    }
    
    @Override
    public final Object invoke() {
        final int type = this.type;
        final PPGApplication application = this.application;
        final PreferencesStore preferences = this.preferences;
        switch (type) {
            case 0: {
                return new DeviceConnectionStatus(preferences, application);
            }
            default: {
                return new WearableViewModel(application, preferences);
            }
        }
    }
}
