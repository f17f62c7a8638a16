package app.callbacks2;

import app.signup.AuthCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.selrenix.precisionpro.data.models.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UserSaveListener implements OnCompleteListener {
    public final FirebaseRepository repository;
    public final String firstName;
    public final String lastName;
    public final String email;
    public final String photoUrl;
    public final String clubs;
    public final Function1 onSuccess;
    public final Function1 onError;

    public UserSaveListener(FirebaseRepository firebaseRepository, String firstName, String lastName, String email, String photoUrl, String clubs, AuthCallback onSuccess, AuthCallback onError) {
        this.repository = firebaseRepository;
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.clubs = clubs;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task task) {
        String photoUrl = this.photoUrl;
        String clubs = this.clubs;
        // Runs when a Firebase task completes. On success it builds a new User from the names,
        // email, photo and clubs captured at construction and the current auth uid, stores it in
        // the local store, and passes the FirebaseUser to onSuccess. On failure it forwards the
        // task's exception to onError.
        FirebaseRepository firebaseRepository = this.repository;
        // These checks run before the task is examined. A null repository, first name, last name,
        // email or callback throws, while photoUrl and clubs may be null.
        Intrinsics.checkNotNullParameter(firebaseRepository, "this$0");
        String firstName = this.firstName;
        Intrinsics.checkNotNullParameter(firstName, "$firstName");
        String lastName = this.lastName;
        Intrinsics.checkNotNullParameter(lastName, "$lastName");
        String email = this.email;
        Intrinsics.checkNotNullParameter(email, "$email");
        Function1 onSuccess = this.onSuccess;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        Function1 onError = this.onError;
        Intrinsics.checkNotNullParameter(onError, "$onError");
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            FirebaseAuth firebaseAuth = firebaseRepository.auth;
            FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
            // A new profile starts with phone, gender, ageRange and the clubs map null,
            // isEmailVerifiedOfNewUser false, and handicap, dob and roundsPerMonth set to 0.
            User user = new User(firstName, lastName, null, email, Boolean.FALSE, photoUrl, null, null, 0L, firebaseUser != null ? firebaseUser.getUid() : null, clubs, 0L, 0L, null, null);
            FirebaseUser currentUser = firebaseAuth.getCurrentUser();
            boolean verified = true;
            if (currentUser == null || !currentUser.isEmailVerified()) {
                verified = false;
            }
            user.setEmailVerified(verified);
            firebaseRepository.localStore.setUserProfile(user);
            // With no signed-in user the profile is still stored, with a null userId, but neither
            // callback is called.
            if (firebaseUser != null) {
                onSuccess.invoke(firebaseUser);
                return;
            }
            return;
        }
        // A failed task that has no exception calls neither callback.
        Exception exception = task.getException();
        if (exception != null) {
            onError.invoke(exception);
        }
    }
}
