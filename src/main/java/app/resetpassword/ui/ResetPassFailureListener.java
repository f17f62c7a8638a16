package app.resetpassword.ui;

import android.util.Log;
import com.google.android.gms.tasks.OnFailureListener;
import logging.Logger2;

public final class ResetPassFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        // Set the log tag, then log the failure
        // The tag is stored in a ThreadLocal, so it applies only to logging on the current
        // thread.
        Logger2.tag("Reset Pass");
        Logger2.error();
        Log.e("Reset Pass", "Reset password request failed", e);
    }
}
