// Stand-in for com.google.firebase.firestore.QuerySnapshot (firebase-firestore is not served): the
// documents a query matched.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public class QuerySnapshot {
    private final ArrayList<DocumentSnapshot> documents;

    QuerySnapshot(ArrayList<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return new ArrayList<>(documents);
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }

    public int size() {
        return documents.size();
    }
}
