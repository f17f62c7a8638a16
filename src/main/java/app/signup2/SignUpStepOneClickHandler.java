package app.signup2;

import android.view.View;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpNeededActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;

import app.productregistration.Intrinsics;
import functions.Function1;
import lambdas.Lambda;
import launcher.ActivityLauncher;
import lazyview.AppUpdateStatus;
import lazyview.Unit;

/**
 * Kind 0 handles the back action. Any other kind submits the form with true, unlike the false used
 * on focus changes.
 */
public final class SignUpStepOneClickHandler extends Lambda implements Function1 {
    public final int kind;
    public final SignUpStepOneActivity activity;

    public SignUpStepOneClickHandler(SignUpStepOneActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SignUpStepOneActivity signUpStepOneActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // When launched with this extra set to true, back goes to SignUpNeededActivity
                // instead of the previous screen.
                if (signUpStepOneActivity.getIntent().getBooleanExtra("extra_is_from_connect_device_sign_up", false)) {
                    ActivityLauncher.start(signUpStepOneActivity, SignUpNeededActivity.class, new AppUpdateStatus[0]);
                    // Finishing keeps this screen off the back stack under the new one.
                    signUpStepOneActivity.finish();
                    break;
                } else {
                    signUpStepOneActivity.onBackPressed();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                signUpStepOneActivity.validateAndSubmit(true);
                break;
        }
        // Always returns Unit, which Function1 needs as its result.
        return unit;
    }
}
