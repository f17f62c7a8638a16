/*
 * Runs one click or dialog action on the custom report details screen, chosen by the kind fixed at
 * construction. invoke is the single entry point as a one-argument Kotlin function. Kinds 0 to 5
 * treat the argument as a View and go to onClick. Any other kind treats it as a DialogInterface,
 * dismisses it and saves the view model's new custom report. In onClick, kinds 0 and 1 set the
 * stat labels to false, 2 and 3 set them to true, 4 goes back, and the rest toggle report editing.
 */
package app.customreport.ui;

import android.content.DialogInterface;
import android.view.View;

import com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import analytics.AnalyticsTracker;
// Click and dialog callbacks of CustomReportDetailsActivity; kind selects the action.
public final class ReportClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final CustomReportDetailsActivity activity;

    public ReportClickHandler(CustomReportDetailsActivity activity, int id) {
        super(1);
        kind = id;
        this.activity = activity;
    }

    /**
     * Only reached from invoke for kinds 0 to 5, so the default branch here serves kind 5.
     */
    public final void onClick(View it) {
        switch (kind) {
            case 0: {
                // Each branch rejects a null View first.
                Intrinsics.checkNotNullParameter(it, "it");
                int i = CustomReportDetailsActivity.INVALID_INDEX;
                this.activity.updateStatsLabels(false);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(it, "it");
                int i2 = CustomReportDetailsActivity.INVALID_INDEX;
                this.activity.updateStatsLabels(false);
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(it, "it");
                int i3 = CustomReportDetailsActivity.INVALID_INDEX;
                this.activity.updateStatsLabels(true);
                return;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(it, "it");
                int i4 = CustomReportDetailsActivity.INVALID_INDEX;
                this.activity.updateStatsLabels(true);
                return;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(it, "it");
                this.activity.onBackPressed();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                AnalyticsTracker.logEvent("tapEditCustomReport");
                CustomReportDetailsActivity customReportDetailsActivity = this.activity;
                // Flips reportChanged and expands the create-report panel to match the new value.
                // Example: false becomes true, so the panel expands; a second tap collapses it.
                customReportDetailsActivity.getViewModel().reportChanged = !customReportDetailsActivity.getViewModel().reportChanged;
                if (customReportDetailsActivity.getViewModel().reportChanged) {
                    customReportDetailsActivity.setCreateReportExpanded(true);
                    return;
                } else {
                    customReportDetailsActivity.setCreateReportExpanded(false);
                    return;
                }
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: {
                onClick((View) obj);
                return unit;
            }
            default: {
                // The dialog is dismissed before the save call, so it closes even if saving
                // throws.
                DialogInterface it = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(it, "dialog");
                it.dismiss();
                CustomReportDetailsActivity customReportDetailsActivity = this.activity;
                customReportDetailsActivity.getViewModel().saveCustomReport(customReportDetailsActivity.getViewModel().getNewCustomReport());
                return unit;
            }
        }
    }
}
