/*
 * Wraps an edit text and an eye icon so the password can be shown or masked. The constructor
 * checks both children, throws with the first missing ID, builds Lazy getters, and then sets the
 * icon's click listener to a ViewClickHandler that carries this view. togglePasswordVisibility
 * flips passwordVisible and applies the matching transformation method and icon. passwordVisible
 * starts false, so the first toggle reveals the text.
 */
package com.selrenix.precisionpro.views;

import android.content.Context;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import com.selrenix.precisionpro.R;

import app.ui.binding.DependencyFactory;
import app.ui.ViewFinder;
import app.obrarix.PasswordEditTextLookup;
import kotlin.Lazy;
import app.listener.ViewClickHandler;
import app.clubs.LazyUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordEditText extends FrameLayout {

    public boolean passwordVisible;
    public final DependencyFactory binding;

    public final Lazy etPassword;
    public final Lazy ivPasswordEye;
    public final Lazy rlPassword;


    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        View inflate = LayoutInflater.from(context).inflate(R.layout.layout_password_edit_text, this, false);
        this.addView(inflate);
        int missingId = R.id.etPassword;
        AppCompatEditText passwordText = (AppCompatEditText) ViewFinder.findChildViewById(inflate, R.id.etPassword);
        if (passwordText != null) {
            missingId = R.id.ivPasswordEye;
            AppCompatImageView eyeImage = (AppCompatImageView) ViewFinder.findChildViewById(inflate, R.id.ivPasswordEye);
            if (eyeImage != null) {
                // The inflated root must be a RelativeLayout or the cast throws
                // ClassCastException; the root fills two binding slots because no separate
                // container child is looked up.
                RelativeLayout root = (RelativeLayout) inflate;
                this.binding = new DependencyFactory(root, passwordText, eyeImage, root, 1);
                this.etPassword = LazyUtils.lazy(new PasswordEditTextLookup(this, 0));
                this.ivPasswordEye = LazyUtils.lazy(new PasswordEditTextLookup(this, 1));
                this.rlPassword = LazyUtils.lazy(new PasswordEditTextLookup(this, 2));
                // The listener is set only after the Lazy fields are assigned, because
                // getIvPasswordEye reads ivPasswordEye and that field would still be null earlier.
                this.getIvPasswordEye().setOnClickListener(new ViewClickHandler(3, this));
                return;
            }
        }
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each call inverts passwordVisible and then applies the new state.
     * HideReturnsTransformationMethod shows plain characters, and PasswordTransformationMethod
     * masks them. Example: starting from false, one call sets it to true, shows the text and sets
     * the show-password icon; a second call masks the text again with the hide-password icon.
     */
    public static void togglePasswordVisibility(PasswordEditText passwordEditText) {
        Intrinsics.checkNotNullParameter(passwordEditText, "this$0");
        passwordEditText.passwordVisible = !passwordEditText.passwordVisible;
        if (passwordEditText.passwordVisible) {
            passwordEditText.getEtPassword().setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            passwordEditText.getIvPasswordEye().setImageResource(R.drawable.ic_show_password);
        } else {
            passwordEditText.getEtPassword().setTransformationMethod(PasswordTransformationMethod.getInstance());
            passwordEditText.getIvPasswordEye().setImageResource(R.drawable.ic_hide_password);
        }
    }

    private AppCompatImageView getIvPasswordEye() {
        return (AppCompatImageView) this.ivPasswordEye.getValue();
    }

    public final AppCompatEditText getEtPassword() {
        return (AppCompatEditText) this.etPassword.getValue();
    }

    public final RelativeLayout getRlPassword() {
        return (RelativeLayout) this.rlPassword.getValue();
    }

}
