package app.club;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body for a tracked distance on a club already in the round's club list: the club's
 * shots are replaced, the list is stored and the club distance saved (ClubShotsUpdateTask).
 * AddShotsJob is the counterpart for a club not yet in the list.
 */
public final class SaveShotsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String clubId;
    public final ArrayList shots;
    public final GolfRoundViewModel viewModel;

    public SaveShotsJob(String clubId, ArrayList shots, GolfRoundViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.clubId = clubId;
        this.shots = shots;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveShotsJob) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveShotsJob(clubId, shots, viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        new ClubShotsUpdateTask(clubId, shots, viewModel).run();
        return Unit.INSTANCE;
    }
}
