package app.phone;

import com.hbb20.CountryCodePicker;

/**
 * Country picker listener of the forms with a country field. The product registration form
 * handles a pick in onRegistrationComplete, the add-course form in onCountryChanged; each
 * implements the one it needs.
 */
public interface ProductRegistrationListener extends CountryCodePicker.OnCountryChangeListener {
    @Override
    default void onCountrySelected() {
        onRegistrationComplete();
        onCountryChanged();
    }

    default void onRegistrationComplete() {
    }

    default void onCountryChanged() {
    }
}
