package com.selrenix.precisionpro.presentation.productRegistrationLanding;

import android.os.Bundle;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.pastProductRegistrations.PastProductRegistrationsListingActivity;
import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import kotlin.Pair;
import org.jetbrains.anko.internals.AnkoInternals;

/**
 * Product registration landing, opened from settings by a logged-in user: what registering a
 * product is for, a button that registers a new product and one that lists the past
 * registrations.
 */
public final class ProductRegistrationLandingActivity extends DeviceConnectionActivity {

    @Override
    public void initViews() {
    }

    @Override
    public void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_registration_landing);
        AnalyticsTracker.logEvent("Product Registration Landing Page");

        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.btnRegisterProduct).setOnClickListener(v ->
                AnkoInternals.internalStartActivity(this, ProductRegistrationActivity.class, new Pair[0]));
        findViewById(R.id.btnPastRegistrations).setOnClickListener(v ->
                AnkoInternals.internalStartActivity(this, PastProductRegistrationsListingActivity.class, new Pair[0]));
    }
}
