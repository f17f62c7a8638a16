/*
 * Starts the download of the master course file named in the app config. It reads the v2 URL and
 * the version from the AppConfigResponse captured at construction and builds a plain OkHttp GET
 * with a JSON content-type header. The request is enqueued through AnalyticsTracker with a
 * FileSyncTask carrying the repository, the version, the application context and three
 * ErrorDialogType handlers for result, error and completion. The coroutine returns once the
 * request is enqueued, and the outcome arrives later through those handlers.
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

public final class MasterCourseFileFetcher extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;
    public final AppConfigResponse appConfig;

    public MasterCourseFileFetcher(AppContextHolder appContextHolder, AppConfigResponse appConfigResponse, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
        this.appConfig = appConfigResponse;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        MasterCourseFileFetcher masterCourseFileFetcher = (MasterCourseFileFetcher) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        masterCourseFileFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new MasterCourseFileFetcher(this.state, this.appConfig, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        FirebaseLocationLogger.writeToDb("getMasterCourseFileDataFromRemote Called");
        AppConfigResponse appConfigResponse = this.appConfig;
        // A null URL from the config is stopped by the parameter check below, before any request
        // is built.
        String masterCourseFileV2Url = appConfigResponse.getMasterCourseFileV2Url();
        int masterCourseFileVersion = appConfigResponse.getMasterCourseFileVersion();
        AppContextHolder appContextHolder = this.state;
        Context context = appContextHolder.ppgApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "ppgApplication.applicationContext");
        // The three handlers are shared constants, so every fetch reports through the same
        // objects.
        ErrorDialogType completeHandler = ErrorDialogType.masterCourseFileCompleteHandler;
        ErrorDialogType resultHandler = ErrorDialogType.masterCourseFileResultHandler;
        ErrorDialogType errorHandler = ErrorDialogType.masterCourseFileErrorHandler;
        // repository must be a FirebaseRepository, or this cast throws before any request is
        // built.
        FirebaseRepository firebaseRepository = (FirebaseRepository) appContextHolder.repository;
        firebaseRepository.getClass();
        Intrinsics.checkNotNullParameter(masterCourseFileV2Url, "masterCourseFileUrl");
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.url(masterCourseFileV2Url);
        // The header only labels the request; a GET sends no body.
        requestBuilder.addHeader("content-type", "application/json");
        requestBuilder.get();
        Request request = requestBuilder.build();
        try {
            // The last argument is 0 here and 1 in TrackManFileFetcher; apart from the version and
            // handlers, it is the only difference between the two tasks.
            AnalyticsTracker.enqueue(request, new FileSyncTask(firebaseRepository, masterCourseFileVersion, context, resultHandler, errorHandler, completeHandler, 0));
        } catch (IOException e) {
            // Only an IOException thrown by enqueue itself reaches this catch; failures during the
            // download go through the task's own handlers.
            errorHandler.invoke(e);
        }
        return Unit.INSTANCE;
    }
}
