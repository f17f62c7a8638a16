/*
 * Click action used by showConnectionStatus for the close icon (kind 0) and the dialog's parent
 * layout (kind 1). Both kinds check that the view is non-null and then dismiss the activity's
 * connected dialog. The generic invoke casts its argument to View and returns Unit.
 */
package app.base;

import android.view.View;

public final class DismissClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int i;
    public final DeviceConnectionActivity activity;

    public DismissClickHandler(DeviceConnectionActivity deviceConnectionActivity, int i10) {
        super(1);
        this.i = i10;
        this.activity = deviceConnectionActivity;
    }

    public final void invoke(View it) {
        switch (this.i) {
            case 0:
                // checkNotNullParameter throws NullPointerException on a null view before the
                // dismiss is reached.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this.activity.getConnectedDialog().dismiss();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                this.activity.getConnectedDialog().dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.i) {
            case 0:
                invoke((View) obj);
                return unit;
            default:
                invoke((View) obj);
                return unit;
        }
    }
}
