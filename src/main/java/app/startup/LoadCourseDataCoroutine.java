/*
 * Loads the master course list through CourseLoader.loadMasterCourses, using the application
 * context and the holder's courseDataSource. It stores that one list in AppLevelData as both the
 * course list and the golf course list. Then it adds 20 to startup progress, the largest step
 * among the loaders here, and sets masterCourseFileProcessed.
 */
package app.startup;

import android.content.Context;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import data.storage.AppLevelData;

import app.golf.overlay.CourseLoader;

import app.golf.overlay.FirebaseLocationLogger;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class LoadCourseDataCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;

    public LoadCourseDataCoroutine(AppContextHolder appContextHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadCourseDataCoroutine loadCourseDataCoroutine = (LoadCourseDataCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadCourseDataCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadCourseDataCoroutine(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppContextHolder appContextHolder = this.state;
        appContextHolder.ppgApplication.getJsonHelper();
        // The application context lives as long as the process, so the loader gets no screen-bound
        // context.
        Context applicationContext = appContextHolder.ppgApplication.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "ppgApplication.applicationContext");
        ArrayList loadMasterCourses = CourseLoader.loadMasterCourses(applicationContext, appContextHolder.courseDataSource);
        AppLevelData appLevelData = appContextHolder.appLevelData;
        // Both setters receive the same ArrayList reference.
        appLevelData.setCourseList(loadMasterCourses);
        appLevelData.setGolfCourseList(loadMasterCourses);
        FirebaseLocationLogger.writeToDb("setupCourseData updateProgressBar progressOfClubFileProcess Called");
        FirebaseLocationLogger.writeToDb("updateProgressBar(progressOfMasterCourseFileProcess) called 20");
        // Progress and the flag change only after both lists are stored; if the loader throws, the
        // flag stays false and nothing is added.
        AppContextHolder.incrementProgress(appContextHolder, 20);
        appContextHolder.masterCourseFileProcessed = true;
        return Unit.INSTANCE;
    }
}
