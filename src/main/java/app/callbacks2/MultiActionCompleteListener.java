/*
 * This completion listener's single payload means something different for each index. With 0, the
 * payload is a callback invoked with an empty string whether or not the task succeeded. With 1, it
 * is a message logged through Logger2 only on success. With any other value, it is a GolfFragment
 * told to check background permission and start, again only on success. In branch 1 and the
 * default, a failed task is dropped without any report.
 */
package app.callbacks2;

import app.home2.GolfFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import kotlin.jvm.functions.Function1;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

public final class MultiActionCompleteListener implements OnCompleteListener {
    public final int caseIndex;
    /**
     * Must match caseIndex: a Function1 for 0, a String for 1, a GolfFragment otherwise. If it
     * does not match, the cast in onComplete throws ClassCastException.
     */
    public final Object payload;

    public MultiActionCompleteListener(int i, Object obj) {
        this.caseIndex = i;
        this.payload = obj;
    }

    @Override
    public final void onComplete(Task task) {
        int i = this.caseIndex;
        Object obj = this.payload;
        switch (i) {
            case 0:
                Function1 onComplete = (Function1) obj;
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                Intrinsics.checkNotNullParameter(task, "it");
                // Runs whether or not the task succeeded, so this callback only signals that the
                // task finished.
                onComplete.invoke("");
                return;
            case 1:
                String message = (String) obj;
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    Logger2.debug();
                    // The built text is not used further
                    new StringBuilder("\n").append(message).append(" (Sent to Wearable)");
                    Logger2.log();
                    return;
                }
                return;
            default:
                GolfFragment golfFragment = (GolfFragment) obj;
                int flags = GolfFragment.FLAGS;
                Intrinsics.checkNotNullParameter(golfFragment, "this$0");
                Intrinsics.checkNotNullParameter(task, "it");
                if (task.isSuccessful()) {
                    golfFragment.checkBackgroundPermissionAndStart();
                    return;
                }
                return;
        }
    }
}
