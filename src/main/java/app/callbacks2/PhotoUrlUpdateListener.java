/*
 * This listener handles a photo URL change. On success it loads the cached user profile from the
 * repository's local store, sets the new photo URL, saves the profile back and then passes the URL
 * to onSuccess. On failure it passes the task's exception to onError, or does nothing if that
 * exception is null.
 */
package app.callbacks2;

import app.profile.ProfileCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selrenix.precisionpro.data.models.User;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PhotoUrlUpdateListener implements OnCompleteListener {
    public final FirebaseRepository authController;

    public final String photoUrl;

    public final Function1 onSuccess;

    public final Function1 onError;

    /**
     * ProfileCallback arguments are stored in Function1 fields, so ProfileCallback has to be a
     * Function1 for these assignments to compile.
     */
    public PhotoUrlUpdateListener(FirebaseRepository authController,
                           String photoUrl,
                           ProfileCallback onSuccess, ProfileCallback onError) {
        this.authController = authController;
        this.photoUrl = photoUrl;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task task) {
        Intrinsics.checkNotNullParameter(this.authController, "this$0");
        Intrinsics.checkNotNullParameter(this.photoUrl, "$photoUrl");
        Intrinsics.checkNotNullParameter(this.onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(this.onError, "$onError");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // The local copy changes only after the task succeeds, so a failed update leaves the
            // stored profile untouched. Because the profile is saved before onSuccess runs, the
            // callback already finds the new URL in the local store.
            User user = this.authController.localStore.getUserProfile();
            user.setPhotoUrl(this.photoUrl);
            this.authController.localStore.setUserProfile(user);
            this.onSuccess.invoke(this.photoUrl);
            return;
        }
        Exception exception = task.getException();
        if (exception != null) {
            this.onError.invoke(exception);
        }
    }
}
