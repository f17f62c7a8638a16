/*
 * This success listener passes a task's result object unchanged to one stored function. The index
 * selects among ten branches, cases 0 to 8 and a default. All of them check the function for null
 * and invoke it with the result, so the index never changes what is called. Failed tasks never
 * reach an OnSuccessListener, so failures need a separate failure listener on the same task.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.selrenix.precisionpro.presentation.auth.resetPassword.ResetPassActivity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardSuccessListener implements OnSuccessListener {
    public final int caseIndex;
    public final Function1 callback;

    public ForwardSuccessListener(int i, Function1 callback) {
        this.caseIndex = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.caseIndex;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                // The result is passed as an untyped Object, so any conversion to the task's
                // result type has to happen inside the stored function.
                callback.invoke(obj);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 7:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
            default:
                // Reading this static field initializes ResetPassActivity's class, if that has not
                // happened yet, before the callback runs.
                int flags = ResetPassActivity.FLAGS;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(obj);
                return;
        }
    }
}
