/*
 * Holds the state of the custom-reports screen and saves report lists through the remote
 * repository. deleteReports filters the current list by a selection map and hands the remaining
 * reports to saveReports. saveReports raises loading and passes the list plus two callback objects
 * to FirebaseRepository.saveCustomReports. customReports must be set before getCustomReports,
 * deleteReports or a create retry runs.
 */
package app.customreports;

import com.selrenix.precisionpro.data.models.CustomReport;

import app.base.BaseViewModel;
import app.callbacks2.FirebaseRepository;
import app.golf.overlay.MarkerUpdateContinuation;
import app.golf.overlay.SingleEventLiveData;
import app.signup.EmailVerificationCheck;
import remote.RemoteRepository;
import data.storage.AppLevelData;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class CustomReportsViewModel extends BaseViewModel {

    public final RemoteRepository remoteRepo;
    public final MainCoroutineDispatcher mainScope;
    public final AppLevelData appLevelData;
    public ArrayList originalReports;
    public ArrayList customReports;
    public CustomReport newCustomReport;
    /**
     * Set true by SaveReportsCoroutine once a save completes.
     */
    public boolean reportsSaved;
    public final SingleEventLiveData reportsLiveData;
    public boolean isDeleteMode;
    public boolean isDirty;
    public boolean canDelete;
    /** At least one report row is selected (set by the row toggles; canDelete follows it). */
    public boolean hasSelection;
    public final SingleEventLiveData errorLiveData;

    public CustomReportsViewModel(AppLevelData appLevelData, RemoteRepository remoteRepo) {
        super();
        this.remoteRepo = remoteRepo;
        this.mainScope = Dispatchers.getMain();
        this.appLevelData = appLevelData;
        this.reportsLiveData = new SingleEventLiveData();
        // canDelete starts true until the delete toggle recomputes it from the current selections.
        this.canDelete = true;
        this.errorLiveData = new SingleEventLiveData();

    }

    /**
     * Throws UninitializedPropertyAccessException while customReports is unset, instead of
     * returning null.
     */
    public final ArrayList getCustomReports() {
        ArrayList arrayList = this.customReports;
        if (arrayList != null) {
            return arrayList;
        }
        Intrinsics.throwUninitializedPropertyAccessException("customReports");
        throw null;
    }

    public final void deleteReports(HashMap hashMap) {
        Intrinsics.checkNotNullParameter(hashMap, "hashMapForDeletion");
        ArrayList arrayList = new ArrayList();
        Iterator it = getCustomReports().iterator();
        int i = 0;
        while (it.hasNext()) {
            int i2 = i + 1;
            CustomReport customReport = (CustomReport) it.next();
            // Example: three reports with the map {1: TRUE, 2: FALSE} keep indexes 0 and 2; only
            // TRUE removes a row, and a missing key or any other value keeps it.
            if (hashMap.get(Integer.valueOf(i)) == null || !Intrinsics.areEqual(hashMap.get(Integer.valueOf(i)), Boolean.TRUE)) {
                arrayList.add(customReport);
            }
            i = i2;
        }
        saveReports(arrayList, true);
    }

    public final void saveReports(ArrayList reports, boolean isDeleting) {
        this.loading.setValue(Boolean.TRUE);
        MarkerUpdateContinuation markerUpdateContinuation = new MarkerUpdateContinuation(this, isDeleting, reports);
        // The cast requires remoteRepo to be a FirebaseRepository; any other RemoteRepository type
        // throws ClassCastException here.
        FirebaseRepository firebaseRepository = (FirebaseRepository) this.remoteRepo;
        firebaseRepository.saveCustomReports(reports, markerUpdateContinuation, new EmailVerificationCheck(this, isDeleting));
    }
}
