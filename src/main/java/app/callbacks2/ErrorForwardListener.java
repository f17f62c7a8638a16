package app.callbacks2;

import com.google.android.gms.tasks.OnFailureListener;
import oc.l_2;
import app.productregistration.g_2;

/**
 * Passes the failure exception to onError unchanged. Both branches behave the same, so the index
 * has no effect.
 */
public final class ErrorForwardListener implements OnFailureListener {
    public final int caseIndex;
    public final l_2 onError;

    public ErrorForwardListener(int i, l_2 onError) {
        this.caseIndex = i;
        this.onError = onError;
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.caseIndex;
        l_2 onError = this.onError;
        switch (i) {
            case 0:
                g_2.h(onError, "$onError");
                g_2.h(exc, "it");
                onError.d(exc);
                return;
            default:
                g_2.h(onError, "$onError");
                g_2.h(exc, "it");
                onError.d(exc);
                return;
        }
    }
}
