/*
 * Routes taps on the notification permission screen to the next step. invoke casts its argument to
 * a View and calls onClick. For index 0, onClick asks PermissionHelper whether notifications are
 * already allowed; if so it opens the onboarding find screen, otherwise it starts the activity's
 * permission launcher for POST_NOTIFICATIONS. For any other index it opens the home screen through
 * LazyUtils.openActivity, passing null as the third argument.
 */
package app.notification.permission;

import android.content.Intent;
import android.view.View;

import com.selrenix.precisionpro.presentation.home.HomeActivity;
import com.selrenix.precisionpro.presentation.notificationPermission.NotificationPermissionActivity;
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity;

import app.clubs.LazyUtils;
import app.golf.overlay.PermissionHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;

/**
 * Click handler of the notification permission screen; index 0 continues (asking for the
 * permission if it is missing), anything else goes to the home screen.
 */
public final class NotificationPermissionClickHandler extends Lambda implements Function1 {
    public final int index;

    public final NotificationPermissionActivity activity;

    public NotificationPermissionClickHandler(NotificationPermissionActivity notificationPermissionActivity, int i) {
        super(1);
        this.index = i;
        this.activity = notificationPermissionActivity;
    }

    public final void onClick(View it) {
        NotificationPermissionActivity notificationPermissionActivity = this.activity;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                int i = NotificationPermissionActivity.CLASS_INIT;
                notificationPermissionActivity.getClass();
                Lazy lazyValue = PermissionHelper.permissionRequestCode;
                if (PermissionHelper.hasNotificationPermission(notificationPermissionActivity)) {
                    // With permission already granted, the system prompt is skipped. The activity
                    // is not finished here, so it stays below the onboarding screen.
                    notificationPermissionActivity.startActivity(new Intent(notificationPermissionActivity, (Class<?>) OnBoardingFindActivity.class));
                } else {
                    // The grant or denial is delivered to the callback the activity registered
                    // with this launcher, so this branch itself does not navigate.
                    notificationPermissionActivity.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                LazyUtils.openActivity(notificationPermissionActivity, HomeActivity.class, null);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }
}
