/*
 * Runs when a course arrives for the round being recorded. It clears the loading flag, stores the
 * GolfCourse on the view model's pitInfoRepo field and then calls loadHoles. create copies the
 * captured view model and course into a new instance. invoke runs it immediately with Unit.
 */
package app.recordround;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.golf.course.GolfCourse;

public final class RoundSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecordRoundViewModel vm;
    public final GolfCourse round;

    public RoundSaveCoroutine(RecordRoundViewModel vm, GolfCourse round, Continuation continuation) {
        super(2, continuation);
        this.vm = vm;
        this.round = round;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoundSaveCoroutine(this.vm, this.round, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RoundSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RecordRoundViewModel recordRoundViewModel = this.vm;
        recordRoundViewModel.loading.setValue(Boolean.FALSE);
        // Stored before loadHoles is called, so anything loadHoles reads from pitInfoRepo sees
        // this course.
        recordRoundViewModel.pitInfoRepo = this.round;
        RecordRoundViewModel.loadHoles(recordRoundViewModel);
        return Unit.INSTANCE;
    }
}
