/*
 * Loads the club list from the bundled master_clubs_file.json asset and makes it available
 * app-wide. The asset text is parsed with Gson into an ArrayList and put into AppLevelData's
 * memory cache under "club_list". When AppLevelData has a preferences store, the list is also
 * written there as JSON under the same key. It then adds 10 to startup progress and sets
 * clubFileProcessed, so that flag turns true only after the cache, and any store, have been
 * written.
 */
package app.startup;

import com.selrenix.precisionpro.PPGApplication;
import com.selrenix.precisionpro.helpers.JSONHelper$getClubsList$listClubsType$1;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import data.storage.AppLevelData;

import app.prefs.PreferencesStore;

import app.crash.PreferenceStore;

import app.golf.overlay.CourseLoader;

import app.golf.overlay.FirebaseLocationLogger;

import com.google.gson.Gson;

import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

public final class LoadClubsCoroutine extends SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final AppContextHolder state;

    public LoadClubsCoroutine(AppContextHolder appContextHolder, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = appContextHolder;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        LoadClubsCoroutine loadClubsCoroutine = (LoadClubsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loadClubsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new LoadClubsCoroutine(this.state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AppContextHolder appContextHolder = this.state;
        appContextHolder.ppgApplication.getJsonHelper();
        PPGApplication pPGApplication = appContextHolder.ppgApplication;
        Intrinsics.checkNotNullParameter(pPGApplication, "context");
        String str = CourseLoader.readAssetFile(pPGApplication, "master_clubs_file.json");
        Gson gson = new Gson();
        // The type object from JSONHelper$getClubsList$listClubsType$1 carries the generic list
        // type Gson needs to build typed elements, which a plain class literal could not express.
        Object clubs = gson.fromJson(str, new JSONHelper$getClubsList$listClubsType$1().type);
        // Gson returns null for empty text, and this check turns that into an immediate failure
        // carrying the expression text instead of a later one on the cast list.
        Intrinsics.checkNotNullExpressionValue(clubs, "gson.fromJson(jsonFileString, listClubsType)");
        ArrayList arrayList = (ArrayList) clubs;
        AppLevelData appLevelData = appContextHolder.appLevelData;
        appLevelData.getClass();
        // The cache is filled first and unconditionally, so the list is usable in memory even when
        // no preferences store exists.
        appLevelData.memoryCache.put("club_list", arrayList);
        PreferencesStore preferencesStore = appLevelData.storage;
        // A null store only skips persisting; the progress step and the flag below still run.
        if (preferencesStore != null) {
            // The whole list is serialized again into one JSON string, so the stored value
            // replaces any earlier "club_list" entry.
            String json = new Gson().toJson(arrayList);
            ((PreferenceStore) preferencesStore.prefs).putString2("club_list", json);
        }
        FirebaseLocationLogger.writeToDb("setupClubsData updateProgressBar progressOfClubFileProcess Called");
        FirebaseLocationLogger.writeToDb("updateProgressBar(progressOfClubFileProcess) called 10");
        // This step adds 10; an exception earlier in the method skips both the progress step and
        // the flag.
        AppContextHolder.incrementProgress(appContextHolder, 10);
        appContextHolder.clubFileProcessed = true;
        return Unit.INSTANCE;
    }
}
