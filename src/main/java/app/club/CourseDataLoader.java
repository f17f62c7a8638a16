package app.club;

import android.content.Context;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import app.club3.LayoutViewAccessor;
import app.club3.RecordFlightForm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Two jobs under one name. As a lambda it resolves one view of a record-flight card (RecordFlightForm
 * slot 0..29, see MiscUtils.createSourceObservable) through LayoutViewAccessor; slot 6 gives the
 * card's context. Its static load() is CourseLoader's background step: the Wear OS watches are
 * sent the open message.
 */
public final class CourseDataLoader extends Lambda implements Function0 {

    public final RecordFlightForm form;
    public final int slot;

    public CourseDataLoader(RecordFlightForm form, int slot) {
        super(0);
        this.form = form;
        this.slot = slot;
    }

    @Override
    public final Object invoke() {
        return new LayoutViewAccessor(this.form, this.slot).invoke();
    }

    /** CourseLoader's background step: the watch is sent the open message ({sent, acknowledged}). */
    public static boolean[] load(GolfCourseActivity activity, Context context) {
        return GolfCourseUtils.sendToWearableNodes(activity, context);
    }
}
