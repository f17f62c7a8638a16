/*
 * Click callback for a two-button round dialog on the golf course screen, with caseId choosing the
 * button. Each branch logs an analytics event and dismisses the dialog before acting. caseId 0
 * then opens a delete-round confirmation, and any other id starts recording the round.
 */
package app.club;

import android.app.Dialog;
import android.view.View;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import analytics.AnalyticsTracker;
import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;

public final class DialogClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1
{
    /**
     * 0 selects the end-round branch; any other value selects the record-round branch.
     */
    public final int caseId;
    public final Dialog dialog;
    public final GolfCourseActivity activity;

    public DialogClickHandler(final Dialog dialog, final GolfCourseActivity golfCourseActivity, final int n) {
        super(1);
        this.caseId = n;
        this.dialog = dialog;
        this.activity = golfCourseActivity;
    }

    public final void onClick(final View view) {
        switch (this.caseId) {
            case 0: {
                AnalyticsTracker.logEvent("tapEndRoundInDialog");
                this.dialog.dismiss();
                final String string = this.activity.getString(R.string.delete_this_round);
                final String string2 = this.activity.getString(R.string.delete_round_msg);
                final String string3 = this.activity.getString(R.string.cancel);
                final String string4 = this.activity.getString(R.string.yes);
                final GolfCourseActivity golfCourseActivity = this.activity;
                // Confirming runs GolfCourseMenuClickHandler id 24, whose dialog default branch
                // ends the round and finishes the activity. The yes label is passed before the
                // cancel label.
                LazyUtils.showAlertDialog(golfCourseActivity, string, string2, string4, string3, new GolfCourseMenuClickHandler(this.activity, 24), ErrorDialogType.DEFAULT, false, false, 448);
                return;
            }
            default: {
                AnalyticsTracker.logEvent("tapRecordRoundInDialog");
                this.dialog.dismiss();
                // Reuses the pin icon's own click handling rather than starting recording here.
                this.activity.getIvPinIcon().performClick();
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // Both branches are the same: the argument must be a View or the cast throws
        // ClassCastException.
        switch (this.caseId) {
            case 0: {
                this.onClick((View) o);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.onClick((View) o);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
