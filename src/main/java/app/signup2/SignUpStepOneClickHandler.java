/*
 * Click callback for the first sign-up screen, shared by two buttons and told apart by the kind
 * given at construction. Kind 0 handles going back: depending on an intent flag it either opens
 * the sign-up-needed screen or does a normal back press. Any other kind runs the activity's
 * validation with submission turned on. Every call returns Unit, as Kotlin's Function1 contract
 * expects.
 */
package app.signup2;

import android.view.View;

import com.selrenix.precisionpro.presentation.signUpFlow.SignUpNeededActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.SignUpStepOneActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.internals.AnkoInternals;
import kotlin.Pair;
import kotlin.Unit;

public final class SignUpStepOneClickHandler extends Lambda implements Function1 {
    /**
     * Picks the branch in invoke: 0 for back navigation, any other value for validate-and-submit.
     */
    public final int kind;
    public final SignUpStepOneActivity activity;

    public SignUpStepOneClickHandler(SignUpStepOneActivity activity, int kind) {
        // super(1) records arity one for Kotlin's Lambda base class.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        SignUpStepOneActivity signUpStepOneActivity = this.activity;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // The extra defaults to false, so an intent launched without it takes the plain
                // back-press path.
                if (signUpStepOneActivity.getIntent().getBooleanExtra("extra_is_from_connect_device_sign_up", false)) {
                    AnkoInternals.internalStartActivity(signUpStepOneActivity, SignUpNeededActivity.class, new Pair[0]);
                    // finish removes this screen, so pressing back on the new screen does not
                    // return here.
                    signUpStepOneActivity.finish();
                    break;
                } else {
                    signUpStepOneActivity.onBackPressed();
                    break;
                }
            default:
                Intrinsics.checkNotNullParameter((View) obj, "it");
                // true asks validateAndSubmit to submit as well as validate, unlike the false
                // passed by the focus listener.
                signUpStepOneActivity.validateAndSubmit(true);
                break;
        }
        return unit;
    }
}
