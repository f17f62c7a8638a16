/*
 * Holds the views of the temperature-unit screen and builds itself either by inflating
 * R.layout.activity_zenne_to or by binding a view that is already inflated. bind looks up the
 * header first, wraps it in a HeaderBinding, then looks up the three radio buttons, and only
 * builds the binding once all four are found; otherwise it throws.
 */
package screens;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.selrenix.precisionpro.R;

import app.ui.binding.HeaderBinding;

/**
 * View binding of the temperature-unit settings screen (R.layout.activity_zenne_to): header and the
 * Fahrenheit, Celsius and Kelvin radio buttons.
 */
public final class ActivityAboutUsBinding {
    public final View root;
    public final HeaderBinding header;
    public final AppCompatRadioButton fahrenheitRadio;
    public final AppCompatRadioButton celsiusRadio;
    public final AppCompatRadioButton kelvinRadio;

    public ActivityAboutUsBinding(View root, HeaderBinding header, AppCompatRadioButton fahrenheitRadio, AppCompatRadioButton celsiusRadio, AppCompatRadioButton kelvinRadio) {
        this.root = root;
        this.header = header;
        this.fahrenheitRadio = fahrenheitRadio;
        this.celsiusRadio = celsiusRadio;
        this.kelvinRadio = kelvinRadio;
    }

    public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false, so the root gets no parent layout params
        // and the caller must add it to a window or container itself.
        return bind(inflater.inflate(R.layout.activity_zenne_to, null, false));
    }

    /**
     * Looks the views up in order; the exception names the first one that is missing.
     */
    public static ActivityAboutUsBinding bind(View view) {
        // id always holds the id being looked up, so the throw below names the first missing view.
        // For example, if header and rbFahrenheit are found but rbCelsius is absent, id is
        // R.id.rbCelsius when the nesting falls through.
        int id = R.id.header;
        View headerView = view.findViewById(id);
        if (headerView != null) {
            HeaderBinding header = HeaderBinding.bind(headerView);
            id = R.id.rbFahrenheit;
            AppCompatRadioButton fahrenheit = view.findViewById(id);
            if (fahrenheit != null) {
                id = R.id.rbCelsius;
                AppCompatRadioButton celsius = view.findViewById(id);
                if (celsius != null) {
                    id = R.id.rbKelvin;
                    AppCompatRadioButton kelvin = view.findViewById(id);
                    if (kelvin != null) {
                        return new ActivityAboutUsBinding(view, header, fahrenheit, celsius, kelvin);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
