package app.golfcourse.delegates;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

/**
 * Click callback for the two ThankYouBugFragment buttons. caseIndex, fixed at construction, picks
 * the action.
 */
public final class ReportCustomBugClickListener extends pc.e_2 implements oc.l_2 {
    public final int caseIndex;
    public final ThankYouBugFragment fragment;

    public ReportCustomBugClickListener(ThankYouBugFragment fragment, int index) {
        super(1);
        this.caseIndex = index;
        this.fragment = fragment;
    }

    @Override
    public final Object d(Object it) {
        // Both branches only forward to onClick. The real branching on caseIndex happens there.
        fc.j_2 unit = fc.j_2.a;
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
        // ThankYouBugFragment binds index 0 to btnReportAnotherBug and 1 to btnBackToGolf. Any
        // index other than 0 collapses the sheet.
        switch (caseIndex) {
            case 0:
                z9.g_2.h(it, "it");
                // A null listener means the fragment is detached, so the click does nothing.
                CalendarHost listener = fragment.listener;
                if (listener != null) {
                    ((GolfCourseActivity) listener).onBackPressed();
                }
                break;
            default:
                z9.g_2.h(it, "it");
                listener = fragment.listener;
                if (listener != null) {
                    // Assumes the host is GolfCourseActivity. Another CalendarHost would throw
                    // ClassCastException.
                    GolfCourseActivity activity = (GolfCourseActivity) listener;
                    ConstraintLayout bsReportBug = (ConstraintLayout) activity.bsReportBug.getValue();
                    z9.g_2.g(bsReportBug, "bsReportBug");
                    activity.collapseBottomSheet(bsReportBug);
                }
                break;
        }
    }

}
