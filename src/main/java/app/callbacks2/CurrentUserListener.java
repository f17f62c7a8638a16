/*
 * When a task succeeds, this completion listener reads the signed-in user from the repository's
 * auth object and passes it to onSuccess. When the task fails, it passes the task's exception to
 * onError. The constructor stores the repository, both callbacks and an index that picks the
 * switch branch. Both branches run the same steps, so the index does not change the outcome.
 * Nothing is reported when the task succeeds with no signed-in user, or when it fails without an
 * exception.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseUser;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserListener implements OnCompleteListener {
    /**
     * Selects the switch branch in onComplete: 0 takes the first case, and any other value,
     * negatives included, takes the default.
     */
    public final int caseIndex;
    /**
     * Read only inside onComplete, to reach its auth object after the task has finished.
     */
    public final FirebaseRepository authController;
    public final Function1 onSuccess;
    public final Function1 onError;

    public CurrentUserListener(FirebaseRepository authController, Function1 onSuccess, Function1 onError, int i) {
        this.caseIndex = i;
        this.authController = authController;
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        Function1 onError = this.onError;
        Function1 onSuccess = this.onSuccess;
        FirebaseRepository authController = this.authController;
        switch (i) {
            case 0:
                // Each check throws if its argument is null, so a missing callback fails here
                // before the task outcome is looked at.
                Intrinsics.checkNotNullParameter(authController, "this$0");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    // The user comes from the auth object at completion time, not from the task
                    // result. If no user is signed in by then, currentUser is null and onSuccess
                    // is skipped.
                    FirebaseUser currentUser = authController.auth.getCurrentUser();
                    if (currentUser != null) {
                        onSuccess.invoke(currentUser);
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(authController, "this$0");
                Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(task, "task");
                if (task.isSuccessful()) {
                    FirebaseUser currentUser = authController.auth.getCurrentUser();
                    if (currentUser != null) {
                        onSuccess.invoke(currentUser);
                    }
                } else {
                    Exception exception = task.getException();
                    if (exception != null) {
                        onError.invoke(exception);
                    }
                }
                return;
        }
    }
}
