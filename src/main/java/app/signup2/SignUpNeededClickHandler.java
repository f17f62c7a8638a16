/*
 * Click handling for the sign-up-needed screen as a Function1 that takes a View, with the variant
 * set at construction deciding the outcome. Variant 0 opens SignUpStepOneActivity with the
 * connect-device flag and closes this screen. Any other variant only closes it. invoke sends every
 * variant to onContinueClick, which makes the split.
 */
package app.signup2;

import android.content.Intent;
import android.view.View;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpNeededActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;

public final class SignUpNeededClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged handlers runs.
    public final int variant;
    public final SignUpNeededActivity activity;

    public SignUpNeededClickHandler(SignUpNeededActivity signUpNeededActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = signUpNeededActivity;
    }

    public final void onContinueClick(View view) {
        int variant = this.variant;
        SignUpNeededActivity signUpNeededActivity = this.activity;
        switch (variant) {
            case 0:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                Intent intent = new Intent(signUpNeededActivity, SignUpStepOneActivity.class);
                // The connect-device extra is set to true unconditionally on this route into step
                // one.
                intent.putExtra("extra_is_from_connect_device_sign_up", true);
                signUpNeededActivity.startActivity(intent);
                // Finishing after startActivity takes this screen off the back stack, so pressing
                // back from step one does not return here.
                signUpNeededActivity.finish();
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                signUpNeededActivity.finish();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Both cases make the same call; the variant is tested again inside onContinueClick, and
        // the cast requires a View argument.
        switch (this.variant) {
            case 0:
                onContinueClick((View) obj);
                return kotlin.Unit.INSTANCE;
            default:
                onContinueClick((View) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
