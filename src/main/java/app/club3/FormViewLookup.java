package app.club3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Backs five lazy views of RecordFlightForm, found in the form's card
 * (row_record_general_detailed_flight_data) through ClubViewLookup: 0 the club name, 1 the detailed tab title, 2 reset,
 * 3 the simple tab title, 4 the spin rate unit.
 */
public final class FormViewLookup extends Lambda implements Function0 {
    public final RecordFlightForm form;
    public final int index;

    public FormViewLookup(RecordFlightForm form, int index) {
        super(0);
        this.form = form;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new ClubViewLookup(form, index).invoke();
    }
}
