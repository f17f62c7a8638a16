/*
 * Handles taps on the create-slope landing screen through one Kotlin one-argument function. invoke
 * casts its argument to a View and calls onClick, which null-checks it. Index 0 then starts
 * SlopeLandingActivity for a result with request code 203. Any other index finishes the activity.
 * invoke returns Unit in both cases.
 */
package app.slope.createlanding;

import android.content.Intent;
import android.view.View;

import com.selrenix.precisionpro.presentation.createMySlopeLanding.CreateMySlopeLandingActivity;
import com.selrenix.precisionpro.presentation.slope.slopeLanding.SlopeLandingActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


/**
 * Click handler shared by the create-slope landing screen; {@code index} picks the action
 * (0 opens the slope landing screen, anything else closes the screen).
 */
public final class CreateSlopeClickHandler extends Lambda implements Function1 {
    public final int index;

    public final CreateMySlopeLandingActivity activity;

    public CreateSlopeClickHandler(CreateMySlopeLandingActivity createMySlopeLandingActivity, int i) {
        super(1);
        this.index = i;
        this.activity = createMySlopeLandingActivity;
    }

    public final void onClick(View it) {
        CreateMySlopeLandingActivity createMySlopeLandingActivity = this.activity;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // The started screen's result comes back to this activity's onActivityResult
                // tagged with request code 203.
                createMySlopeLandingActivity.startActivityForResult(new Intent(createMySlopeLandingActivity, SlopeLandingActivity.class), 203);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // The screen closes without setting a result here, so the caller receives whatever
                // result was set before, if any.
                createMySlopeLandingActivity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
