/*
 * Turns a view click into a one-argument Kotlin function for ThankYouBugFragment. invoke casts its
 * argument to a View and passes it to onClick, where the stored index picks the action taken on
 * the fragment's host activity. Both actions read the fragment's listener at click time, so a
 * click after the fragment has detached, when the listener is null, does nothing.
 */
package app.golfcourse.delegates;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

public final class ReportCustomBugClickListener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    public final ThankYouBugFragment fragment;

    public ReportCustomBugClickListener(ThankYouBugFragment fragment, int index) {
        // Arity 1 matches Function1, and invoke always returns Unit because both of its branches
        // only call onClick.
        super(1);
        this.caseIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object it) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0:
                this.onClick((View)it);
                return unit;
            default:
                this.onClick((View)it);
                return unit;
        }
    }

    // Case 0 goes back to the previous screen, otherwise the bug report sheet is collapsed.
    public final void onClick(View it) {
        int caseIndex = this.caseIndex;
        ThankYouBugFragment fragment = this.fragment;
        switch (caseIndex) {
            case 0:
                // Throws NullPointerException if the click delivered no view, before any host call
                // is made.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                CalendarHost listener = fragment.listener;
                if (listener != null) {
                    ((GolfCourseActivity) listener).onBackPressed();
                }
                break;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                listener = fragment.listener;
                if (listener != null) {
                    // The cast requires the host to be a GolfCourseActivity; index 1, which
                    // ThankYouBugFragment gives to its back-to-golf button, lands in this branch.
                    GolfCourseActivity activity = (GolfCourseActivity) listener;
                    ConstraintLayout bsReportBug = activity.getReportBugSheet();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bsReportBug, "bsReportBug");
                    activity.collapseBottomSheet(bsReportBug);
                }
                break;
        }
    }

}
