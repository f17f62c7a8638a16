/*
 * Handles focus changes on the reset screen's two password fields: mode 0 serves the password
 * field and any other mode the confirm field. When a field gains focus it loses its highlight and
 * is marked as touched in ResetPassViewModel. The trimmed texts are then revalidated.
 */
package app.resetpassword.ui;

import android.view.View;

import com.selrenix.precisionpro.presentation.auth.resetPassword.ResetPassActivity;

import app.clubs.LazyUtils;

import kotlin.text.StringsKt;

public final class PasswordFocusListener implements View.OnFocusChangeListener {
    public final ResetPassActivity activity;
    public final int mode;

    public PasswordFocusListener(ResetPassActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean focused) {
        int mode = this.mode;
        ResetPassActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    // Text is trimmed, so leading and trailing spaces do not count toward
                    // validation.
                    String password = StringsKt.trim(String.valueOf(activity.getPasswordView().getEtPassword().getText())).toString();
                    String confirmPassword = StringsKt.trim(String.valueOf(activity.getConfirmPasswordView().getEtPassword().getText())).toString();
                    if (focused) {
                        // Clearing both flags removes the error and valid styling, which
                        // ResetPassObserver applies only to fields that are not focused.
                        activity.getPasswordView().getRlPassword().setActivated(false);
                        activity.getPasswordView().getRlPassword().setSelected(false);
                        activity.getViewModel().passwordFocused = true;
                        // The confirm icon is refreshed only if the confirm field already holds
                        // text.
                        if (LazyUtils.isNotEmpty(confirmPassword)) {
                            activity.getViewModel().validateConfirmPassword(password, confirmPassword);
                        }
                    }
                    // Skipped when both fields are empty, so moving through a blank form raises no
                    // errors.
                    if (!LazyUtils.isEmpty(password) || !LazyUtils.isEmpty(confirmPassword)) {
                        activity.getViewModel().validateForm(password, confirmPassword);
                    }
                    return;
                }
            default:
                {
                    if (focused) {
                        activity.getConfirmPasswordView().getRlPassword().setActivated(false);
                        activity.getConfirmPasswordView().getRlPassword().setSelected(false);
                        activity.getViewModel().confirmFocused = true;
                        // Empty strings always take the gray branch, which resets the confirm icon
                        // to neutral.
                        activity.getViewModel().validateConfirmPassword("", "");
                    }
                    String password = StringsKt.trim(String.valueOf(activity.getPasswordView().getEtPassword().getText())).toString();
                    String confirmPassword = StringsKt.trim(String.valueOf(activity.getConfirmPasswordView().getEtPassword().getText())).toString();
                    // Unlike mode 0, this branch validates on every focus change, even when both
                    // fields are empty.
                    activity.getViewModel().validateForm(password, confirmPassword);
                    return;
                }
        }
    }
}
