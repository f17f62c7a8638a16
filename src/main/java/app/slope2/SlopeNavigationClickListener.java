/*
 * Navigation clicks for the slope calculation screen, with the destination chosen by the kind set
 * at construction. onClick opens the next activity through LazyUtils.openActivity with no extras,
 * and invoke lets the listener be passed where a Kotlin one-argument function is expected.
 */
package app.slope2;

import android.view.View;

import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.slope.slopeCalculation.SlopeCalculationActivity;

import app.clubs.LazyUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SlopeNavigationClickListener extends Lambda implements Function1 {
    public final int kind;
    public final SlopeCalculationActivity activity;

    public SlopeNavigationClickListener(SlopeCalculationActivity slopeCalculationActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = slopeCalculationActivity;
    }

    /**
     * Kind 0 opens HomeActivity; any other kind, such as 1, opens SelectDeviceActivity. The view
     * argument is only null-checked.
     */
    public final void onClick(View view) {
        int i = this.kind;
        SlopeCalculationActivity activity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                LazyUtils.openActivity(activity, HomeActivity.class, null);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                LazyUtils.openActivity(activity, SelectDeviceActivity.class, null);
                return;
        }
    }

    /**
     * Both branches forward to onClick and return Unit, the value a Kotlin click callback expects.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                onClick(view);
                return unit;
            default:
                onClick(view);
                return unit;
        }
    }
}
