/*
 * Handles taps on the forgot-password screen as a Kotlin one-argument function: mode 0 submits the
 * form, and every other mode calls onBackPressed. Submitting logs an analytics event, clears
 * errors and focus, then checks the trimmed email. It does this by changing the ErrorData held in
 * the view model's emailState and setting it again so observers redraw. Only an email that is
 * neither empty nor malformed raises the loading flag. That email then goes to FirebaseAuth as a
 * password reset request with in-app action settings, and the request's completion listener holds
 * two callbacks built on the same view model.
 */
package app.auth;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.ActionCodeSettings;
import com.google.firebase.auth.FirebaseAuth;
import com.selrenix.precisionpro.presentation.auth.forgotPassword.ForgotPassActivity;

import app.slider.SwitchedAction;

import analytics.AnalyticsTracker;


import java.util.Arrays;

import app.callbacks2.FirebaseRepository;
import app.callbacks2.SuccessOrErrorListener;

import app.golf.overlay.SingleEventLiveData;

import app.clubs.LazyUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.golf.course.ErrorData;

public final class ForgotPassClickHandler extends Lambda implements Function1 {
    /**
     * 0 selects submit; 1 and every other value go back.
     */
    public final int mode;
    public final ForgotPassActivity activity;

    public ForgotPassClickHandler(ForgotPassActivity forgotPassActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = forgotPassActivity;
    }

    public final void handleClick(View view) {
        int mode = this.mode;
        ForgotPassActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.logEvent("tapForgotPassword");
                int classInit = ForgotPassActivity.CLASS_INIT;
                activity.clearErrors();
                activity.getEmailInput().clearFocus();
                // Stays false unless the email passes both the empty check and the format check
                // below.
                boolean isValid = false;
                String email = kotlin.text.StringsKt.trim(String.valueOf(activity.getEmailInput().getText())).toString();
                ForgotPassViewModel viewModel = activity.getViewModel();
                Intrinsics.checkNotNullParameter(email, "email");
                SingleEventLiveData emailState = viewModel.emailState;
                // The ErrorData is changed in place; each null check means a missing value skips
                // that update instead of throwing.
                ErrorData emptyState = (ErrorData) emailState.getValue();
                if (emptyState != null) {
                    emptyState.setEmailEmpty(email.length() == 0);
                }
                ErrorData checkedState = (ErrorData) emailState.getValue();
                // The format check runs only for a non-empty email. An empty email has its error
                // flag cleared, so only the empty flag is set. Example: "" gives empty=true,
                // error=false; "abc" gives empty=false, error=!isValidEmail("abc").
                if (checkedState != null && !checkedState.isEmailEmpty()) {
                    ErrorData errorState = (ErrorData) emailState.getValue();
                    if (errorState != null) {
                        errorState.setEmailError(!LazyUtils.isValidEmail(email));
                    }
                } else {
                    ErrorData errorState = (ErrorData) emailState.getValue();
                    if (errorState != null) {
                        errorState.setEmailError(false);
                    }
                }
                // Setting the same object again is what pushes the changed flags to observers.
                emailState.setValue(emailState.getValue());
                ErrorData emptyResult = (ErrorData) emailState.getValue();
                // A null state passes both checks, so a missing ErrorData counts as valid here.
                if (emptyResult == null || !emptyResult.isEmailEmpty()) {
                    ErrorData errorResult = (ErrorData) emailState.getValue();
                    if (errorResult == null || !errorResult.isEmailError()) {
                        // Both flags are reset and the state is posted again before the request
                        // starts.
                        ErrorData clearedEmpty = (ErrorData) emailState.getValue();
                        if (clearedEmpty != null) {
                            clearedEmpty.setEmailEmpty(false);
                        }
                        ErrorData clearedError = (ErrorData) emailState.getValue();
                        if (clearedError != null) {
                            clearedError.setEmailError(false);
                        }
                        emailState.setValue(emailState.getValue());
                        isValid = true;
                    }
                }
                if (isValid) {
                    ForgotPassViewModel resetViewModel = activity.getViewModel();
                    resetViewModel.loading.setValue(Boolean.TRUE);
                    String format = String.format("https://auth.sample-app.example/__/auth/action?email=%s", Arrays.copyOf(new Object[]{Uri.encode(email)}, 1));
                    Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                    // The link is handled inside the app, with no install prompt and no minimum
                    // version; build turns these options into the ActionCodeSettings sent with the
                    // request.
                    ActionCodeOptions options = new ActionCodeOptions();
                    options.handleCodeInApp = true;
                    options.packageName = "com.example.sampleapp";
                    options.installApp = false;
                    options.minimumVersion = null;
                    options.url = format;
                    options.linkDomain = "links.sample-app.example";
                    ActionCodeSettings settings = options.build();
                    // Both callbacks capture the same view model; they are handed, with the value
                    // 14, to the SuccessOrErrorListener attached to the reset task's completion.
                    SwitchedAction switchedAction = new SwitchedAction(4, resetViewModel);
                    ActionLambda actionLambda = new ActionLambda(0, resetViewModel);
                    FirebaseRepository firebaseRepository = (FirebaseRepository) resetViewModel.remoteRepo;
                    firebaseRepository.getClass();
                    FirebaseAuth firebaseAuth = firebaseRepository.auth;
                    firebaseAuth.getClass();
                    // checkNotEmpty throws on an empty string, a case the validation above has
                    // already turned away.
                    Preconditions.checkNotEmpty(email);
                    firebaseAuth.sendPasswordResetEmail(email, settings).addOnCompleteListener(new SuccessOrErrorListener(switchedAction, actionLambda, 14));
                    return;
                }
                return;
            // Cases 1 and default behave the same, both calling onBackPressed.
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        handleClick((View) view);
        return Unit.INSTANCE;
    }
}
