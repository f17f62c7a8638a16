package auth.login;

import com.google.firebase.auth.FirebaseUser;

import oc.l_2;

import pc.e_2;

/**
 * Sign-in callback. Kind 0 receives the signed-in user and any other kind the failure exception.
 */
public final class AuthResultHandler extends e_2 implements l_2 {
    public final int kind;
    public final LoginViewModel viewModel;

    public AuthResultHandler(LoginViewModel loginViewModel, int kind) {
        super(1);
        this.kind = kind;
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object d(Object obj) {
        fc.j_2 unit = fc.j_2.a;
        int kind = this.kind;
        LoginViewModel loginViewModel = this.viewModel;
        switch (kind) {
            case 0:
                z9.g_2.h((FirebaseUser) obj, "it");
                // The result is handed to a coroutine on mainScope instead of being handled inside
                // the callback.
                q3.f_2.M(com.bumptech.glide.c_2.a(loginViewModel.mainScope), null, new SignInContinuation(loginViewModel, null), 3);
                return unit;
            default:
                Exception error = (Exception) obj;
                z9.g_2.h(error, "it");
                q3.f_2.M(com.bumptech.glide.c_2.a(loginViewModel.mainScope), null, new AuthFailureContinuation(loginViewModel, error, null), 3);
                return unit;
        }
    }
}
