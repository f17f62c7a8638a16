/*
 * Loads the track data through CourseLoader.loadTrackManData with the application context and the
 * holder's courseDataSource. It stores the result with AppLevelData.setTrackManList, then adds 10
 * to startup progress and sets trackManFileProcessed.
 */
package app.startup;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.golf.overlay.CourseLoader;

import app.golf.overlay.FirebaseLocationLogger;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class LoadTrackManCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;

    public LoadTrackManCoroutine(AppContextHolder appContextHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadTrackManCoroutine loadTrackManCoroutine = (LoadTrackManCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadTrackManCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadTrackManCoroutine(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before any loading, leaving the flag false.
        ResultKt.throwOnFailure(result);
        AppContextHolder appContextHolder = this.state;
        appContextHolder.ppgApplication.getJsonHelper();
        Context applicationContext = appContextHolder.ppgApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "ppgApplication.applicationContext");
        // The same courseDataSource is used here as by the master course loader.
        ArrayList loadTrackManData = CourseLoader.loadTrackManData(applicationContext, appContextHolder.courseDataSource);
        appContextHolder.appLevelData.setTrackManList(loadTrackManData);
        FirebaseLocationLogger.writeToDb("setupTrackManData updateProgressBar progressOfClubFileProcess Called");
        FirebaseLocationLogger.writeToDb("updateProgressBar(progressOfTrackManFileProcess) called 10");
        // Done after the list is stored, so trackManFileProcessed being true means the data is
        // already in AppLevelData; if loading throws, neither progress nor the flag changes.
        AppContextHolder.incrementProgress(appContextHolder, 10);
        appContextHolder.trackManFileProcessed = true;
        return Unit.INSTANCE;
    }
}
