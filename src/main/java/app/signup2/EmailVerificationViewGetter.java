/*
 * Lazily supplies views and the view-model factory for the email-verification screen through one
 * Function0 whose variant is set at construction. Views come from the activity's binding, which
 * must be assigned before any view variant runs, or UninitializedPropertyAccessException names
 * "binding". Variants 0 and 1 read the action button and the header back icon directly, and 2 to 4
 * go through getMessageView. Any other variant returns viewModelFactory under the same kind of
 * guard.
 */
package app.signup2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.ViewModelFactory;
import app.ui.binding.HeaderBinding;
import app.views.ActivityAboutUsBinding;

import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationActivity;

public final class EmailVerificationViewGetter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged getters runs.
    public final int variant;
    public final EmailVerificationActivity activity;

    public EmailVerificationViewGetter(EmailVerificationActivity emailVerificationActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = emailVerificationActivity;
    }

    /**
     * Splits again on the variant: 2 gives messageView, 3 the header title through HeaderBinding,
     * and anything else (4 when called from invoke) gives descriptionView.
     */
    public final AppCompatTextView getMessageView() {
        ActivityAboutUsBinding activityAboutUsBinding;
        ActivityAboutUsBinding activityAboutUsBinding2;
        ActivityAboutUsBinding activityAboutUsBinding3;
        int variant = this.variant;
        EmailVerificationActivity emailVerificationActivity = this.activity;
        switch (variant) {
            case 2:
                activityAboutUsBinding = emailVerificationActivity.binding;
                if (activityAboutUsBinding != null) {
                    return (AppCompatTextView) activityAboutUsBinding.messageView;
                }
                // The helper always throws, so throw null here and in the branches below only
                // closes the path for Java's return analysis.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                activityAboutUsBinding2 = emailVerificationActivity.binding;
                if (activityAboutUsBinding2 != null) {
                    return ((HeaderBinding) activityAboutUsBinding2.header).tvHeaderTitle;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                activityAboutUsBinding3 = emailVerificationActivity.binding;
                if (activityAboutUsBinding3 != null) {
                    return (AppCompatTextView) activityAboutUsBinding3.descriptionView;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final Object invoke() {
        ActivityAboutUsBinding activityAboutUsBinding;
        ActivityAboutUsBinding activityAboutUsBinding2;
        int variant = this.variant;
        EmailVerificationActivity emailVerificationActivity = this.activity;
        switch (variant) {
            case 0:
                activityAboutUsBinding = emailVerificationActivity.binding;
                if (activityAboutUsBinding != null) {
                    return (AppCompatButton) activityAboutUsBinding.actionButton;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                activityAboutUsBinding2 = emailVerificationActivity.binding;
                if (activityAboutUsBinding2 != null) {
                    return ((HeaderBinding) activityAboutUsBinding2.header).ivBack;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Variants 2, 3 and 4 all call getMessageView, which returns a different view for
            // each.
            case 2:
                return getMessageView();
            case 3:
                return getMessageView();
            case 4:
                return getMessageView();
            default:
                // Reached for variants above 4 or below 0; the factory must be assigned before the
                // first such call.
                ViewModelFactory viewModelFactory = emailVerificationActivity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
