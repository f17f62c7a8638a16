/*
 * Observes LiveData for the first sign-up step, with the variant fixed at construction choosing
 * the stream and the type obj is cast to. Variant 0 paints validation state on the name, email,
 * confirm-email and password fields from an ErrorData. Variant 1 handles AuthResult values: it
 * shows an error dialog, moves to EmailVerificationActivity once the account is created, or sets
 * the password-length icon. Any other variant shows or hides the loader from a Boolean.
 */
package app.signup2;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;
import app.signup.AccountCreated;
import app.signup.AuthResult;
import app.signup.DrawableResource;
import app.signup.ErrorMessage;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;

import app.golf.course.ErrorData;

public final class SignUpStepOneObserver implements Observer {
    // Selects which of the merged observers runs.
    public final int variant;
    public final SignUpStepOneActivity activity;

    public SignUpStepOneObserver(SignUpStepOneActivity signUpStepOneActivity, int variant) {
        this.variant = variant;
        this.activity = signUpStepOneActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        SignUpStepOneActivity signUpStepOneActivity = this.activity;
        switch (variant) {
            case 0:
                ErrorData errorData = (ErrorData) obj;
                int formResultCode = SignUpStepOneActivity.DEFAULT_RESULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpStepOneActivity, "this$0");
                // A field is painted only once its view-model flag is set and while it is not
                // focused; activated marks an error and selected is its opposite. Example:
                // isNewUser true, name unfocused and name empty give activated=true and
                // selected=false.
                if (signUpStepOneActivity.getViewModel().isNewUser && !signUpStepOneActivity.getNameField().isFocused()) {
                    signUpStepOneActivity.getNameField().setActivated(errorData.isNameEmpty());
                    signUpStepOneActivity.getNameField().setSelected(!signUpStepOneActivity.getNameField().isActivated());
                }
                if (signUpStepOneActivity.getViewModel().isVerified && !signUpStepOneActivity.getEmailField().isFocused()) {
                    signUpStepOneActivity.getEmailField().setActivated(errorData.isEmailEmpty() || errorData.isEmailError());
                    signUpStepOneActivity.getEmailField().setSelected(!signUpStepOneActivity.getEmailField().isActivated());
                }
                // The four checks are independent, so a skipped field does not stop the ones after
                // it.
                if (signUpStepOneActivity.getViewModel().isFormValid && !signUpStepOneActivity.getConfirmEmailField().isFocused()) {
                    signUpStepOneActivity.getConfirmEmailField().setActivated(errorData.isConfirmEmailError());
                    signUpStepOneActivity.getConfirmEmailField().setSelected(!signUpStepOneActivity.getConfirmEmailField().isActivated());
                }
                // Focus is read from the password EditText, but the state is written to the view
                // returned by getRlPassword.
                if (signUpStepOneActivity.getViewModel().isEmailSent && !signUpStepOneActivity.getPasswordField().getEtPassword().isFocused()) {
                    signUpStepOneActivity.getPasswordField().getRlPassword().setActivated(errorData.isPasswordEmpty() || errorData.isPasswordError());
                    signUpStepOneActivity.getPasswordField().getRlPassword().setSelected(!signUpStepOneActivity.getPasswordField().getRlPassword().isActivated());
                    return;
                }
                return;
            case 1:
                AuthResult authResult = (AuthResult) obj;
                int stateResultCode = SignUpStepOneActivity.DEFAULT_RESULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpStepOneActivity, "this$0");
                if (authResult instanceof ErrorMessage) {
                    String string = signUpStepOneActivity.getString(R.string.error);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    LazyUtils.showAlertDialog(signUpStepOneActivity, string, ((ErrorMessage) authResult).message, null, ErrorDialogType.DISMISS_20, 116);
                    return;
                } else if (authResult instanceof AccountCreated) {
                    Intent intent = new Intent(signUpStepOneActivity, EmailVerificationActivity.class);
                    intent.putExtra("extra_is_from_connect_device_sign_up", signUpStepOneActivity.getViewModel().isSaving);
                    signUpStepOneActivity.startActivity(intent);
                    signUpStepOneActivity.finish();
                    return;
                } else if (!(authResult instanceof DrawableResource)) {
                    return;
                } else {
                    ((AppCompatTextView) signUpStepOneActivity.passwordLengthLabel.getValue()).setCompoundDrawablesWithIntrinsicBounds(0, 0, ((DrawableResource) authResult).drawableRes, 0);
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                int loaderResultCode = SignUpStepOneActivity.DEFAULT_RESULT_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(signUpStepOneActivity, "this$0");
                // A null Boolean fails this check and throws before either loader call runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    signUpStepOneActivity.showLoader();
                } else {
                    signUpStepOneActivity.hideLoader();
                }
                return;
        }
    }
}
