/*
 * Handles taps on two views of the missing-course form, choosing its behavior by kind. Kind 0, on
 * the submit button, validates the fields with errors forced on and then submits the trimmed
 * values. Any other kind, used on the root layout, only hides the keyboard.
 */
package app.telnotix;

import android.content.Context;
import android.view.View;

import app.clubs.LazyUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class ClickHandlerLambda extends Lambda implements Function1 {
    public final int kind;
    public final AddTelnoTixFragment fragment;

    public ClickHandlerLambda(AddTelnoTixFragment addTelnoTixFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = addTelnoTixFragment;
    }

    /**
     * Values are read again at tap time, so the trimmed text that passed validation is exactly
     * what gets submitted.
     */
    public final void handleClick(View view) {
        int kind = this.kind;
        AddTelnoTixFragment addTelnoTixFragment = this.fragment;
        switch (kind) {
            case 0:
                if (addTelnoTixFragment.validateFields(true)) {
                    // The country is the picker's display name rather than its code.
                    String selectedCountryName = addTelnoTixFragment.getCountryCodePicker().getSelectedCountryName();
                    String stateName = addTelnoTixFragment.getViewModel().stateName;
                    String cityName = StringsKt.trim(String.valueOf(addTelnoTixFragment.getCityEditText().getText())).toString();
                    String courseName = StringsKt.trim(String.valueOf(addTelnoTixFragment.getCourseEditText().getText())).toString();
                    addTelnoTixFragment.submitTelnoTix(courseName, selectedCountryName, stateName, cityName);
                }
                return;
            default:
                Context context = addTelnoTixFragment.getContext();
                if (context != null) {
                    // Without an attached context, the tap is ignored.
                    LazyUtils.hideKeyboard(context, view);
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                handleClick((View) obj);
                return unit;
            default:
                handleClick((View) obj);
                return unit;
        }
    }
}
