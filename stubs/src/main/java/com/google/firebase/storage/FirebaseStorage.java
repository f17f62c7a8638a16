// Stand-in for com.google.firebase.storage.FirebaseStorage (firebase-storage is not served on Maven
// Central): files are kept on the device under <files dir>/firebase-storage/<bucket>/<path>.
package com.google.firebase.storage;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.io.File;

public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final FirebaseApp app;
    final File root;

    private FirebaseStorage(FirebaseApp app) {
        this.app = app;
        this.root = new File(app.getApplicationContext().getFilesDir(), "firebase-storage");
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null || instance.app != FirebaseApp.getInstance()) instance = new FirebaseStorage(FirebaseApp.getInstance());
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, app.getOptions().getStorageBucket(), "");
    }

    /** gs://bucket/path or https://firebasestorage.googleapis.com/v0/b/bucket/o/path-encoded?... */
    public StorageReference getReferenceFromUrl(String fullUrl) {
        Uri uri = Uri.parse(fullUrl);
        String scheme = uri.getScheme();
        if ("gs".equalsIgnoreCase(scheme)) {
            String path = uri.getPath() == null ? "" : uri.getPath();
            return new StorageReference(this, uri.getAuthority(), path.startsWith("/") ? path.substring(1) : path);
        }
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            java.util.List<String> segments = uri.getPathSegments();
            // v0 / b / <bucket> / o / <object path>
            if (segments.size() >= 5 && "b".equals(segments.get(1)) && "o".equals(segments.get(3))) {
                return new StorageReference(this, segments.get(2), segments.get(4));
            }
        }
        throw new IllegalArgumentException("Firebase Storage URLs must point to an object in your Storage Bucket. Please obtain a URL using the Firebase Console or getDownloadUrl().");
    }
}
