package app.callbacks2;

import android.net.Uri;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import oc.l_2;
import app.productregistration.g_2;

// Reports task completion: a string to onSuccess, or the task's exception to onError.
public final class StringResultListener implements OnCompleteListener {
    /**
     * Decides only what onSuccess receives. Error handling is identical in every branch.
     */
    public final int caseIndex;
    public final l_2 onSuccess;
    public final l_2 onError;

    /**
     * The case index is the last argument.
     */
    public StringResultListener(l_2 onSuccess, l_2 onError, int i) {
        this.caseIndex = i;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        l_2 onError = this.onError;
        l_2 onSuccess = this.onSuccess;
        // The value onSuccess receives depends on the index. It is "" for 0 and 6 to 9, the
        // download URL for 4, and "success" for 1 to 3, 5, 10 and every other index. Callers that
        // compare the value must match the index they built the listener with.
        switch (i) {
            case 0:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("");
                    return;
                } else {
                    // A failed task with a null exception calls neither callback.
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 1:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("success");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 2:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("success");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 3:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("success");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 4:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    // Index 4 only. The result must be a Uri: any other type throws
                    // ClassCastException, and a null result throws NullPointerException. Either
                    // way it happens before onSuccess runs.
                    String downloadUrl = ((Uri) task.getResult()).toString();
                    g_2.g(downloadUrl, "downloadUri.toString()");
                    onSuccess.d(downloadUrl);
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 5:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("success");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 6:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 7:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 8:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 9:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            case 10:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("success");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
            // Covers 11 and any other index outside 0 to 10, sending "success".
            default:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d("success");
                    return;
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                        return;
                    }
                    return;
                }
        }
    }
}
