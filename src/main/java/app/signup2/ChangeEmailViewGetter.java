/*
 * Supplies lazily resolved views and the view-model factory for the change-email screen as a
 * Function0, with the variant chosen at construction deciding what invoke returns. Views are read
 * from the activity's binding, so invoke must not run before that binding is assigned, or it
 * throws UninitializedPropertyAccessException naming "binding". Variants 1 and 2 go through
 * getEditText, 4 and 5 go through getHintView, and 0 and 3 read the binding directly. Every other
 * variant returns viewModelFactory under the same kind of guard.
 */
package app.signup2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.v_2;

import app.base.ViewModelFactory;
import app.ui.binding.HeaderBinding;

import com.selrenix.precisionpro.presentation.signUpFlow.ChangeEmailActivity;

public final class ChangeEmailViewGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged getters runs.
    public final int variant;
    public final ChangeEmailActivity activity;

    public ChangeEmailViewGetter(ChangeEmailActivity changeEmailActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = changeEmailActivity;
    }

    /**
     * Variant 1 yields the binding's field n and any other variant (2 when reached from invoke)
     * its field o. Both are cast to AppCompatEditText, so the cast fails if the field holds
     * another view type.
     */
    public final AppCompatEditText getEditText() {
        v_2 changeEmailBinding;
        v_2 changeEmailBinding2;
        int variant = this.variant;
        ChangeEmailActivity changeEmailActivity = this.activity;
        switch (variant) {
            case 1:
                changeEmailBinding = changeEmailActivity.binding;
                if (changeEmailBinding != null) {
                    return (AppCompatEditText) changeEmailBinding.n;
                }
                // The helper always throws, so the throw null after it only closes the path for
                // Java's return analysis.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                changeEmailBinding2 = changeEmailActivity.binding;
                if (changeEmailBinding2 != null) {
                    return (AppCompatEditText) changeEmailBinding2.o;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Variant 4 yields field q of the binding; any other variant (5 from invoke) yields the header
     * title from field p, cast to HeaderBinding.
     */
    public final AppCompatTextView getHintView() {
        v_2 changeEmailBinding;
        v_2 changeEmailBinding2;
        int variant = this.variant;
        ChangeEmailActivity changeEmailActivity = this.activity;
        switch (variant) {
            case 4:
                changeEmailBinding = changeEmailActivity.binding;
                if (changeEmailBinding != null) {
                    return (AppCompatTextView) changeEmailBinding.q;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                changeEmailBinding2 = changeEmailActivity.binding;
                if (changeEmailBinding2 != null) {
                    return ((HeaderBinding) changeEmailBinding2.p).tvHeaderTitle;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final Object invoke() {
        v_2 changeEmailBinding;
        v_2 changeEmailBinding2;
        int variant = this.variant;
        ChangeEmailActivity changeEmailActivity = this.activity;
        switch (variant) {
            case 0:
                changeEmailBinding = changeEmailActivity.binding;
                if (changeEmailBinding != null) {
                    return (AppCompatButton) changeEmailBinding.m;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Variants 1 and 2 share getEditText, which splits them again on the same value, so
            // the two return different fields.
            case 1:
                return getEditText();
            case 2:
                return getEditText();
            case 3:
                // Variant 3 reaches the back icon through the same HeaderBinding in field p that
                // getHintView uses for the title.
                changeEmailBinding2 = changeEmailActivity.binding;
                if (changeEmailBinding2 != null) {
                    return ((HeaderBinding) changeEmailBinding2.p).ivBack;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                return getHintView();
            case 5:
                return getHintView();
            default:
                // Reached for variants above 5 or below 0; the factory is a late-assigned value
                // and must be set before the first such call.
                ViewModelFactory viewModelFactory = changeEmailActivity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
