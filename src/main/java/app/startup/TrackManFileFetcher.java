package app.startup;

import android.content.Context;

import java.io.IOException;

import app.golf.course.AppConfigResponse;

import app.productregistration.Intrinsics;

import app.dalrotro.DialogDismissLambda;

import app.callbacks2.FileSyncTask;

import app.callbacks2.FirebaseRepository;

import app.golf.overlay.FirebaseLocationLogger;

import app.launcher.CoroutineLauncher;

import app.network.RequestBuilder;

import app.suspending.SuspendLambda;

import app.tracking.AnalyticsTracker;

import lazyview.Unit;

/**
 * Same flow as MasterCourseFileFetcher, but for the TrackMan file. It uses FileSyncTask mode 1 and
 * the TrackMan complete and result handlers.
 */
public final class TrackManFileFetcher extends SuspendLambda implements app.functions.Function2 {
    public final AppContextHolder state;
    public final AppConfigResponse appConfig;

    public TrackManFileFetcher(AppContextHolder appContextHolder, AppConfigResponse appConfigResponse, app.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
        this.appConfig = appConfigResponse;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TrackManFileFetcher trackManFileFetcher = (TrackManFileFetcher) create((app.concurrent.CoroutineScope2) obj, (app.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        trackManFileFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final app.coroutines.Continuation create(Object obj, app.coroutines.Continuation continuation) {
        return new TrackManFileFetcher(this.state, this.appConfig, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineLauncher.throwOnFailure(result);
        FirebaseLocationLogger.writeToDb("getTrackManFileDataFromRemote Called");
        AppConfigResponse appConfigResponse = this.appConfig;
        String trackManFileUrl = appConfigResponse.getTrackManFileUrl();
        int trackManFileVersion = appConfigResponse.getTrackManFileVersion();
        AppContextHolder appContextHolder = this.state;
        Context context = appContextHolder.ppgApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "ppgApplication.applicationContext");
        DialogDismissLambda completeHandler = DialogDismissLambda.trackManFileCompleteHandler;
        DialogDismissLambda resultHandler = DialogDismissLambda.trackManFileResultHandler;
        // noOpErrorHandler only null-checks the exception and returns Unit. Errors passed to it
        // change nothing.
        PassThroughLambda passThroughLambda = PassThroughLambda.noOpErrorHandler;
        FirebaseRepository firebaseRepository = (FirebaseRepository) appContextHolder.repository;
        firebaseRepository.getClass();
        // A null TrackMan URL from the config fails here, before any request.
        Intrinsics.checkNotNullParameter(trackManFileUrl, "trackManFileUrl");
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.url(trackManFileUrl);
        requestBuilder.addHeader("content-type", "application/json");
        requestBuilder.get();
        androidx.appcompat.widget.v_2 request = requestBuilder.build();
        try {
            // Mode 1 here versus 0 for the master course file. The version comes from
            // getTrackManFileVersion.
            AnalyticsTracker.enqueue(request, new FileSyncTask(firebaseRepository, trackManFileVersion, context, resultHandler, passThroughLambda, completeHandler, 1));
        } catch (IOException e) {
            // An IOException from enqueue is handed to the same handler and discarded.
            passThroughLambda.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
