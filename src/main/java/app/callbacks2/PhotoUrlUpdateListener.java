package app.callbacks2;

import app.profile.ProfileCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selrenix.precisionpro.data.models.User;
import oc.l_2;
import app.productregistration.g_2;

public final class PhotoUrlUpdateListener implements OnCompleteListener {
    public final AuthController authController;

    public final String photoUrl;

    public final l_2 onSuccess;

    public final l_2 onError;

    public PhotoUrlUpdateListener(AuthController authController,
                           String photoUrl,
                           ProfileCallback onSuccess, ProfileCallback onError) {
        this.authController = authController;
        this.photoUrl = photoUrl;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task task) {
        g_2.h(this.authController, "this$0");
        g_2.h(this.photoUrl, "$photoUrl");
        g_2.h(this.onSuccess, "$onSuccess");
        g_2.h(this.onError, "$onError");
        g_2.h(task, "task");
        if (task.isSuccessful()) {
            User user = this.authController.localStore.getUserProfile();
            // Only the photo URL changes in the stored profile, and only after the task succeeds.
            // A failed task leaves the stored URL as it was.
            user.setPhotoUrl(this.photoUrl);
            this.authController.localStore.setUserProfile(user);
            // onSuccess receives the same URL that was just stored.
            this.onSuccess.d(this.photoUrl);
            return;
        }
        // A failure with no exception calls neither callback.
        Exception exception = task.getException();
        if (exception != null) {
            this.onError.d(exception);
        }
    }
}
