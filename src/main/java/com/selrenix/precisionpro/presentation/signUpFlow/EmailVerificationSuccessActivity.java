/*
 * Shows the verified confirmation. onCreate inflates the layout by hand, requires the title and
 * continue views, wraps them in an ActivityBindingHolder and logs the page view. The continue
 * button runs the provider of kind 0. The AccountViewModel lazy is created with the provider of
 * kind 2, and its factory comes from initViews.
 */
package com.selrenix.precisionpro.presentation.signUpFlow;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;

import com.selrenix.precisionpro.R;

import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.holder.ActivityBindingHolder;
import app.receiver.ClubRowBinding;
import app.signup.AccountViewModel;
import app.signup2.EmailVerificationSuccessProvider;
import kotlin.jvm.internal.Reflection;
import app.ui.ViewFinder;

/**
 * "E-mail verified". Continue goes on to the location-permission setup when the sign-up came from
 * the connect-device path; otherwise it refreshes the verified flag and returns to the caller.
 */
public final class EmailVerificationSuccessActivity extends DeviceConnectionActivity {
    public ActivityBindingHolder binding;
    public ViewModelFactory viewModelFactory;
    /**
     * Created lazily; nothing in this class reads it directly, so the model is built only if other
     * code asks for it.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this, 0), new EmailVerificationSuccessProvider(this, 2));

    @Override
    public final void initViews() {
        this.viewModelFactory = AccountViewModel.factory(getAppLevelData());
    }

    @Override
    public final void unregisterListeners() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent (null, false), so setContentView attaches the root afterwards.
        View root = getLayoutInflater().inflate(R.layout.activity_email_verification_success, null, false);
        View title = ViewFinder.require(root, R.id.tvTitle);
        View button = ViewFinder.require(root, R.id.btnContinue);
        // The binding holder is built before setContentView, and from then on it keeps references
        // to the root, title and button.
        this.binding = new ActivityBindingHolder(root, new ClubRowBinding((android.view.ViewGroup) root, title, button, 0, 0));
        setContentView(root);
        AnalyticsTracker.logEvent("Email Verification Success Page");

        EmailVerificationSuccessProvider proceed = new EmailVerificationSuccessProvider(this, 0);
        // The provider takes no argument, so the clicked view is dropped.
        button.setOnClickListener(v -> proceed.invoke());
    }
}
