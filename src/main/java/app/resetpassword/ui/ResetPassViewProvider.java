/*
 * Supplies views from ResetPassActivity's binding, or the activity's view-model factory, according
 * to a mode number fixed at construction; each invoke reads the activity's fields at call time.
 * Modes 0 to 2 give the submit button, the toolbar back icon and the success image. Modes 3 and 4
 * go through getPasswordEditText, 5 to 9 through getHintView, and any other mode returns
 * viewModelFactory. Each branch needs the activity field it reads to be set first, or it throws
 * UninitializedPropertyAccessException.
 */
package app.resetpassword.ui;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import binding.ActivityResetPassBinding;

import com.selrenix.precisionpro.presentation.auth.resetPassword.ResetPassActivity;
import com.selrenix.precisionpro.views.PasswordEditText;

import app.base.ViewModelFactory;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import toolbar.ToolbarBinding;

public final class ResetPassViewProvider extends Lambda implements Function0 {
    public final ResetPassActivity activity;
    public final int mode;

    public ResetPassViewProvider(ResetPassActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Mode 5 gives the header text, 6 the toolbar title, 7 the description and 8 the confirm
     * label; any other mode, including 9 from invoke, gives the success text.
     */
    public final AppCompatTextView getHintView() {
        switch (this.mode) {
            case 5:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    // throwUninitializedPropertyAccessException always throws, so the throw after
                    // it is never reached; the same guard repeats in every branch.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (AppCompatTextView) binding.headerText;
                }

            case 6:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title comes from the included toolbar binding, not directly from the
                    // activity binding.
                    return ((ToolbarBinding) binding.toolbar).titleText;
                }

            case 7:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (AppCompatTextView) binding.descriptionText;
                }

            case 8:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (AppCompatTextView) binding.confirmLabelText;
                }

            default:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (AppCompatTextView) binding.successText;
                }
        }
    }

    /**
     * Mode 3 gives the password input; any other mode, including 4 from invoke, gives the
     * confirm-password input.
     */
    public final PasswordEditText getPasswordEditText() {
        switch (this.mode) {
            case 3:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (PasswordEditText) binding.passwordInput;
                }
            default:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (PasswordEditText) binding.confirmPasswordInput;
                }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (AppCompatButton) binding.submitButton;
                }

            case 1:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The back icon is also taken from the toolbar binding.
                    return ((ToolbarBinding) binding.toolbar).backIcon;
                }

            case 2:
                {
                    ActivityResetPassBinding binding = this.activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return (ImageView) binding.successImage;
                }

            // Cases 3 and 4 share a helper, whose own switch tells them apart by mode.
            case 3:
                return this.getPasswordEditText();

            case 4:
                return this.getPasswordEditText();

            // Cases 5 to 9 all delegate to getHintView, which maps each one to its text view.
            case 5:
                return this.getHintView();

            case 6:
                return this.getHintView();

            case 7:
                return this.getHintView();

            case 8:
                return this.getHintView();

            case 9:
                return this.getHintView();

            // Any mode outside 0 to 9 returns the factory, which must be assigned before the first
            // call.
            default:
                {
                    ViewModelFactory viewModelFactory = this.activity.viewModelFactory;
                    if (viewModelFactory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return viewModelFactory;
                }
        }
    }
}
