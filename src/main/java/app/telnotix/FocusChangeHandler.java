/*
 * Sets the per-field touch flags that validateFields uses to decide when an empty field gets a red
 * border. Kind 0 serves the course field, kind 1 the state text field, and any other kind the city
 * field. Gaining focus sets that field's own flag and revalidates without forcing errors. Losing
 * focus clears the other fields' flags but leaves the field's own flag set.
 */
package app.telnotix;

import android.view.View;

import java.util.Objects;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final int kind;
    public final AddTelnoTixFragment fragment;

    public FocusChangeHandler(AddTelnoTixFragment addTelnoTixFragment, int i) {
        this.kind = i;
        this.fragment = addTelnoTixFragment;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int kind = this.kind;
        AddTelnoTixFragment addTelnoTixFragment = this.fragment;
        switch (kind) {
            case 0:
                // Example: when the course gains focus, isNetworkAvailable becomes TRUE, so an
                // empty course turns red at once. Moving on to the city clears the state and city
                // flags; the course flag stays TRUE.
                if (hasFocus) {
                    addTelnoTixFragment.getViewModel().isNetworkAvailable = Boolean.TRUE;
                    addTelnoTixFragment.validateFields(false);
                    return;
                }
                if (Objects.equals(addTelnoTixFragment.getViewModel().isLocationEnabled, Boolean.TRUE)) {
                    addTelnoTixFragment.getViewModel().isLocationEnabled = Boolean.FALSE;
                }
                if (Objects.equals(addTelnoTixFragment.getViewModel().isCourseLoaded, Boolean.TRUE)) {
                    addTelnoTixFragment.getViewModel().isCourseLoaded = Boolean.FALSE;
                    return;
                }
                return;
            case 1:
                // The state field's flag is isLocationEnabled, which validateFields checks only
                // for the state border.
                if (hasFocus) {
                    addTelnoTixFragment.getViewModel().isLocationEnabled = Boolean.TRUE;
                    addTelnoTixFragment.validateFields(false);
                    return;
                } else {
                    Boolean bool = Boolean.FALSE;
                    addTelnoTixFragment.getViewModel().isNetworkAvailable = bool;
                    if (Objects.equals(addTelnoTixFragment.getViewModel().isCourseLoaded, Boolean.TRUE)) {
                        addTelnoTixFragment.getViewModel().isCourseLoaded = bool;
                        return;
                    }
                    return;
                }
            default:
                if (hasFocus) {
                    addTelnoTixFragment.getViewModel().isCourseLoaded = Boolean.TRUE;
                    addTelnoTixFragment.validateFields(false);
                    return;
                } else {
                    // Leaving the city field clears the course and state flags, so those empty
                    // fields lose their red border on the next non-forced validation.
                    Boolean bool2 = Boolean.FALSE;
                    addTelnoTixFragment.getViewModel().isNetworkAvailable = bool2;
                    addTelnoTixFragment.getViewModel().isLocationEnabled = bool2;
                    return;
                }
        }
    }
}
