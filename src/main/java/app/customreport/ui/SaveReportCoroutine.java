/*
 * Kotlin coroutine body run with a freshly saved list of custom reports. It logs an analytics
 * event, clears the loading flag, stores the list on the view model and reloads the selected
 * report. create copies the captured view model and list onto a new continuation, and invoke runs
 * that copy straight through with no suspension.
 */
package app.customreport.ui;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import analytics.AnalyticsTracker;
// Runs after a custom report was saved: hides the loader, tracks the edit, stores the reports and reloads the selected one.
public final class SaveReportCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CustomReportDetailsViewModel viewModel;
    public final ArrayList original;

    public SaveReportCoroutine(CustomReportDetailsViewModel viewModel, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.original = arrayList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveReportCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveReportCoroutine(this.viewModel, this.original, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AnalyticsTracker.logEvent("Custom Report Edited");
        CustomReportDetailsViewModel viewModel = this.viewModel;
        // setValue requires the main thread, so this body must run on the main dispatcher.
        viewModel.loading.setValue(Boolean.FALSE);
        ArrayList customReports = this.original;
        Intrinsics.checkNotNullParameter(customReports, "<set-?>");
        // The same ArrayList is stored, not a copy. The list and isReportLoaded are set before
        // loadSelectedReport, so that call sees them.
        viewModel.customReports = customReports;
        viewModel.isReportLoaded = true;
        viewModel.loadSelectedReport();
        return Unit.INSTANCE;
    }
}
