/*
 * Runs as a coroutine body that collapses the activity's record-round bottom sheet, bsRecordRound,
 * through collapseBottomSheet. create builds a fresh instance around the same activity for each
 * launch, and invoke runs that instance's body once with Unit. The body has no suspension point,
 * so it finishes in a single step.
 */
package app.club;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class CollapseSheetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final GolfCourseActivity activity;

    public CollapseSheetCoroutine(GolfCourseActivity golfCourseActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = golfCourseActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CollapseSheetCoroutine(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CollapseSheetCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the failure if the coroutine was resumed with a failed result, before any view
        // is touched.
        ResultKt.throwOnFailure(obj);
        GolfCourseActivity golfCourseActivity = this.activity;
        ConstraintLayout layout = golfCourseActivity.getBsRecordRound();
        // Fails with a Kotlin null-check error naming bsRecordRound if the getter returns null, so
        // collapseBottomSheet never receives null.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(layout, "bsRecordRound");
        golfCourseActivity.collapseBottomSheet(layout);
        return kotlin.Unit.INSTANCE;
    }
}
