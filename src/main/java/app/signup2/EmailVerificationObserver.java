/*
 * Turns LiveData updates on the email-verification screen into UI actions, with the variant fixed
 * at construction choosing the stream. Variant 0 takes AuthResult values. Errors and unverified
 * states open dialogs, and pending or resend-allowed states toggle the resend control. Verified
 * states either finish the activity with a result code or move on to the success screen. Any other
 * variant takes a Boolean and shows or hides the loader.
 */
package app.signup2;

import android.content.Intent;

import androidx.lifecycle.Observer;

import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;
import app.signup.AuthResult;
import app.signup.EmailVerified;
import app.signup.ErrorMessage;
import app.signup.ResendAllowed;
import app.signup.EmailNotVerified;
import app.signup.NewUserNotVerified;
import app.signup.VerificationPending;
import app.signup.VerificationResult;
import app.signup.VerificationSending;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationSuccessActivity;

public final class EmailVerificationObserver implements Observer {
    // Selects which of the merged observers runs.
    public final int variant;
    public final EmailVerificationActivity activity;

    public EmailVerificationObserver(EmailVerificationActivity emailVerificationActivity, int variant) {
        this.variant = variant;
        this.activity = emailVerificationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        EmailVerificationActivity emailVerificationActivity = this.activity;
        switch (variant) {
            case 0:
                AuthResult authResult = (AuthResult) obj;
                int stateRequestCode = EmailVerificationActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailVerificationActivity, "this$0");
                // The cast in this case requires the observed LiveData to emit AuthResult; another
                // type throws ClassCastException.
                if (authResult instanceof ErrorMessage) {
                    String string = emailVerificationActivity.getString(R.string.error);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    LazyUtils.showAlertDialog(emailVerificationActivity, string, ((ErrorMessage) authResult).message, null, ErrorDialogType.EMAIL_VERIFICATION_ERROR_DISMISS, 116);
                    return;
                } else if (authResult instanceof VerificationPending) {
                    emailVerificationActivity.setResendEnabled(false);
                    return;
                } else if (authResult instanceof ResendAllowed) {
                    emailVerificationActivity.setResendEnabled(true);
                    return;
                } else if (authResult instanceof VerificationSending) {
                    return;
                } else {
                    if (authResult instanceof VerificationResult) {
                        // A verified result finishes with code 211; an unverified
                        // VerificationResult leaves the screen open.
                        if (((VerificationResult) authResult).verified) {
                            emailVerificationActivity.setResult(211, new Intent());
                            emailVerificationActivity.finish();
                            return;
                        }
                        return;
                    }
                    // EmailNotVerified gets a one-button dialog. NewUserNotVerified gets okay and
                    // continue-without-verification buttons plus an EmailVerificationClickHandler
                    // of variant 0, which dismisses the dialog and taps the back icon.
                    boolean isUnverified = authResult instanceof EmailNotVerified;
                    if (isUnverified) {
                        String string2 = emailVerificationActivity.getString(R.string.email_not_verified);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.email_not_verified)");
                        String string3 = emailVerificationActivity.getString(R.string.email_not_verified_dialog_description);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.email…ified_dialog_description)");
                        LazyUtils.showAlertDialog(emailVerificationActivity, string2, string3, null, ErrorDialogType.DISMISS_18, 116);
                        return;
                    } else if (authResult instanceof NewUserNotVerified) {
                        String string4 = emailVerificationActivity.getString(R.string.email_not_verified);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.email_not_verified)");
                        String string5 = emailVerificationActivity.getString(R.string.email_not_verified_dialog_description);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.email…ified_dialog_description)");
                        String string6 = emailVerificationActivity.getString(R.string.okay);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.okay)");
                        String string7 = emailVerificationActivity.getString(R.string.continue_without_verification);
                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string7, "getString(R.string.continue_without_verification)");
                        LazyUtils.showAlertDialog(emailVerificationActivity, string4, string5, string6, string7, ErrorDialogType.DISMISS_19, new EmailVerificationClickHandler(emailVerificationActivity, 0), false, false, 448);
                        return;
                    } else if (authResult instanceof EmailVerified) {
                        // EmailVerified has three outcomes, tested in this order: isLoading true
                        // finishes with RESULT_OK (-1), isResending true finishes with 211, and
                        // otherwise the success screen starts. Example: isLoading=false,
                        // isResending=false and isSaving=true open the success screen with the
                        // connect-device extra set to true.
                        if (!emailVerificationActivity.getViewModel().isLoading) {
                            if (!emailVerificationActivity.getViewModel().isResending) {
                                Intent intent = new Intent(emailVerificationActivity, EmailVerificationSuccessActivity.class);
                                // The success screen reads this extra; when it is true, that
                                // screen's continue action goes to LocationPermissionActivity.
                                intent.putExtra("extra_is_from_connect_device_sign_up", emailVerificationActivity.getViewModel().isSaving);
                                emailVerificationActivity.startActivity(intent);
                                emailVerificationActivity.finish();
                                return;
                            }
                            emailVerificationActivity.setResult(211, new Intent());
                            emailVerificationActivity.finish();
                            return;
                        }
                        emailVerificationActivity.setResult(-1, new Intent());
                        emailVerificationActivity.finish();
                        return;
                    } else {
                        return;
                    }
                }
            default:
                Boolean bool = (Boolean) obj;
                int loaderRequestCode = EmailVerificationActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(emailVerificationActivity, "this$0");
                // A null Boolean fails this check and throws before either loader call runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    emailVerificationActivity.showLoader();
                } else {
                    emailVerificationActivity.hideLoader();
                }
                return;
        }
    }
}
