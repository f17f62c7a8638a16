/*
 * Function0 that supplies one view from the sign-up-needed screen's binding, chosen by the variant
 * set at construction. Variant 0 gives the action button and any other variant the title label.
 * Invoking either before the binding is assigned throws UninitializedPropertyAccessException
 * naming "binding".
 */
package app.signup2;

import app.ui.binding.ActionRowBinding;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpNeededActivity;

public final class SignUpNeededViewGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged getters runs.
    public final int variant;
    public final SignUpNeededActivity activity;

    public SignUpNeededViewGetter(SignUpNeededActivity signUpNeededActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = signUpNeededActivity;
    }

    @Override
    public final Object invoke() {
        ActionRowBinding actionRowBinding;
        ActionRowBinding actionRowBinding2;
        int variant = this.variant;
        SignUpNeededActivity signUpNeededActivity = this.activity;
        switch (variant) {
            case 0:
                actionRowBinding = signUpNeededActivity.binding;
                // The binding is read on every call, not cached here, so the result follows
                // whatever binding the activity holds at that moment.
                if (actionRowBinding != null) {
                    return actionRowBinding.actionButton;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                actionRowBinding2 = signUpNeededActivity.binding;
                if (actionRowBinding2 != null) {
                    return actionRowBinding2.titleLabel;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
