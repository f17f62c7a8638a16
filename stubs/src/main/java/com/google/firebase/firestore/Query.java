// Stand-in for com.google.firebase.firestore.Query (firebase-firestore is not served): equality
// filters over one collection (or a collection group), answered from the on-device store in
// document id order.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    static final class Filter {
        final String field;
        final Object value;

        Filter(String field, Object value) {
            this.field = field;
            this.value = value;
        }
    }

    final FirebaseFirestore firestore;
    /** The collection path, or null for a collection group query. */
    final String collectionPath;
    final String collectionGroup;
    final List<Filter> filters;

    Query(FirebaseFirestore firestore, String collectionPath, String collectionGroup, List<Filter> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.collectionGroup = collectionGroup;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        ArrayList<Filter> more = new ArrayList<>(filters);
        more.add(new Filter(field, FirebaseFirestore.normalise(value)));
        return new Query(firestore, collectionPath, collectionGroup, more);
    }

    public Task<QuerySnapshot> get() {
        try {
            ArrayList<DocumentSnapshot> documents = new ArrayList<>();
            synchronized (firestore) {
                List<String> paths = new ArrayList<>();
                if (collectionPath != null) paths.add(collectionPath);
                else paths.addAll(firestore.collectionsNamed(collectionGroup));
                for (String path : paths) {
                    for (Map.Entry<String, LinkedHashMap<String, Object>> doc : firestore.load(path).entrySet()) {
                        if (matches(doc.getValue())) {
                            DocumentReference ref = new DocumentReference(firestore, path, doc.getKey());
                            documents.add(new DocumentSnapshot(ref, doc.getValue()));
                        }
                    }
                }
            }
            // The task is already complete when it is returned, whereas the library's get()
            // returns one that completes later, once the read finishes.
            return Tasks.forResult(new QuerySnapshot(documents));
        } catch (RuntimeException e) {
            return Tasks.forException(new FirebaseFirestoreException(String.valueOf(e.getMessage()), FirebaseFirestoreException.Code.UNAVAILABLE));
        }
    }

    @SuppressWarnings("unchecked")
    private boolean matches(Map<String, Object> data) {
        for (Filter filter : filters) {
            Object node = data;
            for (String part : filter.field.split("\\.")) {
                if (!(node instanceof Map) || !((Map<String, Object>) node).containsKey(part)) {
                    return false;
                }
                node = ((Map<String, Object>) node).get(part);
            }
            Object value = filter.value;
            if (node instanceof Number && value instanceof Number) {
                // A NaN filter value matches nothing here, because NaN != NaN. The library's
                // equality filter on NaN matches fields that hold NaN.
                if (((Number) node).doubleValue() != ((Number) value).doubleValue()) return false;
            } else if (!Objects.equals(node, value)) {
                return false;
            }
        }
        return true;
    }
}
