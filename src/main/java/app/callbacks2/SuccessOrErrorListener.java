/*
 * This listener is for tasks whose result value is not needed. On success it calls a no-argument
 * onSuccess; on failure it passes the task's exception to onError. The index selects among sixteen
 * branches, cases 0 to 14 and a default, which all run identical checks and calls, so every index
 * value behaves the same. A failure that carries no exception ends the call without running either
 * callback.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SuccessOrErrorListener implements OnCompleteListener {
    /**
     * Switched on in onComplete, but every branch is the same, so its value cannot change what the
     * listener does. Negative or large values take the default.
     */
    public final int caseIndex;
    /**
     * A Function0, so the task's result is never read or passed on; callers learn only that the
     * task succeeded.
     */
    public final Function0 onSuccess;
    /**
     * The only channel for failures here, and it receives only a non-null exception taken from the
     * task.
     */
    public final Function1 onError;

    /**
     * Callbacks come first and the index last. Nothing is checked here, so a null callback is only
     * detected when the task finishes.
     */
    public SuccessOrErrorListener(Function0 onSuccess, Function1 onError, int i) {
        this.caseIndex = i;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /**
     * Runs once per task completion, with the fields copied into locals before the switch.
     */
    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        Function1 onError = this.onError;
        Function0 onSuccess = this.onSuccess;
        // No code path is shared between cases, so changing the behavior for one index means
        // editing only that case while the others keep the current logic.
        switch (i) {
            case 0:
                // Every branch begins with these checks. A null callback or task throws here, and
                // that error leaves onComplete instead of reaching onError.
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                // isSuccessful is false for both failed and cancelled tasks, so both take the else
                // path.
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    // When this is null the branch returns and neither callback runs, so the
                    // caller gets no signal at all.
                    Exception exception = task.getException();
                    if (exception != null) {
                        // onError runs on whatever thread delivers the completion; this listener
                        // does not change threads.
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 4:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 5:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 6:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 7:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 8:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 9:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 10:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 11:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 12:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 13:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            case 14:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            // Catches 15 and above and any negative index.
            default:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke();
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
        }
    }
}
