/*
 * Coroutine step that delivers loaded rounds: it clears the view model's loading flag, then emits
 * the rounds list wrapped in ItemsState.
 */
package app.club;

import java.util.ArrayList;

public final class SaveRoundsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final GolfRoundViewModel viewModel;
    public final ArrayList rounds;

    public SaveRoundsContinuation(final GolfRoundViewModel viewModel, final ArrayList rounds, final kotlin.coroutines.Continuation d_2) {
        super(2, d_2);
        this.viewModel = viewModel;
        this.rounds = rounds;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Builds a fresh copy through create and runs its body once with Unit, returning Unit.
        final SaveRoundsContinuation continuation = (SaveRoundsContinuation) this.create(o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation d_2) {
        return new SaveRoundsContinuation(this.viewModel, this.rounds, d_2);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        // Both values use setValue, so this must run on the main thread. Loading is already false
        // when observers receive the items event.
        this.viewModel.loading.setValue(Boolean.FALSE);
        this.viewModel.eventSignal.setValue(new ItemsState(this.rounds));
        return kotlin.Unit.INSTANCE;
    }
}
