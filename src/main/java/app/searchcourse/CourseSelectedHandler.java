/*
 * Click callback for one course row on the search screen: it hands the tapped course back to the
 * screen that started the search, then closes the search activity.
 */
package app.searchcourse;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.data.models.CourseData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CourseSelectedHandler extends Lambda implements Function1 {
    public final ActivityHolder holder;
    public final CourseData course;

    public CourseSelectedHandler(ActivityHolder activityHolder, CourseData courseData) {
        super(1);
        this.holder = activityHolder;
        this.course = courseData;
    }

    @Override
    public final Object invoke(Object obj) {
        // The clicked view is only null-checked; the result depends on the captured course alone.
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "it");
        ActivityHolder activityHolder = this.holder;
        CourseData courseData = this.course;
        Intrinsics.checkNotNullParameter(courseData, "course");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The receiver must unpack two keys: the bundle under EXTRA_VALUE_BUNDLE, then the course
        // under selCourse.
        bundle.putParcelable("selCourse", courseData);
        intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
        Activity activity = activityHolder.activity;
        // The caller must test for result code 1001. setResult has to come before finish, because
        // the result is delivered as it stands when finish runs.
        activity.setResult(1001, intent);
        activity.finish();
        return Unit.INSTANCE;
    }
}
