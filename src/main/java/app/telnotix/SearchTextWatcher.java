/*
 * Revalidates the missing-course form after each edit to one of its text fields and enables or
 * disables the submit button to match. Every kind does the same thing; kind only records which
 * field the watcher was attached to. Revalidation also sets the red or orange borders, following
 * the touch flags.
 */
package app.telnotix;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final AddTelnoTixFragment fragment;

    public SearchTextWatcher(AddTelnoTixFragment addTelnoTixFragment, int i) {
        this.kind = i;
        this.fragment = addTelnoTixFragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
        AddTelnoTixFragment addTelnoTixFragment = this.fragment;
        switch (kind) {
            case 0:
                boolean validateFields = addTelnoTixFragment.validateFields(false);
                addTelnoTixFragment.updateSubmitButton(validateFields);
                return;
            case 1:
                boolean validateFields2 = addTelnoTixFragment.validateFields(false);
                addTelnoTixFragment.updateSubmitButton(validateFields2);
                return;
            default:
                boolean validateFields3 = addTelnoTixFragment.validateFields(false);
                addTelnoTixFragment.updateSubmitButton(validateFields3);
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
