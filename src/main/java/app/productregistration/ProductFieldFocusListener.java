/*
 * Clears the validation marks on a product registration field as soon as that field gains focus,
 * then asks the activity to validate the form again. The variant picks the field: 0 first name, 1
 * second email, 2 state, 3 serial number, 4 city, and any other value last name. Variants 0, 1 and
 * 3 also record in the view model that the field has been edited, which
 * ProductRegistrationObserver checks before marking it. Losing focus does nothing here.
 */
package app.productregistration;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity;

public final class ProductFieldFocusListener implements View.OnFocusChangeListener {
    // Selects which form field this listener resets on focus.
    public final int variant;
    public final ProductRegistrationActivity activity;

    public ProductFieldFocusListener(ProductRegistrationActivity productRegistrationActivity, int i) {
        this.variant = i;
        this.activity = productRegistrationActivity;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        int i = this.variant;
        ProductRegistrationActivity productRegistrationActivity = this.activity;
        switch (i) {
            case 0: {
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                // Activated marks a field in error and selected marks one without error, as
                // ProductRegistrationObserver sets them; clearing both leaves the focused field
                // neutral while the user types, and the observer skips focused first name, email
                // and serial fields so the marks stay clear.
                if (z) {
                    productRegistrationActivity.getFirstName().setActivated(false);
                    productRegistrationActivity.getFirstName().setSelected(false);
                    // Once set, the observer shows this field's error or valid mark whenever the
                    // field is not focused.
                    productRegistrationActivity.getViewModel().firstNameEdited = true;
                    productRegistrationActivity.validateForm();
                    return;
                }
                return;
            }
            case 1: {
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                if (z) {
                    productRegistrationActivity.getEmail2().setActivated(false);
                    productRegistrationActivity.getEmail2().setSelected(false);
                    productRegistrationActivity.getViewModel().emailEdited = true;
                    productRegistrationActivity.validateForm();
                    return;
                }
                return;
            }
            case 2: {
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                if (z) {
                    // The state field gets no edited flag; the observer marks it from the
                    // emptiness check and the US-state choice alone.
                    productRegistrationActivity.getState().setActivated(false);
                    productRegistrationActivity.getState().setSelected(false);
                    productRegistrationActivity.getViewModel();
                    productRegistrationActivity.validateForm();
                    return;
                }
                return;
            }
            case 3: {
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                if (z) {
                    productRegistrationActivity.getSerialNumber().setActivated(false);
                    productRegistrationActivity.getSerialNumber().setSelected(false);
                    productRegistrationActivity.getViewModel().serialEdited = true;
                    productRegistrationActivity.validateForm();
                    return;
                }
                return;
            }
            case 4: {
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                if (z) {
                    // City and last name only lose the selected mark; their activated mark is left
                    // as it was, and neither field is checked by the observer.
                    productRegistrationActivity.getCity().setSelected(false);
                    productRegistrationActivity.validateForm();
                    return;
                }
                return;
            }
            default: {
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                if (z) {
                    productRegistrationActivity.getLastName().setSelected(false);
                    productRegistrationActivity.validateForm();
                    return;
                }
                return;
            }
        }
    }
}
