package com.selrenix.precisionpro.presentation.testNotification;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.home.HomeActivity;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.clubs.LazyUtils;
import app.golf.overlay.PermissionHelper;
import app.ui.listener.CallbackDispatcher;
import app.ui.ViewFinder;

/**
 * Onboarding step after the find-device screen that asks for POST_NOTIFICATIONS (Android 13+).
 * Continue requests the permission while it is missing (a denial shows the explanation dialog,
 * CallbackDispatcher's permission-result branch) and, once it is granted, goes home; the skip
 * text goes home at once.
 */
@SuppressWarnings("unchecked")
public final class OnBoardingNotificationActivity extends DeviceConnectionActivity {
    // Registered at construction, as the Activity Result API requires; the grant outcome goes to
    // CallbackDispatcher's onboarding-notification branch (any kind other than 12).
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new CallbackDispatcher(21, this));

    @Override
    public final void initViews() {
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_on_boarding_notification, null, false);
        View continueButton = ViewFinder.require(root, R.id.btnContinue);
        ViewFinder.require(root, R.id.tvTitle);
        View skipText = ViewFinder.require(root, R.id.tvSkip);
        setContentView(root);
        AnalyticsTracker.logEvent("Onboarding Notification Page");

        continueButton.setOnClickListener(v -> {
            if (PermissionHelper.hasNotificationPermission(this)) {
                openHome();
            } else {
                permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
            }
        });
        skipText.setOnClickListener(v -> openHome());
    }

    private void openHome() {
        LazyUtils.openActivity(this, HomeActivity.class, null);
        finish();
    }
}
