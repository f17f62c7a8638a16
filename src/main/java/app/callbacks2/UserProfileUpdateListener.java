package app.callbacks2;

import app.signup.AuthCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.internal.zzp;
import com.selrenix.precisionpro.data.models.User;
import oc.l_2;
import app.productregistration.g_2;

// Update user profile
public final class UserProfileUpdateListener implements OnCompleteListener {
    public final AuthController authController;

    public final String gender;

    public final String ageRange;

    public final Long handicap;

    public final l_2 onSuccess;

    public final l_2 onError;

    public UserProfileUpdateListener(AuthController authController,
                              String gender,
                              String ageRange,
                              Long handicap,
                              AuthCallback onSuccess, AuthCallback onError) {
        this.authController = authController;
        this.gender = gender;
        this.ageRange = ageRange;
        this.handicap = handicap;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task task) {
        g_2.h(authController, "this$0");
        g_2.h(onSuccess, "$onSuccess");
        g_2.h(onError, "$onError");
        g_2.h(task, "task");
        if (task.isSuccessful()) {
            // On success the stored profile is read, three fields are changed and it is written
            // back. Fields changed after setUserProfile would not be part of what was passed to
            // it, so the setters must stay before that call.
            User user = this.authController.localStore.getUserProfile();
            user.setGender(this.gender);
            user.setAgeRange(this.ageRange);
            user.setHandicap(this.handicap);
            FirebaseUser currentUser = this.authController.auth.f;
            // Recomputed from the current signed-in user on every update. With no current user it
            // is recorded as false.
            user.setEmailVerified(currentUser != null && ((zzp) currentUser).l.q);
            this.authController.localStore.setUserProfile(user);
            // onSuccess gets an empty string, not the user, and runs only after the profile has
            // been written.
            this.onSuccess.d("");
            return;
        }
        // A failure with no exception calls neither callback.
        Exception exception = task.getException();
        if (exception != null) {
            this.onError.d(exception);
        }
    }
}
