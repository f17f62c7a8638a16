/*
 * Builds a small prompt screen. onCreate inflates the layout, requires the continue button and two
 * text views, wraps them in an ActionRowBinding and logs the page view. Two click handlers are
 * attached to the views returned by SignUpNeededViewGetter kinds 0 and 1, and the handler kind
 * selects the action. Neither initViews nor unregisterListeners does any work, and no view model
 * is used.
 */
package com.selrenix.precisionpro.presentation.signUpFlow;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.signup2.SignUpNeededClickHandler;
import app.signup2.SignUpNeededViewGetter;
import app.ui.binding.ActionRowBinding;
import app.ui.ViewFinder;

/**
 * Shown when the user leaves sign-up started from the connect-device path: an account is needed to
 * pair a device. The button restarts sign-up, the text closes the screen.
 */
public final class SignUpNeededActivity extends DeviceConnectionActivity {
    public ActionRowBinding binding;

    @Override
    public final void initViews() {
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent, so setContentView attaches it below.
        View root = getLayoutInflater().inflate(R.layout.activity_sign_up_needed, null, false);
        AppCompatButton actionButton = (AppCompatButton) ViewFinder.require(root, R.id.btnContinue);
        // titleLabel holds tvCancel and valueLabel holds tvTitle; ActionRowBinding receives them
        // in this order.
        AppCompatTextView titleLabel = (AppCompatTextView) ViewFinder.require(root, R.id.tvCancel);
        AppCompatTextView valueLabel = (AppCompatTextView) ViewFinder.require(root, R.id.tvTitle);
        this.binding = new ActionRowBinding((ConstraintLayout) root, actionButton, titleLabel, valueLabel, 0);
        setContentView(root);
        AnalyticsTracker.logEvent("Sign Up Needed Page");

        SignUpNeededClickHandler signUp = new SignUpNeededClickHandler(this, 0);
        ((View) new SignUpNeededViewGetter(this, 0).invoke()).setOnClickListener(v -> signUp.invoke(v));
        SignUpNeededClickHandler close = new SignUpNeededClickHandler(this, 1);
        ((View) new SignUpNeededViewGetter(this, 1).invoke()).setOnClickListener(v -> close.invoke(v));
    }
}
