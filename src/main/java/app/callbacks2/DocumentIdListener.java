package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import oc.l_2;
import pc.f_2;
import z4.a0_2;
import app.productregistration.g_2;

// Passes a document id on success, or counts finished document tasks until all are done
public final class DocumentIdListener implements OnCompleteListener {
    public final int caseIndex;
    public final l_2 onSuccess;
    public final Object callback;
    public final Object payload;

    /**
     * For indexes 0 and 1. The document id and onError are stored as Object and cast back in
     * onComplete. Passing 2 or more sends them to the counting branch, where the casts throw
     * ClassCastException.
     */
    public DocumentIdListener(l_2 onSuccess, String documentId, l_2 onError, int i) {
        this.caseIndex = i;
        this.onSuccess = onSuccess;
        this.payload = documentId;
        this.callback = onError;
    }

    /**
     * The index is fixed at 2, which selects the counting branch. callback holds the shared
     * counter and payload holds the snapshots.
     */
    public DocumentIdListener(f_2 documentCounter, a0_2 documentSnapshots, l_2 onSuccess) {
        this.caseIndex = 2;
        this.callback = documentCounter;
        this.payload = documentSnapshots;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        l_2 onSuccess = this.onSuccess;
        Object callback = this.callback;
        Object payload = this.payload;
        switch (i) {
            case 0:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h((String) payload, "$parValueDocumentId");
                g_2.h((l_2) callback, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    // Passes on the id given at construction, not anything from the task result.
                    onSuccess.d((String) payload);
                    return;
                }
                Exception exception = task.getException();
                if (exception != null) {
                    ((l_2) callback).d(exception);
                    return;
                }
                return;
            case 1:
                g_2.h(onSuccess, "$onSuccess");
                g_2.h((String) payload, "$productDocumentId");
                g_2.h((l_2) callback, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.d((String) payload);
                    return;
                }
                Exception exception2 = task.getException();
                if (exception2 != null) {
                    ((l_2) callback).d(exception2);
                    return;
                }
                return;
            default:
                f_2 documentCounter = (f_2) callback;
                a0_2 documentSnapshots = (a0_2) payload;
                g_2.h(documentCounter, "$documentIndex");
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(task, "it");
                // Counts every completion, successful or failed, and never reports errors. For
                // example, with 3 documents k goes 1, 2, 3, and only the third completion calls
                // onSuccess.
                documentCounter.k++;
                // This is an equality test. If k passes the document count it never matches again,
                // and an empty snapshot list never matches once k has been incremented.
                if (documentCounter.k == documentSnapshots.c().size()) {
                    onSuccess.d("");
                    return;
                }
                return;
        }
    }
}
