/*
 * Packs the click and dialog callbacks for the email-verification screen into one Function1, with
 * the variant set at construction choosing the action. Variant 0 receives a DialogInterface,
 * dismisses it and simulates a tap on the back icon. Every other variant is a View click routed
 * through onViewClick. There, variant 1 sends the verification email and 2 opens
 * ChangeEmailActivity for a result. Variant 3 finishes the screen, and the rest start a
 * verification check tied to the view model's loading state.
 */
package app.signup2;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.signup.AccountViewModel;
import app.signup.AuthCallback;
import app.signup.EmailVerificationCheck;

import com.selrenix.precisionpro.presentation.signUpFlow.ChangeEmailActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.EmailVerificationActivity;

public final class EmailVerificationClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged handlers runs.
    public final int variant;
    public final EmailVerificationActivity activity;

    public EmailVerificationClickHandler(EmailVerificationActivity emailVerificationActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = emailVerificationActivity;
    }

    /**
     * invoke never routes variant 0 here, so from that path the default branch serves variants 4
     * and above and negative values.
     */
    public final void onViewClick(View view) {
        int variant = this.variant;
        EmailVerificationActivity emailVerificationActivity = this.activity;
        switch (variant) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                int sendRequestCode = EmailVerificationActivity.REQUEST_CODE;
                emailVerificationActivity.getViewModel().sendVerificationEmail();
                return;
            case 2:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                // The result of ChangeEmailActivity comes back to this activity under request code
                // 217; 211 is the code that screen's observer sets when the email is verified.
                emailVerificationActivity.startActivityForResult(new Intent(emailVerificationActivity, ChangeEmailActivity.class), 217);
                return;
            case 3:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                emailVerificationActivity.finish();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                int checkRequestCode = EmailVerificationActivity.REQUEST_CODE;
                AccountViewModel accountViewModel = emailVerificationActivity.getViewModel();
                // The check is built with true here, while the success screen builds it with
                // false; in both places the callback gets 9. Both objects go to f_2.D together
                // with loadingState.
                EmailVerificationCheck emailVerificationCheck = new EmailVerificationCheck(true, accountViewModel);
                AuthCallback authCallback = new AuthCallback(accountViewModel, 9);
                com.bumptech.glide.f_2.D(accountViewModel.loadingState, emailVerificationCheck, authCallback);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                int dialogRequestCode = EmailVerificationActivity.REQUEST_CODE;
                ((AppCompatImageView) this.activity.backIconView.getValue()).performClick();
                return kotlin.Unit.INSTANCE;
            default:
                // The cast is unchecked, so every non-zero handler must be attached only where a
                // View is passed in.
                onViewClick((View) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
