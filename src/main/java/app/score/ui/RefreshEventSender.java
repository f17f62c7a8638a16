/*
 * Coroutine body tied to one ScoreViewModel. When it runs, it pushes ScoreEvent.REFRESH into that
 * view model's refreshEvents stream. create builds a fresh instance on the same view model for
 * each start. invoke creates one, runs its body at once and returns Unit.
 */
package app.score.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RefreshEventSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScoreViewModel scoreViewModel;

    public RefreshEventSender(ScoreViewModel scoreViewModel2, Continuation resumable) {
        super(2, resumable);
        this.scoreViewModel = scoreViewModel2;
    }

    @Override
    public final Continuation create(Object obj, Continuation resumable) {
        return new RefreshEventSender(this.scoreViewModel, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RefreshEventSender sender = (RefreshEventSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failed result, so the event is set only on success.
        ResultKt.throwOnFailure(obj);
        this.scoreViewModel.refreshEvents.setValue(ScoreEvent.REFRESH);
        return Unit.INSTANCE;
    }
}
