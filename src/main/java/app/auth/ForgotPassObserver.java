/*
 * Observes the forgot-password state, and the mode picks what each value is cast to: mode 0
 * expects ErrorData, mode 1 a ShowProgressEvent result, and any other mode the Boolean loading
 * flag. Mode 0 turns the error flags into the email field's activated and selected states. Mode 1
 * either shows the no-account error or opens the success screen and finishes. The last mode shows
 * or hides the loader. Because each branch casts the value, an observer must be attached to a
 * stream whose values match its mode.
 */
package app.auth;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.auth.forgotPassword.ForgotPassActivity;
import com.selrenix.precisionpro.presentation.forgotPassSuccess.ForgotPassSuccessActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import org.jetbrains.anko.internals.AnkoInternals;

import app.golf.course.ErrorData;

public final class ForgotPassObserver implements Observer {
    public final int mode;
    public final ForgotPassActivity activity;

    public ForgotPassObserver(ForgotPassActivity forgotPassActivity, int mode) {
        this.mode = mode;
        this.activity = forgotPassActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        int mode = this.mode;
        ForgotPassActivity activity = this.activity;
        switch (mode) {
            case 0:
                ErrorData errorData = (ErrorData) value;
                int stateClassInit = ForgotPassActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Activated whenever either error flag is set.
                activity.getEmailInput().setActivated(errorData.isEmailEmpty() || errorData.isEmailError());
                // Cases: empty text and no error leaves the field neither activated nor selected;
                // text without an error gives selected true; any error gives activated true and
                // selected false.
                if (String.valueOf(activity.getEmailInput().getText()).length() != 0 || activity.getEmailInput().isActivated()) {
                    activity.getEmailInput().setSelected(!activity.getEmailInput().isActivated());
                    return;
                } else {
                    activity.getEmailInput().setSelected(false);
                    return;
                }
            case 1:
                ShowProgressEvent showProgressEvent = (ShowProgressEvent) value;
                int resultClassInit = ForgotPassActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The title, its red colour and the message all come from resources, not from the
                // event.
                if (showProgressEvent instanceof ErrorState) {
                    ((AppCompatTextView) activity.tvTitleForgot.getValue()).setText(activity.getString(R.string.invalid_email));
                    AppCompatTextView appCompatTextView = (AppCompatTextView) activity.tvTitleForgot.getValue();
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "tvTitleForgot");
                    appCompatTextView.setTextColor(activity.getColor(R.color.colorRed));
                    ((AppCompatTextView) activity.tvMessage.getValue()).setText(activity.getString(R.string.no_account_error));
                    activity.getEmailInput().setActivated(true);
                    return;
                } else if (showProgressEvent instanceof SuccessState) {
                    AnkoInternals.internalStartActivity(activity, ForgotPassSuccessActivity.class, new Pair[0]);
                    activity.finish();
                    return;
                } else {
                    return;
                }
            default:
                Boolean bool = (Boolean) value;
                int loadingClassInit = ForgotPassActivity.CLASS_INIT;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Boolean throws here instead of being treated as false.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool.booleanValue()) {
                    activity.showLoader();
                    return;
                } else {
                    activity.hideLoader();
                    return;
                }
        }
    }
}
