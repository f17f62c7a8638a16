// Stand-in for com.google.firebase.firestore.CollectionReference (firebase-firestore is not served):
// a collection of the on-device store; documents by id, or new ones with a generated id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String path) {
        super(firestore, path, null, new ArrayList<Query.Filter>());
    }

    public String getId() {
        return collectionPath.substring(collectionPath.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return collectionPath;
    }

    /** A new document with a generated id (written on set). */
    public DocumentReference document() {
        return new DocumentReference(firestore, collectionPath, FirebaseFirestore.autoId());
    }

    public DocumentReference document(String documentPath) {
        if (documentPath == null) throw new NullPointerException("Provided document path must not be null.");
        if (documentPath.isEmpty() || documentPath.contains("/")) {
            return firestore.document(collectionPath + "/" + documentPath);
        }
        return new DocumentReference(firestore, collectionPath, documentPath);
    }

    public Task<DocumentReference> add(Object data) {
        final DocumentReference ref = document();
        Task<Void> write = ref.set(data);
        if (!write.isSuccessful()) return Tasks.forException(write.getException());
        return Tasks.forResult(ref);
    }
}
