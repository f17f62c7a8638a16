package app.resetpassword.ui;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.protobuf.u_2;

public final class ResetPassFailureListener implements OnFailureListener {
    @Override
    public final void onFailure(Exception e) {
        // Set the log tag on every registered logger, then log the failure
        u_2[] loggers = pd.a_2.a;
        // Each tag is stored in a ThreadLocal, so it applies only to logging on the current
        // thread.
        for (u_2 logger : loggers) {
            ((ThreadLocal) logger.b).set("Reset Pass");
        }
        u_2 rootLogger = pd.a_2.b;
        Object[] args = new Object[0];
        rootLogger.getClass();
        u_2.j(args);
    }
}
