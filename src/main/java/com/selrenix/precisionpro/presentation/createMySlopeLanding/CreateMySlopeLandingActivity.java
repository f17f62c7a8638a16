package com.selrenix.precisionpro.presentation.createMySlopeLanding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.ViewExtensions;
import com.selrenix.precisionpro.R;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.slope.createlanding.CreateSlopeClickHandler;

/**
 * Intro to "My Slope" for users who have none yet: create opens the slope landing screen
 * (request 203), close leaves. When the landing screen returns, this one closes too and passes
 * its result on.
 */
public final class CreateMySlopeLandingActivity extends DeviceConnectionActivity {
    @Override
    public void initViews() {
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_my_slope_landing);
        AnalyticsTracker.logEvent("Create My Slope Page");
        View create = findViewById(R.id.btnCreateMySlope);
        View close = findViewById(R.id.ivClose);
        ViewExtensions.setOnClick(create, new CreateSlopeClickHandler(this, 0));
        ViewExtensions.setOnClick(close, new CreateSlopeClickHandler(this, 1));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) {
            setResult(resultCode, data);
            finish();
        }
    }
}
