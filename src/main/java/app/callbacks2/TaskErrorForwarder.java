/*
 * This failure listener holds a task. When called, it forwards that stored task's exception to
 * onError rather than the exception it was handed. The index selects among seven branches, 0 to 5
 * and a default. They all forward the same way, and only 0, 4 and the default also check the
 * stored task for null. When the stored task reports no exception, nothing is forwarded.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskErrorForwarder implements OnFailureListener {
    public final int caseIndex;
    /**
     * Its exception is the one reported. The exception passed to onFailure is checked for null but
     * not otherwise used.
     */
    public final Task task;
    public final Function1 onError;

    /**
     * The task comes first and the index last; neither is validated here.
     */
    public TaskErrorForwarder( Task task, Function1 onError, int i) {
        this.caseIndex = i;
        this.task = task;
        this.onError = onError;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.caseIndex;
        Function1 onError = this.onError;
        Task task = this.task;
        switch (i) {
            case 0:
                // Error fetching par values with golf courses
                Intrinsics.checkNotNullParameter(task, "$taskFetchParValuesWithGolfCourses");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                // exc must be non-null even though it is never forwarded, because this check
                // throws before onError is reached.
                Intrinsics.checkNotNullParameter(exc, "it");
                // If the stored task has not finished yet, getException returns null and this
                // branch reports nothing.
                Exception exception = task.getException();
                if (exception != null) {
                    onError.invoke(exception);
                    return;
                }
                return;
            case 1:
                // Branches 1 to 3 and 5 skip the task null check, so a null task throws
                // NullPointerException at getException instead.
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(exc, "it");
                Exception exception2 = task.getException();
                if (exception2 != null) {
                    onError.invoke(exception2);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(exc, "it");
                Exception exception3 = task.getException();
                if (exception3 != null) {
                    onError.invoke(exception3);
                    return;
                }
                return;
            case 3:
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(exc, "it");
                Exception exception4 = task.getException();
                if (exception4 != null) {
                    onError.invoke(exception4);
                    return;
                }
                return;
            case 4:
                // Error fetching collection records
                Intrinsics.checkNotNullParameter(task, "$taskFetchCollectionRecords");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(exc, "it");
                Exception exception5 = task.getException();
                if (exception5 != null) {
                    onError.invoke(exception5);
                    return;
                }
                return;
            case 5:
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(exc, "it");
                Exception exception6 = task.getException();
                if (exception6 != null) {
                    onError.invoke(exception6);
                    return;
                }
                return;
            default:
                // Profile fetching failed
                Intrinsics.checkNotNullParameter(task, "$taskFetchProfile");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(exc, "it");
                Exception exception7 = task.getException();
                if (exception7 != null) {
                    onError.invoke(exception7);
                    return;
                }
                return;
        }
    }
}
