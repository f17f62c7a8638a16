/*
 * Completion callback for a Play services task; it only rejects a null task through Intrinsics and
 * then returns without further action.
 */
package app.home;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.selrenix.precisionpro.presentation.home.HomeActivity;
import kotlin.jvm.internal.Intrinsics;

public final class TaskCompleteListener implements OnCompleteListener {
    @Override
    public final void onComplete(Task it) {
        boolean backPressPending = HomeActivity.backPressPending;
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
