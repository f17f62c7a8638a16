package com.selrenix.precisionpro.presentation.evneLixDemo;

import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.R;

import analytics.AnalyticsTracker;
import app.auth.ActionLambda;
import app.base.DeviceConnectionActivity;
import app.ui.binding.EvneLixDemoBinding;

/**
 * Onboarding page that presents "find my device" (the last-known place of a paired rangefinder
 * or speaker). Continue and skip both go on to the onboarding-complete page and close this one
 * (ActionLambda kind 3); the back arrow goes back.
 */
public final class EvneLixDemoActivity extends DeviceConnectionActivity {
    public EvneLixDemoBinding binding;

    @Override
    public final void initViews() {
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = EvneLixDemoBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        AnalyticsTracker.logEvent("Find My Device Demo Page");

        this.binding.header.tvHeaderTitle.setText(getString(R.string.p4_find_my_device));
        this.binding.header.ivBack.setOnClickListener(v -> onBackPressed());
        ActionLambda next = new ActionLambda(3, this);
        this.binding.button.setOnClickListener(v -> next.onClick(v));
        this.binding.secondButton.setOnClickListener(v -> next.onClick(v));
    }
}
