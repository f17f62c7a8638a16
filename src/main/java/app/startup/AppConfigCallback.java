package app.startup;

import app.concurrent.ObrarixShowTask;

import app.golf.course.AppConfigResponse;

import app.productregistration.Intrinsics;

import app.golf.overlay.FirebaseLocationLogger;

import app.launcher.CoroutineLauncher;

import lazyview.Unit;

import lazyview.AppUpdateStatus;

/**
 * Callback for the app config request. Kind 0 handles success with an AppConfigResponse, and any
 * other kind handles an Exception.
 */
public final class AppConfigCallback extends app.runtime.Lambda implements app.functions.Function1 {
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
                // Both branches add 10 and set appConfigApiCalled, so progress advances even when
                // the request fails.
                AppContextHolder.incrementProgress(appContextHolder, 10);
                appContextHolder.appConfigApiCalled = true;
                // Stored only on success. The error branch leaves any earlier appConfig in place.
                appContextHolder.appConfig = appConfigResponse;
                AppUpdateStatus appUpdateStatus = appConfigResponse.checkAppUpdateRequired(76);
                // The first element means an update is required and the second means one is
                // available.
                boolean updateRequired = ((Boolean) appUpdateStatus.first).booleanValue();
                boolean updateAvailable = ((Boolean) appUpdateStatus.second).booleanValue();
                // A required update is checked before an available one. Each case only posts its
                // event from a background coroutine and does not call
                // checkMasterCourseFileVersionAndProceed.
                if (updateRequired) {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(ObrarixShowTask.background), null, new ClubDataSignal(appContextHolder, null), 3);
                } else if (updateAvailable) {
                    CoroutineLauncher.launch(com.bumptech.glide.c_2.a(ObrarixShowTask.background), null, new CourseDataSignal(appContextHolder, null), 3);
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
                // On error, loading continues directly with whatever config is already held.
                appContextHolder.checkMasterCourseFileVersionAndProceed();
                return unit;
        }
    }
}
