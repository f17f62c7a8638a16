/*
 * Routes callbacks for the change-email screen through one Function1, with the variant fixed at
 * construction choosing the action. Variant 0 receives a DialogInterface, dismisses it and opens
 * LoginActivity with a boolean extra set. Any other variant treats the argument as a View and goes
 * through onToolbarClick. There, variant 1 turns saving on and every other value triggers back
 * navigation.
 */
package app.signup2;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;
import com.selrenix.precisionpro.presentation.signUpFlow.ChangeEmailActivity;

public final class ChangeEmailClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged handlers runs.
    public final int variant;
    public final ChangeEmailActivity activity;

    public ChangeEmailClickHandler(ChangeEmailActivity changeEmailActivity, int variant) {
        super(1);
        this.variant = variant;
        this.activity = changeEmailActivity;
    }

    /**
     * invoke calls this for every variant except 0, so from that path the default branch covers 2
     * and above and any negative value.
     */
    public final void onToolbarClick(View view) {
        int variant = this.variant;
        ChangeEmailActivity changeEmailActivity = this.activity;
        switch (variant) {
            case 1:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                int saveRequestCode = ChangeEmailActivity.REQUEST_CODE;
                changeEmailActivity.setSaving(true);
                return;
            default:
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "it");
                changeEmailActivity.onBackPressed();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                DialogInterface dialogInterface = (DialogInterface) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialogInterface, "it");
                // The dialog is dismissed before the new screen starts, so it is no longer showing
                // if the user comes back to this activity.
                dialogInterface.dismiss();
                Intent intent = new Intent(this.activity, LoginActivity.class);
                intent.putExtra("extra_is_from_change_email_or_delete_account", true);
                this.activity.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            default:
                // The cast is unchecked, so a non-zero handler must be attached only where a View
                // is passed in; anything else throws ClassCastException.
                onToolbarClick((View) obj);
                return kotlin.Unit.INSTANCE;
        }
    }
}
