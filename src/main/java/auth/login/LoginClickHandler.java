/*
 * Click callback for three login-screen actions, chosen by kind: 0 submits the form, 1 goes back,
 * and any other value opens ForgotPassActivity. Submitting resets the error display, takes focus
 * off both fields and sets both remember flags. Only if LoginViewModel.validate passes does it
 * turn loading on and start Firebase email sign-in. The sign-in task's completion goes to a
 * CurrentUserListener together with two AuthResultHandler instances, whose coroutines later clear
 * loading and post a success or failure event. invoke only casts the View and forwards it to
 * handleClick.
 */
package auth.login;

import analytics.AnalyticsTracker;

import android.view.View;

import app.callbacks2.CurrentUserListener;
import app.callbacks2.FirebaseRepository;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.selrenix.precisionpro.presentation.auth.forgotPassword.ForgotPassActivity;
import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;


import java.util.Locale;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LoginClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final LoginActivity activity;

    public LoginClickHandler(LoginActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    public final void handleClick(View view) {
        int kind = this.kind;
        LoginActivity activity = this.activity;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Logged before validation, so every tap is counted even when the form is
                // rejected.
                AnalyticsTracker.logEvent("tapLogin");
                activity.resetErrorState();
                activity.getEtEmail().clearFocus();
                activity.getPasswordInput().clearFocus();
                // Set before validate so that LoginStateObserver, reacting to the ErrorData it
                // publishes, may mark both fields; focus was cleared just above for the same
                // reason.
                activity.getViewModel().rememberPassword = true;
                activity.getViewModel().rememberEmail = true;
                String email = kotlin.text.StringsKt.trim(String.valueOf(activity.getEtEmail().getText())).toString();
                String password = kotlin.text.StringsKt.trim(String.valueOf(activity.getPasswordInput().getEtPassword().getText())).toString();
                // Invalid input stops here; validate has already published which fields failed,
                // and loading is never turned on.
                if (activity.getViewModel().validate(email, password)) {
                    LoginViewModel viewModel = activity.getViewModel();
                    viewModel.loading.setValue(Boolean.TRUE);
                    Locale locale = Locale.ROOT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                    String lowerCaseEmail = email.toLowerCase(locale);
                    // Kind 0 handles the FirebaseUser and kind 1 the Exception.
                    AuthResultHandler onSuccess = new AuthResultHandler(viewModel, 0);
                    AuthResultHandler onFailure = new AuthResultHandler(viewModel, 1);
                    FirebaseRepository firebaseRepository = (FirebaseRepository) viewModel.remoteRepo;
                    firebaseRepository.getClass();
                    FirebaseAuth firebaseAuth = firebaseRepository.auth;
                    firebaseAuth.getClass();
                    // Both values passed validate, so these non-empty checks already hold at this
                    // point.
                    Preconditions.checkNotEmpty(lowerCaseEmail);
                    Preconditions.checkNotEmpty(password);
                    // Loading, set above, is cleared only by the coroutines the two handlers
                    // launch.
                    firebaseAuth.signInWithEmailAndPassword(lowerCaseEmail, password).addOnCompleteListener(new CurrentUserListener(firebaseRepository, onSuccess, onFailure, 1));
                }
                return;
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // Starts ForgotPassActivity with no extras.
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(activity, ForgotPassActivity.class, new kotlin.Pair[0]);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Every kind does the same cast and forward; the choice between actions happens inside
        // handleClick.
        switch (kind) {
            case 0:
                handleClick((View) obj);
                return unit;
            case 1:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
