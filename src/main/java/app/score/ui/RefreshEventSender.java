package app.score.ui;

import callbacks.Resumable;
import coroutines.TaskScope;
import functions.BinaryFunction;
import launcher.CoroutineLauncher;
import lazyview.VoidResult;
import tasks.SuspendTask;

/**
 * Coroutine body that passes REFRESH to the view model's refreshEvents and completes without
 * suspending.
 */
public final class RefreshEventSender extends SuspendTask implements BinaryFunction {
    public final ScoreViewModel scoreViewModel;

    public RefreshEventSender(ScoreViewModel scoreViewModel2, Resumable resumable) {
        super(2, resumable);
        this.scoreViewModel = scoreViewModel2;
    }

    @Override
    public final Resumable create(Object obj, Resumable resumable) {
        return new RefreshEventSender(this.scoreViewModel, resumable);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a fresh instance for the given continuation and runs its body at
        // once, so the unit result returns directly.
        RefreshEventSender sender = (RefreshEventSender) create((TaskScope) obj, (Resumable) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineLauncher.checkResult(obj);
        this.scoreViewModel.refreshEvents.h(ScoreEvent.REFRESH);
        return VoidResult.INSTANCE;
    }
}
