/*
 * Dispatches the golf course screen's menu, bottom sheet and device actions by reading and
 * changing state held by the activity: its round view model, the hole overlay in roundState, its
 * cached fragments and its shared preferences. Dialog ids dismiss the dialog first. They then
 * finish the activity, gate course mapping on login, or end the round and return result 1005. View
 * ids open or collapse sheets, toggle slope and flag state, record which low-battery sheet was
 * shown, or check login and launch device detail screens with request code 205.
 */
package app.club;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.helpers.script.ScriptHelper;
import com.selrenix.precisionpro.presentation.device.selectDevice.SelectDeviceActivity;
import com.selrenix.precisionpro.presentation.golfCourse.GolfCourseActivity;
import com.selrenix.precisionpro.presentation.rangeFinderDetails.RangeFinderDetailsActivity;
import com.selrenix.precisionpro.presentation.evmeLio.EvmeLioActivity;

import analytics.AnalyticsTracker;
import app.ble2.DeviceType;
import app.clubs.LazyUtils;
import app.crash.PreferenceStore;
import app.golf.overlay.HoleOverlayController;
import app.golfcourse.delegates.ReportBugListFragment;
import app.golfcourse.providers.RecordRoundGolfFragment;
import data.storage.AppLevelData;
import logging.Logger2;
import app.ui.binding.ReflectiveCallHolder;
import app.golf.course.HoleLayout;

import java.util.Collection;
import java.util.Objects;

/**
 * Handles every menu, button and dialog action on the golf course screen. caseId picks the action,
 * so each instance does exactly one thing. Ids 19, 20, 21 and 24 arrive through invoke as dialog
 * callbacks; every other id arrives as a view click.
 */
