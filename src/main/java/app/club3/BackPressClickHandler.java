/*
 * Turns a view click into a back press on the record flight data activity, exposed as a Kotlin
 * one-argument function. invoke casts its argument to View and passes it to onClick. onClick
 * rejects a null view with the Kotlin parameter check, then calls the activity's onBackPressed.
 * Every index value takes this same path, and invoke returns Unit.
 */
package app.club3;

import android.view.View;

import com.selrenix.precisionpro.presentation.slope.recordFlightData.RecordFlightDataActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackPressClickHandler extends Lambda implements Function1 {
    /**
     * Chooses a branch in onClick and invoke; the branches all behave alike, so any int gives the
     * same back press.
     */
    public final int index;

    public final RecordFlightDataActivity activity;

    public BackPressClickHandler(RecordFlightDataActivity recordFlightDataActivity, int i) {
        super(1);
        this.index = i;
        this.activity = recordFlightDataActivity;
    }

    public final void onClick(View it) {
        RecordFlightDataActivity recordFlightDataActivity = this.activity;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                recordFlightDataActivity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                recordFlightDataActivity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                recordFlightDataActivity.onBackPressed();
                return;
        }
    }

    /**
     * A non-View argument fails the cast with a ClassCastException before onClick or the back
     * press runs.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
