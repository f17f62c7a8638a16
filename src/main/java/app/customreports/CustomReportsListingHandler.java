/*
 * Routes the custom-reports listing screen's callbacks through one Function1 object whose caseId
 * picks the behaviour. The callbacks are taps on back, create/delete, done and the delete-mode
 * toggle; confirmations from alert dialogs that delete selected rows or retry a failed create;
 * events carrying reports, progress or errors; and a Boolean that shows or hides the loader. Every
 * case works on the shared CustomReportsListingActivity, its CustomReportsViewModel and the list
 * adapter, whose state map holds the row selections that deletion reads. Within this code the
 * adapter is assigned only in the ShowProgressEvent branch, so paths that read it earlier throw
 * UninitializedPropertyAccessException.
 */
package app.customreports;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.CustomReport;
import com.selrenix.precisionpro.presentation.customReportsListing.CustomReportsListingActivity;
import com.selrenix.precisionpro.views.CreateCustomReportView;

import analytics.AnalyticsTracker;
import app.base.DeviceConnectionActivity;
import app.clubs.LazyUtils;
import app.customreport.ui.FactoryListener;
import app.golf.overlay.AppFlow;
import app.golf.overlay.SingleEventLiveData;
import app.slider.ErrorDialogType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import scorecard.ScoreAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class CustomReportsListingHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction; invoke and the three handlers switch on it, and ids without their own
     * case fall to each switch's default branch.
     */
    public final int caseId;
    public final CustomReportsListingActivity activity;

    public CustomReportsListingHandler(CustomReportsListingActivity activity, int caseId) {
        super(1);
        this.caseId = caseId;
        this.activity = activity;
    }

    /**
     * Handles view taps for ids 0 to 3; id 3 and any other id land in the default branch, which is
     * the delete-mode toggle.
     */
    public final void onClick(View view) {
        int i = caseId;
        CustomReportsListingActivity activity = this.activity;
        // Becomes the new canDelete value; it starts true and is cleared only when no row is
        // selected.
        boolean z = true;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // In delete mode the same button asks for confirmation instead of opening the
                // create view; the dialog's handler uses id 9, which invoke sends to
                // onConfirmDialog's default branch to delete the selected rows.
                if (activity.getViewModel().isDeleteMode) {
                    String string = activity.getString(R.string.delete_customs_reports);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.delete_customs_reports)");
                    String string2 = activity.getString(R.string.are_you_sure);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.are_you_sure)");
                    LazyUtils.showAlertDialog(activity, string, string2, null, null, new CustomReportsListingHandler(activity, 9), ErrorDialogType.deleteConfirm, false, false, 460);
                } else {
                    AnalyticsTracker.logEvent("tapCreateNewReport");
                    activity.showCreateReportView(true);
                }
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                // Returns result code 206 with an empty Intent to the caller before closing the
                // screen.
                activity.setResult(206, new Intent());
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                AnalyticsTracker.logEvent("tapDeleteCustomReports");
                // Flips delete mode, so two taps return to normal mode.
                activity.getViewModel().isDeleteMode = !activity.getViewModel().isDeleteMode;
                if (activity.getViewModel().isDeleteMode) {
                    CustomReportsViewModel viewModel = activity.getViewModel();
                    ScoreAdapter scoreAdapter = activity.customReportsListAdapter;
                    if (scoreAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customReportsListAdapter");
                        throw null;
                    }
                    // canDelete is read from the selections still held before they are cleared
                    // below: two ticked rows give size 2 and canDelete true, none gives false.
                    if (((HashMap) scoreAdapter.state).size() == 0) {
                        z = false;
                    }
                    viewModel.canDelete = z;
                }
                activity.updateDeleteModeViews();
                if (activity.getViewModel().isDeleteMode) {
                    activity.getDeleteButton().setImageResource(R.drawable.ic_cross_icon);
                } else {
                    activity.getDeleteButton().setImageResource(R.drawable.ic_delete);
                }
                ScoreAdapter scoreAdapter2 = activity.customReportsListAdapter;
                if (scoreAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customReportsListAdapter");
                    throw null;
                }
                // Shows or hides the row toggles to match the mode and then drops all selections,
                // so every entry into or exit from delete mode starts with nothing selected.
                scoreAdapter2.showToggle = activity.getViewModel().isDeleteMode;
                ((HashMap) scoreAdapter2.state).clear();
                scoreAdapter2.refresh();
                return;
        }
    }

    /**
     * Handles positive dialog buttons: ids 4 and 9 (the default) delete the rows marked in the
     * adapter's selection map, and id 5 retries creating a report. Each dismisses the dialog
     * before doing its work.
     */
    public final void onConfirmDialog(DialogInterface dialog) {
        int i = caseId;
        CustomReportsListingActivity activity = this.activity;
        switch (i) {
            case 4:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                CustomReportsViewModel viewModel = activity.getViewModel();
                ScoreAdapter scoreAdapter = activity.customReportsListAdapter;
                if (scoreAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customReportsListAdapter");
                    throw null;
                }
                // deleteReports keeps every report whose index is not mapped to TRUE and saves the
                // rest with isDeleting true.
                viewModel.deleteReports((HashMap) scoreAdapter.state);
                return;
            case 5:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                CustomReportsViewModel viewModel2 = activity.getViewModel();
                // Rebuilds the full list as the current reports plus the pending newCustomReport
                // appended at the end, and saves it with isDeleting false; if newCustomReport is
                // unset the call throws before any save.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(viewModel2.getCustomReports());
                CustomReport customReport = viewModel2.newCustomReport;
                if (customReport != null) {
                    arrayList.add(customReport);
                    viewModel2.saveReports(arrayList, false);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("newCustomReport");
                    throw null;
                }
            default:
                Intrinsics.checkNotNullParameter(dialog, "dialog");
                dialog.dismiss();
                CustomReportsViewModel viewModel3 = activity.getViewModel();
                ScoreAdapter scoreAdapter2 = activity.customReportsListAdapter;
                if (scoreAdapter2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("customReportsListAdapter");
                    throw null;
                }
                viewModel3.deleteReports((HashMap) scoreAdapter2.state);
                return;
        }
    }

    /**
     * Id 6 reacts to every event kind; id 8 and any other id fall to the default branch, which
     * only handles ReportsLoaded.
     */
    public final void onEventReceived(CalendarHost calendarHost) {
        ArrayList arrayList;
        int i = caseId;
        CustomReportsListingActivity activity = this.activity;
        ArrayList arrayList2 = null;
        switch (i) {
            case 6:
                // The retry button reuses this class: id 4 retries the delete and id 5 retries the
                // create, chosen by the event's isDeleting flag.
                if (calendarHost instanceof ErrorState) {
                    if (((ErrorState) calendarHost).isDeleting) {
                        String string = activity.getString(R.string.error);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.error)");
                        String string2 = activity.getString(R.string.error_in_deleting_try_again);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.error_in_deleting_try_again)");
                        String string3 = activity.getString(R.string.retry_label);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.retry_label)");
                        LazyUtils.showAlertDialog(activity, string, string2, string3, null, new CustomReportsListingHandler(activity, 4), ErrorDialogType.deleteError, false, false, 456);
                    } else {
                        String string4 = activity.getString(R.string.error);
                        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.error)");
                        String string5 = activity.getString(R.string.error_in_create_report_try_again);
                        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.error\u2026_create_report_try_again)");
                        String string6 = activity.getString(R.string.retry_label);
                        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.retry_label)");
                        LazyUtils.showAlertDialog(activity, string4, string5, string6, null, new CustomReportsListingHandler(activity, 5), ErrorDialogType.createError, false, false, 456);
                    }
                } else if (calendarHost instanceof ShowProgressEvent) {
                    // Sets up the list screen: shows the delete button and content, hides the
                    // placeholder, creates an empty adapter and attaches it, then binds the
                    // create-report layout to the CustomReportCreate flow.
                    int i2 = CustomReportsListingActivity.FLAGS;
                    activity.getDeleteButton().setVisibility(0);
                    activity.getContentLayout().setVisibility(0);
                    ((LinearLayout) activity.llPlaceholder.getValue()).setVisibility(8);
                    ListingContext listingContext = new ListingContext(activity);
                    activity.customReportsListAdapter = new ScoreAdapter(new ArrayList(), listingContext);
                    RecyclerView recyclerView = (RecyclerView) activity.rvCustomReports.getValue();
                    ScoreAdapter scoreAdapter = activity.customReportsListAdapter;
                    if (scoreAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customReportsListAdapter");
                        throw null;
                    }
                    recyclerView.setAdapter(scoreAdapter);
                    RelativeLayout relativeLayout = (RelativeLayout) activity.rlCreateCustomReport.getValue();
                    Intrinsics.checkNotNullExpressionValue(relativeLayout, "rlCreateCustomReport");
                    activity.bindFlow(relativeLayout, AppFlow.CustomReportCreate, true);
                    CustomReportsViewModel viewModel = activity.getViewModel();
                    // Keeps a snapshot of the app-level data as originalReports before the
                    // incoming list replaces customReports.
                    viewModel.originalReports = viewModel.appLevelData.getRoundDataForTransaction();
                    // Reports come from the launching Intent's EXTRA_VALUE_BUNDLE under
                    // custom_reports; a missing bundle or list goes to handleEmptyReports,
                    // otherwise the list becomes customReports and is published as ReportsLoaded
                    // on reportsLiveData.
                    if (activity.getIntent().getBundleExtra("EXTRA_VALUE_BUNDLE") != null) {
                        Bundle bundleExtra = activity.getIntent().getBundleExtra("EXTRA_VALUE_BUNDLE");
                        if (bundleExtra != null) {
                            arrayList2 = bundleExtra.getParcelableArrayList("custom_reports");
                        }
                        // getParcelableArrayList yields an ArrayList or null, so this check only
                        // passes the null case on as null.
                        if (arrayList2 instanceof ArrayList) {
                            arrayList = arrayList2;
                        } else {
                            arrayList = null;
                        }
                        if (arrayList != null) {
                            CustomReportsViewModel viewModel2 = activity.getViewModel();
                            viewModel2.customReports = arrayList;
                            SingleEventLiveData singleEventLiveData = viewModel2.reportsLiveData;
                            singleEventLiveData.setValue(new ReportsLoaded(arrayList));
                        } else {
                            activity.handleEmptyReports();
                        }
                    } else {
                        activity.handleEmptyReports();
                    }
                    // Listeners for the create view are attached last, after the adapter and
                    // reports exist.
                    FactoryListener factoryListener = new FactoryListener(activity, 1);
                    activity.getCreateCustomReportView().setupListeners(factoryListener);
                } else if (calendarHost instanceof Coord) {
                    // The Coord event swaps the list for the placeholder and hides the delete
                    // button.
                    int i3 = CustomReportsListingActivity.FLAGS;
                    activity.getDeleteButton().setVisibility(8);
                    activity.getContentLayout().setVisibility(8);
                    ((LinearLayout) activity.llPlaceholder.getValue()).setVisibility(0);
                } else if (calendarHost instanceof ReportsLoaded) {
                    // Replaces the adapter data and clears the create view's pending report and
                    // action; the delete button is shown only when the list is non-empty.
                    ScoreAdapter scoreAdapter2 = activity.customReportsListAdapter;
                    if (scoreAdapter2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("customReportsListAdapter");
                        throw null;
                    }
                    ArrayList arrayList3 = ((ReportsLoaded) calendarHost).reports;
                    Intrinsics.checkNotNullParameter(arrayList3, "customReportArrayList");
                    scoreAdapter2.data = arrayList3;
                    scoreAdapter2.refresh();
                    CreateCustomReportView createReportView = activity.getCreateCustomReportView();
                    createReportView.pendingReport = null;
                    createReportView.pendingAction = null;
                    if (((ReportsLoaded) calendarHost).reports.size() != 0) {
                        if (activity.getDeleteButton().getVisibility() == 8) {
                            activity.getDeleteButton().setVisibility(0);
                        }
                    } else {
                        activity.getDeleteButton().setVisibility(8);
                    }
                    // If delete mode is still on after the list changed, clicks the delete button
                    // programmatically so its listener runs again against the new list.
                    if (activity.getViewModel().isDeleteMode) {
                        activity.getDeleteButton().performClick();
                    }
                }
                return;
            default:
                // Unlike id 6, an empty list here goes to handleEmptyReports and leaves the
                // adapter data untouched; a non-empty list replaces it and shows the delete
                // button.
                if (calendarHost instanceof ReportsLoaded) {
                    int i4 = CustomReportsListingActivity.FLAGS;
                    CreateCustomReportView createReportView2 = activity.getCreateCustomReportView();
                    createReportView2.pendingReport = null;
                    createReportView2.pendingAction = null;
                    if (((ReportsLoaded) calendarHost).reports.size() != 0) {
                        ScoreAdapter scoreAdapter3 = activity.customReportsListAdapter;
                        if (scoreAdapter3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customReportsListAdapter");
                            throw null;
                        }
                        ArrayList arrayList4 = ((ReportsLoaded) calendarHost).reports;
                        Intrinsics.checkNotNullParameter(arrayList4, "customReportArrayList");
                        scoreAdapter3.data = arrayList4;
                        scoreAdapter3.refresh();
                        if (activity.getDeleteButton().getVisibility() == 8) {
                            activity.getDeleteButton().setVisibility(0);
                        }
                    } else {
                        activity.handleEmptyReports();
                    }
                }
                return;
        }
    }

    /**
     * Entry point for Kotlin callers: casts the argument to the type each id expects (View,
     * DialogInterface, CalendarHost or Boolean) and always returns Unit; an argument of the wrong
     * type throws ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                onClick((View) obj);
                return unit;
            case 1:
                onClick((View) obj);
                return unit;
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                onConfirmDialog((DialogInterface) obj);
                return unit;
            case 5:
                onConfirmDialog((DialogInterface) obj);
                return unit;
            case 6:
                onEventReceived((CalendarHost) obj);
                return unit;
            case 7:
                // Id 7: true shows the loader and false hides it; a null Boolean fails the
                // not-null check.
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean booleanValue = bool.booleanValue();
                DeviceConnectionActivity deviceConnectionActivity = this.activity;
                if (booleanValue) {
                    deviceConnectionActivity.showLoader();
                } else {
                    deviceConnectionActivity.hideLoader();
                }
                return unit;
            case 8:
                onEventReceived((CalendarHost) obj);
                return unit;
            default:
                onConfirmDialog((DialogInterface) obj);
                return unit;
        }
    }
}
