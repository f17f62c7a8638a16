/*
 * Starts the download of the track data file named in the app config, the same way
 * MasterCourseFileFetcher does for master courses. It reads getTrackManFileUrl and
 * getTrackManFileVersion from the AppConfigResponse captured at construction and builds an OkHttp
 * GET with a JSON content-type header. The request is enqueued through AnalyticsTracker with a
 * FileSyncTask carrying the repository, the version, the application context, the trackMan result,
 * error and completion handlers, and 1 as its last argument. The coroutine finishes once the
 * request is enqueued, and results arrive later through the handlers.
 */
package app.startup;

import android.content.Context;

import java.io.IOException;

import app.golf.course.AppConfigResponse;

import kotlin.jvm.internal.Intrinsics;

import app.slider.ErrorDialogType;

import app.callbacks2.FileSyncTask;

import app.callbacks2.FirebaseRepository;

import app.golf.overlay.FirebaseLocationLogger;

import kotlin.ResultKt;

import okhttp3.Request;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.AnalyticsTracker;
import kotlin.Unit;

public final class TrackManFileFetcher extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;
    public final AppConfigResponse appConfig;

    public TrackManFileFetcher(AppContextHolder appContextHolder, AppConfigResponse appConfigResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
        this.appConfig = appConfigResponse;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        TrackManFileFetcher trackManFileFetcher = (TrackManFileFetcher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        trackManFileFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create copies the captured config, so each run uses the response given at construction,
        // not any later one.
        return new TrackManFileFetcher(this.state, this.appConfig, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseLocationLogger.writeToDb("getTrackManFileDataFromRemote Called");
        AppConfigResponse appConfigResponse = this.appConfig;
        String trackManFileUrl = appConfigResponse.getTrackManFileUrl();
        // The version is not sent with the request; it goes only to FileSyncTask.
        int trackManFileVersion = appConfigResponse.getTrackManFileVersion();
        AppContextHolder appContextHolder = this.state;
        Context context = appContextHolder.ppgApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "ppgApplication.applicationContext");
        ErrorDialogType completeHandler = ErrorDialogType.trackManFileCompleteHandler;
        ErrorDialogType resultHandler = ErrorDialogType.trackManFileResultHandler;
        // A failed download ends the splash's wait as its end does, so the stored data still loads.
        ErrorDialogType passThroughLambda = ErrorDialogType.trackManFileErrorHandler;
        // repository must be a FirebaseRepository, or this cast throws before any request is
        // built.
        FirebaseRepository firebaseRepository = (FirebaseRepository) appContextHolder.repository;
        firebaseRepository.getClass();
        // A null URL from the config fails here, naming trackManFileUrl, before any request is
        // built.
        Intrinsics.checkNotNullParameter(trackManFileUrl, "trackManFileUrl");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(trackManFileUrl);
        requestBuilder.addHeader("content-type", "application/json");
        requestBuilder.get();
        Request request = requestBuilder.build();
        try {
            AnalyticsTracker.enqueue(request, new FileSyncTask(firebaseRepository, trackManFileVersion, context, resultHandler, passThroughLambda, completeHandler, 1));
        } catch (IOException e) {
            // An IOException from enqueue is handed to the same handler.
            passThroughLambda.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
