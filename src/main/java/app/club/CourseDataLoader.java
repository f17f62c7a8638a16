package app.club;

import android.content.Context;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.Wearable;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.util.List;

import app.club3.LayoutViewAccessor;
import app.club3.RecordFlightForm;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Two jobs under one name. As a lambda it resolves one view of a record-flight card (RecordFlightForm
 * slot 0..29, see MiscUtils.createSourceObservable) through LayoutViewAccessor; slot 6 gives the
 * card's context. Its static load() is CourseLoader's background step: the Wear OS nodes connected
 * to the phone.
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

    /** Blocking query of the connected watches; CourseLoader runs it off the main thread. */
    public static List<Node> load(GolfCourseActivity activity, Context context) throws Exception {
        return Tasks.await(Wearable.getNodeClient(context).getConnectedNodes());
    }
}
