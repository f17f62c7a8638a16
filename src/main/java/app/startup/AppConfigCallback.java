/*
 * Handles the two outcomes of the app config request during startup: kind 0 is success and takes
 * an AppConfigResponse, any other kind is failure and takes an Exception. Both add 10 to startup
 * progress and set appConfigApiCalled on the shared AppContextHolder. On success the response is
 * stored and its update check picks the next step: a required update posts ClubDataReadyEvent, an
 * available one posts CourseDataReadyEvent, each from a coroutine on the IO dispatcher, and
 * otherwise startup goes on to the master course file version check. Failure always goes straight
 * to that check.
 */
package app.startup;

import kotlinx.coroutines.Dispatchers;

import app.golf.course.AppConfigResponse;

import kotlin.jvm.internal.Intrinsics;

import app.golf.overlay.FirebaseLocationLogger;

import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;

import kotlin.Pair;

public final class AppConfigCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final AppContextHolder state;

    public AppConfigCallback(AppContextHolder appContextHolder, int kind) {
        super(1);
        this.kind = kind;
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        AppContextHolder appContextHolder = this.state;
        switch (kind) {
            case 0:
                AppConfigResponse appConfigResponse = (AppConfigResponse) obj;
                Intrinsics.checkNotNullParameter(appConfigResponse, "it");
                FirebaseLocationLogger.writeToDb("getAppConfig onSuccess Called");
                FirebaseLocationLogger.writeToDb("updateProgressBar(progressOfAppConfigApiCall) called 10");
                // Progress rises before appConfig is stored or any branch runs, so both outcomes
                // add the same 10 whatever follows.
                AppContextHolder.incrementProgress(appContextHolder, 10);
                appContextHolder.appConfigApiCalled = true;
                appContextHolder.appConfig = appConfigResponse;
                // First element means update required, second means update available; required
                // wins, so (true, true) takes the first branch and (false, true) the second.
                Pair appUpdateStatus = appConfigResponse.checkAppUpdateRequired(76);
                boolean updateRequired = ((Boolean) appUpdateStatus.getFirst()).booleanValue();
                boolean updateAvailable = ((Boolean) appUpdateStatus.getSecond()).booleanValue();
                if (updateRequired) {
                    // A new CoroutineScope on Dispatchers.IO is made for each launch and its Job
                    // is discarded, so nothing here waits for it or cancels it.
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClubDataSignal(appContextHolder, null));
                } else if (updateAvailable) {
                    BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new CourseDataSignal(appContextHolder, null));
                } else {
                    FirebaseLocationLogger.writeToDb("checkMasterCourseFileVersionAndProceed Called");
                    appContextHolder.checkMasterCourseFileVersionAndProceed();
                }
                return unit;
            default:
                Exception exception = (Exception) obj;
                Intrinsics.checkNotNullParameter(exception, "it");
                FirebaseLocationLogger.writeToDb("getAppConfig onError failure Called");
                FirebaseLocationLogger.writeToDb("updateProgressBar(progressOfAppConfigApiCall) called 10");
                AppContextHolder.incrementProgress(appContextHolder, 10);
                appContextHolder.appConfigApiCalled = true;
                appContextHolder.checkMasterCourseFileVersionAndProceed();
                return unit;
        }
    }
}
