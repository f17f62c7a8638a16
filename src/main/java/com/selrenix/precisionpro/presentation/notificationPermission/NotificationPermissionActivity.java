/*
 * First-run screen that asks for the notification permission. onCreate inflates the layout, builds
 * the binding from its button and two texts, logs the page view and then wires two clicks: the
 * view from provider index 0 runs click handler 0, and the view from provider index 3 runs handler
 * 1. The permission launcher and the lazy view model are both set up as fields, so they exist
 * before onCreate runs, and the launcher routes each grant result to CallbackDispatcher kind 12.
 */
package com.selrenix.precisionpro.presentation.notificationPermission;

import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.notification.permission.NotificationPermissionClickHandler;
import app.notification.permission.NotificationPermissionProvider;
import app.notification.permission.NotificationPermissionState;
import app.ui.binding.ActionRowBinding;
import app.ui.listener.CallbackDispatcher;
import kotlin.jvm.internal.Reflection;
import app.ui.ViewFinder;

/**
 * First-run step that asks for POST_NOTIFICATIONS (Android 13+). Allow requests the permission
 * (granted: find-device onboarding, denied: explanation dialog, CallbackDispatcher kind 12); the
 * skip text goes home.
 */
@SuppressWarnings("unchecked")
public final class NotificationPermissionActivity extends DeviceConnectionActivity {
    public static final int CLASS_INIT = 0;

    public ActionRowBinding binding;
    public ViewModelFactory viewModelFactory;
    /**
     * Nothing is built here: ViewModelLazy creates the NotificationPermissionState on its first
     * getValue, using the store from ViewModelStoreProvider and the factory producer from provider
     * index 4.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationPermissionState.class), new ViewModelStoreProvider(this, 0), new NotificationPermissionProvider(this, 4));
    // Registered at construction, as the Activity Result API requires, with the grant outcome going
    // to CallbackDispatcher kind 12.
    public final ActivityResultLauncher<String> permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), (ActivityResultCallback) new CallbackDispatcher(12, this));

    @Override
    public final void initViews() {
        // Each time the factory is asked, it returns a new NotificationPermissionState built with
        // no arguments.
        this.viewModelFactory = new ViewModelFactory(() -> new NotificationPermissionState());
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated without a parent, so the root stands alone until setContentView
        // makes it the screen.
        View root = getLayoutInflater().inflate(R.layout.activity_notification_permission, null, false);
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.require(root, R.id.btnContinue);
        AppCompatTextView titleLabel = (AppCompatTextView) ViewFinder.require(root, R.id.tvTitle);
        AppCompatTextView valueLabel = (AppCompatTextView) ViewFinder.require(root, R.id.tvSkip);
        this.binding = new ActionRowBinding((ConstraintLayout) root, actionButton, titleLabel, valueLabel, 0);
        setContentView(root);
        AnalyticsTracker.logEvent("Notification Permission Page");

        // Handlers 0 and 1 are attached only after setContentView, so taps reach them once the
        // views are on screen; each lambda passes the tapped view on to invoke.
        NotificationPermissionClickHandler allow = new NotificationPermissionClickHandler(this, 0);
        ((View) new NotificationPermissionProvider(this, 0).invoke()).setOnClickListener(v -> allow.invoke(v));
        NotificationPermissionClickHandler skip = new NotificationPermissionClickHandler(this, 1);
        ((View) new NotificationPermissionProvider(this, 3).invoke()).setOnClickListener(v -> skip.invoke(v));
    }
}
