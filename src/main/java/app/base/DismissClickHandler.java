package app.base;

import android.view.View;

/**
 * Click handler for the status dialog. Code 0 serves the close icon and 1 the parent layout, and
 * both only dismiss the dialog.
 */
public final class DismissClickHandler extends pc.e_2 implements oc.l_2 {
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
                z9.g_2.h(it, "it");
                this.activity.getConnectedDialog().dismiss();
                return;
            default:
                z9.g_2.h(it, "it");
                this.activity.getConnectedDialog().dismiss();
                return;
        }
    }

    @Override
    public final Object d(Object obj) {
        fc.j_2 unit = fc.j_2.a;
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
