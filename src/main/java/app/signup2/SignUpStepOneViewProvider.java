/*
 * Lazy view supplier for the first sign-up screen. Each instance is a zero-argument Kotlin
 * function whose kind picks one widget from the activity's layout binding, or the view model
 * factory. invoke dispatches on kind, handing kinds 1 to 3 to getInputField and kinds 6 and 7 to
 * getCaptionView. Every branch reads the activity's binding or viewModelFactory at call time and
 * throws an uninitialized-property exception while it is still null. invoke must therefore not run
 * before the activity has set them.
 */
package app.signup2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;
import com.selrenix.precisionpro.views.PasswordEditText;

import app.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import layouts.SignUpStepOneLayoutBinding;
import viewholders.ActivityBindingHolder;

public final class SignUpStepOneViewProvider extends Lambda implements Function0 {
    /**
     * Kind map: 0 create-account button, 1 email, 2 confirm email, 3 name, 4 spinner, 5 password,
     * 6 caption, 7 secondary caption, any other value the view model factory.
     */
    public final int kind;
    public final SignUpStepOneActivity activity;

    public SignUpStepOneViewProvider(SignUpStepOneActivity activity, int kind) {
        // super(0) records arity zero for the Lambda base class.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Reached from invoke only for kinds 1 to 3. Kind 3, like any kind other than 1 and 2, falls
     * to the default and returns the name field.
     */
    public final AppCompatEditText getInputField() {
        int kind = this.kind;
        SignUpStepOneActivity signUpStepOneActivity = this.activity;
        switch (kind) {
            case 1:
                ActivityBindingHolder activityBindingHolder = signUpStepOneActivity.binding;
                if (activityBindingHolder != null) {
                    return (AppCompatEditText) ((SignUpStepOneLayoutBinding) activityBindingHolder.binding).emailField;
                }
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // only tells the Java compiler that the branch ends there.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                ActivityBindingHolder activityBindingHolder2 = signUpStepOneActivity.binding;
                if (activityBindingHolder2 != null) {
                    return (AppCompatEditText) ((SignUpStepOneLayoutBinding) activityBindingHolder2.binding).confirmEmailField;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityBindingHolder activityBindingHolder3 = signUpStepOneActivity.binding;
                if (activityBindingHolder3 != null) {
                    return (AppCompatEditText) ((SignUpStepOneLayoutBinding) activityBindingHolder3.binding).nameField;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Reached for kinds 6 and 7. Kind 6 returns captionView, and kind 7 reaches
     * secondaryCaptionView through the default.
     */
    public final AppCompatTextView getCaptionView() {
        int kind = this.kind;
        SignUpStepOneActivity signUpStepOneActivity = this.activity;
        switch (kind) {
            case 6:
                ActivityBindingHolder activityBindingHolder = signUpStepOneActivity.binding;
                if (activityBindingHolder != null) {
                    return (AppCompatTextView) ((SignUpStepOneLayoutBinding) activityBindingHolder.binding).captionView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityBindingHolder activityBindingHolder2 = signUpStepOneActivity.binding;
                if (activityBindingHolder2 != null) {
                    return (AppCompatTextView) ((SignUpStepOneLayoutBinding) activityBindingHolder2.binding).secondaryCaptionView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Returns a raw Object, so the caller must cast the result to the type its kind yields, for
     * example PasswordEditText for kind 5.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        SignUpStepOneActivity signUpStepOneActivity = this.activity;
        switch (kind) {
            case 0:
                ActivityBindingHolder activityBindingHolder = signUpStepOneActivity.binding;
                if (activityBindingHolder != null) {
                    // Each binding field is cast to the widget type its kind promises; a widget of
                    // another type there would throw ClassCastException.
                    return (AppCompatButton) ((SignUpStepOneLayoutBinding) activityBindingHolder.binding).createAccountButton;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                return getInputField();
            case 2:
                return getInputField();
            case 3:
                return getInputField();
            case 4:
                ActivityBindingHolder activityBindingHolder2 = signUpStepOneActivity.binding;
                if (activityBindingHolder2 != null) {
                    return (AppCompatSpinner) ((SignUpStepOneLayoutBinding) activityBindingHolder2.binding).spinner;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                ActivityBindingHolder activityBindingHolder3 = signUpStepOneActivity.binding;
                if (activityBindingHolder3 != null) {
                    return (PasswordEditText) ((SignUpStepOneLayoutBinding) activityBindingHolder3.binding).passwordField;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                return getCaptionView();
            case 7:
                return getCaptionView();
            default:
                // Kinds 8 and above, and negative kinds, land here and return the factory.
                ViewModelFactory viewModelFactory = signUpStepOneActivity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
