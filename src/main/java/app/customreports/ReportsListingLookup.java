package app.customreports;

import app.clubs.LazyUtils;
import com.selrenix.precisionpro.presentation.customReportsListing.CustomReportsListingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Delayed actions of the custom reports listing. Kind 7 runs 500 ms after the create-report sheet
 * has collapsed (CreateCustomReportClickHandler): the keyboard of the report-name field is closed.
 */
public final class ReportsListingLookup extends Lambda<Unit> implements Function0<Unit> {
    public final CustomReportsListingActivity activity;
    public final int kind;

    public ReportsListingLookup(CustomReportsListingActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        LazyUtils.hideKeyboard(this.activity);
        return Unit.INSTANCE;
    }
}
