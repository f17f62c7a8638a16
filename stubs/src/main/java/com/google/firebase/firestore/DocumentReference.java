// Stand-in for com.google.firebase.firestore.DocumentReference (firebase-firestore is not served):
// one document of the on-device store; set, merge, update, delete and read it.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    final String collectionPath;
    private final String id;

    DocumentReference(FirebaseFirestore firestore, String collectionPath, String id) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public String getPath() {
        return collectionPath + "/" + id;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }

    public CollectionReference collection(String collectionPath) {
        return firestore.collection(getPath() + "/" + collectionPath);
    }

    /**
     * The returned task is already complete once the local file is written; the Firestore SDK's
     * write task completes only when the server acknowledges it.
     */
    public Task<Void> set(Object data) {
        try {
            LinkedHashMap<String, Object> fields = FirebaseFirestore.fields(data);
            synchronized (firestore) {
                firestore.load(collectionPath).put(id, fields);
                firestore.save(collectionPath);
            }
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data, SetOptions options) {
        if (!options.merge) return set(data);
        try {
            Map<?, ?> given = data instanceof Map ? (Map<?, ?>) data : (Map<?, ?>) FirebaseFirestore.normalise(data);
            synchronized (firestore) {
                TreeMap<String, LinkedHashMap<String, Object>> docs = firestore.load(collectionPath);
                LinkedHashMap<String, Object> stored = docs.get(id);
                if (stored == null) {
                    stored = new LinkedHashMap<>();
                    docs.put(id, stored);
                }
                FirebaseFirestore.merge(stored, given);
                firestore.save(collectionPath);
            }
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    /** Changes the given fields of an existing document; a missing document fails with NOT_FOUND. */
    public Task<Void> update(Map<String, Object> data) {
        try {
            synchronized (firestore) {
                LinkedHashMap<String, Object> stored = firestore.load(collectionPath).get(id);
                if (stored == null) {
                    return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + getPath(), FirebaseFirestoreException.Code.NOT_FOUND));
                }
                FirebaseFirestore.update(stored, data);
                firestore.save(collectionPath);
            }
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Void> delete() {
        try {
            synchronized (firestore) {
                firestore.load(collectionPath).remove(id);
                firestore.save(collectionPath);
            }
            return Tasks.forResult(null);
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    public Task<DocumentSnapshot> get() {
        try {
            synchronized (firestore) {
                return Tasks.forResult(new DocumentSnapshot(this, firestore.load(collectionPath).get(id)));
            }
        } catch (RuntimeException e) {
            return Tasks.forException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DocumentReference && ((DocumentReference) o).firestore == firestore && ((DocumentReference) o).getPath().equals(getPath());
    }

    @Override
    public int hashCode() {
        return getPath().hashCode();
    }
}
