package app.club;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import q3.CoroutineLauncher;
import xc.CoroutineScope2;

/**
 * One-step suspend block that collapses the record-round bottom sheet on the activity.
 */
public final class CollapseSheetCoroutine extends kc.f_2 implements oc.p_2 {
    public final GolfCourseActivity activity;

    public CollapseSheetCoroutine(GolfCourseActivity golfCourseActivity, ic.d_2 continuation) {
        super(2, continuation);
        this.activity = golfCourseActivity;
    }

    @Override
    public final ic.d_2 g(Object obj, ic.d_2 continuation) {
        // Builds a fresh instance for each continuation; all instances target the same activity.
        return new CollapseSheetCoroutine(this.activity, continuation);
    }

    @Override // oc.p_2
    public final Object f(Object obj, Object obj2) {
        return ((CollapseSheetCoroutine) g((CoroutineScope2) obj, (ic.d_2) obj2)).i(fc.j_2.a);
    }

    @Override
    public final Object i(Object obj) {
        CoroutineLauncher.X(obj);
        GolfCourseActivity golfCourseActivity = this.activity;
        // The bottom sheet is fetched again on every run instead of being kept between runs.
        ConstraintLayout layout = golfCourseActivity.getBsRecordRound();
        z9.g_2.g(layout, "bsRecordRound");
        golfCourseActivity.collapseBottomSheet(layout);
        return fc.j_2.a;
    }
}
