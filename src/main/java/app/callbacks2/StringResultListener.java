/*
 * Every branch first checks both callbacks and the task for null. On success it calls onSuccess
 * with a string; on failure it forwards the exception. Indexes 0 and 6 to 9 send an empty string.
 * Indexes 1 to 3, 5 and 10, and any other value, send the literal "success". Index 4 is the only
 * one that reads the task result, as a Uri, and sends its string form. A caller that inspects the
 * string therefore depends on which index it passed.
 */
package app.callbacks2;

import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Reports task completion: a string to onSuccess, or the task's exception to onError.
public final class StringResultListener implements OnCompleteListener {
    /**
     * Values 0 to 10 have their own branches. Any other value, negatives included, falls to the
     * default, which behaves like 1.
     */
    public final int caseIndex;
    /**
     * Invoked at most once per completion, always with a non-null String.
     */
    public final Function1 onSuccess;
    /**
     * Receives only a non-null exception, because each branch tests it first. A failure whose
     * exception is null calls neither callback.
     */
    public final Function1 onError;

    /**
     * Callbacks come first and the index last. The index is stored as given, with no range check.
     */
    public StringResultListener(Function1 onSuccess, Function1 onError, int i) {
        this.caseIndex = i;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    /**
     * Runs when the task finishes. It copies the fields into locals and dispatches on the index,
     * and every branch ends in a return, so no case falls through into the next.
     */
    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        Function1 onError = this.onError;
        Function1 onSuccess = this.onSuccess;
        switch (i) {
            case 0:
                // These checks throw before either callback runs, so a null callback raises an
                // error instead of being silently skipped.
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // Index 0 reports success with an empty string, so a caller that tests for the
                    // text "success" must not use this index.
                    onSuccess.invoke("");
                    return;
                } else {
                    // Reached whenever isSuccessful is false. If the task carries no exception,
                    // the method returns without calling either function.
                    Exception exception = task.getException();
                    if (exception != null) {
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
                    // Sends the literal "success". Indexes 2, 3, 5, 10 and the default send the
                    // same text.
                    onSuccess.invoke("success");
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
                    onSuccess.invoke("success");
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
                    onSuccess.invoke("success");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            // The only branch that reads task.getResult, and it does so after isSuccessful is
            // true, because getResult on a failed task throws instead of returning a value.
            case 4:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // Expects the task result to be a Uri. A result of another type throws
                    // ClassCastException here, and a null result throws NullPointerException on
                    // toString.
                    String downloadUrl = ((Uri) task.getResult()).toString();
                    // Throws if toString returned null, so onSuccess only ever receives a non-null
                    // URL string.
                    Intrinsics.checkNotNullExpressionValue(downloadUrl, "downloadUri.toString()");
                    onSuccess.invoke(downloadUrl);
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
                    onSuccess.invoke("success");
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
                    // Indexes 6 to 9 behave like index 0 and send an empty string on success.
                    onSuccess.invoke("");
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
                    onSuccess.invoke("");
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
                    onSuccess.invoke("");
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
                    onSuccess.invoke("");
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
                    onSuccess.invoke("success");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                        return;
                    }
                    return;
                }
            // Because this branch catches every unlisted index, an unexpected index still reports
            // its outcome, but success arrives as "success".
            default:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke("success");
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
