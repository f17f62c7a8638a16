/*
 * LiveData observer that applies login state to LoginActivity's views, with kind choosing the
 * value type. Kind 0 takes ErrorData from validation and sets activated on a field in error and
 * selected on a valid one, for the email field and the password container. Most of these updates
 * depend on whether the field has focus and on a remember flag. Kind 1 takes a LoginEvent: success
 * finishes the activity or opens HomeActivity, failure shows the invalid-login texts and marks
 * both fields, and a message fills the email field. Any other kind shows or hides the loader from
 * a Boolean.
 */
package auth.login;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import app.clubs.LazyUtils;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;
import com.selrenix.precisionpro.presentation.home.HomeActivity;

import app.golf.course.ErrorData;

public final class LoginStateObserver implements Observer {
    public final int kind;
    public final LoginActivity activity;

    public LoginStateObserver(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ErrorData errorData = (ErrorData) obj;
                final LoginActivity activity = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // True when any of the four flags reports a problem; the case where everything is
                // valid skips to the block after this if. Example: a valid email with an empty
                // password makes isPasswordEmpty true, so this branch runs. The email is marked
                // selected if rememberPassword is set and it is unfocused. The password branch
                // then returns early, and the container is activated only if it is unfocused and
                // rememberEmail is set.
                if (!(!errorData.isEmailEmpty()) || errorData.isEmailError() || !(!errorData.isPasswordEmpty()) || errorData.isPasswordError()) {
                    if (!errorData.isEmailEmpty() && !errorData.isEmailError()) {
                        if (activity.getViewModel().rememberPassword && !activity.getEtEmail().isFocused()) {
                            activity.getEtEmail().setActivated(false);
                            activity.getEtEmail().setSelected(true);
                        } else {
                            activity.getEtEmail().setActivated(false);
                            activity.getEtEmail().setSelected(false);
                        }
                    } else if ((errorData.isEmailEmpty() || errorData.isEmailError()) && !activity.getEtEmail().isFocused() && activity.getViewModel().rememberPassword) {
                        activity.getEtEmail().setActivated(true);
                    }
                    if (errorData.isPasswordEmpty() || errorData.isPasswordError()) {
                        if ((errorData.isPasswordEmpty() || errorData.isPasswordError()) && !activity.getPasswordInput().getEtPassword().isFocused() && activity.getViewModel().rememberEmail) {
                            activity.getPasswordInput().getRlPassword().setActivated(true);
                            return;
                        }
                        return;
                    }
                    // Password valid while the email is not: selected is set without checking
                    // focus or rememberEmail.
                    activity.getPasswordInput().getRlPassword().setActivated(false);
                    activity.getPasswordInput().getRlPassword().setSelected(true);
                    return;
                }
                // Every flag is clear: both error states go off, and each field is marked valid
                // only if its remember flag is set, whatever its focus.
                activity.getEtEmail().setActivated(false);
                if (activity.getViewModel().rememberPassword) {
                    activity.getEtEmail().setSelected(true);
                }
                activity.getPasswordInput().getRlPassword().setActivated(false);
                if (activity.getViewModel().rememberEmail) {
                    activity.getPasswordInput().getRlPassword().setSelected(true);
                    return;
                }
                return;
            case 1:
                LoginEvent loginEvent = (LoginEvent) obj;
                final LoginActivity activity2 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                if (loginEvent instanceof LoginSuccess) {
                    // rememberedFlag decides between returning RESULT_OK (-1) to the caller and
                    // opening the home screen with the session marked as logged in.
                    if (activity2.getViewModel().rememberedFlag) {
                        activity2.setResult(-1);
                        activity2.finish();
                        return;
                    }
                    // The session is marked before the home screen is opened.
                    activity2.getSessionStore().setUserLoggedIn(true);
                    LazyUtils.openActivity(activity2, HomeActivity.class, null);
                    return;
                } else if (loginEvent instanceof LoginFailure) {
                    // Both header texts are Lazy views, resolved on their first getValue.
                    kotlin.Lazy lazyValue = activity2.tvTitleLogin;
                    ((AppCompatTextView) lazyValue.getValue()).setText(activity2.getString(R.string.invalid_login));
                    ((AppCompatTextView) lazyValue.getValue()).setTextColor(activity2.getColor(R.color.colorRed));
                    ((AppCompatTextView) activity2.tvSubtitleLogin.getValue()).setText(activity2.getString(R.string.ensure_your_email_password));
                    activity2.getEtEmail().setActivated(true);
                    activity2.getPasswordInput().getRlPassword().setActivated(true);
                    return;
                } else if (!(loginEvent instanceof LoginMessage)) {
                    return;
                } else {
                    activity2.getEtEmail().setText(((LoginMessage) loginEvent).message);
                    return;
                }
            default:
                Boolean loading = (Boolean) obj;
                final LoginActivity activity3 = this.activity;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity3, "this$0");
                // A null Boolean fails this check rather than failing later at unboxing.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(loading, "it");
                if (loading.booleanValue()) {
                    activity3.showLoader();
                    return;
                } else {
                    activity3.hideLoader();
                    return;
                }
        }
    }
}
