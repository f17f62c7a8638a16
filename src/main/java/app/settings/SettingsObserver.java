/*
 * Turns UserDataManager's LiveData into settings-screen changes, with one Observer class serving
 * both the screen-state stream and the loading flag, chosen by type. For states, it shows error,
 * connection and re-auth dialogs, toggles the signed-in and signed-out rows, replays a tap that
 * the stage field deferred until sign-up, and restarts at onboarding after logout. Dialog buttons
 * are wired to SettingsClickHandler instances, which post further states back through the same
 * manager.
 */
package app.settings;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.User;
import com.selrenix.precisionpro.presentation.onBoarding.OnBoardingActivity;
import com.selrenix.precisionpro.presentation.settings.SettingsActivity;

import app.clubs.LazyUtils;
import app.crash.PreferenceStore;
import app.slider.ErrorDialogType;
import app.prefs.PreferencesStore;

public final class SettingsObserver implements Observer {
    // 0 observes screen states, any other value observes the loading flag.
    public final int type;
    public final SettingsActivity activity;

    public SettingsObserver(SettingsActivity settingsActivity, int i) {
        this.type = i;
        this.activity = settingsActivity;
    }

    @Override
    public final void onChanged(Object it) {
        int type = this.type;
        SettingsActivity settingsActivity = this.activity;
        switch (type) {
            case 0:
                // A null state, or any state not listed below, falls through to the final return
                // and changes nothing.
                SettingsState settingsState = (SettingsState) it;
                int noResultCode = SettingsActivity.NO_RESULT_CODE;
                if (settingsState instanceof ErrorState) {
                    SettingsActivity errorHost = settingsActivity;
                    // The trailing int is the mask of arguments left at their defaults.
                    LazyUtils.showAlertDialog(errorHost, errorHost.getString(R.string.error), ((ErrorState) settingsState).message, null, ErrorDialogType.DISMISS_13, 116);
                    return;
                } else if (settingsState instanceof UserLoaded) {
                    // Stores the user and marks it loaded before the replay, so a replayed
                    // user-info tap bundles this user.
                    settingsActivity.getUserDataManager().user = ((UserLoaded) settingsState).user;
                    settingsActivity.getUserDataManager().userLoaded = true;
                    // SettingsClickHandler set stage 3 or 2 when a signed-out tap prompted
                    // sign-up; performing the click reruns that handler, and resetting to 1 stops
                    // it from repeating on the next load.
                    if (settingsActivity.getUserDataManager().stage == 3) {
                        ((AppCompatTextView) settingsActivity.getTvProductRegistrationView().getValue()).performClick();
                        settingsActivity.getUserDataManager().stage = 1;
                        return;
                    } else if (settingsActivity.getUserDataManager().stage == 2) {
                        ((AppCompatTextView) settingsActivity.getTvUserInfoView().getValue()).performClick();
                        settingsActivity.getUserDataManager().stage = 1;
                        return;
                    } else {
                        return;
                    }
                } else if (settingsState instanceof LoggedOutState) {
                    // 8 is View.GONE and 0 is View.VISIBLE; the signed-out layout hides logout,
                    // delete and the divider and shows login.
                    settingsActivity.getTvLogout().setVisibility(8);
                    ((View) settingsActivity.getViewLineLogoutView().getValue()).setVisibility(8);
                    ((AppCompatTextView) settingsActivity.getTvLoginView().getValue()).setVisibility(0);
                    ((View) settingsActivity.getViewLineLoginView().getValue()).setVisibility(0);
                    ((AppCompatTextView) settingsActivity.getTvDeleteAccountView().getValue()).setVisibility(8);
                    ((View) settingsActivity.getViewLineDeleteAccountView().getValue()).setVisibility(8);
                    ((View) settingsActivity.accountDivider.getValue()).setVisibility(8);
                    return;
                } else if (settingsState instanceof ProfileLoadState) {
                    // A bundled parcelable replaces the cached user only when it is a User;
                    // otherwise the cached user stays.
                    Bundle bundleExtra = settingsActivity.getIntent().getBundleExtra("EXTRA_VALUE_BUNDLE");
                    Parcelable parcel = bundleExtra != null ? bundleExtra.getParcelable("profile_user_info") : null;
                    if ((parcel instanceof User ? parcel : null) != null) {
                        settingsActivity.getUserDataManager().user = (User) parcel;
                    }
                    ((AppCompatTextView) settingsActivity.getTvLoginView().getValue()).setVisibility(8);
                    ((View) settingsActivity.getViewLineLoginView().getValue()).setVisibility(8);
                    settingsActivity.getTvLogout().setVisibility(0);
                    ((View) settingsActivity.getViewLineLogoutView().getValue()).setVisibility(0);
                    ((AppCompatTextView) settingsActivity.getTvDeleteAccountView().getValue()).setVisibility(0);
                    ((View) settingsActivity.getViewLineDeleteAccountView().getValue()).setVisibility(0);
                    ((View) settingsActivity.accountDivider.getValue()).setVisibility(0);
                    // Copies the location-logs preference, false when unset, into a static flag
                    // each time this state is shown.
                    PreferencesStore preferencesStore = settingsActivity.spHelper;
                    util.LocationLogs.isLocationLogsEnabled = ((PreferenceStore) preferencesStore.prefs).getBoolean("location_logs_enable", false);
                    return;
                } else if (it instanceof DeleteAccountState) {
                    SettingsActivity deleteHost = settingsActivity;
                    // Handler type 12 falls to SettingsClickHandler's default dialog branch, which
                    // retries deleteAccount.
                    LazyUtils.showAlertDialog(deleteHost, deleteHost.getString(R.string.delete_account), deleteHost.getString(R.string.please_check_your_internet_connection), null, new SettingsClickHandler(deleteHost, 12), 116);
                    return;
                } else if (it instanceof ReAuthState) {
                    SettingsActivity reAuthHost = settingsActivity;
                    LazyUtils.showAlertDialog(reAuthHost, reAuthHost.getString(R.string.delete_account), ((ReAuthState) it).message, reAuthHost.getString(R.string.login_to_proceed), reAuthHost.getString(R.string.cancel), new SettingsClickHandler(reAuthHost, 11), ErrorDialogType.DISMISS_14, false, false, 448);
                    return;
                } else if (!(it instanceof LogoutState)) {
                    return;
                }
                // Only LogoutState reaches this point; onboarding replaces the task, so back does
                // not return to settings.
                Intent intent = new Intent(settingsActivity, OnBoardingActivity.class);
                // NEW_TASK | CLEAR_TOP | CLEAR_TASK
                intent.setFlags(335577088);
                settingsActivity.startActivity(intent);
                return;
            default:
                // Loading-flag stream: true shows the loader and false hides it.
                Boolean it2 = (Boolean) it;
                int noResultCode2 = SettingsActivity.NO_RESULT_CODE;
                if (it2.booleanValue()) {
                    settingsActivity.showLoader();
                    return;
                } else {
                    settingsActivity.hideLoader();
                    return;
                }
        }
    }
}
