package club;

import app.club.ActivityViewSupplier;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

/**
 * Zero-argument task of the golf course screen: index picks the same view, view-model factory or
 * action as ActivityViewSupplier does for that index (18 gives the view-model factory, 17 draws the
 * shots of the current hole, 22 shows the overlay layout again).
 */
public final class GolfCourseTask extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final GolfCourseActivity activity;
    public final int index;

    public GolfCourseTask(GolfCourseActivity activity, int index) {
        super(0);
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        return new ActivityViewSupplier(this.index, this.activity).invoke();
    }
}
