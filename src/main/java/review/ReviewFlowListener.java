package review;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion of the in-app review flow. The review API tells nothing about what the user did,
 * so the flow simply ends here.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
    }
}
