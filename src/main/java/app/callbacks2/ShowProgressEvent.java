package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.QuerySnapshot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Completion of one document delete in ProfileLambda kind 1. All deletes of a snapshot share one
 * counter; when the last one completes, callback gets an empty string.
 */
public final class ShowProgressEvent implements OnCompleteListener {
    public final Ref.IntRef deletedCount;
    public final QuerySnapshot snapshot;
    public final Function1 callback;

    public ShowProgressEvent(Ref.IntRef deletedCount, QuerySnapshot snapshot, Function1 callback) {
        this.deletedCount = deletedCount;
        this.snapshot = snapshot;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(task, "it");
        this.deletedCount.element++;
        if (this.deletedCount.element == this.snapshot.getDocuments().size()) {
            this.callback.invoke("");
        }
    }
}
