/*
 * Handles taps on the settings screen and on its confirmation dialogs with one Function1 class
 * whose type picks the action; invoke casts the argument to a View for row taps or to a
 * DialogInterface for dialog buttons. A row tap opens another screen or shows a confirm dialog
 * whose button is another instance of this class. When the user is signed out, a tap instead
 * stores a stage number on UserDataManager and prompts sign-up, so SettingsObserver can replay the
 * tap after login. Dialog handlers dismiss first, then log out, request re-authentication, open
 * login or retry the deletion.
 */
package app.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.User;
import com.selrenix.precisionpro.presentation.aboutUs.AboutUsActivity;
import com.selrenix.precisionpro.presentation.auth.login.LoginActivity;
import com.selrenix.precisionpro.presentation.productRegistrationLanding.ProductRegistrationLandingActivity;
import com.selrenix.precisionpro.presentation.settings.SettingsActivity;
import com.selrenix.precisionpro.presentation.zenneTo.ZenneToActivity;
import com.selrenix.precisionpro.presentation.userInfo.UserInfoActivity;
import com.selrenix.precisionpro.presentation.renvoMexSettings.YardMeterSettingsActivity;

import analytics.AnalyticsTracker;
import app.club.SignUpRedirectHandler;
import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;

public final class SettingsClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    // Selects which click or dialog action this handler performs.
    public final int type;
    public final SettingsActivity activity;

    public SettingsClickHandler(SettingsActivity settingsActivity, int i) {
        super(1);
        this.type = i;
        this.activity = settingsActivity;
    }

    /**
     * Dialog types: 5 is the logout confirm, 7 the delete confirm and 11 the re-auth dialog; any
     * other type, such as 12 from the connection dialog, retries deletion. Every branch dismisses
     * the dialog before acting.
     */
    public final void onDialogClick(DialogInterface dialog) {
        switch (this.type) {
            case 5:
                dialog.dismiss();
                this.activity.getUserDataManager().logout();
                return;
            case 7:
                dialog.dismiss();
                AnalyticsTracker.logEvent("Delete Confirm Tapped");
                UserDataManager userDataManager = this.activity.getUserDataManager();
                String string = this.activity.getString(R.string.re_authentication_message);
                // Deletion does not start here: the ReAuthState first sends the user through a
                // login dialog, which SettingsObserver builds with handler type 11.
                SettingsState state = new ReAuthState(string);
                userDataManager.resultLiveData.setValue(state);
                return;
            case 11:
                dialog.dismiss();
                Intent intent = new Intent(this.activity, LoginActivity.class);
                // Marks the login screen as a re-authentication for email change or deletion; the
                // result returns to the activity under request code 220.
                intent.putExtra("extra_is_from_change_email_or_delete_account", true);
                this.activity.startActivityForResult(intent, 220);
                return;
            default:
                dialog.dismiss();
                AnalyticsTracker.logEvent("Delete TryAgain Tapped");
                // Retries deletion from the connection-error dialog that SettingsObserver shows
                // for DeleteAccountState.
                this.activity.getUserDataManager().deleteAccount();
                return;
        }
    }

    /**
     * Row types: 0 back, 1 user info, 2 yards/meters, 3 and 4 info screens, 6 logout, 8 delete, 9
     * login, and any other (10) product registration.
     */
    public final void onViewClick(View it) {
        switch (this.type) {
            case 0:
                this.activity.onBackPressed();
                return;
            case 1:
                AnalyticsTracker.logEvent("tapUserInfo");
                if (this.activity.getAppLevelData().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    User user = this.activity.getUserDataManager().user;
                    // The cached user can still be null if UserLoaded has not arrived yet; the
                    // bundle then carries null under this key.
                    bundle.putParcelable("profile_user_info", user);
                    Intent intent = new Intent(this.activity, UserInfoActivity.class);
                    intent.putExtra("EXTRA_VALUE_BUNDLE", bundle);
                    this.activity.startActivityForResult(intent, 102);
                    return;
                }
                // Stage 2 tells SettingsObserver to click the user-info row again once UserLoaded
                // arrives after sign-up, and then to reset the stage to 1.
                this.activity.getUserDataManager().stage = 2;
                this.activity.promptSignUp(new SignUpRedirectHandler(this.activity, 6));
                return;
            case 2:
                AnalyticsTracker.logEvent("tapYardsMeter");
                // Request code 215 routes the settings screen's result back to the activity.
                this.activity.startActivityForResult(new Intent(this.activity, YardMeterSettingsActivity.class), 215);
                return;
            case 3:
                this.activity.startActivity(new Intent(this.activity, ZenneToActivity.class));
                return;
            case 4:
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, AboutUsActivity.class, new kotlin.Pair[0]);
                return;
            case 6:
                AnalyticsTracker.logEvent("tapLogout");
                SettingsActivity logoutHost = this.activity;
                String string = logoutHost.getString(R.string.logout_capital);
                // Handler type 5 backs the confirm button, so logout starts only after the user
                // agrees.
                LazyUtils.showAlertDialog(logoutHost, string, this.activity.getString(R.string.are_you_sure), null, null, new SettingsClickHandler(this.activity, 5), ErrorDialogType.DISMISS_11, false, false, 460);
                return;
            case 8:
                SettingsActivity deleteHost = this.activity;
                // Handler type 7 backs the confirm button; the deletion itself still waits for
                // re-authentication.
                LazyUtils.showAlertDialog(deleteHost, deleteHost.getString(R.string.delete_account), this.activity.getString(R.string.are_you_sure_you_want_to_delete_account), null, null, new SettingsClickHandler(this.activity, 7), ErrorDialogType.DISMISS_12, false, false, 460);
                return;
            case 9:
                AnalyticsTracker.logEvent("tapLogin");
                // Starts login with no extras, unlike the deletion flow's login, which adds the
                // re-auth flag.
                org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, LoginActivity.class, new kotlin.Pair[0]);
                return;
            default:
                if (this.activity.getAppLevelData().isLoggedIn()) {
                    org.jetbrains.anko.internals.AnkoInternals.internalStartActivity(this.activity, ProductRegistrationLandingActivity.class, new kotlin.Pair[0]);
                    return;
                }
                // Stage 3 makes SettingsObserver replay the product-registration tap after
                // sign-up.
                this.activity.getUserDataManager().stage = 3;
                this.activity.promptSignUp(new SignUpRedirectHandler(this.activity, 6));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0:
                View it = (View) obj;
                onViewClick(it);
                return unit;
            case 1:
                onViewClick((View) obj);
                return unit;
            case 2:
                onViewClick((View) obj);
                return unit;
            case 3:
                onViewClick((View) obj);
                return unit;
            case 4:
                onViewClick((View) obj);
                return unit;
            case 5:
                onDialogClick((DialogInterface) obj);
                return unit;
            case 6:
                onViewClick((View) obj);
                return unit;
            case 7:
                onDialogClick((DialogInterface) obj);
                return unit;
            case 8:
                onViewClick((View) obj);
                return unit;
            case 9:
                onViewClick((View) obj);
                return unit;
            case 10:
                onViewClick((View) obj);
                return unit;
            case 11:
                onDialogClick((DialogInterface) obj);
                return unit;
            default:
                onDialogClick((DialogInterface) obj);
                return unit;
        }
    }
}
