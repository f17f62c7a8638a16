/*
 * LiveData observer for the second sign-up screen, with two roles picked by kind. Kind 0 reacts to
 * an AuthResult. An ErrorMessage shows a dismissable error dialog with its message, a
 * GenericMessage opens the verification success screen and closes this one, and any other result
 * is ignored. Any other kind takes a Boolean and switches the screen between its verified and
 * unverified display.
 */
package app.signup2;

import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationSuccessActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepTwoActivity;

import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;
import kotlin.jvm.internal.Intrinsics;
import app.signup.AuthResult;
import app.signup.ErrorMessage;
import app.signup.GenericMessage;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;

public final class SignUpStepTwoObserver implements Observer {
    public final int kind;
    public final SignUpStepTwoActivity activity;

    public SignUpStepTwoObserver(SignUpStepTwoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        SignUpStepTwoActivity signUpStepTwoActivity = this.activity;
        switch (kind) {
            case 0:
                AuthResult authResult = (AuthResult) obj;
                Intrinsics.checkNotNullParameter(signUpStepTwoActivity, "this$0");
                // Only the ErrorMessage and GenericMessage subtypes are acted on; other AuthResult
                // values, and null, fall through to the final return.
                if (authResult instanceof ErrorMessage) {
                    String string = signUpStepTwoActivity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    // Only the message text comes from the result; the dialog title is the
                    // localized error string.
                    LazyUtils.showAlertDialog(signUpStepTwoActivity, string, ((ErrorMessage) authResult).message, null, ErrorDialogType.DISMISS, 116);
                    return;
                } else if (authResult instanceof GenericMessage) {
                    AnkoInternals.internalStartActivity(signUpStepTwoActivity, EmailVerificationSuccessActivity.class, new Pair[0]);
                    // finish stops back navigation from returning to this step.
                    signUpStepTwoActivity.finish();
                    return;
                } else {
                    return;
                }
            default:
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(signUpStepTwoActivity, "this$0");
                // Throws if the LiveData emits null, so the Boolean source must always hold a
                // value before it is observed.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    signUpStepTwoActivity.showVerified();
                    return;
                } else {
                    signUpStepTwoActivity.showUnverified();
                    return;
                }
        }
    }
}
