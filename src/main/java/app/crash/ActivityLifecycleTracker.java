/*
 * Tracks activity lifecycles for the crash handler. It keeps a weak reference to the most recently
 * created activity other than SplashActivity in CrashHandlerInstaller.activityRef. It also counts
 * started minus stopped activities and sets CrashHandlerInstaller.enabled, which is true only
 * while that count is zero. CrashHandler later reads both values to decide whether to restart at
 * the splash screen and which activity to finish.
 */
package app.crash;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import com.selrenix.precisionpro.presentation.splash.SplashActivity;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Locale;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities started but not yet stopped; it is only correct if every
     * onActivityStarted is matched by an onActivityStopped.
     */
    public int activityCount;

    public ActivityLifecycleTracker() {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // SplashActivity is skipped, so the reference keeps pointing at the last other activity
        // that was created.
        if (!Intrinsics.areEqual(activity.getClass(), SplashActivity.class)) {
            Application application = CrashHandlerInstaller.app;
            // A WeakReference does not stop a destroyed activity from being garbage collected, so
            // readers must handle get() returning null.
            CrashHandlerInstaller.activityRef = new WeakReference(activity);
        }
        Application application2 = CrashHandlerInstaller.app;
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application application = CrashHandlerInstaller.app;
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application application = CrashHandlerInstaller.app;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Application application = CrashHandlerInstaller.app;
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean z;
        // Example: starting A gives 1, starting B gives 2, stopping A gives 1 and stopping B gives
        // 0, which is the only point where enabled becomes true.
        int i = this.activityCount + 1;
        this.activityCount = i;
        Application application = CrashHandlerInstaller.app;
        if (i != 0) {
            z = false;
        } else {
            z = true;
        }
        CrashHandlerInstaller.enabled = z;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        boolean z;
        // This decrement mirrors onActivityStarted; after the last stop the count is 0 and enabled
        // is set to true.
        int i = this.activityCount - 1;
        this.activityCount = i;
        Application application = CrashHandlerInstaller.app;
        if (i != 0) {
            z = false;
        } else {
            z = true;
        }
        CrashHandlerInstaller.enabled = z;
    }
}
