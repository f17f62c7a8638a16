package app.club;

import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * Main-thread step of CourseLoader: with at least one connected watch the wear link counts as
 * connected and the last stored wear message is taken over by the round view model.
 */
public final class LoadCoursesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Ref.ObjectRef result;
    public final GolfCourseActivity activity;

    public LoadCoursesCoroutine(Ref.ObjectRef result, GolfCourseActivity activity, Continuation completion) {
        super(2, completion);
        this.result = result;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((LoadCoursesCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new LoadCoursesCoroutine(this.result, this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        Object nodes = this.result.element;
        // A failed query leaves null, which counts as no watch.
        if (nodes instanceof List && !((List) nodes).isEmpty()) {
            GolfRoundViewModel viewModel = this.activity.getRoundViewModel();
            viewModel.isWearConnected = true;
            this.activity.getSpHelper().setWearConnected(true);
            viewModel.lastMessageEvent = viewModel.appLevelData.getLastWearMessage();
        }
        return Unit.INSTANCE;
    }
}
