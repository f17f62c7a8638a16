package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import oc.l_2;
import app.productregistration.g_2;

/**
 * After a successful task, reports the user who is currently signed in. Both indexes behave the
 * same.
 */
public final class CurrentUserListener implements OnCompleteListener {
    public final int caseIndex;
    public final AuthController authController;
    public final l_2 onSuccess;
    public final l_2 onError;

    /**
     * The case index is the last argument.
     */
    public CurrentUserListener(AuthController authController, l_2 onSuccess, l_2 onError, int i) {
        this.caseIndex = i;
        this.authController = authController;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        l_2 onError = this.onError;
        l_2 onSuccess = this.onSuccess;
        AuthController authController = this.authController;
        switch (i) {
            case 0:
                g_2.h(authController, "this$0");
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    // The user is read from authController when the task completes, not from the
                    // task result. If nobody is signed in by then, a success calls neither
                    // callback.
                    FirebaseUser currentUser = authController.auth.f;
                    if (currentUser != null) {
                        onSuccess.d(currentUser);
                    }
                } else {
                    // A failure with no exception also calls neither callback, so the caller may
                    // never hear back.
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                    }
                }
                return;
            default:
                g_2.h(authController, "this$0");
                g_2.h(onSuccess, "$onSuccess");
                g_2.h(onError, "$onError");
                g_2.h(task, "task");
                if (task.isSuccessful()) {
                    FirebaseUser currentUser = authController.auth.f;
                    if (currentUser != null) {
                        onSuccess.d(currentUser);
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.d(exception);
                    }
                }
                return;
        }
    }
}
