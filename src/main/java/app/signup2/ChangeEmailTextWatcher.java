/*
 * Re-runs confirm-email validation in the view model after each edit. Variant 0 reads both fields,
 * trims them and validates only when the confirm text is non-empty. Any other variant validates
 * two empty strings, whatever was typed. Only afterTextChanged acts; the other two callbacks do
 * nothing.
 */
package app.signup2;

import android.text.Editable;
import android.text.TextWatcher;

import com.selrenix.precisionpro.presentation.signUpFlow.ChangeEmailActivity;

public final class ChangeEmailTextWatcher implements TextWatcher {
    // Selects which of the merged watchers runs.
    public final int variant;
    public final ChangeEmailActivity activity;

    public ChangeEmailTextWatcher(ChangeEmailActivity changeEmailActivity, int variant) {
        this.variant = variant;
        this.activity = changeEmailActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int variant = this.variant;
        ChangeEmailActivity changeEmailActivity = this.activity;
        switch (variant) {
            case 0:
                int confirmRequestCode = ChangeEmailActivity.REQUEST_CODE;
                boolean hasConfirmEmail = false;
                // Because the text is trimmed, a confirm field holding only spaces counts as empty
                // and triggers no validation. String.valueOf turns a null Editable into the text
                // "null" instead of failing.
                String email = kotlin.text.StringsKt.trim(String.valueOf(changeEmailActivity.getEmailField().getText())).toString();
                String confirmEmail = kotlin.text.StringsKt.trim(String.valueOf(changeEmailActivity.getConfirmEmailField().getText())).toString();
                if (confirmEmail.length() > 0) {
                    hasConfirmEmail = true;
                }
                if (hasConfirmEmail) {
                    changeEmailActivity.getViewModel().validateConfirmEmail(email, confirmEmail);
                    return;
                }
                return;
            default:
                int resetRequestCode = ChangeEmailActivity.REQUEST_CODE;
                // The field contents are not read here; the view model always receives a pair of
                // empty strings.
                changeEmailActivity.getViewModel().validateConfirmEmail("", "");
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
