// Stand-in for com.google.firebase.database.DatabaseReference (firebase-database is not served): a
// location in the on-device Realtime Database tree.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.Map;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final String[] path;

    DatabaseReference(FirebaseDatabase database, String[] path) {
        this.database = database;
        this.path = path;
    }

    public String getKey() {
        return path.length == 0 ? null : path[path.length - 1];
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        String[] more = pathString.replaceAll("^/+|/+$", "").split("/+");
        String[] joined = Arrays.copyOf(path, path.length + more.length);
        for (int i = 0; i < more.length; i++) {
            String key = more[i];
            if (key.isEmpty() || key.matches(".*[.#$\\[\\]].*")) {
                throw new DatabaseException("Invalid Firebase Database path: " + pathString + ". Firebase Database paths must not contain '.', '#', '$', '[', or ']'");
            }
            joined[path.length + i] = key;
        }
        return new DatabaseReference(database, joined);
    }

    /** Writes value (null removes) at this location. */
    public Task<Void> setValue(Object value) {
        try {
            synchronized (database) {
                JSONObject node = database.root();
                for (int i = 0; i < path.length - 1; i++) {
                    JSONObject child = node.optJSONObject(path[i]);
                    if (child == null) {
                        child = new JSONObject();
                        node.put(path[i], child);
                    }
                    node = child;
                }
                Object json = value instanceof Map ? new JSONObject((Map<?, ?>) value) : JSONObject.wrap(value);
                // Writing at the root fails here, as a failed task, unlike the Firebase SDK, which
                // lets the root reference set the whole tree.
                if (path.length == 0) {
                    throw new DatabaseException("The root of the database is not written by this stand-in");
                }
                if (value == null) node.remove(path[path.length - 1]);
                else node.put(path[path.length - 1], json);
                database.save();
            }
            // The task is already complete once the file is written; the SDK's task completes only
            // when the server confirms the write.
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
