/*
 * Dismisses a Dialog when one of its views is tapped, with caseId choosing the variant. Id 1 also
 * logs tapCancelInEndRoundDialog, and every other id just dismisses. invoke casts its argument to
 * View for every id and returns Unit.
 */
package app.customreports;

import android.app.Dialog;
import android.view.View;

import analytics.AnalyticsTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DialogDismissHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; only the value 1 changes the behaviour.
     */
    public final int caseId;
    public final Dialog dialog;

    public DialogDismissHandler(Dialog dialog, int caseId) {
        super(1);
        this.caseId = caseId;
        this.dialog = dialog;
    }

    /**
     * Every branch checks that the View is non-null before dismissing, and only branch 1 adds the
     * analytics event.
     */
    public final void onClick(View view) {
        int i = caseId;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.logEvent("tapCancelInEndRoundDialog");
                dialog.dismiss();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                dialog.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
