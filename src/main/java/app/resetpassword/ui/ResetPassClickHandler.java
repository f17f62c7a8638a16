/*
 * Handles the reset screen's actions by mode number: mode 0 takes pending dynamic-link data and
 * stores its oobCode query parameter on the activity, mode 1 submits the new password, and other
 * modes open LoginActivity. A submit validates both fields through ResetPassViewModel. If they
 * pass and a code is present, it asks FirebaseAuth to confirm the reset and routes completion
 * through SuccessOrErrorListener.
 */
package app.resetpassword.ui;

import android.net.Uri;
import android.view.View;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;
import com.selrenix.precisionpro.presentation.auth.resetPassword.ResetPassActivity;

import analytics.AnalyticsTracker;
import app.auth.ActionLambda;

import app.slider.SwitchedAction;

import app.clubs.LazyUtils;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.callbacks2.FirebaseRepository;

import app.callbacks2.SuccessOrErrorListener;

public final class ResetPassClickHandler extends Lambda implements Function1 {
    public final ResetPassActivity activity;
    public final int mode;

    public ResetPassClickHandler(ResetPassActivity activity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    public final void onResetClick(View view) {
        int mode = this.mode;
        ResetPassActivity activity = this.activity;
        switch (mode) {
            case 1:
                {
                    AnalyticsTracker.logEvent("tapResetPassword");
                    // After a successful reset the screen shows a login button and confirmDrawable
                    // holds SuccessState, so this click goes to LoginActivity instead of
                    // submitting again.
                    if ((ResetPassState) activity.getViewModel().confirmDrawable.getValue() instanceof SuccessState) {
                        LazyUtils.openActivity(activity, LoginActivity.class, null);
                    } else {
                        // Focus is cleared and both fields are marked touched, so
                        // ResetPassObserver styles every field, including any the user never
                        // visited.
                        activity.getPasswordView().clearFocus();
                        activity.getConfirmPasswordView().clearFocus();

                        activity.getViewModel().passwordFocused = true;
                        activity.getViewModel().confirmFocused = true;

                        String password = StringsKt.trim(String.valueOf(activity.getPasswordView().getEtPassword().getText())).toString();
                        String confirmPassword = StringsKt.trim(String.valueOf(activity.getConfirmPasswordView().getEtPassword().getText())).toString();
                        // The confirm icon is updated first, whatever validateForm then decides.
                        activity.getViewModel().validateConfirmPassword(password, confirmPassword);
                        if (activity.getViewModel().validateForm(password, confirmPassword)) {
                            ResetPassViewModel viewModel = activity.getViewModel();
                            String oobCode = activity.oobCode;
                            // A missing code becomes an empty string, and then no request is sent.
                            if (oobCode == null) {
                                oobCode = "";
                            }
                            if (oobCode.isEmpty()) {
                                return;
                            }
                            Boolean loading = Boolean.TRUE;
                            // Loading stays true until the success or error coroutine sets it back
                            // to false.
                            viewModel.loading.setValue(loading);
                            SwitchedAction onSuccess = new SwitchedAction(5, viewModel);
                            ActionLambda onFailure = new ActionLambda(1, viewModel);
                            FirebaseRepository repository = (FirebaseRepository) viewModel.remoteRepo;
                            FirebaseAuth auth = repository.auth;
                            // checkNotEmpty throws IllegalArgumentException on an empty string.
                            // Both checks pass here, because oobCode was checked above and a
                            // passing validateForm means the password is not empty.
                            Preconditions.checkNotEmpty(oobCode);
                            Preconditions.checkNotEmpty(password);
                            // The request runs asynchronously: this method returns at once and the
                            // listener reports the outcome.
                            auth.confirmPasswordReset(oobCode, password).addOnCompleteListener(new SuccessOrErrorListener(onSuccess, onFailure, 12));
                        }
                    }
                    return;
                }
            default:
                {
                    LazyUtils.openActivity(activity, LoginActivity.class, null);
                    return;
                }
        }
    }

    @Override
    public Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                {
                    PendingDynamicLinkData pendingLink = (PendingDynamicLinkData) value;
                    // Null data leaves oobCode as it was, and data without a link sets it to null;
                    // a link whose query has oobCode=abc stores abc.
                    if (pendingLink != null) {
                        String noCode = null;
                        Uri uri = pendingLink.getLink();
                        String code = uri != null ? uri.getQueryParameter("oobCode") : noCode;
                        this.activity.oobCode = code;
                    }
                    return unit;
                }
            // Modes 1 and above both pass the clicked View to onResetClick, which chooses the
            // action by mode.
            case 1:
                onResetClick((View) value);
                return unit;
            default:
                onResetClick((View) value);
                return unit;
        }
    }
}
