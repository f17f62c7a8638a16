/*
 * This failure listener passes the exception it receives to onError; the index only picks between
 * two identical branches.
 */
package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorForwardListener implements OnFailureListener {
    public final int caseIndex;
    public final Function1 onError;

    public ErrorForwardListener(int i, Function1 onError) {
        this.caseIndex = i;
        this.onError = onError;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.caseIndex;
        Function1 onError = this.onError;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(exc, "it");
                // The exception is passed on as given, with no wrapping or logging, so onError
                // gets the same instance this listener received.
                onError.invoke(exc);
                return;
            default:
                Intrinsics.checkNotNullParameter(onError, "$onError");
                Intrinsics.checkNotNullParameter(exc, "it");
                onError.invoke(exc);
                return;
        }
    }
}
