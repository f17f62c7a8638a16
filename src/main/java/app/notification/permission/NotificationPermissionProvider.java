/*
 * Produces lazily requested parts of the notification permission screen and runs two follow-up
 * actions. invoke reads the activity's binding or factory at call time and throws the Kotlin
 * uninitialized-property exception if it is not yet set. Indexes 1 and 2 return Unit: 1 opens the
 * onboarding find screen. 2 flags the screen's NotificationPermissionState as dismissed, reading
 * the activity's lazy view model, which creates it on first access.
 */
package app.notification.permission;

import android.content.Intent;

import com.selrenix.precisionpro.presentation.notificationPermission.NotificationPermissionActivity;
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity;

import app.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.ActionRowBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Lazy values and actions of the notification permission screen, selected by {@code index}.
 */
public final class NotificationPermissionProvider extends Lambda implements Function0 {
    public final int index;

    public final NotificationPermissionActivity activity;

    public NotificationPermissionProvider(NotificationPermissionActivity notificationPermissionActivity, int i) {
        super(0);
        this.index = i;
        this.activity = notificationPermissionActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        NotificationPermissionActivity notificationPermissionActivity = this.activity;
        // Index 0 yields the action button, 3 the value label, 4 and above the view model factory;
        // 1 and 2 are actions that return Unit.
        switch (i) {
            case 0:
                // Reading the binding here means a call made before the activity sets its binding
                // throws instead of returning null.
                ActionRowBinding actionRowBinding = notificationPermissionActivity.binding;
                if (actionRowBinding != null) {
                    return actionRowBinding.actionButton;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                // Inside case 1 the inner switch always takes its own case 1, so only the
                // onboarding find screen is opened.
                switch (i) {
                    case 1:
                        int i2 = NotificationPermissionActivity.CLASS_INIT;
                        notificationPermissionActivity.getClass();
                        notificationPermissionActivity.startActivity(new Intent(notificationPermissionActivity, (Class<?>) OnBoardingFindActivity.class));
                        break;
                    default:
                        ((NotificationPermissionState) notificationPermissionActivity.viewModel.getValue()).dismissed = true;
                        break;
                }
                return unit;
            case 2:
                // Inside case 2 the inner switch always reaches default, so the state is flagged
                // as dismissed and no activity is started.
                switch (i) {
                    case 1:
                        int i3 = NotificationPermissionActivity.CLASS_INIT;
                        notificationPermissionActivity.getClass();
                        notificationPermissionActivity.startActivity(new Intent(notificationPermissionActivity, (Class<?>) OnBoardingFindActivity.class));
                        break;
                    default:
                        ((NotificationPermissionState) notificationPermissionActivity.viewModel.getValue()).dismissed = true;
                        break;
                }
                return unit;
            case 3:
                ActionRowBinding actionRowBinding2 = notificationPermissionActivity.binding;
                if (actionRowBinding2 != null) {
                    return actionRowBinding2.valueLabel;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ViewModelFactory viewModelFactory = notificationPermissionActivity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
