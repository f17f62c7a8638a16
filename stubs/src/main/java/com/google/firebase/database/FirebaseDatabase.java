// Stand-in for com.google.firebase.database.FirebaseDatabase (firebase-database is not served on Maven
// Central): the Realtime Database tree kept on the device, in <files dir>/firebase-database/data.json;
// what is written stays there.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private static FirebaseApp instanceApp;

    private final File file;
    private JSONObject root;

    private FirebaseDatabase(FirebaseApp app) {
        this.file = new File(new File(app.getApplicationContext().getFilesDir(), "firebase-database"), "data.json");
    }

    public static synchronized FirebaseDatabase getInstance() {
        // one per FirebaseApp (a new app gets its own files)
        if (instance == null || instanceApp != FirebaseApp.getInstance()) {
            instanceApp = FirebaseApp.getInstance();
            instance = new FirebaseDatabase(instanceApp);
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new String[0]);
    }

    /**
     * The whole tree is parsed from the local file on first use and then kept in memory, and an
     * unreadable or malformed file throws DatabaseException here, where the real client gets its
     * data from the Realtime Database server.
     */
    synchronized JSONObject root() {
        if (root == null) {
            root = new JSONObject();
            if (file.isFile()) {
                try (FileInputStream in = new FileInputStream(file)) {
                    byte[] bytes = new byte[(int) file.length()];
                    int read = 0;
                    while (read < bytes.length) {
                        int n = in.read(bytes, read, bytes.length - read);
                        if (n < 0) break;
                        read += n;
                    }
                    root = new JSONObject(new String(bytes, 0, read, StandardCharsets.UTF_8));
                } catch (Exception e) {
                    throw new DatabaseException("Cannot read the stored database: " + e.getMessage());
                }
            }
        }
        return root;
    }

    /**
     * Each call rewrites the entire tree to disk before returning and throws on failure, unlike
     * the real client, which sends changes to the server in the background.
     */
    synchronized void save() {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(root().toString().getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new DatabaseException("Cannot write the database: " + e.getMessage());
        }
    }
}
