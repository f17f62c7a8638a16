/*
 * Holds a success and a failure callback plus a case index and, when a Task completes, hands the
 * task to a SuccessOrErrorListener built from those three values, so all outcome handling lives in
 * that class.
 */
package repository;

import app.callbacks2.SuccessOrErrorListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Completion listener that turns a finished task into onSuccess or onFailure(exception), as
 * SuccessOrErrorListener does.
 */
public final class TaskListenerAdapter implements OnCompleteListener {
    public final Function0 onSuccess;
    public final Function1 onFailure;
    public final int caseIndex;

    public TaskListenerAdapter(Function0 onSuccess, Function1 onFailure, int caseIndex) {
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.caseIndex = caseIndex;
    }

    @Override
    public final void onComplete(Task task) {
        // A new SuccessOrErrorListener is made on each completion; nothing is kept between calls.
        new SuccessOrErrorListener(this.onSuccess, this.onFailure, this.caseIndex).onComplete(task);
    }
}
