// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firebase-firestore is not served): a
// document as read from the on-device store (a copy of its fields; null data when it does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {
    private final DocumentReference reference;
    private final Map<String, Object> data;

    @SuppressWarnings("unchecked")
    DocumentSnapshot(DocumentReference reference, Map<String, Object> data) {
        this.reference = reference;
        this.data = data == null ? null : (Map<String, Object>) FirebaseFirestore.copy(data);
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return data == null ? null : (Map<String, Object>) FirebaseFirestore.copy(data);
    }

    public Object get(String field) {
        return data == null ? null : FirebaseFirestore.copy(data.get(field));
    }
}
