package auth.login;

import analytics.AnalyticsTracker;

import ic.d_2;

import kc.f_2;

import oc.p_2;

import xc.v_2;

/**
 * Coroutine step launched on mainScope after a successful sign-in.
 */
public final class SignInContinuation extends f_2 implements p_2 {
    public final LoginViewModel viewModel;

    public SignInContinuation(LoginViewModel loginViewModel, d_2 continuation) {
        super(2, continuation);
        this.viewModel = loginViewModel;
    }

    @Override
    public final Object f(Object scope, Object completion) {
        fc.j_2 unit = fc.j_2.a;
        ((SignInContinuation) g((v_2) scope, (d_2) completion)).i(unit);
        return unit;
    }

    @Override
    public final d_2 g(Object value, d_2 continuation) {
        return new SignInContinuation(this.viewModel, continuation);
    }

    /**
     * Logs the sign-in, then clears loading before posting LoginSuccess so progress stops first.
     */
    @Override
    public final Object i(Object result) {
        q3.f_2.X(result);
        AnalyticsTracker.logEvent("Signed In");
        LoginViewModel loginViewModel = this.viewModel;
        loginViewModel.loading.h(Boolean.FALSE);
        loginViewModel.passwordState.h(LoginSuccess.INSTANCE);
        return fc.j_2.a;
    }
}
