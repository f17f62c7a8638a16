/*
 * Holds the range finder screen's state: the device type shown (R1 until changed), whether details
 * are expanded, the collapse and expand icon resources, and a pendingState event that the unpair
 * action posts to. RangeFinderClickHandler reads and writes these public fields directly and uses
 * app and spHelper to reconnect devices and reset stored device data.
 */
package app.rangefinder;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.R;

import app.base.BaseViewModel;
import app.ble2.DeviceType;
import app.golf.overlay.SingleEventLiveData;
import kotlin.jvm.internal.Intrinsics;
import app.prefs.PreferencesStore;
import data.storage.AppLevelData;

public final class RangeFinderViewModel extends BaseViewModel {
    public final PPGApplication app;
    public final PreferencesStore spHelper;
    public final AppLevelData appLevelData;
    public boolean showDetails;
    public int collapseIconRes;
    public int expandIconRes;
    public DeviceType connectionType;
    public final SingleEventLiveData pendingState;

    public RangeFinderViewModel(PPGApplication ppgApplication, PreferencesStore spHelper, AppLevelData appLevelData) {
        super();
        // Each dependency is null-checked before assignment, so a missing one throws at
        // construction.
        Intrinsics.checkNotNullParameter(ppgApplication, "ppgApplication");
        Intrinsics.checkNotNullParameter(spHelper, "spHelper");
        Intrinsics.checkNotNullParameter(appLevelData, "appLevelData");
        app = ppgApplication;
        this.spHelper = spHelper;
        this.appLevelData = appLevelData;
        collapseIconRes = R.drawable.ic_collapse_icon_grey;
        expandIconRes = R.drawable.ic_expand_icon_grey;
        // connectionType is public and mutable; click handling compares it against the Titan
        // constant to choose branches.
        connectionType = DeviceType.R1_RANGEFINDER;
        pendingState = new SingleEventLiveData();
    }

    /**
     * True selects the green pair of drawables, false the grey pair set at construction; both ids
     * always change together.
     */
    public final void updateIconColors(boolean isGreen) {
        if (isGreen) {
            collapseIconRes = R.drawable.ic_collapse_icon_green;
            expandIconRes = R.drawable.ic_expand_icon_green;
        } else {
            collapseIconRes = R.drawable.ic_collapse_icon_grey;
            expandIconRes = R.drawable.ic_expand_icon_grey;
        }
    }
}
