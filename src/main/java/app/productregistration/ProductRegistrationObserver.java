/*
 * Reacts to three live data streams from a ProductRegistrationActivity, chosen by variant, and to
 * the registration listener callback. Variant 0 turns registration outcomes into UI: a loaded user
 * fills the name and email fields, a new or updated registration opens a thanks dialog, and an
 * error opens a dialog with its message. Variant 1 shows or dismisses the loader from a Boolean.
 * Any other variant applies per-field error data, setting activated for a field in error and
 * selected for one without error, using the view model's edited flags and current focus to decide.
 */
package app.productregistration;

import androidx.lifecycle.Observer;

import com.hbb20.CountryCodePicker;
import com.selrenix.precisionpro.R;
import app.clubs.LazyUtils;
import app.golf.course.ProductRegistrationErrorData;
import app.slider.ErrorDialogType;
import app.phone.ProductRegistrationListener;
import com.selrenix.precisionpro.data.models.User;
import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ProductRegistrationObserver implements Observer, ProductRegistrationListener {
    // Selects which observed value this instance handles.
    public final int variant;
    public final ProductRegistrationActivity activity;

    public ProductRegistrationObserver(ProductRegistrationActivity productRegistrationActivity, int i) {
        this.variant = i;
        this.activity = productRegistrationActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.variant;
        ProductRegistrationActivity productRegistrationActivity = this.activity;
        switch (i) {
            case 0: {
                ProductRegistrationState productRegistrationState = (ProductRegistrationState) obj;
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                // Each state type is tested in turn; a null or unlisted value matches none of them
                // and is ignored.
                if (productRegistrationState instanceof UserState) {
                    // The user's names and email overwrite whatever the fields held; other fields
                    // are left alone.
                    User user = ((UserState) productRegistrationState).user;
                    productRegistrationActivity.getFirstName().setText(user.getFirstName());
                    productRegistrationActivity.getLastName().setText(user.getLastName());
                    productRegistrationActivity.getEmail2().setText(user.getEmail());
                    return;
                } else if (productRegistrationState instanceof NewRegistrationState) {
                    // The dialog texts come from string resources; the checks that follow throw if
                    // getString returned null.
                    String title = productRegistrationActivity.getString(R.string.thanks_for_product_registration);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.thank\u2026for_product_registration)");
                    String message = productRegistrationActivity.getString(R.string.product_registration_success_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.produ\u2026stration_success_message)");
                    // The handler differs between the new and update cases,
                    // ProductRegistrationHandler variant 3 here and 4 below, so each dialog gets
                    // its own handler.
                    LazyUtils.showAlertDialog(productRegistrationActivity, title, message, null, new ProductRegistrationHandler(productRegistrationActivity, 3), 116);
                    return;
                } else if (productRegistrationState instanceof UpdateRegistrationState) {
                    String title = productRegistrationActivity.getString(R.string.thanks_for_product_registration_update);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.thank\u2026duct_registration_update)");
                    String message = productRegistrationActivity.getString(R.string.product_registration_update_success_message);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.produ\u2026n_update_success_message)");
                    LazyUtils.showAlertDialog(productRegistrationActivity, title, message, null, new ProductRegistrationHandler(productRegistrationActivity, 4), 116);
                    return;
                } else if (productRegistrationState instanceof ErrorState) {
                    String title = productRegistrationActivity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.error)");
                    // Errors use the fixed DISMISS_3 dialog type instead of a handler, and the
                    // message comes from the state rather than a resource.
                    LazyUtils.showAlertDialog(productRegistrationActivity, title, ((ErrorState) productRegistrationState).message, null, ErrorDialogType.DISMISS_3, 116);
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                Boolean bool = (Boolean) obj;
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                // A null Boolean fails this check with an exception instead of being read as
                // false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    // True shows the loader and false dismisses it, so each busy period needs a
                    // false value to clear it.
                    productRegistrationActivity.showLoader();
                    return;
                } else {
                    productRegistrationActivity.dismissLoader();
                    return;
                }
            }
            default: {
                ProductRegistrationErrorData productRegistrationErrorData = (ProductRegistrationErrorData) obj;
                int flag = ProductRegistrationActivity.initialFlag;
                Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
                // Null error data fails here with an exception before any field is touched.
                Intrinsics.checkNotNullExpressionValue(productRegistrationErrorData, "errorData");
                // Any of these six checks being true sends control into the per-field branch; last
                // name and city have no check here.
                if (productRegistrationErrorData.isEmailEmpty() || productRegistrationErrorData.isEmailError() || productRegistrationErrorData.isFirstNameEmpty() || productRegistrationErrorData.isProductPurchaseEmpty() || productRegistrationErrorData.isSerialNumberEmpty() || productRegistrationErrorData.isStateEmpty()) {
                    // Email and first name follow the same rule: with no error, the field is
                    // marked valid only if edited and not focused, otherwise cleared; with an
                    // error, it is marked in error only if edited and not focused, and otherwise
                    // left as it was. Example: email edited, not focused, isEmailError true gives
                    // activated true, selected false.
                    if (!productRegistrationErrorData.isEmailEmpty() && !productRegistrationErrorData.isEmailError()) {
                        // isFocused is checked so the field being typed in, which
                        // ProductFieldFocusListener has cleared, is not marked while focused.
                        if (productRegistrationActivity.getViewModel().emailEdited && !productRegistrationActivity.getEmail2().isFocused()) {
                            productRegistrationActivity.getEmail2().setActivated(false);
                            productRegistrationActivity.getEmail2().setSelected(true);
                        } else {
                            productRegistrationActivity.getEmail2().setActivated(false);
                            productRegistrationActivity.getEmail2().setSelected(false);
                        }
                    } else if ((productRegistrationErrorData.isEmailEmpty() || productRegistrationErrorData.isEmailError()) && !productRegistrationActivity.getEmail2().isFocused() && productRegistrationActivity.getViewModel().emailEdited) {
                        productRegistrationActivity.getEmail2().setActivated(true);
                        productRegistrationActivity.getEmail2().setSelected(false);
                    }
                    if (!productRegistrationErrorData.isFirstNameEmpty()) {
                        if (productRegistrationActivity.getViewModel().firstNameEdited && !productRegistrationActivity.getFirstName().isFocused()) {
                            productRegistrationActivity.getFirstName().setActivated(false);
                            productRegistrationActivity.getFirstName().setSelected(true);
                        } else {
                            productRegistrationActivity.getFirstName().setActivated(false);
                            productRegistrationActivity.getFirstName().setSelected(false);
                        }
                    } else if (productRegistrationErrorData.isFirstNameEmpty() && !productRegistrationActivity.getFirstName().isFocused() && productRegistrationActivity.getViewModel().firstNameEdited) {
                        productRegistrationActivity.getFirstName().setActivated(true);
                        productRegistrationActivity.getFirstName().setSelected(false);
                    }
                    // The purchase date ignores focus: it is marked valid whenever it is not
                    // empty, even before being edited, in error when empty and productEdited is
                    // set, and cleared when empty and untouched.
                    if (!productRegistrationErrorData.isProductPurchaseEmpty()) {
                        productRegistrationActivity.getDatePurchased().setActivated(false);
                        productRegistrationActivity.getDatePurchased().setSelected(true);
                    } else if (productRegistrationErrorData.isProductPurchaseEmpty() && productRegistrationActivity.getViewModel().productEdited) {
                        productRegistrationActivity.getDatePurchased().setActivated(true);
                        productRegistrationActivity.getDatePurchased().setSelected(false);
                    } else if (productRegistrationErrorData.isProductPurchaseEmpty()) {
                        productRegistrationActivity.getDatePurchased().setSelected(false);
                        productRegistrationActivity.getDatePurchased().setActivated(false);
                    }
                    // With usStateSelected false the free-text state field is used and marked from
                    // emptiness alone, with no edited or focus check. With it true the spinner is
                    // used: it is marked in error or valid only when countryPicked is also set,
                    // otherwise both its marks are cleared. Example: usStateSelected true,
                    // countryPicked false, state empty gives a spinner with neither mark.
                    if (productRegistrationErrorData.isStateEmpty() && !productRegistrationActivity.getViewModel().usStateSelected) {
                        productRegistrationActivity.getState().setSelected(false);
                        productRegistrationActivity.getState().setActivated(true);
                    } else if (!productRegistrationActivity.getViewModel().usStateSelected) {
                        productRegistrationActivity.getState().setSelected(true);
                        productRegistrationActivity.getState().setActivated(false);
                    } else if (productRegistrationActivity.getViewModel().usStateSelected && productRegistrationActivity.getViewModel().countryPicked) {
                        if (productRegistrationErrorData.isStateEmpty()) {
                            // Spinner marks: activated while the state check reports empty,
                            // selected once a state is present.
                            productRegistrationActivity.getUsStatesSpinner().setActivated(true);
                            productRegistrationActivity.getUsStatesSpinner().setSelected(false);
                        } else {
                            productRegistrationActivity.getUsStatesSpinner().setActivated(false);
                            productRegistrationActivity.getUsStatesSpinner().setSelected(true);
                        }
                    } else if (productRegistrationActivity.getViewModel().usStateSelected) {
                        productRegistrationActivity.getUsStatesSpinner().setActivated(false);
                        productRegistrationActivity.getUsStatesSpinner().setSelected(false);
                    }
                    // Serial number uses the email rule; the return after marking it valid exits
                    // early, which changes nothing because it is the last field handled.
                    if (!productRegistrationErrorData.isSerialNumberEmpty()) {
                        if (productRegistrationActivity.getViewModel().serialEdited && !productRegistrationActivity.getSerialNumber().isFocused()) {
                            productRegistrationActivity.getSerialNumber().setSelected(true);
                            productRegistrationActivity.getSerialNumber().setActivated(false);
                            return;
                        }
                        productRegistrationActivity.getSerialNumber().setActivated(false);
                        productRegistrationActivity.getSerialNumber().setSelected(false);
                    } else if (productRegistrationErrorData.isSerialNumberEmpty() && !productRegistrationActivity.getSerialNumber().isFocused() && productRegistrationActivity.getViewModel().serialEdited) {
                        productRegistrationActivity.getSerialNumber().setSelected(false);
                        productRegistrationActivity.getSerialNumber().setActivated(true);
                    }
                } else {
                    // Reached only when all six checks are false: every tracked field loses its
                    // error mark. Date, country picker and the state control in use are marked
                    // valid unconditionally, while email, first name and serial get the valid mark
                    // only once edited, so an untouched field stays neutral.
                    productRegistrationActivity.getEmail2().setActivated(false);
                    if (productRegistrationActivity.getViewModel().emailEdited) {
                        productRegistrationActivity.getEmail2().setSelected(true);
                    }
                    productRegistrationActivity.getFirstName().setActivated(false);
                    if (productRegistrationActivity.getViewModel().firstNameEdited) {
                        productRegistrationActivity.getFirstName().setSelected(true);
                    }
                    // The country picker is changed only in this branch, so while any check above
                    // is true it keeps its last marks.
                    productRegistrationActivity.getDatePurchased().setActivated(false);
                    productRegistrationActivity.getDatePurchased().setSelected(true);
                    ((CountryCodePicker) productRegistrationActivity.countryCodePickerLazy.getValue()).setActivated(false);
                    ((CountryCodePicker) productRegistrationActivity.countryCodePickerLazy.getValue()).setSelected(true);
                    if (productRegistrationActivity.getViewModel().usStateSelected) {
                        productRegistrationActivity.getUsStatesSpinner().setActivated(false);
                        productRegistrationActivity.getUsStatesSpinner().setSelected(true);
                    } else {
                        productRegistrationActivity.getState().setActivated(false);
                        productRegistrationActivity.getState().setSelected(true);
                    }
                    productRegistrationActivity.getSerialNumber().setActivated(false);
                    // An unedited serial field keeps its selected mark as it was; only its
                    // activated mark is cleared.
                    if (productRegistrationActivity.getViewModel().serialEdited) {
                        productRegistrationActivity.getSerialNumber().setSelected(true);
                        return;
                    }
                    return;
                }
            }
        }
    }

    @Override
    public final void onRegistrationComplete() {
        int i = ProductRegistrationActivity.initialFlag;
        ProductRegistrationActivity productRegistrationActivity = this.activity;
        Intrinsics.checkNotNullParameter(productRegistrationActivity, "this$0");
        // Runs updateCountryFields before validateForm, so any validation of the country controls
        // happens after they are refreshed.
        productRegistrationActivity.updateCountryFields();
        productRegistrationActivity.validateForm();
    }
}
