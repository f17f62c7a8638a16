/*
 * Holds the elements sheet's root, its back row and the air density, air pressure, humidity and
 * temperature texts, built by a caller from views it has already found, with no lookup or null
 * check here.
 */
package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of bottom_sheet_my_slope_elements: the back row and the weather values, stored as passed.
 */
public final class SlopeElementsBinding {
    public final LinearLayout container;
    public final ConstraintLayout constraintLayout;
    public final AppCompatTextView airDensityText;
    public final AppCompatTextView airDensityBottomText;
    public final AppCompatTextView airPressureText;
    public final AppCompatTextView humidityText;
    public final AppCompatTextView tempText;

    /**
     * Parameters are renamed when stored: conBack becomes constraintLayout, tvAirDensity becomes
     * airDensityText and tvTempValue becomes tempText. Search for the field names rather than the
     * layout ids when tracing uses.
     */
    public SlopeElementsBinding(LinearLayout container, ConstraintLayout conBack, AppCompatTextView tvAirDensity,
                                AppCompatTextView tvAirDensityBottom, AppCompatTextView tvAirPressureValue,
                                AppCompatTextView tvHumidityValue, AppCompatTextView tvTempValue) {
        this.container = container;
        this.constraintLayout = conBack;
        this.airDensityText = tvAirDensity;
        this.airDensityBottomText = tvAirDensityBottom;
        this.airPressureText = tvAirPressureValue;
        this.humidityText = tvHumidityValue;
        this.tempText = tvTempValue;
    }
}
