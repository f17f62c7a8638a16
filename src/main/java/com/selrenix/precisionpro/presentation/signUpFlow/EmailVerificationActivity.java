/*
 * Runs the e-mail verification screen. onCreate inflates the layout and copies three intent extras
 * into the shared AccountViewModel. It then attaches four click handlers to views that are looked
 * up lazily, and observes the model's authResults and loading streams through
 * EmailVerificationObserver instances. Only a first creation asks the model to send the
 * verification mail, so recreating the screen does not send another. onActivityResult handles the
 * return from the change-address screen under request code 217: it either passes 211 on to its own
 * caller or asks for a new mail.
 */
package com.selrenix.precisionpro.presentation.signUpFlow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelLazy;


import aboutus.ViewModelStoreProvider;
import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.base.ViewModelFactory;
import app.signup.AccountViewModel;
import app.signup2.EmailVerificationClickHandler;
import app.signup2.EmailVerificationObserver;
import app.signup2.EmailVerificationViewGetter;
import app.views.ActivityAboutUsBinding;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

/**
 * "Verify your e-mail": sends the verification mail on arrival, lets the user resend it (after
 * 30 s), change the address (ChangeEmail, request 217) or check whether it is verified. Verified
 * opens the success screen, or returns to the user-info (RESULT_OK) or golf-tab (211) caller.
 */
public final class EmailVerificationActivity extends DeviceConnectionActivity {
    /**
     * The request code onActivityResult accepts; results that arrive under any other code are
     * ignored here.
     */
    public static final int REQUEST_CODE = 217;

    public ActivityAboutUsBinding binding;
    public ViewModelFactory viewModelFactory;
    /**
     * ViewModelLazy builds the model on the first getValue call, not when the field is set, so the
     * factory from initViews can be in place before getViewModel is first used in onCreate.
     */
    public final ViewModelLazy viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AccountViewModel.class), new ViewModelStoreProvider(this, 0), new EmailVerificationViewGetter(this, 5));
    /**
     * Each view lazy looks up its view on the first getValue call; all of them are first read in
     * onCreate, after setContentView has attached the layout.
     */
    public final Lazy actionButton = LazyKt.lazy(new EmailVerificationViewGetter(this, 0));
    public final Lazy backIconView = LazyKt.lazy(new EmailVerificationViewGetter(this, 1));
    public final Lazy resendView = LazyKt.lazy(new EmailVerificationViewGetter(this, 2));
    public final Lazy changeEmailView = LazyKt.lazy(new EmailVerificationViewGetter(this, 4));

    @Override
    public final void initViews() {
        this.viewModelFactory = AccountViewModel.factory(getAppLevelData());
    }

    @Override
    public final void unregisterListeners() {
    }

    public final AccountViewModel getViewModel() {
        return (AccountViewModel) this.viewModel.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = ActivityAboutUsBinding.inflate(getLayoutInflater());
        setContentView(this.binding.root);
        AnalyticsTracker.logEvent("Email Verification Page");

        // Where a verified result goes: the observer reads these flags.
        AccountViewModel viewModel = getViewModel();
        // Each flag falls back to false when its extra is absent, so a plain launch sets none of
        // them.
        viewModel.isSaving = getIntent().getBooleanExtra("extra_is_from_connect_device_sign_up", false);
        viewModel.isLoading = getIntent().getBooleanExtra("extra_is_from_user_info", false);
        viewModel.isResending = getIntent().getBooleanExtra("extra_is_from_golf_tab", false);

        // The handler kind passed as the second argument selects the action, and each handler
        // instance is attached to exactly one view.
        EmailVerificationClickHandler check = new EmailVerificationClickHandler(this, 4);
        ((View) this.actionButton.getValue()).setOnClickListener(v -> check.invoke(v));
        EmailVerificationClickHandler resend = new EmailVerificationClickHandler(this, 1);
        ((View) this.resendView.getValue()).setOnClickListener(v -> resend.invoke(v));
        EmailVerificationClickHandler changeEmail = new EmailVerificationClickHandler(this, 2);
        ((View) this.changeEmailView.getValue()).setOnClickListener(v -> changeEmail.invoke(v));
        EmailVerificationClickHandler close = new EmailVerificationClickHandler(this, 3);
        ((View) this.backIconView.getValue()).setOnClickListener(v -> close.invoke(v));

        // Both observers use this activity as lifecycle owner, so they get no callbacks once it is
        // destroyed.
        viewModel.authResults.observe(this, new EmailVerificationObserver(this, 0));
        viewModel.loading.observe(this, new EmailVerificationObserver(this, 1));

        // The bundle is null only on a first creation; after recreation the mail was already
        // requested, so skipping the call avoids a duplicate send.
        if (savedInstanceState == null) {
            viewModel.sendVerificationEmail();
        }
    }

    /**
     * Resend stays disabled (dimmed) from sending until ResendAllowed arrives 30 s later.
     */
    public final void setResendEnabled(boolean enabled) {
        AppCompatTextView resend = (AppCompatTextView) this.resendView.getValue();
        resend.setEnabled(enabled);
        // Half alpha dims the link while it is disabled, and full alpha restores it when enabled.
        resend.setAlpha(enabled ? 1.0f : 0.5f);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes stop here, after the super call has already seen them.
        if (requestCode != REQUEST_CODE) {
            return;
        }
        // Result 211 from the change-address screen is passed on unchanged with an empty intent,
        // and then this screen closes too.
        if (resultCode == 211) {
            // The changed address is already verified.
            setResult(211, new Intent());
            finish();
        } else if (resultCode == RESULT_OK) {
            // The address changed: the new one gets its own verification mail.
            getViewModel().sendVerificationEmail();
        }
    }
}
