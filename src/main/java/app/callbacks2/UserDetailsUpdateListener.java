/*
 * After a successful task, this listener copies gender, date of birth, handicap and rounds per
 * month into the cached user profile from the repository's local store. It then refreshes the
 * email-verified flag from the signed-in user, saves the profile and calls onSuccess with an empty
 * string. A failed task instead passes its exception to onError, or calls nothing if that
 * exception is null.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.data.models.User;
import kotlin.jvm.functions.Function1;
import viewmodel.UpdateCallback;
import kotlin.jvm.internal.Intrinsics;

public final class UserDetailsUpdateListener implements OnCompleteListener {
    public final FirebaseRepository authController;

    public final String gender;
    /**
     * These boxed Longs are passed to the profile setters exactly as given, null included.
     */
    public final Long dob;
    public final Long handicap;
    public final Long roundsPerMonth;
    public final Function1 onSuccess;
    public final Function1 onError;

    public UserDetailsUpdateListener(FirebaseRepository authController,
                              String gender,
                              Long dob,
                              Long handicap,
                              Long roundsPerMonth, UpdateCallback onSuccess, UpdateCallback onError) {
        this.authController = authController;
        this.gender = gender;
        this.dob = dob;
        this.handicap = handicap;
        this.roundsPerMonth = roundsPerMonth;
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
            // Edits start from the stored profile, so fields this listener does not set keep their
            // cached values.
            User user = this.authController.localStore.getUserProfile();
            user.setGender(this.gender);
            user.setDob(this.dob);
            user.setHandicap(this.handicap);
            user.setRoundsPerMonth(this.roundsPerMonth);
            FirebaseUser currentUser = this.authController.auth.getCurrentUser();
            // False when no user is signed in, so a missing user marks the profile unverified
            // instead of causing a failure.
            user.setEmailVerified(currentUser != null && currentUser.isEmailVerified());
            // Saving comes before onSuccess, so the callback runs after the local profile already
            // holds the new values.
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