public final class GolfCourseMenuClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * Fixed at construction. Ids with no case of their own fall to each switch's default: onClick
     * then opens the Ace speaker screen, and the dialog handler ends the round.
     */
    public final int caseId;
    public final GolfCourseActivity activity;

    public GolfCourseMenuClickHandler(final GolfCourseActivity golfCourseActivity, final int n) {
        super(1);
        this.caseId = n;
        this.activity = golfCourseActivity;
    }

    /**
     * Every branch dismisses the dialog before doing anything else, so it is closed even when the
     * activity finishes straight after.
     */
    public final void invoke(final DialogInterface dialogInterface) {
        switch (this.caseId) {
            // Ids 19 and 21 behave the same: they dismiss the dialog and finish with no result
            // set.
            case 19: {
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            }
            case 20: {
                dialogInterface.dismiss();
                // Course mapping opens only for a logged-in user; otherwise the login-required
                // dialog is shown with argument 5.
                if (this.activity.getAppLevelData().isLoggedIn()) {
                    ReflectiveCallHolder.openCourseMappingRequest(this.activity.courseMappingHolder, this.activity);
                }
                else {
                    this.activity.showLoginRequiredDialog(5);
                }
                return;
            }
            case 21: {
                dialogInterface.dismiss();
                this.activity.finish();
                return;
            }
            // End-round path, reached with id 24 and with any other id not handled above.
            default: {
                dialogInterface.dismiss();
                // The flag is set before endRound runs, so anything endRound reads already sees it
                // as true.
                this.activity.getRoundViewModel().addNewRound = true;
                GolfCourseUtils.sendMessageToWearable(this.activity, "home_ui_launch", false);
                this.activity.getRoundViewModel().endRound();
                // Each pair resets at most one key: Titan wins over R1, and Duo wins over Ace.
                // With Titan and R1 both connected, only titan_last_hole becomes -1 and
                // r1_last_hole keeps its old value.
                if (this.activity.getAppLevelData().isTitanConnected()) {
                    ((PreferenceStore) this.activity.getSpHelper().prefs).putInt("titan_last_hole", -1);
                }
                else if (this.activity.getAppLevelData().isR1Connected()) {
                    ((PreferenceStore) this.activity.getSpHelper().prefs).putInt("r1_last_hole", -1);
                }
                if (this.activity.getAppLevelData().isDuoConnected()) {
                    ((PreferenceStore) this.activity.getSpHelper().prefs).putInt("duo_last_hole", -1);
                }
                else if (this.activity.getAppLevelData().isAceConnected()) {
                    ((PreferenceStore) this.activity.getSpHelper().prefs).putInt("ace_last_hole", -1);
                }
                com.bumptech.glide.e_2.j(this.activity);
                // Read after endRound, so the flag reflects the view model state after the round
                // has ended.
                final boolean roundsEmpty = this.activity.getRoundViewModel().isRoundsEmpty();
                final Intent intent = new Intent();
                intent.putExtra("is_show_charge_range_finder", roundsEmpty);
                intent.putExtra("is_add_another_round", true);
                // The caller receives result code 1005 with is_add_another_round always true.
                // setResult must come before finish for the result to be delivered.
                this.activity.setResult(1005, intent);
                this.activity.finish();
                return;
            }
        }
    }

    public final void onClick(final View view) {
        // Boxed 0.0 shared by ids 8 and 10 to reset the flag marker elevation.
        final Double zeroElevation = 0.0;
        switch (this.caseId) {
            case 0: {
                // 8 is View.GONE and 0 is View.VISIBLE; a sheet that is only INVISIBLE stays
                // hidden here.
                if (this.activity.getBsRecordRound().getVisibility() == 8) {
                    this.activity.getBsRecordRound().setVisibility(0);
                }
                AnalyticsTracker.logEvent("Round Summary Sheet", "From Flow", "Golf Tab");
                AnalyticsTracker.logEvent("Record Hole Sheet");
                // With no cached fragment, openRecordRound builds and shows one. Otherwise the
                // cached fragment is shown, after being replaced by a new instance when the view
                // model asks for recreation.
                if (this.activity.recordRoundFragment == null) {
                    this.activity.openRecordRound(true);
                }
                else {
                    if (this.activity.getRoundViewModel().recreateRecordRound) {
                        this.activity.recordRoundFragment = new RecordRoundGolfFragment();
                    }
                    final RecordRoundGolfFragment recordRoundFragment = this.activity.recordRoundFragment;
                    LazyUtils.showFragment(this.activity, recordRoundFragment, R.id.recordRoundContainer, false, false, "RecordRoundGolfFragment");
                }
                // The sheet is expanded on both paths.
                final ConstraintLayout layout = this.activity.getBsRecordRound();
                this.activity.expandBottomSheet(layout);
                return;
            }
            case 1: {
                final Collection layupsForHole = this.activity.getRoundViewModel().getLayupsForHole();
                // Club selection opens only when the hole has no layups and the toggle is off.
                // Otherwise the view's selected state flips and is copied into isBluetoothOn and
                // the map controls. For example, with no layups and the toggle on, one click turns
                // it off and the next click opens club selection.
                if ((layupsForHole == null || layupsForHole.isEmpty()) && !this.activity.getRoundViewModel().isBluetoothOn) {
                    LazyUtils.openClubSelection(this.activity, true);
                }
                else {
                    view.setSelected(!view.isSelected());
                    this.activity.getRoundViewModel().isBluetoothOn = view.isSelected();
                    this.activity.setMapControlsVisible(this.activity.getRoundViewModel().isBluetoothOn);
                }
                return;
            }
            case 2: {
                // The sheet opens only for a logged-in user with a connected wearable and no
                // missing connection. Sheet type 3 is paired with pop-up message type 3.
                if (this.activity.getSpHelper().isWearConnected() && this.activity.getAppLevelData().isLoggedIn()
                        && !AnalyticsTracker.isConnectionMissing(this.activity.getAppLevelData())
                        && this.activity.getAppLevelData().isLoggedIn()) {
                    this.activity.openSheet(3, null);
                    this.activity.getPopUpMessage().showMessageType(3);
                }
                return;
            }
            case 3: {
                if (this.activity.getSpHelper().isWearConnected()) {
                    final String string = this.activity.getFrontLabelText().getText().toString();
                    final String string2 = this.activity.getCenterLabelText().getText().toString();
                    // An empty front label skips the slope view entirely.
                    if (LazyUtils.isNotEmpty(string)) {
                        try {
                            double frontDistance;
                            double middleDistance;
                            // Meter distances are multiplied by 1.09361, the number of yards in
                            // one meter, so both units reach the adjustment in yards. For example,
                            // a front distance of 150 m becomes about 164.04 yd.
                            if (kotlin.jvm.internal.Intrinsics.areEqual(this.activity.getSpHelper().getDistanceUnit(), "Meters")) {
                                frontDistance = this.activity.getRoundViewModel().frontDistance * 1.09361;
                                middleDistance = this.activity.getRoundViewModel().middleDistance * 1.09361;
                            }
                            else {
                                frontDistance = this.activity.getRoundViewModel().frontDistance;
                                middleDistance = this.activity.getRoundViewModel().middleDistance;
                            }
                            // The rounded adjusted distance is passed as text between the front
                            // and center label texts.
                            this.activity.showSlopeAdjustment(string, String.valueOf(LazyUtils.roundDistance(ScriptHelper.Companion.getAdjustedDistanceInYards(frontDistance, middleDistance))), string2);
                        }
                        catch (final Exception ex) {
                            // the slope adjustment is skipped when the distance cannot be computed
                        }
                    }
                }
                return;
            }
            case 4: {
                // Only an R1 or Titan connection opens sheet type 1 with its matching pop-up
                // message.
                if (this.activity.getAppLevelData().isR1Connected() || this.activity.getAppLevelData().isTitanConnected()) {
                    this.activity.openSheet(1, null);
                    this.activity.getPopUpMessage().showMessageType(1);
                }
                return;
            }
            case 5: {
                // 4 is View.INVISIBLE, so the root layout is hidden but keeps its place in the
                // layout.
                this.activity.getRootLayout().setVisibility(4);
                return;
            }
            case 6: {
                // The more-options button is clicked before the launch, as in ids 25 to 27 and the
                // default.
                this.activity.getBtnGolfMoreOptions().performClick();
                final Intent intent = new Intent(this.activity, SelectDeviceActivity.class);
                intent.putExtra("is_redirect_to_on_boarding", false);
                intent.putExtra("extra_is_from_golf_detail", true);
                this.activity.startActivity(intent);
                return;
            }
            case 7: {
                com.bumptech.glide.f_2.d0(this.activity, true, false);
                // The overlay is enabled only when the activity currently holds one.
                final HoleOverlayController roundState = this.activity.roundState;
                if (roundState != null) {
                    LazyUtils.setOverlayEnabled(roundState, true);
                }
                return;
            }
            case 8: {
                // Both the flag location and its elevation are cleared on the overlay's hole
                // layout. roundState is read again for each step, and a null overlay or layout
                // skips that step.
                final HoleOverlayController roundState2 = this.activity.roundState;
                final HoleLayout holeLayout = roundState2 != null ? roundState2.holeLayout : null;
                if (holeLayout != null) {
                    holeLayout.setFlagMarkerLocation(null);
                }
                final HoleOverlayController roundState3 = this.activity.roundState;
                final HoleLayout holeLayout2 = roundState3 != null ? roundState3.holeLayout : null;
                if (holeLayout2 != null) {
                    holeLayout2.setFlagMarkerLocationElevationMeters(zeroElevation);
                }
                com.bumptech.glide.f_2.d0(this.activity, false, false);
                return;
            }
            case 9: {
                AnalyticsTracker.logEvent("tapOptionMenuOnMap");
                GolfCourseActivity.toggleTopSheet(this.activity);
                this.activity.stopDeviceSessions();
                return;
            }
            case 10: {
                // The elevation is reset on the overlay's hole layout, but the flag check below
                // reads the view model's holeLayout field instead.
                final HoleOverlayController roundState4 = this.activity.roundState;
                final HoleLayout overlayLayout = roundState4 != null ? roundState4.holeLayout : null;
                if (overlayLayout != null) {
                    overlayLayout.setFlagMarkerLocationElevationMeters(zeroElevation);
                }
                final HoleLayout holeLayout = this.activity.getRoundViewModel().holeLayout;
                Objects.toString(holeLayout != null ? holeLayout.getFlagMarkerLocation() : null);
                Logger2.logDebug();
                final HoleLayout holeLayout2 = this.activity.getRoundViewModel().holeLayout;
                // Flag state is set only when the view model's layout has a flag location. Range
                // data is refreshed only if a wearable is also connected.
                if ((holeLayout2 != null ? holeLayout2.getFlagMarkerLocation() : null) != null) {
                    this.activity.updateFlagState(true);
                    if (this.activity.getSpHelper().isWearConnected()) {
                        this.activity.getRoundViewModel().onNewRangeData();
                    }
                }
                final HoleLayout holeLayout3 = this.activity.getRoundViewModel().holeLayout;
                final Object holeLocation = holeLayout3 != null ? holeLayout3.getFlagMarkerLocation() : null;
                ((RelativeLayout) this.activity.menuButton.getValue()).getVisibility();
                Objects.toString(holeLocation);
                Logger2.logDebug();
                com.bumptech.glide.f_2.d0(this.activity, false, false);
                return;
            }
            case 11: {
                AnalyticsTracker.logEvent("tapReportAnIssue");
                GolfCourseActivity.toggleTopSheet(this.activity);
                AnalyticsTracker.logEvent("Report A bug Sheet");
                // The report-bug fragment is created once and kept on the activity for later
                // opens.
                if (this.activity.reportBugFragment == null) {
                    this.activity.reportBugFragment = new ReportBugListFragment();
                }
                final ReportBugListFragment reportBugFragment = this.activity.reportBugFragment;
                if (reportBugFragment != null) {
                    LazyUtils.showFragment(this.activity, reportBugFragment, R.id.reportBugContainer, false, false, "ReportBugListFragment");
                }
                final ConstraintLayout value = (ConstraintLayout) this.activity.bsReportBug.getValue();
                this.activity.expandBottomSheet(value);
                return;
            }
            case 12: {
                AnalyticsTracker.logEvent("tapEndRoundInOptionMenu");
                // The top sheet is toggled before endRound, as in the other option-menu actions.
                GolfCourseActivity.toggleTopSheet(this.activity);
                this.activity.endRound();
                return;
            }
            case 13: {
                GolfCourseActivity.toggleSpeakerRemoteSheet(this.activity, true);
                return;
            }
            case 14: {
                this.activity.toggleWindAssistSheet(true);
                return;
            }
            case 15: {
                this.activity.setLowBatterySheetVisible(true);
                return;
            }
            case 16: {
                // Closes the sheet that id 15 opens.
                this.activity.setLowBatterySheetVisible(false);
                final GolfRoundViewModel roundViewModel = this.activity.getRoundViewModel();
                // Records that the low-battery sheet was shown for the current speaker mode, keyed
                // by ordinal: 0 R1, 1 Titan, 2 Ace, 3 Duo. Any other ordinal records nothing. For
                // ordinal 2, ace_low_battery_bottom_sheet_shown is set to TRUE.
                final int ordinal = roundViewModel.speakerMode.ordinal();
                final AppLevelData appLevelData = roundViewModel.appLevelData;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal == 3) {
                                appLevelData.memoryCache.put("duo_low_battery_bottom_sheet_shown", Boolean.TRUE);
                            }
                        }
                        else {
                            appLevelData.memoryCache.put("ace_low_battery_bottom_sheet_shown", Boolean.TRUE);
                        }
                    }
                    else {
                        appLevelData.memoryCache.put("titan_low_battery_bottom_sheet_shown", Boolean.TRUE);
                    }
                }
                else {
                    appLevelData.memoryCache.put("r1_low_battery_bottom_sheet_shown", Boolean.TRUE);
                }
                return;
            }
            case 17: {
                // The flag icon is hidden with View.GONE first. While loading is TRUE, the overlay
                // is disabled. When loading is false or unset, auto zoom is turned on and the
                // overlay zooms to its current target.
                this.activity.getIvFlagIcon().setVisibility(8);
                if (Boolean.TRUE.equals(this.activity.getRoundViewModel().loading.getValue())) {
                    Logger2.logDebug();
                    final HoleOverlayController roundState5 = this.activity.roundState;
                    if (roundState5 != null) {
                        LazyUtils.setOverlayEnabled(roundState5, false);
                    }
                }
                else {
                    final HoleOverlayController roundState6 = this.activity.roundState;
                    if (roundState6 != null) {
                        roundState6.autoZoomEnabled = true;
                        roundState6.zoomTo(roundState6.zoomTarget, true);
                    }
                }
                return;
            }
            case 18: {
                // The label text picks the action. The refresh label refreshes slope and resubmits
                // points when a wearable is connected. With neither R1 nor Titan connected, the
                // settings sheet opens; otherwise sheet type 2 opens with its pop-up message.
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.activity.getSlopeToggleLabel().getText(), this.activity.getString(R.string.refresh_slope))) {
                    AnalyticsTracker.logEvent("tapRefreshSlope");
                    this.activity.toggleSlopeButton();
                    if (this.activity.getSpHelper().isWearConnected()) {
                        this.activity.getRoundViewModel().submitObrarixPoints();
                    }
                }
                else if (!this.activity.getAppLevelData().isR1Connected() && !this.activity.getAppLevelData().isTitanConnected()) {
                    // The analytics event names the label as shown before the sheet opens:
                    // slope_off logs tapSlopeOff, and any other label logs tapSlopeOn.
                    if (kotlin.jvm.internal.Intrinsics.areEqual(this.activity.getSlopeToggleLabel().getText(), this.activity.getString(R.string.slope_off))) {
                        AnalyticsTracker.logEvent("tapSlopeOff");
                    }
                    else {
                        AnalyticsTracker.logEvent("tapSlopeOn");
                    }
                    this.activity.toggleSlopeSettingsSheet(true);
                }
                else {
                    this.activity.openSheet(2, null);
                    this.activity.getPopUpMessage().showMessageType(2);
                }
                return;
            }
            case 22: {
                GolfCourseActivity.toggleTopSheet(this.activity);
                return;
            }
            case 23: {
                final ConstraintLayout value = (ConstraintLayout) this.activity.clSpeakerRemoteActions.getValue();
                this.activity.collapseBottomSheet(value);
                return;
            }
            // Ids 25 to 27 and the default follow one pattern and differ only in screen and device
            // type. 25 (Titan) and 27 (R1) open the range finder details, and 26 (Duo) and the
            // default (Ace) open EvmeLioActivity, all with request code 205. A logged-out user
            // gets the login-required dialog with argument 4 instead.
            case 25: {
                this.activity.getBtnGolfMoreOptions().performClick();
                if (this.activity.getAppLevelData().isLoggedIn()) {
                    final Intent intent3 = new Intent(this.activity, RangeFinderDetailsActivity.class);
                    intent3.putExtra("connect_type", DeviceType.TITAN_RANGEFINDER);
                    this.activity.startActivityForResult(intent3, 205);
                }
                else {
                    this.activity.showLoginRequiredDialog(4);
                }
                return;
            }
            case 26: {
                this.activity.getBtnGolfMoreOptions().performClick();
                if (this.activity.getAppLevelData().isLoggedIn()) {
                    final Intent intent4 = new Intent(this.activity, EvmeLioActivity.class);
                    intent4.putExtra("connect_type", DeviceType.DUO_SPEAKER);
                    this.activity.startActivityForResult(intent4, 205);
                }
                else {
                    this.activity.showLoginRequiredDialog(4);
                }
                return;
            }
            case 27: {
                this.activity.getBtnGolfMoreOptions().performClick();
                if (this.activity.getAppLevelData().isLoggedIn()) {
                    final Intent intent5 = new Intent(this.activity, RangeFinderDetailsActivity.class);
                    intent5.putExtra("connect_type", DeviceType.R1_RANGEFINDER);
                    this.activity.startActivityForResult(intent5, 205);
                }
                else {
                    this.activity.showLoginRequiredDialog(4);
                }
                return;
            }
            // Also reached by ids 19 to 21 and 24 if onClick is called with them directly.
            default: {
                this.activity.getBtnGolfMoreOptions().performClick();
                if (this.activity.getAppLevelData().isLoggedIn()) {
                    final Intent intent6 = new Intent(this.activity, EvmeLioActivity.class);
                    intent6.putExtra("connect_type", DeviceType.ACE_SPEAKER);
                    this.activity.startActivityForResult(intent6, 205);
                }
                else {
                    this.activity.showLoginRequiredDialog(4);
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke(final Object o) {
        // Dialog ids need a DialogInterface and all other ids a View; a wrong argument type throws
        // ClassCastException. Both paths return Unit.
        switch (this.caseId) {
            case 19:
            case 20:
            case 21:
            case 24: {
                this.invoke((DialogInterface) o);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.onClick((View) o);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
