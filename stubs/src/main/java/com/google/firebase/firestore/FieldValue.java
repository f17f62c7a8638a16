// Stand-in for com.google.firebase.firestore.FieldValue (firebase-firestore is not served): sentinels
// for set()/update(): the write time, or the removal of a field.
package com.google.firebase.firestore;

public abstract class FieldValue {
    static final int SERVER_TIMESTAMP = 0;
    static final int DELETE = 1;

    final int kind;

    FieldValue(int kind) {
        this.kind = kind;
    }

    public static FieldValue serverTimestamp() {
        return new FieldValue(SERVER_TIMESTAMP) { };
    }

    public static FieldValue delete() {
        return new FieldValue(DELETE) { };
    }
}
