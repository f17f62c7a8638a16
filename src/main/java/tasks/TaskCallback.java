package tasks;

import app.tasks.CoroutineTask;

/**
 * Success callback of a task: runs what CoroutineTask runs for the same state index and
 * arguments (for the bug upload, index 4 with the round view model and the bug launches
 * ReportIssueJob).
 */
public final class TaskCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int stateIndex;
    public final Object firstArg;
    public final Object secondArg;

    public TaskCallback(int stateIndex, Object firstArg, Object secondArg) {
        super(0);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke() {
        return new CoroutineTask(this.stateIndex, this.firstArg, this.secondArg).invoke();
    }
}
