/*
 * Recomputes one detailed flight field each time the text of a watched input has changed.
 * afterTextChanged dispatches on index: 0 and 1 call RecordFlightForm.applyLaunchAngle, 2 calls
 * applySpinRate, and any other value calls applyBallSpeed, each time with the stored form and
 * detailed data. The before and during callbacks do nothing.
 */
package app.club3;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrenix.precisionpro.data.models.DetailedFlightData;

public final class FlightDataTextWatcher implements TextWatcher {
    public final int index;

    public final DetailedFlightData detailedData;

    public final RecordFlightForm viewModel;

    public FlightDataTextWatcher(RecordFlightForm recordFlightForm, DetailedFlightData detailedFlightData, int i) {
        this.index = i;
        this.viewModel = recordFlightForm;
        this.detailedData = detailedFlightData;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // The editable is not passed on; the apply methods receive only the form and the detailed
        // data, so they get the field's value from those.
        switch (this.index) {
            case 0:
                RecordFlightForm.applyLaunchAngle(this.viewModel, this.detailedData);
                return;
            case 1:
                RecordFlightForm.applyLaunchAngle(this.viewModel, this.detailedData);
                return;
            case 2:
                RecordFlightForm.applySpinRate(this.viewModel, this.detailedData);
                return;
            default:
                RecordFlightForm.applyBallSpeed(this.viewModel, this.detailedData);
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
