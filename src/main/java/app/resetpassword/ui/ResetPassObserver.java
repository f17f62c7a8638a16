/*
 * Reacts to reset-screen LiveData values, and the mode number tells which stream it watches: mode
 * 0 takes ResetPassState values, mode 1 ErrorData, and any other mode a Boolean for the loader. It
 * updates ResetPassActivity's views and reads the touched flags from its ResetPassViewModel. A
 * DrawableState puts its icon in the end slot of the confirm label.
 */
package app.resetpassword.ui;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.auth.resetPassword.ResetPassActivity;

import analytics.AnalyticsTracker;
import app.clubs.LazyUtils;

import app.golf.course.ErrorData;

import app.slider.ErrorDialogType;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

public final class ResetPassObserver implements Observer {
    public final ResetPassActivity activity;
    public final int mode;

    public ResetPassObserver(ResetPassActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        ResetPassActivity activity = this.activity;
        switch (this.mode) {
            case 0:
                {
                    ResetPassState it = (ResetPassState) value;
                    boolean success = it instanceof SuccessState;
                    Lazy confirmLabel = activity.confirmLabel;

                    // On success the form is replaced by the success image and label, and the
                    // button becomes a login button; ResetPassClickHandler then turns a click on
                    // it into navigation to LoginActivity.
                    if (success) {
                        AnalyticsTracker.logEvent("Reset Password Success Page");
                        AnalyticsTracker.logEvent("password updated");
                        LazyUtils.hideKeyboard(activity);

                        // 8 is View.GONE and 0 is View.VISIBLE.
                        activity.getPasswordView().setVisibility(8);
                        activity.getConfirmPasswordView().setVisibility(8);

                        ((AppCompatTextView) activity.headerLabel.getValue()).setVisibility(8);
                        ((AppCompatTextView) activity.descriptionLabel.getValue()).setVisibility(8);
                        ((AppCompatTextView) confirmLabel.getValue()).setVisibility(8);
                        ((ImageView) activity.successImage.getValue()).setVisibility(0);
                        ((AppCompatTextView) activity.successLabel.getValue()).setVisibility(0);
                        ((AppCompatButton) activity.submitButton.getValue()).setText(activity.getString(R.string.login));
                    } else if (it instanceof ErrorState) {
                        String drawable = activity.getString(R.string.error);
                        Intrinsics.checkNotNullExpressionValue(drawable, "getString(R.string.error)");
                        // The message comes from the failed request, or from a fixed fallback when
                        // the request had none.
                        LazyUtils.showAlertDialog(activity, drawable, ((ErrorState) it).message, null, ErrorDialogType.DEFAULT, 116);
                    } else if (it instanceof DrawableState) {
                        ((AppCompatTextView) confirmLabel.getValue()).setCompoundDrawablesWithIntrinsicBounds(0, 0,
                                ((DrawableState) it).drawableRes, 0);
                    }

                    return;
                }

            case 1:
                {
                    ErrorData errorData = (ErrorData) value;

                    // Only fields that are marked touched and not being edited are styled, so the
                    // field being typed in keeps the neutral look set by PasswordFocusListener.
                    if (activity.getViewModel().passwordFocused && !activity.getPasswordView().getEtPassword().isFocused()) {
                        // Activated marks an error and selected is its inverse, so exactly one of
                        // them is on: an empty password gives activated true and selected false.
                        activity.getPasswordView().getRlPassword().setActivated(errorData.isPasswordEmpty() || errorData.isPasswordError());
                        activity.getPasswordView().getRlPassword().setSelected(!activity.getPasswordView().getRlPassword().isActivated());
                    }

                    if (activity.getViewModel().confirmFocused && !activity.getConfirmPasswordView().getEtPassword().isFocused()) {
                        // The confirm flag covers both an empty confirm field and a mismatch, as
                        // validateForm sets it.
                        activity.getConfirmPasswordView().getRlPassword().setActivated(errorData.isConfirmPassError());
                        activity.getConfirmPasswordView().getRlPassword().setSelected(!activity.getConfirmPasswordView().getRlPassword().isActivated());
                    }

                    return;
                }

            default:
                {
                    Boolean valid = (Boolean) value;

                    if (valid)
                        activity.showLoader();
                    else
                        activity.hideLoader();
                    return;
                }
        }
    }
}
