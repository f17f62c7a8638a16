/*
 * Reacts to focus changes on an email field, and the mode chosen at construction picks the screen:
 * mode 0 treats the target as ForgotPassActivity, and any other mode treats it as
 * ChangeEmailActivity. In both cases, gaining focus clears the email field's activated and
 * selected flags, and losing focus does nothing. On the change-email screen it also marks the view
 * model verified. When the form is valid and the confirmation field has text, it reruns
 * confirm-email validation, then redraws the views. Each branch casts the target, so a mode paired
 * with the wrong activity throws ClassCastException.
 */
package app.auth;

import android.view.View;

import com.selrenix.precisionpro.presentation.auth.forgotPassword.ForgotPassActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.ChangeEmailActivity;

import app.signup.AccountViewModel;
import app.base.DeviceConnectionActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeEmailFocusListener implements View.OnFocusChangeListener {
    /**
     * Chooses the branch in onFocusChange: 0 for the forgot-password screen, any other value for
     * the change-email screen.
     */
    public final int mode;
    /**
     * Kept as the shared base type and cast to the concrete activity inside each branch.
     */
    public final DeviceConnectionActivity target;

    public ChangeEmailFocusListener(DeviceConnectionActivity deviceConnectionActivity, int mode) {
        this.mode = mode;
        this.target = deviceConnectionActivity;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int mode = this.mode;
        DeviceConnectionActivity target = this.target;
        switch (mode) {
            case 0:
                ForgotPassActivity forgotPassActivity = (ForgotPassActivity) target;
                int forgotClassInit = ForgotPassActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(forgotPassActivity, "this$0");
                if (hasFocus) {
                    forgotPassActivity.getEmailInput().setActivated(false);
                    forgotPassActivity.getEmailInput().setSelected(false);
                    forgotPassActivity.clearErrors();
                    return;
                }
                return;
            default:
                ChangeEmailActivity changeEmailActivity = (ChangeEmailActivity) target;
                int changeClassInit = ChangeEmailActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(changeEmailActivity, "this$0");
                if (hasFocus) {
                    changeEmailActivity.getEmailInput().setActivated(false);
                    changeEmailActivity.getEmailInput().setSelected(false);
                    // isVerified is set just before the check below, so the check comes down to
                    // isFormValid, provided getViewModel returns the same instance on each call.
                    changeEmailActivity.getViewModel().isVerified = true;
                    AccountViewModel accountViewModel = changeEmailActivity.getViewModel();
                    boolean hasConfirmEmail = true;
                    if (accountViewModel.isVerified && changeEmailActivity.getViewModel().isFormValid) {
                        String email = kotlin.text.StringsKt.trim(String.valueOf(changeEmailActivity.getEmailInput().getText())).toString();
                        String confirmEmail = kotlin.text.StringsKt.trim(String.valueOf(changeEmailActivity.getConfirmEmailInput().getText())).toString();
                        // Text that is empty after trimming leaves hasConfirmEmail false, so
                        // validateConfirmEmail runs only once the confirm field holds visible
                        // characters.
                        if (confirmEmail.length() <= 0) {
                            hasConfirmEmail = false;
                        }
                        if (hasConfirmEmail) {
                            changeEmailActivity.getViewModel().validateConfirmEmail(email, confirmEmail);
                        }
                    }
                    // Runs on every focus gain, whether or not validation ran above.
                    changeEmailActivity.refreshViews(false);
                    return;
                }
                return;
        }
    }
}
