/*
 * Shows a single-button confirmation screen, logs its page view, and closes itself when the button
 * is pressed.
 */
package com.selrenix.precisionpro.presentation.forgotPassSuccess;

import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.R;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;

/**
 * Confirmation shown after the password-reset e-mail was sent. Its button, like Back, returns to
 * the login screen underneath.
 */
public final class ForgotPassSuccessActivity extends DeviceConnectionActivity {

    @Override
    public final void initViews() {
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getLayoutInflater().inflate(R.layout.activity_forgot_pass_success, null, false);
        View button = root.findViewById(R.id.btnContinue);
        if (button == null) {
            // Fails before setContentView, naming the missing view's resource, if the inflated
            // layout lacks the button.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(R.id.btnContinue)));
        }
        setContentView(root);
        AnalyticsTracker.logEvent("Forgot Password Success Page");
        button.setOnClickListener(v -> finish());
    }
}
