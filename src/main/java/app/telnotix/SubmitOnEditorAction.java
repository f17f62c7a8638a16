/*
 * Submits the missing-course form from the keyboard action of the city field, in the same way as
 * the submit button does.
 */
package app.telnotix;

import android.view.KeyEvent;
import android.widget.TextView;
import kotlin.text.StringsKt;


public final class SubmitOnEditorAction implements TextView.OnEditorActionListener {
    public final AddTelnoTixFragment fragment;

    public SubmitOnEditorAction(AddTelnoTixFragment addTelnoTixFragment) {
        this.fragment = addTelnoTixFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        AddTelnoTixFragment addTelnoTixFragment = this.fragment;
        // Returning false on invalid input leaves the editor action unhandled, so the default IME
        // behavior still runs; true marks the action as consumed once the report is sent.
        if (!addTelnoTixFragment.validateFields(true)) {
            return false;
        }
        String selectedCountryName = addTelnoTixFragment.getCountryCodePicker().getSelectedCountryName();
        String stateName = addTelnoTixFragment.getViewModel().stateName;
        String cityName = StringsKt.trim(String.valueOf(addTelnoTixFragment.getCityEditText().getText())).toString();
        String courseName = StringsKt.trim(String.valueOf(addTelnoTixFragment.getCourseEditText().getText())).toString();
        addTelnoTixFragment.submitTelnoTix(courseName, selectedCountryName, stateName, cityName);
        return true;
    }
}
