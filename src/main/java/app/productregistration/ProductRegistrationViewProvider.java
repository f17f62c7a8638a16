/*
 * Returns one view or dependency from a ProductRegistrationActivity each time invoke is called as
 * a no-argument function, chosen by the variant fixed at construction. invoke handles variants 0,
 * 1 and 8 itself, passes 2 to 7 to getEditText, 9 and 14 to getSpinner and 10 to 13 to
 * getTextView, and returns the registration view model factory for anything else. Every path reads
 * the activity's binding or factory afresh and casts the bound field to the expected widget type,
 * so it fails until that field has been set.
 */
package app.productregistration;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.hbb20.CountryCodePicker;
import app.base.ViewModelFactory;
import app.receiver.ClubRowBinding;
import app.ui.binding.PanelBinding;
import com.selrenix.precisionpro.presentation.productRegistration.ProductRegistrationActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProductRegistrationViewProvider extends Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which view or value this provider returns.
    public final int variant;
    public final ProductRegistrationActivity activity;

    /**
     * The variant is stored as given and not checked; its meaning is fixed by the switches below.
     */
    public ProductRegistrationViewProvider(ProductRegistrationActivity productRegistrationActivity, int i) {
        super(0);
        this.variant = i;
        this.activity = productRegistrationActivity;
    }

    /**
     * The returned type differs by variant, so callers must cast the Object result to the widget
     * they expect.
     */
    @Override
    public final Object invoke() {
        int i = this.variant;
        ProductRegistrationActivity productRegistrationActivity = this.activity;
        switch (i) {
            // The cast throws ClassCastException if payloadTwo holds a view of another type; the
            // same holds for every cast in this class.
            case 0: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatButton) binding.payloadTwo;
                }
                // With no binding yet this throws UninitializedPropertyAccessException naming the
                // binding; the throw null that follows is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (CountryCodePicker) binding.payloadThree;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Six variants share getEditText, which switches on the same variant again to pick the
            // field.
            case 2:
                return getEditText();
            case 3:
                return getEditText();
            case 4:
                return getEditText();
            case 5:
                return getEditText();
            case 6:
                return getEditText();
            case 7:
                return getEditText();
            // payloadOne is a nested row binding; its image view is returned here and its text
            // view for variant 13.
            case 8: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatImageView) ((ClubRowBinding) binding.payloadOne).imageView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Variants 9 and 14 are the only spinners; the helper tells them apart by variant.
            case 9:
                return getSpinner();
            case 10:
                return getTextView();
            case 11:
                return getTextView();
            case 12:
                return getTextView();
            case 13:
                return getTextView();
            case 14:
                return getSpinner();
            // Any variant outside 0 to 14, including negatives, lands here and returns the view
            // model factory, which also throws if not yet set.
            default:
                ViewModelFactory viewModelFactory = productRegistrationActivity.productRegistrationVMFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("productRegistrationVMFactory");
                throw null;
        }
    }

    /**
     * Variants 2 to 6 map to headerView, titleView, subtitleView, iconView and actionView; every
     * other value falls to footerView, so variant 7 gets footerView and a direct call with a
     * non-edit-text variant does too.
     */
    public final AppCompatEditText getEditText() {
        int i = this.variant;
        ProductRegistrationActivity productRegistrationActivity = this.activity;
        switch (i) {
            // Each case repeats the binding null check instead of sharing one, so every branch
            // fails the same way before the binding exists.
            case 2: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatEditText) binding.headerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatEditText) binding.titleView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 4: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatEditText) binding.subtitleView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 5: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatEditText) binding.iconView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 6: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatEditText) binding.actionView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatEditText) binding.footerView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Variant 9 maps to groupView and every other value to extraView, which is how variant 14
     * reaches it.
     */
    public final AppCompatSpinner getSpinner() {
        int i = this.variant;
        ProductRegistrationActivity productRegistrationActivity = this.activity;
        switch (i) {
            case 9: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatSpinner) binding.groupView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatSpinner) binding.extraView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Variants 10 to 12 map to labelView, valueView and hintView; every other value, including 13,
     * returns the text view inside the payloadOne row binding.
     */
    public final AppCompatTextView getTextView() {
        int i = this.variant;
        ProductRegistrationActivity productRegistrationActivity = this.activity;
        switch (i) {
            case 10: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatTextView) binding.labelView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 11: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatTextView) binding.valueView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 12: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    return (AppCompatTextView) binding.hintView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            default: {
                PanelBinding binding = productRegistrationActivity.binding;
                if (binding != null) {
                    // Two casts apply: payloadOne must be a ClubRowBinding and its textView an
                    // AppCompatTextView, otherwise a ClassCastException is thrown.
                    return (AppCompatTextView) ((ClubRowBinding) binding.payloadOne).textView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
