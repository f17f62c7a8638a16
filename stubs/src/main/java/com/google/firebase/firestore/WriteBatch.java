// Stand-in for com.google.firebase.firestore.WriteBatch (firebase-firestore is not served): writes
// collected and applied together on commit().
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class WriteBatch {
    private interface Write {
        Task<Void> apply();
    }

    private final FirebaseFirestore firestore;
    private final List<Write> writes = new ArrayList<>();
    private boolean committed;

    WriteBatch(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }

    private void check(DocumentReference ref) {
        if (committed) throw new IllegalStateException("A write batch can no longer be used after commit() has been called.");
        if (ref.getFirestore() != firestore) throw new IllegalArgumentException("Provided document reference is from a different Cloud Firestore instance.");
    }

    public WriteBatch set(final DocumentReference ref, final Object data) {
        check(ref);
        writes.add(new Write() { public Task<Void> apply() { return ref.set(data); } });
        return this;
    }

    public WriteBatch update(final DocumentReference ref, final Map<String, Object> data) {
        check(ref);
        writes.add(new Write() { public Task<Void> apply() { return ref.update(data); } });
        return this;
    }

    public WriteBatch delete(final DocumentReference ref) {
        check(ref);
        writes.add(new Write() { public Task<Void> apply() { return ref.delete(); } });
        return this;
    }

    /**
     * Writes are applied one by one, so a failure leaves the earlier ones in place, unlike the
     * library's atomic commit. A second commit() runs them again instead of throwing
     * IllegalStateException.
     */
    public Task<Void> commit() {
        committed = true;
        synchronized (firestore) {
            for (Write write : writes) {
                Task<Void> result = write.apply();
                if (!result.isSuccessful()) return Tasks.forException(result.getException());
            }
        }
        return Tasks.forResult(null);
    }
}
