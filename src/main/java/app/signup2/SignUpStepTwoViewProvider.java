/*
 * Lazy view supplier for the second sign-up screen: its kind picks a widget from the activity's
 * PanelBinding, or the view model factory. invoke sends kinds 0 to 2 to getActionButton and kinds
 * 5 and 6 to getTitleView. It returns the payloadThree layout for kind 3 and the CustomSeekBar for
 * kind 4. Each branch reads binding or viewModelFactory when called and throws an
 * uninitialized-property exception while that field is null.
 */
package app.signup2;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepTwoActivity;
import com.selrenix.precisionpro.views.CustomSeekBar;

import app.base.ViewModelFactory;
import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.PanelBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import viewholders.ActivityBindingHolder;

public final class SignUpStepTwoViewProvider extends Lambda implements Function0 {
    /**
     * Kind map: 0 container, 1 payloadOne, 2 payloadTwo, 3 payloadThree, 4 titleView cast to
     * CustomSeekBar, 5 iconView, 6 hintView, any other value the view model factory.
     */
    public final int kind;
    public final SignUpStepTwoActivity activity;

    public SignUpStepTwoViewProvider(SignUpStepTwoActivity activity, int kind) {
        // super(0) records arity zero for the Lambda base class.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Reached for kinds 0 to 2; any kind other than 0 and 1 returns payloadTwo.
     */
    public final AppCompatButton getActionButton() {
        int kind = this.kind;
        SignUpStepTwoActivity signUpStepTwoActivity = this.activity;
        switch (kind) {
            case 0:
                ActivityBindingHolder activityBindingHolder = signUpStepTwoActivity.binding;
                if (activityBindingHolder != null) {
                    // The binding's container field is cast to AppCompatButton; a widget of
                    // another type there would throw ClassCastException.
                    return (AppCompatButton) ((PanelBinding) activityBindingHolder.binding).container;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ActivityBindingHolder activityBindingHolder2 = signUpStepTwoActivity.binding;
                if (activityBindingHolder2 != null) {
                    return (AppCompatButton) ((PanelBinding) activityBindingHolder2.binding).payloadOne;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityBindingHolder activityBindingHolder3 = signUpStepTwoActivity.binding;
                if (activityBindingHolder3 != null) {
                    return (AppCompatButton) ((PanelBinding) activityBindingHolder3.binding).payloadTwo;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Reached for kinds 5 and 6. Kind 5 returns iconView and kind 6, through the default,
     * hintView, each cast to AppCompatTextView.
     */
    public final AppCompatTextView getTitleView() {
        int kind = this.kind;
        SignUpStepTwoActivity signUpStepTwoActivity = this.activity;
        switch (kind) {
            case 5:
                ActivityBindingHolder activityBindingHolder = signUpStepTwoActivity.binding;
                if (activityBindingHolder != null) {
                    return (AppCompatTextView) ((PanelBinding) activityBindingHolder.binding).iconView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ActivityBindingHolder activityBindingHolder2 = signUpStepTwoActivity.binding;
                if (activityBindingHolder2 != null) {
                    return (AppCompatTextView) ((PanelBinding) activityBindingHolder2.binding).hintView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * Returns a raw Object; the caller casts it to the type its kind yields, for example
     * CustomSeekBar for kind 4.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        SignUpStepTwoActivity signUpStepTwoActivity = this.activity;
        switch (kind) {
            case 0:
                return getActionButton();
            case 1:
                return getActionButton();
            case 2:
                return getActionButton();
            case 3:
                ActivityBindingHolder activityBindingHolder = signUpStepTwoActivity.binding;
                if (activityBindingHolder != null) {
                    return (LinearLayout) ((PanelBinding) activityBindingHolder.binding).payloadThree;
                }
                // throwUninitializedPropertyAccessException always throws; the throw null after it
                // only ends the branch for the Java compiler.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                ActivityBindingHolder activityBindingHolder2 = signUpStepTwoActivity.binding;
                if (activityBindingHolder2 != null) {
                    return (CustomSeekBar) ((PanelBinding) activityBindingHolder2.binding).titleView;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                return getTitleView();
            case 6:
                return getTitleView();
            default:
                // Kinds 7 and above, and negative kinds, return the factory.
                ViewModelFactory viewModelFactory = signUpStepTwoActivity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
