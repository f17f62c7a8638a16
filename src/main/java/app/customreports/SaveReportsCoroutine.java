/*
 * Finishes a successful report save: logs a delete or create analytics event chosen by isDeleting,
 * and clears loading. It then makes the saved list the view model's customReports, marks
 * reportsSaved, and publishes the list as a ReportsLoaded event on errorLiveData. invoke creates a
 * copy bound to the given continuation and runs its body immediately with Unit.
 */
package app.customreports;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;


import analytics.AnalyticsTracker;

import java.util.ArrayList;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class SaveReportsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean isDeleting;
    public final CustomReportsViewModel viewModel;
    public final ArrayList reports;

    public SaveReportsCoroutine(boolean z, CustomReportsViewModel customReportsViewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.isDeleting = z;
        this.viewModel = customReportsViewModel;
        this.reports = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaveReportsCoroutine saveReportsCoroutine = (SaveReportsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        saveReportsCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveReportsCoroutine(this.isDeleting, this.viewModel, this.reports, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.isDeleting) {
            AnalyticsTracker.logEvent("Custom Reports Deleted");
        } else {
            AnalyticsTracker.logEvent("Custom Report Created");
        }
        CustomReportsViewModel customReportsViewModel = this.viewModel;
        customReportsViewModel.loading.setValue(Boolean.FALSE);
        ArrayList arrayList = this.reports;
        // The list replaces customReports only after the not-null check, so getCustomReports below
        // returns exactly the saved list.
        Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
        customReportsViewModel.customReports = arrayList;
        customReportsViewModel.reportsSaved = true;
        // LiveData.setValue must run on the main thread, unlike the postValue used for errors.
        customReportsViewModel.errorLiveData.setValue(new ReportsLoaded(customReportsViewModel.getCustomReports()));
        return Unit.INSTANCE;
    }
}
