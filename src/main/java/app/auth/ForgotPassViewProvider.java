/*
 * Supplies the forgot-password activity's views and its view model factory through a Kotlin
 * no-argument function, and the mode decides what invoke returns. Modes 0 to 5 read fields of the
 * activity's binding, and any other mode returns viewModelFactory. Modes 3, 4 and 5 go through
 * resolveTextView, which chooses among three text views. Each path throws an
 * uninitialized-property exception while the binding or factory is still null, so invoke must not
 * run before the activity assigns them.
 */
package app.auth;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.t2_2;

import com.selrenix.precisionpro.presentation.auth.forgotPassword.ForgotPassActivity;

import app.base.ViewModelFactory;
import app.ui.binding.HeaderBinding;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ForgotPassViewProvider extends Lambda implements Function0 {
    public final int mode;
    public final ForgotPassActivity activity;

    public ForgotPassViewProvider(ForgotPassActivity forgotPassActivity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = forgotPassActivity;
    }

    /**
     * Maps mode 3 to the binding's p, mode 4 to q and any other mode to r; invoke reaches the last
     * case only with mode 5.
     */
    public final AppCompatTextView resolveTextView() {
        int mode = this.mode;
        ForgotPassActivity activity = this.activity;
        switch (mode) {
            case 3:
                t2_2 viewBinding = activity.binding;
                if (viewBinding != null) {
                    return (AppCompatTextView) viewBinding.p;
                }
                // This call always throws; the throw null after it is never reached but lets the
                // branch end without returning a value.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                t2_2 viewBinding2 = activity.binding;
                if (viewBinding2 != null) {
                    return (AppCompatTextView) viewBinding2.q;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                t2_2 viewBinding3 = activity.binding;
                if (viewBinding3 != null) {
                    return (AppCompatTextView) viewBinding3.r;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int mode = this.mode;
        ForgotPassActivity activity = this.activity;
        switch (mode) {
            case 0:
                t2_2 viewBinding = activity.binding;
                if (viewBinding != null) {
                    return (AppCompatButton) viewBinding.m;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                t2_2 viewBinding2 = activity.binding;
                if (viewBinding2 != null) {
                    return (AppCompatEditText) viewBinding2.n;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                t2_2 viewBinding3 = activity.binding;
                if (viewBinding3 != null) {
                    // Mode 2 reaches into the nested header binding for its back icon.
                    return ((HeaderBinding) viewBinding3.o).ivBack;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                return resolveTextView();
            case 4:
                return resolveTextView();
            case 5:
                return resolveTextView();
            default:
                // Any mode above 5 returns the factory; callers cast the Object result to the type
                // their mode yields.
                ViewModelFactory viewModelFactory = activity.viewModelFactory;
                if (viewModelFactory != null) {
                    return viewModelFactory;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
        }
    }
}
