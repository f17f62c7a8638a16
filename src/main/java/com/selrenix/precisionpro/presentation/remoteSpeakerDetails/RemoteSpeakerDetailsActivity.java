package com.selrenix.precisionpro.presentation.remoteSpeakerDetails;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.device.connectDevice.ConnectDeviceActivity;
import com.selrenix.precisionpro.presentation.onBoardingFind.OnBoardingFindActivity;

import app.base.DeviceConnectionActivity;
import app.ble2.DeviceType;

/**
 * Shown after an ACE speaker is paired while no remote is: connect opens the connect screen for
 * the remote, skip continues the set-up (find-device onboarding when "is_redirect_to_on_boarding"
 * is set) or just closes. The flag is passed on to the connect screen.
 */
public final class RemoteSpeakerDetailsActivity extends DeviceConnectionActivity {
    @Override
    public final void initViews() {
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remote_speaker_details);
        boolean redirectToOnBoarding = getIntent().getBooleanExtra("is_redirect_to_on_boarding", false);
        findViewById(R.id.btnConnect).setOnClickListener(v -> {
            startActivity(new Intent(this, ConnectDeviceActivity.class).putExtra("connect_type", DeviceType.REMOTE).putExtra("is_redirect_to_on_boarding", redirectToOnBoarding));
            finish();
        });
        findViewById(R.id.tvSkip).setOnClickListener(v -> {
            if (redirectToOnBoarding) {
                startActivity(new Intent(this, OnBoardingFindActivity.class));
            }
            finish();
        });
    }
}
