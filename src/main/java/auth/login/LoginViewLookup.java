/*
 * Zero-argument lookup that resolves one LoginActivity member on demand, with kind fixing which
 * one. Kinds 0 to 3 return a button, an edit text, the header's back view and the PasswordEditText
 * from the activity's binding. Kinds 4 to 6 go through getTextView for one of three text views.
 * Any other kind returns the activity's ViewModelFactory. Each call reads the activity field at
 * that moment, so calling it before the binding or factory is assigned throws an
 * uninitialized-property exception instead of returning null.
 */
package auth.login;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import app.base.ViewModelFactory;

import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;
import com.selrenix.precisionpro.views.PasswordEditText;

import app.ui.binding.HeaderBinding;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LoginViewLookup extends Lambda implements Function0 {
    public final int kind;
    public final LoginActivity activity;

    public LoginViewLookup(LoginActivity activity, int kind) {
        super(0);
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * Shared by kinds 4, 5 and 6; kind 6, or any kind other than 4 and 5, falls to the default
     * branch and gets the third text view.
     */
    public final AppCompatTextView getTextView() {
        int kind = this.kind;
        LoginActivity activity = this.activity;
        switch (kind) {
            case 4:
                android.support.v4.media.b_2 viewBinding5 = activity.binding;
                if (viewBinding5 != null) {
                    return (AppCompatTextView) viewBinding5.f;
                }
                // Reports the unset binding by name; the throw that follows is never reached
                // because this call always throws.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                android.support.v4.media.b_2 viewBinding6 = activity.binding;
                if (viewBinding6 != null) {
                    return (AppCompatTextView) viewBinding6.g;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                android.support.v4.media.b_2 viewBinding7 = activity.binding;
                if (viewBinding7 != null) {
                    return (AppCompatTextView) viewBinding7.h;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LoginActivity activity = this.activity;
        switch (kind) {
            case 0:
                android.support.v4.media.b_2 viewBinding = activity.binding;
                if (viewBinding != null) {
                    return (AppCompatButton) viewBinding.b;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                android.support.v4.media.b_2 viewBinding2 = activity.binding;
                if (viewBinding2 != null) {
                    return (AppCompatEditText) viewBinding2.c;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                android.support.v4.media.b_2 viewBinding3 = activity.binding;
                if (viewBinding3 != null) {
                    // The header is a nested HeaderBinding, so the back view is read one level
                    // down.
                    return ((HeaderBinding) viewBinding3.d).ivBack;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                android.support.v4.media.b_2 viewBinding4 = activity.binding;
                if (viewBinding4 != null) {
                    return (PasswordEditText) viewBinding4.e;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                // Kinds 4 to 6 share the text-view lookup, whose own switch chooses by the same
                // kind.
                return getTextView();
            case 5:
                return getTextView();
            case 6:
                return getTextView();
            default:
                // Fallback for kind 7 and above or any negative kind, which returns the factory
                // rather than a view.
                ViewModelFactory viewModelFactory = activity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
