/*
 * Observes SelectClubActivity's LiveData, with kind choosing the stream: 0 the club list, 1
 * save-state events, 2 the loading flag and any other kind navigation events. The save-state
 * branch decides where the screen goes after a save: an error dialog, a user reload, the setup
 * reminder sheet or returnUpdatedClubs. It decides from the session, the launching intent and
 * stored preferences.
 */
package app.britenex;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.presentation.club.selectClub.SelectClubActivity;
import com.selrenix.precisionpro.presentation.createMySlopeLanding.CreateMySlopeLandingActivity;
import com.selrenix.precisionpro.presentation.slope.slopeLanding.SlopeLandingActivity;

import java.util.ArrayList;

import analytics.AnalyticsTracker;
import app.clubs.LazyUtils;
import app.crash.PreferenceStore;
import app.prefs.PreferencesStore;
import app.slider.ErrorDialogType;
import kotlin.jvm.internal.Intrinsics;
import app.callbacks2.FirebaseRepository;

public final class SelectClubObserver implements Observer {
    public final SelectClubActivity activity;
    public final int kind;

    public SelectClubObserver(SelectClubActivity selectClubActivity, int i) {
        this.kind = i;
        this.activity = selectClubActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        SelectClubActivity selectClubActivity = this.activity;
        switch (i) {
            case 0:
                ArrayList arrayList = (ArrayList) obj;
                int i2 = SelectClubActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(selectClubActivity, "this$0");
                ClubListAdapter clubListAdapter = selectClubActivity.clubAdapter;
                // Before the adapter exists the new list is dropped, but the Save button is still
                // refreshed.
                if (clubListAdapter != null) {
                    clubListAdapter.items = arrayList;
                    clubListAdapter.notifyDataSetChanged();
                }
                selectClubActivity.updateSaveButtonState();
                return;
            case 1:
                ClubSelectionEvent clubSelectionEvent2 = (ClubSelectionEvent) obj;
                int i3 = SelectClubActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(selectClubActivity, "this$0");
                if (clubSelectionEvent2 instanceof ErrorEvent) {
                    String string = selectClubActivity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                    // Only the message varies; the title comes from the error string resource.
                    LazyUtils.showAlertDialog(selectClubActivity, string, ((ErrorEvent) clubSelectionEvent2).message, null, ErrorDialogType.DEFAULT, 116);
                    return;
                }
                if (clubSelectionEvent2 instanceof SetupRequiredEvent) {
                    // When the view model's started flag is set, the user is reloaded:
                    // ClubSaveErrorHandler kind 0 posts UserLoadedEvent on success and kind 1
                    // posts ErrorEvent on failure.
                    if (selectClubActivity.getViewModel().started) {
                        ClubsBagViewModel viewModel = selectClubActivity.getViewModel();
                        viewModel.loading.setValue(Boolean.TRUE);
                        ClubSaveErrorHandler clubSaveErrorHandler = new ClubSaveErrorHandler(viewModel, 0);
                        ClubSaveErrorHandler clubSaveErrorHandler2 = new ClubSaveErrorHandler(viewModel, 1);
                        ((FirebaseRepository) viewModel.remoteRepo).loadUser(clubSaveErrorHandler, clubSaveErrorHandler2);
                        return;
                    }
                    // A session whose slope is already set up skips the reminder.
                    if (AnalyticsTracker.isSlopeSetup(selectClubActivity.getSession())) {
                        selectClubActivity.returnUpdatedClubs();
                        return;
                    }
                    ClubsBagViewModel viewModel2 = selectClubActivity.getViewModel();
                    long currentTimeMillis = System.currentTimeMillis();
                    // Seconds since the stored stamp are divided by 3600 into whole hours, so this
                    // path needs at least 25 hours: 24.5 hours gives 88200 / 3600 = 24, which is
                    // not above 24.
                    if (((long) (double) (currentTimeMillis / 1000) - ((PreferenceStore) viewModel2.spHelper.prefs).getLong("time_stamp_my_slope_setup")) / 3600 > 24) {
                        // Arriving from the slope screen returns at once; otherwise the sheet
                        // shows unless the user chose not to be reminded again.
                        if (!selectClubActivity.getIntent().getBooleanExtra("is_from_slope", false)) {
                            if (!((PreferenceStore) selectClubActivity.getViewModel().spHelper.prefs).getPreferences().getBoolean("my_slope_not_remind_me_again", false)) {
                                selectClubActivity.toggleLanmeRaSheet(true);
                                PreferencesStore prefs = selectClubActivity.getPreferencesStore();
                                // Storing the current time in seconds restarts the 25-hour window,
                                // and the return keeps the screen open under the sheet.
                                long currentTimeMillis2 = (long) (double) (System.currentTimeMillis() / 1000);
                                ((PreferenceStore) prefs.prefs).putLong(currentTimeMillis2, "time_stamp_my_slope_setup");
                                return;
                            }
                        } else {
                            selectClubActivity.returnUpdatedClubs();
                            return;
                        }
                    }
                    // Recent reminders and users who opted out end here.
                    selectClubActivity.returnUpdatedClubs();
                    return;
                }
                // This event follows a successful user reload started above.
                if (clubSelectionEvent2 instanceof UserLoadedEvent) {
                    selectClubActivity.returnUpdatedClubs();
                    return;
                }
                return;
            case 2:
                Boolean bool = (Boolean) obj;
                int i4 = SelectClubActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(selectClubActivity, "this$0");
                // A null value posted to the loading flag throws here.
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // True shows the loading indicator and false hides it.
                if (bool.booleanValue()) {
                    selectClubActivity.lanmeRaFragment();
                    return;
                } else {
                    selectClubActivity.dismissLanmeRa();
                    return;
                }
            default:
                ClubSelectionEvent clubSelectionEvent3 = (ClubSelectionEvent) obj;
                int i5 = SelectClubActivity.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(selectClubActivity, "this$0");
                // Events are compared with the two shared instances; both open their screen for
                // result with request code 203, and other events are ignored.
                if (Intrinsics.areEqual(clubSelectionEvent3, SlopeNavigationEvent.slopeLandingEvent)) {
                    selectClubActivity.startActivityForResult(new Intent(selectClubActivity, (Class<?>) SlopeLandingActivity.class), 203);
                    return;
                } else {
                    if (Intrinsics.areEqual(clubSelectionEvent3, SlopeNavigationEvent.createMySlopeEvent)) {
                        selectClubActivity.startActivityForResult(new Intent(selectClubActivity, (Class<?>) CreateMySlopeLandingActivity.class), 203);
                        return;
                    }
                    return;
                }
        }
    }
}
