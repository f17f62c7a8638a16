package phone;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrenix.precisionpro.data.models.SimpleFlightData;

import app.club3.RecordFlightForm;

/**
 * Applies the typed club distance of a record-flight form to its simple flight data after each
 * edit. kind is the caller's case id (3).
 */
public final class PhoneTextWatcher implements TextWatcher {
    public final RecordFlightForm form;
    public final SimpleFlightData simpleFlightData;
    public final int kind;

    public PhoneTextWatcher(RecordFlightForm form, SimpleFlightData simpleFlightData, int kind) {
        this.form = form;
        this.simpleFlightData = simpleFlightData;
        this.kind = kind;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        RecordFlightForm.applyClubDistance(form, simpleFlightData);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
