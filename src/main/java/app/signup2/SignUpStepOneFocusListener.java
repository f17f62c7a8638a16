/*
 * Focus listener for the first sign-up screen's four inputs, one instance per field, chosen by
 * kind: 0 email, 1 name, 2 confirm email, any other value password. Only gaining focus does
 * anything; losing focus returns at once. On focus each branch clears the field's activated and
 * selected states, sets one boolean flag on the shared view model, and then runs
 * validateAndSubmit(false), which refreshes validation without submitting. Kinds 0, 1 and the
 * default also re-check the confirm-email match, but only when isVerified and isFormValid are both
 * set and the trimmed confirm text is not empty.
 */
package app.signup2;

import android.view.View;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SignUpStepOneFocusListener implements View.OnFocusChangeListener {
    public final int kind;
    public final SignUpStepOneActivity activity;

    public SignUpStepOneFocusListener(SignUpStepOneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        SignUpStepOneActivity signUpStepOneActivity = this.activity;
        // Starts true and is cleared only when the trimmed confirm text is empty. For example, a
        // confirm field holding only spaces trims to length 0, so the match check is skipped.
        boolean hasConfirmText = true;
        switch (kind) {
            case 0:
                // Kotlin-style null check on the captured activity; it throws if the activity is
                // null.
                Intrinsics.checkNotNullParameter(signUpStepOneActivity, "this$0");
                if (hasFocus) {
                    // Clearing activated and selected drops whatever highlight the field had, as
                    // editing starts.
                    signUpStepOneActivity.getEmailField().setActivated(false);
                    signUpStepOneActivity.getEmailField().setSelected(false);
                    // isVerified is set to true just above, so the condition that follows in this
                    // branch depends only on isFormValid.
                    signUpStepOneActivity.getViewModel().isVerified = true;
                    if (signUpStepOneActivity.getViewModel().isVerified && signUpStepOneActivity.getViewModel().isFormValid) {
                        // Both values are trimmed, so leading and trailing spaces do not affect
                        // the comparison.
                        String email = StringsKt.trim(String.valueOf(signUpStepOneActivity.getEmailField().getText())).toString();
                        String confirmEmail = StringsKt.trim(String.valueOf(signUpStepOneActivity.getConfirmEmailField().getText())).toString();
                        if (confirmEmail.length() <= 0) {
                            hasConfirmText = false;
                        }
                        if (hasConfirmText) {
                            signUpStepOneActivity.getViewModel().validateConfirmEmail(email, confirmEmail);
                        }
                    }
                    // Runs on every focus gain, whether or not the match check ran; false makes
                    // this a validation pass without submission.
                    signUpStepOneActivity.validateAndSubmit(false);
                    return;
                }
                return;
            case 1:
                Intrinsics.checkNotNullParameter(signUpStepOneActivity, "this$0");
                if (hasFocus) {
                    signUpStepOneActivity.getNameField().setActivated(false);
                    signUpStepOneActivity.getNameField().setSelected(false);
                    // This branch sets isNewUser, not isVerified, so the condition below depends
                    // on flags set by earlier focus events.
                    signUpStepOneActivity.getViewModel().isNewUser = true;
                    if (signUpStepOneActivity.getViewModel().isVerified && signUpStepOneActivity.getViewModel().isFormValid) {
                        String email = StringsKt.trim(String.valueOf(signUpStepOneActivity.getEmailField().getText())).toString();
                        String confirmEmail = StringsKt.trim(String.valueOf(signUpStepOneActivity.getConfirmEmailField().getText())).toString();
                        if (confirmEmail.length() <= 0) {
                            hasConfirmText = false;
                        }
                        if (hasConfirmText) {
                            signUpStepOneActivity.getViewModel().validateConfirmEmail(email, confirmEmail);
                        }
                    }
                    signUpStepOneActivity.validateAndSubmit(false);
                    return;
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(signUpStepOneActivity, "this$0");
                if (hasFocus) {
                    signUpStepOneActivity.getConfirmEmailField().setActivated(false);
                    signUpStepOneActivity.getConfirmEmailField().setSelected(false);
                    // Sets isFormValid, then passes two empty strings to validateConfirmEmail
                    // instead of the field contents, before validating.
                    signUpStepOneActivity.getViewModel().isFormValid = true;
                    signUpStepOneActivity.getViewModel().validateConfirmEmail("", "");
                    signUpStepOneActivity.validateAndSubmit(false);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(signUpStepOneActivity, "this$0");
                if (hasFocus) {
                    // The password widget is a compound view; its inner layout, returned by
                    // getRlPassword, carries the activated and selected states.
                    signUpStepOneActivity.getPasswordField().getRlPassword().setActivated(false);
                    signUpStepOneActivity.getPasswordField().getRlPassword().setSelected(false);
                    // Sets isEmailSent; the match check below then depends on isVerified and
                    // isFormValid, as set by earlier focus events.
                    signUpStepOneActivity.getViewModel().isEmailSent = true;
                    if (signUpStepOneActivity.getViewModel().isVerified && signUpStepOneActivity.getViewModel().isFormValid) {
                        String email = StringsKt.trim(String.valueOf(signUpStepOneActivity.getEmailField().getText())).toString();
                        String confirmEmail = StringsKt.trim(String.valueOf(signUpStepOneActivity.getConfirmEmailField().getText())).toString();
                        if (confirmEmail.length() <= 0) {
                            hasConfirmText = false;
                        }
                        if (hasConfirmText) {
                            signUpStepOneActivity.getViewModel().validateConfirmEmail(email, confirmEmail);
                        }
                    }
                    signUpStepOneActivity.validateAndSubmit(false);
                    return;
                }
                return;
        }
    }
}
