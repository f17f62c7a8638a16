/*
 * The index chooses between two modes. In id mode (first constructor, index 0 or 1), payload holds
 * a document id that goes to onSuccess when the task succeeds, and callback holds an error
 * function that receives the task's exception. In counter mode (second constructor), the index is
 * fixed at 2 and the listener stores a counter and a query snapshot. Several listeners can share
 * the same counter so that only the completion bringing it to the snapshot's document count
 * triggers onSuccess with an empty string.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import com.google.firebase.firestore.QuerySnapshot;
import kotlin.jvm.internal.Intrinsics;

// Passes a document id on success, or counts finished document tasks until all are done
public final class DocumentIdListener implements OnCompleteListener {
    /**
     * Cases 0 and 1 behave the same. 2 and any other value reach the default branch, which casts
     * callback to a counter and payload to a snapshot.
     */
    public final int caseIndex;
    public final Function1 onSuccess;
    /**
     * Typed Object because its content depends on the constructor: an error Function1 in id mode,
     * a Ref.IntRef in counter mode. The casts in onComplete are valid only when caseIndex matches
     * that choice.
     */
    public final Object callback;
    public final Object payload;

    /**
     * Expects i to be 0 or 1. Any other value sends these String and Function1 fields into the
     * counter branch, whose casts need the second constructor's field types.
     */
    public DocumentIdListener(Function1 onSuccess, String documentId, Function1 onError, int i) {
        this.caseIndex = i;
        this.onSuccess = onSuccess;
        this.payload = documentId;
        this.callback = onError;
    }

    /**
     * For onSuccess to fire once, every listener created for the same snapshot must share this one
     * counter, and the counter must start below the snapshot's document count.
     */
    public DocumentIdListener(Ref.IntRef documentCounter, QuerySnapshot documentSnapshots, Function1 onSuccess) {
        this.caseIndex = 2;
        this.callback = documentCounter;
        this.payload = documentSnapshots;
        this.onSuccess = onSuccess;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        Function1 onSuccess = this.onSuccess;
        Object callback = this.callback;
        Object payload = this.payload;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter((String) payload, "$parValueDocumentId");
                Intrinsics.checkNotNullParameter((Function1) callback, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // The id stored at construction is passed back; nothing is taken from the task
                    // result.
                    onSuccess.invoke((String) payload);
                    return;
                }
                // A failed task whose exception is null returns here without calling either
                // function.
                Exception exception = task.getException();
                if (exception != null) {
                    ((Function1) callback).invoke(exception);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter((String) payload, "$productDocumentId");
                Intrinsics.checkNotNullParameter((Function1) callback, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    onSuccess.invoke((String) payload);
                    return;
                }
                Exception exception2 = task.getException();
                if (exception2 != null) {
                    ((Function1) callback).invoke(exception2);
                    return;
                }
                return;
            default:
                Ref.IntRef documentCounter = (Ref.IntRef) callback;
                QuerySnapshot documentSnapshots = (QuerySnapshot) payload;
                Intrinsics.checkNotNullParameter(documentCounter, "$documentIndex");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(task, "it");
                // Counts every completion, successful or failed, and never reports errors. For
                // example, with 3 documents element goes 1, 2, 3, and only the third completion calls
                // onSuccess.
                documentCounter.element++;
                // This is an equality test. If element passes the document count it never matches again,
                // and an empty snapshot list never matches once element has been incremented.
                if (documentCounter.element == documentSnapshots.getDocuments().size()) {
                    onSuccess.invoke("");
                    return;
                }
                return;
        }
    }
}
