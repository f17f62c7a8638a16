package lambdas;

import app.club.ActivityViewSupplier;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

/**
 * Lazy initializer of the golf course screen: index picks the same view or action as
 * ActivityViewSupplier does for that index.
 */
public final class GolfCourseLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GolfCourseActivity activity;
    public final int index;

    public GolfCourseLambda(GolfCourseActivity activity, int index) {
        super(0);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new ActivityViewSupplier(this.index, this.activity).invoke();
    }
}
