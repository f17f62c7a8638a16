package auth.login;

import analytics.AnalyticsTracker;

import android.view.View;

import app.callbacks2.CurrentUserListener;
import app.callbacks2.FirebaseRepository;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.selrenix.precisionpro.presentation.auth.forgotPassword.ForgotPassActivity;
import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;

import j3.j0_2;
import j3.x_2;

import java.util.Locale;

import oc.l_2;

import pc.e_2;

/**
 * Click handler for the login screen. Kind 0 submits the login, 1 goes back, and any other kind
 * opens forgot-password.
 */
public final class LoginClickHandler extends e_2 implements l_2 {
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
                z9.g_2.h(view, "it");
                AnalyticsTracker.logEvent("tapLogin");
                activity.resetErrorState();
                activity.getEtEmail().clearFocus();
                activity.getPasswordInput().clearFocus();
                // Sets both flags so that the state observer may flag either field after this
                // attempt.
                activity.getViewModel().rememberPassword = true;
                activity.getViewModel().rememberEmail = true;
                String email = wc.i_2.X0(String.valueOf(activity.getEtEmail().getText())).toString();
                String password = wc.i_2.X0(String.valueOf(activity.getPasswordInput().getEtPassword().getText())).toString();
                // Sign-in starts only when validate passes. Validate also posts the updated error
                // flags either way.
                if (activity.getViewModel().validate(email, password)) {
                    LoginViewModel viewModel = activity.getViewModel();
                    viewModel.loading.h(Boolean.TRUE);
                    Locale locale = Locale.ROOT;
                    z9.g_2.g(locale, "ROOT");
                    // Lower-cased with Locale.ROOT so the result does not depend on the device
                    // locale. The password is sent as entered.
                    String lowerCaseEmail = email.toLowerCase(locale);
                    // AuthResultHandler kind 0 handles success and kind 1 handles failure. Both
                    // paths later clear the loading flag set just above.
                    AuthResultHandler onSuccess = new AuthResultHandler(viewModel, 0);
                    AuthResultHandler onFailure = new AuthResultHandler(viewModel, 1);
                    FirebaseRepository firebaseRepository = (FirebaseRepository) viewModel.remoteRepo;
                    firebaseRepository.getClass();
                    FirebaseAuth firebaseAuth = firebaseRepository.auth;
                    firebaseAuth.getClass();
                    Preconditions.e(lowerCaseEmail);
                    Preconditions.e(password);
                    String authTag = firebaseAuth.h;
                    h3.c_2 authCallback = new h3.c_2(firebaseAuth);
                    j3.f_2 authApi = firebaseAuth.e;
                    authApi.getClass();
                    j0_2 request = new x_2(lowerCaseEmail, password, authTag);
                    request.e(firebaseAuth.a);
                    request.g(authCallback);
                    // The sign-in task's completion goes to CurrentUserListener together with both
                    // handlers.
                    authApi.d(authApi.c(request), request).c(new CurrentUserListener(firebaseRepository, onSuccess, onFailure, 1));
                }
                return;
            case 1:
                z9.g_2.h(view, "it");
                activity.onBackPressed();
                return;
            default:
                z9.g_2.h(view, "it");
                hd.l_2.i(activity, ForgotPassActivity.class, new fc.d_2[0]);
                return;
        }
    }

    /**
     * Every kind forwards the click to handleClick, which does the kind dispatch, and returns
     * unit.
     */
    @Override
    public final Object d(Object obj) {
        fc.j_2 unit = fc.j_2.a;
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
