/*
 * Text watcher for the first sign-up screen that re-runs the confirm-email check after each edit.
 * Kind 0 compares the trimmed email and confirm-email fields; any other kind passes two empty
 * strings to validateConfirmEmail. Only afterTextChanged does work; the other two callbacks are
 * empty.
 */
package app.signup2;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;

import kotlin.text.StringsKt;

public final class SignUpStepOneTextWatcher implements TextWatcher {
    public final int kind;
    public final SignUpStepOneActivity activity;

    public SignUpStepOneTextWatcher(SignUpStepOneActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        SignUpStepOneActivity signUpStepOneActivity = this.activity;
        switch (kind) {
            case 0:
                // Reads both fields from the activity rather than from the passed Editable, so the
                // check sees the current text of each field, whichever one changed.
                String email = StringsKt.trim(String.valueOf(signUpStepOneActivity.getEmailField().getText())).toString();
                String confirmEmail = StringsKt.trim(String.valueOf(signUpStepOneActivity.getConfirmEmailField().getText())).toString();
                // When the confirm field is empty after trimming, the comparison is skipped, so it
                // does not run until that field has text.
                if (confirmEmail.length() > 0) {
                    signUpStepOneActivity.getViewModel().validateConfirmEmail(email, confirmEmail);
                    return;
                }
                return;
            default:
                // Any kind other than 0 ignores the edited text and always passes empty strings.
                signUpStepOneActivity.getViewModel().validateConfirmEmail("", "");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Do Nothing
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Do Nothing
    }
}
