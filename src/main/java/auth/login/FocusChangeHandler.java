/*
 * Focus listener for the login fields that re-runs validation on every focus change, gained or
 * lost. Kind 0, on gaining focus, clears the email field's activated and selected states, sets
 * rememberPassword and resets the error display. Any other kind does the same for the password
 * container and sets rememberEmail instead. Afterwards both kinds pass the trimmed email and
 * password texts to LoginViewModel.validate, which republishes its ErrorData for
 * LoginStateObserver.
 */
package auth.login;

import android.view.View;

import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final LoginActivity activity;

    public FocusChangeHandler(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        int kind = this.kind;
        LoginActivity activity = this.activity;
        switch (kind) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (hasFocus) {
                    activity.getEtEmail().setActivated(false);
                    activity.getEtEmail().setSelected(false);
                    // LoginStateObserver reads this flag to decide whether the email field may
                    // show its error or valid state.
                    activity.getViewModel().rememberPassword = true;
                    activity.resetErrorState();
                }
                LoginViewModel viewModel = activity.getViewModel();
                // Trimming means input made only of whitespace counts as empty in validate.
                String email = kotlin.text.StringsKt.trim(String.valueOf(activity.getEtEmail().getText())).toString();
                String password = kotlin.text.StringsKt.trim(String.valueOf(activity.getPasswordInput().getEtPassword().getText())).toString();
                viewModel.validate(email, password);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (hasFocus) {
                    activity.getPasswordInput().getRlPassword().setActivated(false);
                    activity.getPasswordInput().getRlPassword().setSelected(false);
                    // Counterpart of the branch above: rememberEmail gates the password
                    // container's state display in LoginStateObserver.
                    activity.getViewModel().rememberEmail = true;
                    activity.resetErrorState();
                }
                LoginViewModel viewModel2 = activity.getViewModel();
                String email2 = kotlin.text.StringsKt.trim(String.valueOf(activity.getEtEmail().getText())).toString();
                String password2 = kotlin.text.StringsKt.trim(String.valueOf(activity.getPasswordInput().getEtPassword().getText())).toString();
                viewModel2.validate(email2, password2);
                return;
        }
    }
}
