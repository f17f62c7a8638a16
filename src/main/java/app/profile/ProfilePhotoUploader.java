package app.profile;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import kotlin.jvm.functions.Function1;

/**
 * Uploads a picked profile picture to Firebase Storage (profile_pictures/<uid>.jpg) and hands its
 * download URL to onUrl (ProfileCallback kind 6 then saves it as the user's photoUrl), or the
 * failure to onError.
 */
public final class ProfilePhotoUploader {
	private ProfilePhotoUploader() {
	}

	public static void upload(Uri picture, Function1 onUrl, Function1 onError) {
		FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
		String uid = currentUser != null ? currentUser.getUid() : null;
		StorageReference reference = FirebaseStorage.getInstance().getReference().child("profile_pictures/" + uid + ".jpg");
		Task<?> upload = reference.putFile(picture);
		upload.continueWithTask(task -> {
			if (!task.isSuccessful()) {
				throw task.getException();
			}
			return reference.getDownloadUrl();
		}).addOnSuccessListener(url -> onUrl.invoke(String.valueOf(url)))
				.addOnFailureListener(e -> onError.invoke(e));
	}
}
