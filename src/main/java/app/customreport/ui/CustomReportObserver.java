/*
 * Reacts to LiveData values for the custom report details screen, with the kind given at
 * construction choosing how each value is read. Kind 0 takes a UiState and either shows a retry
 * error dialog or puts the selected report's name in the title. Kind 1 takes a Boolean and shows
 * or dismisses the loader. Every other kind takes a UiState and, on RoundsLoaded, refills the
 * rounds list, best-round rows, score and putt charts, holes played, fairway and GIR graphs from
 * the view model's profile data. All reads go through the activity's view model, so it must
 * already hold the loaded data when a value arrives.
 */
package app.customreport.ui;

import androidx.recyclerview.widget.r0_2;

import com.selrenix.precisionpro.R;

import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;

// LiveData observers of CustomReportDetailsActivity; kind selects which value is handled.
public final class CustomReportObserver implements androidx.lifecycle.Observer {
    /**
     * Fixed at construction; 0 and 1 pick their own branches, and any other value, negative
     * included, falls to the RoundsLoaded branch, which casts obj to UiState.
     */
    public final int kind;
    /**
     * The screen whose views and view model every branch reads and writes.
     */
    public final com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity activity;

    /**
     * Arguments are activity then kind. Example: kind 1 suits a LiveData of Boolean loading flags,
     * while kind 1 on a UiState stream would fail the Boolean cast.
     */
    public CustomReportObserver(com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity activity, int switchField) {
        this.kind = switchField;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        int switchField = kind;
        com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity activity = this.activity;
        switch (switchField) {
            // Kind 0 ignores any UiState other than LoadFailed or ReportLoaded.
            case 0: {
                app.customreport.ui.UiState it = (app.customreport.ui.UiState) obj;
                int i = com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity.INVALID_INDEX;
                // Throws if activity is null, before any branch touches it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it instanceof app.customreport.ui.LoadFailed) {
                    String errorTitle = activity.getString(R.string.error);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(R.string.error)");
                    String errorString = activity.getString(R.string.error_in_updating_try_again);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(errorString, "getString(R.string.error_in_updating_try_again)");
                    String label = activity.getString(R.string.retry_label);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "getString(R.string.retry_label)");
                    // The handler passed here has kind 6. ReportClickHandler.invoke sends that
                    // kind to its dialog branch, which dismisses the dialog and saves
                    // getNewCustomReport() through the view model.
                    LazyUtils.showErrorDialog(activity, errorTitle, errorString, label, null, new app.customreport.ui.ReportClickHandler(activity, 6), ErrorDialogType.ERROR, false, false, 456);
                } else if (it instanceof app.customreport.ui.ReportLoaded) {
                    // tvCustomReportTitle is a kotlin Lazy, and getValue resolves the view on
                    // first use.
                    androidx.appcompat.widget.AppCompatTextView lazyKey = (androidx.appcompat.widget.AppCompatTextView) activity.tvCustomReportTitle.getValue();
                    com.selrenix.precisionpro.data.models.CustomReport thisRef = activity.getViewModel().selectedReport;
                    // With no selectedReport the title is set to null, which leaves the text
                    // empty.
                    lazyKey.setText(thisRef != null ? thisRef.getReportName() : null);
                }
                return;
            }
            case 1: {
                java.lang.Boolean invalidIndex = (java.lang.Boolean) obj;
                int i = com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity.INVALID_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null Boolean fails here rather than at booleanValue; true shows the loader,
                // false dismisses it.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(invalidIndex, "it");
                if (invalidIndex.booleanValue()) {
                    activity.showLoader();
                } else {
                    activity.dismissLoader();
                }
                return;
            }
            default: {
                // Any other kind acts only on RoundsLoaded; other states leave the screen
                // untouched.
                app.customreport.ui.UiState it = (app.customreport.ui.UiState) obj;
                int i = com.selrenix.precisionpro.presentation.customReportDetails.CustomReportDetailsActivity.INVALID_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                if (it instanceof app.customreport.ui.RoundsLoaded) {
                    // All three flags are set true first. isRefreshing and isEmpty then gate
                    // one-time no-data checks on the score and putt charts further down, and each
                    // is cleared after its check.
                    activity.getViewModel().isLoading = true;
                    activity.getViewModel().isRefreshing = true;
                    activity.getViewModel().isEmpty = true;
                    app.rounds.adapter.RoundsAdapter roundsAdapter = activity.roundListAdapter;
                    // roundListAdapter must be assigned before a RoundsLoaded value arrives, or
                    // this throws UninitializedPropertyAccessException.
                    if (roundsAdapter == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("roundListAdapter");
                        throw null;
                    }
                    java.util.ArrayList roundArrayList = activity.getViewModel().getProfileData().getAllRoundsData();
                    // Fails fast on a null list before that list replaces the adapter's data.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(roundArrayList, "roundArrayList");
                    // The adapter stores the same list reference and then redraws every row, since
                    // no diff is computed.
                    roundsAdapter.rounds = roundArrayList;
                    roundsAdapter.notifyDataSetChanged();
                    kotlin.Lazy lazy18 = activity.roundBestRound18Holes;
                    com.selrenix.precisionpro.views.RoundValueRow lazyKey2 = (com.selrenix.precisionpro.views.RoundValueRow) lazy18.getValue();
                    String title = activity.getString(R.string.best_round);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.best_round)");
                    String title2 = activity.getString(R.string._18_holes);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title2, "getString(R.string._18_holes)");
                    // The 18-hole row gets the formatted best score and its ticker value; the
                    // listener is attached after binding, on the same lazily resolved row.
                    lazyKey2.bindRound(title, title2, LazyUtils.formatScore(activity.getViewModel().getProfileData().getBestScore18Value()), activity.getViewModel().getProfileData().getBestScore18TickerValue());
                    // BestRoundClickHandler uses kind 0 for the 18-hole row and kind 1 for the
                    // 9-hole row below.
                    app.customreport.ui.BestRoundClickHandler selectedListener = new app.customreport.ui.BestRoundClickHandler(activity, 0);
                    ((com.selrenix.precisionpro.views.RoundValueRow) lazy18.getValue()).setupListeners(selectedListener);
                    kotlin.Lazy lazy9 = activity.roundBestRound9Holes;
                    com.selrenix.precisionpro.views.RoundValueRow lazyKey4 = (com.selrenix.precisionpro.views.RoundValueRow) lazy9.getValue();
                    String title3 = activity.getString(R.string.best_round);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title3, "getString(R.string.best_round)");
                    String title22 = activity.getString(R.string._9_holes);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title22, "getString(R.string._9_holes)");
                    lazyKey4.bindRound(title3, title22, LazyUtils.formatScore(activity.getViewModel().getProfileData().getBestScore9Value()), activity.getViewModel().getProfileData().getBestScore9TickerValue());
                    app.customreport.ui.BestRoundClickHandler selectedListener2 = new app.customreport.ui.BestRoundClickHandler(activity, 1);
                    ((com.selrenix.precisionpro.views.RoundValueRow) lazy9.getValue()).setupListeners(selectedListener2);
                    ((com.selrenix.precisionpro.views.RoundValueRow) lazy9.getValue()).hideDividerLine();
                    // Labels start in the false mode, the same mode that ReportClickHandler kinds
                    // 0 and 1 select.
                    activity.updateStatsLabels(false);
                    // Registered before the data is set, so a later 9/18 toggle swaps the scores
                    // through ToggleCallback kind 0.
                    app.customreport.ui.ToggleCallback lineChartListener = new app.customreport.ui.ToggleCallback(0, activity);
                    activity.getLineChartGraph().setupListener(lineChartListener);
                    // The score chart starts on 18-hole scores, with the nine-holes flag false.
                    activity.getLineChartGraph().setData(activity.getViewModel().getProfileData().getScores18Holes(), false);
                    // isRefreshing was set true above, so this check runs on each RoundsLoaded,
                    // and the flag ends false.
                    if (activity.getViewModel().isRefreshing) {
                        // No-data is shown only when 18-hole scores are empty but 9-hole scores
                        // are not. If both are empty, the chart stays as setData drew it. Example:
                        // zero 18-hole scores and three 9-hole scores gives showNoData.
                        if (activity.getViewModel().getProfileData().getScores18Holes().isEmpty() && !activity.getViewModel().getProfileData().getScores9Holes().isEmpty()) {
                            activity.getLineChartGraph().showNoData();
                        }
                        activity.getViewModel().isRefreshing = false;
                    }
                    // The putts chart follows the same pattern as the score chart: first the
                    // listener, then the 18-hole data, then a one-time check gated by isEmpty.
                    r0_2 puttsListener = new r0_2(0, activity);
                    activity.getBarChartGraph().setupListener(puttsListener);
                    activity.getBarChartGraph().setData(activity.getViewModel().getProfileData().getPutts18Holes(), false);
                    if (activity.getViewModel().isEmpty) {
                        // Mirrors the score rule: showNoData runs only when 18-hole putts are
                        // empty while 9-hole putts exist.
                        if (activity.getViewModel().getProfileData().getPutts18Holes().isEmpty() && !activity.getViewModel().getProfileData().getPutts9Holes().isEmpty()) {
                            activity.getBarChartGraph().showNoData();
                        }
                        activity.getViewModel().isEmpty = false;
                    }
                    androidx.appcompat.widget.AppCompatTextView lazyKey6 = (androidx.appcompat.widget.AppCompatTextView) activity.tvHolesPlayedValue.getValue();
                    // The holes-played text comes straight from profile data, with no formatting.
                    lazyKey6.setText(activity.getViewModel().getProfileData().getHolesPlayed());
                    com.selrenix.precisionpro.views.FairwayGraph lazyKey7 = (com.selrenix.precisionpro.views.FairwayGraph) activity.fairwayGraph.getValue();
                    // Fairway values and their percentages are passed together from the same
                    // profile data.
                    lazyKey7.updateFairwayData(activity.getViewModel().getProfileData().getFairwayValues(), activity.getViewModel().getProfileData().getFairwayPercentages());
                    kotlin.Lazy lazy = activity.girPieGraph;
                    com.selrenix.precisionpro.views.GirPieGraph lazyKey8 = (com.selrenix.precisionpro.views.GirPieGraph) lazy.getValue();
                    // The GIR graph gets its four-arc data plus the GIR and no-shot-at-GIR values;
                    // the record-round button is then hidden on the same lazily resolved view.
                    lazyKey8.updateGirData(activity.getViewModel().getProfileData().getGirGraphData4Arcs(), activity.getViewModel().getProfileData().getGirValue(), activity.getViewModel().getProfileData().getNoShotAtGirValue());
                    ((com.selrenix.precisionpro.views.GirPieGraph) lazy.getValue()).hideRecordRoundButton();
                }
                return;
            }
        }
    }
}
