// Stand-in for com.google.firebase.storage.StorageReference (firebase-storage is not served): one
// stored file of the on-device bucket.
package com.google.firebase.storage;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import android.net.Uri;

import com.google.firebase.FirebaseApp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final FirebaseStorage storage;
    private final String bucket;
    private final String path;

    StorageReference(FirebaseStorage storage, String bucket, String path) {
        this.storage = storage;
        this.bucket = bucket;
        this.path = path;
    }

    public String getBucket() {
        return bucket;
    }

    public String getPath() {
        return "/" + path;
    }

    public StorageReference child(String pathString) {
        String child = pathString.startsWith("/") ? pathString.substring(1) : pathString;
        return new StorageReference(storage, bucket, path.isEmpty() ? child : path + "/" + child);
    }

    public Task<Void> delete() {
        File file = new File(new File(storage.root, bucket), path);
        if (path.isEmpty() || !file.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."));
        }
        if (!file.delete()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, "An unknown error occurred, please check the HTTP result code and inner exception for server response."));
        }
        return Tasks.forResult(null);
    }

    /** Copies the content at uri into this reference's file of the bucket. */
    public Task<StorageReference> putFile(Uri uri) {
        // The library's putFile returns an UploadTask that reports upload progress, while this
        // returns an already completed Task holding the reference.
        File file = new File(new File(storage.root, bucket), path);
        file.getParentFile().mkdirs();
        try (InputStream in = FirebaseApp.getInstance().getApplicationContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return Tasks.forResult(this);
        } catch (Exception e) {
            return Tasks.forException(new StorageException(StorageException.ERROR_UNKNOWN, e.getMessage()));
        }
    }

    /** The gs:// address of the stored file, which FirebaseStorage.getReferenceFromUrl reads back. */
    public Task<Uri> getDownloadUrl() {
        File file = new File(new File(storage.root, bucket), path);
        if (!file.isFile()) {
            return Tasks.forException(new StorageException(StorageException.ERROR_OBJECT_NOT_FOUND, "Object does not exist at location."));
        }
        return Tasks.forResult(Uri.parse("gs://" + bucket + "/" + path));
    }
}
