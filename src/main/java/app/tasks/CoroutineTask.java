/*
 * Packs several deferred actions into one Kotlin no-argument function: stateIndex picks the action
 * and two untyped arguments feed it. Index 0 builds a FindYourCourseViewModel and returns it; any
 * other index runs dispatch and returns Unit. dispatch either broadcasts a spoken-distances
 * message through a GattDevice or launches a save or report coroutine on a view model's main
 * scope. While the shared SpeakerHub.reconnecting flag is set, the broadcast is skipped once.
 * Arguments are cast per index, so a mismatched pair throws ClassCastException when invoked.
 */
package app.tasks;

import app.club.GolfRoundViewModel;
import app.club.ReportIssueJob;

import analytics.AnalyticsTracker;
import app.ble2.GattDevice;
import app.ble2.SpeakerHub;

import app.britenex.ClubsBagSaveJob;
import app.britenex.ClubsBagViewModel;

import app.customreport.ui.CustomReportDetailsViewModel;
import app.customreport.ui.SaveReportCoroutine;

import data.storage.AppLevelData;

import app.findcourse.FindYourCourseViewModel;

import app.golf.overlay.CourseLoader;

import com.selrenix.precisionpro.data.models.Bug;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

public final class CoroutineTask extends Lambda implements Function0 {
    /**
     * 0 builds the view model, 1 broadcasts, 2 saves the clubs bag, 3 saves a custom report, and
     * any other value reports an issue.
     */
    public final int stateIndex;
    public final Object firstArg;
    public final Object secondArg;

    public CoroutineTask(int stateIndex, Object firstArg, Object secondArg) {
        super(0);
        this.stateIndex = stateIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    public final void dispatch() {
        int stateIndex = this.stateIndex;
        Object secondArg = this.secondArg;
        Object firstArg = this.firstArg;
        switch (stateIndex) {
            case 1:
                // While the static flag is set, this call resets it and sends nothing, so one
                // broadcast is dropped and the next call sends again.
                if (!SpeakerHub.reconnecting) {
                    GattDevice gattDevice = (GattDevice) firstArg;
                    String message = (String) secondArg;
                    AnalyticsTracker analyticsTracker = GattDevice.CONFIG;
                    gattDevice.sendBroadcast("ACTION_SPEAK_FCB_DISTANCES_WITH_DUO", message);
                    return;
                }
                SpeakerHub.reconnecting = false;
                return;
            case 2:
                ClubsBagViewModel clubsBagViewModel = (ClubsBagViewModel) firstArg;
                // secondArg must be a HashMap here; launch returns at once, without waiting for
                // ClubsBagSaveJob to finish.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(clubsBagViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClubsBagSaveJob(clubsBagViewModel, (HashMap) secondArg, null));
                return;
            case 3:
                CustomReportDetailsViewModel customReportDetailsViewModel = (CustomReportDetailsViewModel) firstArg;
                // secondArg must be an ArrayList, handed with the view model to
                // SaveReportCoroutine.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(customReportDetailsViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SaveReportCoroutine(customReportDetailsViewModel, (ArrayList) secondArg, null));
                return;
            default:
                GolfRoundViewModel golfRoundViewModel = (GolfRoundViewModel) firstArg;
                // secondArg must be a Bug; ReportIssueJob takes it ahead of the view model.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(golfRoundViewModel.mainScope), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportIssueJob((Bug) secondArg, golfRoundViewModel, null));
                return;
        }
    }

    @Override
    public final Object invoke() {
        int stateIndex = this.stateIndex;
        Unit unit = Unit.INSTANCE;
        switch (stateIndex) {
            case 0:
                return new FindYourCourseViewModel((AppLevelData) firstArg, (CourseLoader) secondArg);
            case 1:
                dispatch();
                return unit;
            case 2:
                dispatch();
                return unit;
            case 3:
                dispatch();
                return unit;
            default:
                dispatch();
                return unit;
        }
    }
}
