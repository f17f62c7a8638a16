package golf;

import app.club.ActivityViewLookup;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

/**
 * Delayed action of a hole change, run as ActivityViewLookup runs the same kind: 0 re-enables the
 * hole change button, 1 refreshes the slope (submits the obrarix points or the elevation display).
 */
public final class GolfCourseRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GolfCourseActivity activity;
    public final int kind;

    public GolfCourseRunnable(GolfCourseActivity activity, int kind) {
        super(0);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new ActivityViewLookup(this.activity, this.kind).invoke();
    }
}
