/*
 * Supplies the feedback screen's views and view model factory on demand as a zero-argument Kotlin
 * function, chosen by the type fixed at construction. Every view branch reads the activity's
 * binding, so invoking one before the binding is set throws UninitializedPropertyAccessException.
 * The factory branch likewise throws until remoteReviewFeedbackVMFactory is set.
 */
package reviewFeedback;

import androidx.appcompat.widget.ActivityReviewFeedbackBinding;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.ViewModelFactory;
import app.ui.binding.HeaderBinding;
import com.selrenix.precisionpro.presentation.rateReviewFeedback.ReviewFeedbackActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ReviewFeedbackViewGetter extends Lambda implements Function0 {
    public final int type;
    public final ReviewFeedbackActivity activity;

    public ReviewFeedbackViewGetter(final ReviewFeedbackActivity reviewFeedbackActivity, final int type) {
        super(0);
        this.type = type;
        this.activity = reviewFeedbackActivity;
    }

    /**
     * Shared by types 3 and 4 of invoke: type 3 matches case 3 and returns subtitleText, while
     * type 4 falls to default and returns the header title. The default label comes first in the
     * source, but Java still picks case 3 for type 3.
     */
    public final AppCompatTextView getTitleText() {
        switch (this.type) {
            default: {
                final ActivityReviewFeedbackBinding binding = this.activity.binding;
                if (binding != null) {
                    return ((HeaderBinding) binding.header).tvHeaderTitle;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                // Unreachable, because the call above always throws.
                throw null;
            }
            case 3: {
                final ActivityReviewFeedbackBinding binding = this.activity.binding;
                if (binding != null) {
                    return (AppCompatTextView) binding.subtitleText;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                final ActivityReviewFeedbackBinding binding = this.activity.binding;
                if (binding != null) {
                    return (AppCompatButton) binding.submitButton;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                final ActivityReviewFeedbackBinding binding = this.activity.binding;
                if (binding != null) {
                    return (AppCompatEditText) binding.feedbackInput;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 2: {
                final ActivityReviewFeedbackBinding binding = this.activity.binding;
                if (binding != null) {
                    return ((HeaderBinding) binding.header).ivBack;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 3: {
                return this.getTitleText();
            }
            case 4: {
                return this.getTitleText();
            }
            default: {
                final ViewModelFactory factory = this.activity.remoteReviewFeedbackVMFactory;
                if (factory != null) {
                    return factory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("remoteReviewFeedbackVMFactory");
                throw null;
            }
        }
    }
}
