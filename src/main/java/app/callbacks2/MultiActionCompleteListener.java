package app.callbacks2;

import app.home2.GolfFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import oc.l_2;
import pd.a_2;
import app.productregistration.g_2;

/**
 * The type of payload depends on caseIndex: a callback for 0, a String message for 1, and a
 * GolfFragment for any other index. If they do not match, the cast throws ClassCastException when
 * the task completes.
 */
public final class MultiActionCompleteListener implements OnCompleteListener {
    public final int caseIndex;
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
                l_2 onComplete = (l_2) obj;
                g_2.h(onComplete, "$onComplete");
                g_2.h(task, "it");
                // Runs whether the task succeeded or failed, and always passes an empty string.
                onComplete.d("");
                return;
            case 1:
                String message = (String) obj;
                g_2.h(message, "$message");
                g_2.h(task, "it");
                if (task.isSuccessful()) {
                    a_2.c();
                    // The built text is not used further
                    new StringBuilder("\n").append(message).append(" (Sent to Wearable)");
                    a_2.a();
                    return;
                }
                return;
            default:
                GolfFragment golfFragment = (GolfFragment) obj;
                int flags = GolfFragment.FLAGS;
                g_2.h(golfFragment, "this$0");
                g_2.h(task, "it");
                // A failed task is ignored without any callback; the permission check starts only
                // after success.
                if (task.isSuccessful()) {
                    golfFragment.checkBackgroundPermissionAndStart();
                    return;
                }
                return;
        }
    }
}
