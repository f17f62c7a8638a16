/*
 * Coroutine step that finishes loading a round's holes. It clears the loading flag, then either
 * applies par values from the given holes or splits the holes and emits the empty-state event.
 */
package app.club;

import java.util.List;

public final class ToggleRoundsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>
{
    public final GolfRoundViewModel viewModel;
    public final boolean hasHoles;
    public final List holes;

    public ToggleRoundsContinuation(final GolfRoundViewModel viewModel, final boolean hasHoles, final List holes, final kotlin.coroutines.Continuation d_2) {
        super(2, d_2);
        this.viewModel = viewModel;
        this.hasHoles = hasHoles;
        this.holes = holes;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Runs a fresh copy from create once with Unit and returns Unit.
        final ToggleRoundsContinuation continuation = (ToggleRoundsContinuation) this.create(o, (kotlin.coroutines.Continuation) o2);
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object o, final kotlin.coroutines.Continuation d_2) {
        return new ToggleRoundsContinuation(this.viewModel, this.hasHoles, this.holes, d_2);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        kotlin.ResultKt.throwOnFailure(o);
        this.viewModel.loading.setValue(Boolean.FALSE);
        // With hasHoles true, the holes list goes to updateParValues and no event is emitted here.
        // With it false, the list is unused: splitHoles runs first and the EmptyState2 singleton
        // follows, so observers see the split result.
        if (this.hasHoles) {
            GolfRoundViewModel.updateParValues(this.viewModel, this.holes);
        }
        else {
            this.viewModel.splitHoles();
            this.viewModel.eventSignal.setValue(EmptyState2.INSTANCE);
        }
        return kotlin.Unit.INSTANCE;
    }
}
