package auth.login;

import ic.d_2;

import kc.f_2;

import oc.p_2;

import xc.v_2;

/**
 * Coroutine step that reports a failed sign-in to the login screen.
 */
public final class AuthFailureContinuation extends f_2 implements p_2 {
    public final LoginViewModel viewModel;
    public final Exception error;

    public AuthFailureContinuation(LoginViewModel loginViewModel, Exception error, d_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
        this.error = error;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        fc.j_2 unit = fc.j_2.a;
        ((AuthFailureContinuation) g((v_2) scope, (d_2) completion)).i(unit);
        return unit;
    }

    @Override
    public final d_2 g(Object value, d_2 continuation) {
        return new AuthFailureContinuation(this.viewModel, this.error, continuation);
    }

    @Override
    public final Object i(Object result) {
        q3.f_2.X(result);
        LoginViewModel loginViewModel = this.viewModel;
        // Loading is cleared before the failure event is posted, so progress stops first.
        loginViewModel.loading.h(Boolean.FALSE);
        // An exception without a message falls back to a fixed text, so LoginFailure always gets a
        // non-null message.
        String message = this.error.getMessage();
        if (message == null) {
            message = "something went wrong";
        }
        loginViewModel.passwordState.h(new LoginFailure(message));
        return fc.j_2.a;
    }
}
