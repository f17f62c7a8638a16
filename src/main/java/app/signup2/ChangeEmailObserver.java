/*
 * Turns LiveData updates on the change-email screen into UI actions, with the variant fixed at
 * construction deciding which stream an instance serves and what obj is cast to. Variant 0 maps
 * each AuthResult subtype to an outcome: an error dialog, a trailing icon on the subtitle, or
 * finishing with a result code. Variant 1 paints validation state onto the email and confirm-email
 * fields from an ErrorData. Any other variant shows or hides the loader from a Boolean.
 */
package app.signup2;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;
import app.signup.AuthResult;
import app.signup.DrawableResource;
import app.signup.ErrorMessage;
import app.signup.InvalidCredentials;
import app.signup.EmailSyncComplete;
import app.signup.VerificationResult;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.signUpFlow.ChangeEmailActivity;

import app.golf.course.ErrorData;

public final class ChangeEmailObserver implements Observer {
    // Selects which of the merged observers runs.
    public final int variant;
    public final ChangeEmailActivity activity;

    public ChangeEmailObserver(ChangeEmailActivity changeEmailActivity, int variant) {
        this.variant = variant;
        this.activity = changeEmailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int variant = this.variant;
        ChangeEmailActivity changeEmailActivity = this.activity;
        // Each case casts obj to its own type, so an instance must observe only a LiveData
        // emitting that type; a mismatch throws ClassCastException.
        switch (variant) {
            case 0:
                AuthResult authResult = (AuthResult) obj;
                int stateRequestCode = ChangeEmailActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeEmailActivity, "this$0");
                // An ErrorMessage shows its own message under the localized error title, with no
                // second text argument.
                if (authResult instanceof ErrorMessage) {
                    String string = changeEmailActivity.getString(R.string.error);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    LazyUtils.showAlertDialog(changeEmailActivity, string, ((ErrorMessage) authResult).message, null, ErrorDialogType.DISMISS_17, 116);
                    return;
                } else if (!(authResult instanceof InvalidCredentials)) {
                    // A DrawableResource puts its drawable in the end slot of the subtitle; the
                    // zeros clear the start, top and bottom slots.
                    if (authResult instanceof DrawableResource) {
                        ((AppCompatTextView) changeEmailActivity.subtitleView.getValue()).setCompoundDrawablesWithIntrinsicBounds(0, 0, ((DrawableResource) authResult).drawableRes, 0);
                        return;
                    }
                    if (authResult instanceof EmailSyncComplete) {
                        // -1 is Activity.RESULT_OK, and the empty Intent carries no data, so the
                        // caller learns only that the sync completed.
                        changeEmailActivity.setResult(-1, new Intent());
                        changeEmailActivity.finish();
                        return;
                    } else if (authResult instanceof VerificationResult) {
                        // Only a verified result closes the screen, with code 211; an unverified
                        // one leaves everything as it is.
                        if (((VerificationResult) authResult).verified) {
                            changeEmailActivity.setResult(211, new Intent());
                            changeEmailActivity.finish();
                            return;
                        }
                        return;
                    } else {
                        return;
                    }
                } else {
                    // Invalid credentials get a two-button dialog whose callback is a
                    // ChangeEmailClickHandler with variant 0, so that action dismisses the dialog
                    // and opens the login screen.
                    String string2 = changeEmailActivity.getString(R.string.error);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error)");
                    String string3 = changeEmailActivity.getString(R.string.login_again);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.login_again)");
                    String string4 = changeEmailActivity.getString(R.string.okay);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.okay)");
                    LazyUtils.showAlertDialog(changeEmailActivity, string2, ((InvalidCredentials) authResult).message, string3, string4, new ChangeEmailClickHandler(changeEmailActivity, 0), ErrorDialogType.DISMISS_16, false, false, 448);
                    return;
                }
            case 1:
                ErrorData errorData = (ErrorData) obj;
                int formRequestCode = ChangeEmailActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeEmailActivity, "this$0");
                // A field is painted only after its view-model flag is set and while it is not
                // focused, so a field being edited keeps its look. Activated marks an error and
                // selected is always set to its opposite. Example: an empty email gives
                // activated=true and selected=false; a valid one gives activated=false and
                // selected=true.
                if (changeEmailActivity.getViewModel().isVerified && !changeEmailActivity.getEmailField().isFocused()) {
                    changeEmailActivity.getEmailField().setActivated(errorData.isEmailEmpty() || errorData.isEmailError());
                    changeEmailActivity.getEmailField().setSelected(!changeEmailActivity.getEmailField().isActivated());
                }
                // The confirm field is gated on isFormValid instead of isVerified and reflects
                // only the confirm-email error, independently of the email check above.
                if (changeEmailActivity.getViewModel().isFormValid && !changeEmailActivity.getConfirmEmailField().isFocused()) {
                    changeEmailActivity.getConfirmEmailField().setActivated(errorData.isConfirmEmailError());
                    changeEmailActivity.getConfirmEmailField().setSelected(!changeEmailActivity.getConfirmEmailField().isActivated());
                    return;
                }
                return;
            default:
                Boolean bool = (Boolean) obj;
                int loaderRequestCode = ChangeEmailActivity.REQUEST_CODE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(changeEmailActivity, "this$0");
                // A null Boolean fails this check and throws before either loader call runs.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    changeEmailActivity.showLoader();
                } else {
                    changeEmailActivity.hideLoader();
                }
                return;
        }
    }
}
