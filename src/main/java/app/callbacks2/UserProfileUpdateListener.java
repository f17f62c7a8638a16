/*
 * Once a task succeeds, this listener writes gender, age range and handicap into the cached user
 * profile from the repository's local store. It also sets the email-verified flag from the
 * signed-in user, stores the profile and calls onSuccess with an empty string. On failure it
 * forwards the task's exception to onError. Profile fields not set here keep whatever the cached
 * profile already held.
 */
package app.callbacks2;

import app.signup.AuthCallback;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.data.models.User;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Update user profile
public final class UserProfileUpdateListener implements OnCompleteListener {
    public final FirebaseRepository authController;

    public final String gender;

    public final String ageRange;

    public final Long handicap;

    public final Function1 onSuccess;

    public final Function1 onError;

    /**
     * AuthCallback arguments are stored in Function1 fields, so AuthCallback has to be a Function1
     * for these assignments to compile.
     */
    public UserProfileUpdateListener(FirebaseRepository authController,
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
        Intrinsics.checkNotNullParameter(authController, "this$0");
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // Changes are applied only after the task succeeds, so a failed update leaves the
            // local profile as it was.
            User user = this.authController.localStore.getUserProfile();
            user.setGender(this.gender);
            user.setAgeRange(this.ageRange);
            user.setHandicap(this.handicap);
            FirebaseUser currentUser = this.authController.auth.getCurrentUser();
            // Recomputed from the signed-in user at this moment; with no signed-in user it becomes
            // false.
            user.setEmailVerified(currentUser != null && currentUser.isEmailVerified());
            this.authController.localStore.setUserProfile(user);
            this.onSuccess.invoke("");
            return;
        }
        Exception exception = task.getException();
        if (exception != null) {
            this.onError.invoke(exception);
        }
    }
}
