package app.findcourse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import com.selrenix.precisionpro.data.models.CourseData;
import com.selrenix.precisionpro.presentation.findYourCourse.FindYourCourseActivity;
import com.selrenix.precisionpro.presentation.golfCoursePersonalLayups.GolfCourseEvriTixActivity;
import com.selrenix.precisionpro.presentation.score.searchCourse.SearchCourseActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Click actions by variant: 0 goes back, 1 opens course search, and any other value opens the
 * personal obrarix screen.
 */
public final class FindCourseClickHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which click action this handler performs.
    public final int variant;
    public final FindYourCourseActivity activity;

    public FindCourseClickHandler(FindYourCourseActivity findYourCourseActivity, int i) {
        super(1);
        this.variant = i;
        this.activity = findYourCourseActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All branches do the same thing, because handleClick chooses the action by variant. Unit
        // is returned to satisfy Function1.
        switch (this.variant) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }

    public final void handleClick(View view) {
        int i = this.variant;
        FindYourCourseActivity activity = this.activity;
        switch (i) {
            case 0:
                // The clicked view is only null-checked, so a null argument throws before any
                // action runs.
                Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent(activity, SearchCourseActivity.class);
                intent.putExtra("from", "Score Page");
                // Request code 1001 is what the activity's result handling has to match for this
                // search.
                activity.startActivityForResult(intent, 1001);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // With no selected course, the click does nothing.
                if (activity.getViewModel().selectedCourse != null) {
                    CourseData course = activity.getViewModel().selectedCourse;
                    if (course != null) {
                        // The current hole type is copied onto the course before it is parcelled,
                        // so the obrarix screen receives it.
                        course.setHoleType(activity.getViewModel().holeType);
                    }
                    Intent obrarixIntent = new Intent(activity, GolfCourseEvriTixActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("selCourse", activity.getViewModel().selectedCourse);
                    bundle.putParcelableArrayList("personal_obrarix_list", activity.getViewModel().evriTixList);
                    // Both values travel inside one nested bundle. The receiver has to unpack
                    // "selCourse" and "personal_obrarix_list" from "EXTRA_VALUE_BUNDLE". The result
                    // comes back under request code 214.
                    obrarixIntent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
                    activity.startActivityForResult(obrarixIntent, 214);
                    return;
                }
                return;
        }
    }
}
