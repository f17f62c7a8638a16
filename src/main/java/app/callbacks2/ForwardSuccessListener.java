package app.callbacks2;

import com.google.android.gms.tasks.OnSuccessListener;
import com.selrenix.precisionpro.presentation.auth.resetPassword.ResetPassActivity;
import oc.l_2;
import app.productregistration.g_2;

/**
 * Success listener that hands the task result, unchanged, to callback.
 */
public final class ForwardSuccessListener implements OnSuccessListener {
    public final int caseIndex;
    public final l_2 callback;

    /**
     * The case index is the first argument here, unlike SuccessOrErrorListener.
     */
    public ForwardSuccessListener(int i, l_2 callback) {
        this.caseIndex = i;
        this.callback = callback;
    }

    @Override
    public final void onSuccess(Object obj) {
        int i = this.caseIndex;
        l_2 callback = this.callback;
        // No branch transforms or filters the result. callback receives exactly what the task
        // produced, which is null for a task with a Void result.
        switch (i) {
            case 0:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            case 1:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            case 2:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            case 3:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            case 4:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            case 5:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            case 6:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            case 7:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            case 8:
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
            default:
                int flags = ResetPassActivity.FLAGS;
                g_2.h(callback, "$tmp0");
                callback.d(obj);
                return;
        }
    }
}
