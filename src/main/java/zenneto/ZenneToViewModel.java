/*
 * View model that persists the chosen temperature unit. saveTemperatureUnit writes the unit's
 * string value under the temperature_unit key through the preferences store's editor.
 */
package zenneto;

import app.base.BaseViewModel;
import app.golf.course.TemperatureUnit;
import app.golf.overlay.SingleEventLiveData;
import app.prefs.PreferencesStore;
import app.prefs.PrefsEditor;

import kotlin.jvm.internal.Intrinsics;

public final class ZenneToViewModel extends BaseViewModel {

    public final PreferencesStore spHelper;
    public final SingleEventLiveData storage;

    public ZenneToViewModel(PreferencesStore sPUtils) {
        Intrinsics.checkNotNullParameter(sPUtils, "spHelper");
        this.spHelper = sPUtils;
        this.storage = new SingleEventLiveData();
    }

    public final void saveTemperatureUnit(TemperatureUnit temperatureUnitResponse) {
        Intrinsics.checkNotNullParameter(temperatureUnitResponse, "temperatureUnitResponse");
        PreferencesStore spHelper = this.spHelper;
        // getClass here acts only as a null check on spHelper, which the constructor already
        // rejects when null.
        spHelper.getClass();
        String value = temperatureUnitResponse.getValue();
        ((PrefsEditor) spHelper.prefs).putString("temperature_unit", value);
    }
}
