/*
 * Drives RoundDetailsActivity through a single Function1 class whose integer mode fixes what
 * invoke receives and does. Modes 0 to 4, 6 and 7 take a clicked View and go to onClick, which
 * switches on the same mode. Mode 5 takes a DialogInterface and starts the Firestore delete, and
 * mode 8 takes a ViewState and renders it. Any other mode takes a Boolean loading flag and shows
 * or hides the loader. Deleting runs mode 6 (the confirmation dialog), then mode 5, then
 * DeleteRoundCallback, whose RoundDeleted or ErrorState can come back through mode 8.
 */
package app.galvatia;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.selrenix.precisionpro.R;
import com.selrenix.precisionpro.data.models.Round;
import com.selrenix.precisionpro.presentation.roundDetails.RoundDetailsActivity;
import com.selrenix.precisionpro.views.AverageValueRow;
import com.selrenix.precisionpro.views.FairwayGraph;
import com.selrenix.precisionpro.views.GirPieGraph;

import app.clubs.LazyUtils;
import app.slider.ErrorDialogType;
import app.callbacks2.FirebaseRepository;
import app.callbacks2.StringResultListener;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;



/**
 * Handles clicks, dialog results, view states and loading changes of RoundDetailsActivity; the mode picks the action.
 */
public final class RoundDetailsActionHandler extends Lambda implements Function1 {
    /**
     * The mode is fixed at construction, and invoke and onClick both switch on it. A handler must
     * receive the argument type its mode casts to; anything else throws ClassCastException.
     */
    public final int mode;
    public final RoundDetailsActivity activity;

    public RoundDetailsActionHandler(RoundDetailsActivity roundDetailsActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = roundDetailsActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit = Unit.INSTANCE;
        int mode = this.mode;
        RoundDetailsActivity roundDetailsActivity = this.activity;
        switch (mode) {
            case 0:
                onClick((View) obj);
                break;
            case 1:
                onClick((View) obj);
                break;
            case 2:
                onClick((View) obj);
                break;
            case 3:
                onClick((View) obj);
                break;
            case 4:
                onClick((View) obj);
                break;
            case 5:
                DialogInterface dialogInterface = (DialogInterface) obj;
                Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
                dialogInterface.dismiss();
                // The round is read before loading is set, so if the view model has no round,
                // getRound throws and the loader never appears.
                Round round = roundDetailsActivity.getViewModel().getRound();
                RoundDetailsViewModel viewModel = roundDetailsActivity.getViewModel();
                String id = round.getId();
                Boolean bool = Boolean.TRUE;
                // Loading turns true here, and whichever DeleteRoundCallback runs sets it back to
                // false.
                viewModel.loading.setValue(bool);
                // The mode 0 callback handles the success String by posting RoundDeleted. The mode
                // 1 callback handles the Exception by posting an ErrorState.
                DeleteRoundCallback onDeleted = new DeleteRoundCallback(viewModel, 0);
                DeleteRoundCallback onDeleteFailed = new DeleteRoundCallback(viewModel, 1);
                // The cast requires remoteRepo to be a FirebaseRepository; any other
                // RemoteRepository implementation throws ClassCastException here.
                FirebaseRepository firebaseRepository = (FirebaseRepository) viewModel.remoteRepo;
                // Deletes the document named by the id in the rounds collection. String.valueOf
                // turns a null id into the text "null", so document() never receives null. Both
                // callbacks are handed to a mode 5 StringResultListener, which is attached to the
                // delete task's completion.
                firebaseRepository.firestore.collection("rounds").document(String.valueOf(id)).delete().addOnCompleteListener(new StringResultListener(onDeleted, onDeleteFailed, 5));
                break;
            case 6:
                onClick((View) obj);
                break;
            case 7:
                onClick((View) obj);
                break;
            case 8:
                ViewState viewState = (ViewState) obj;
                // An ErrorState shows an alert, RoundDeleted sets result 201 and finishes, and
                // RoundLoaded renders the round. Any other ViewState reaches the final break and
                // changes nothing.
                if (!(viewState instanceof ErrorState)) {
                    if (!(viewState instanceof RoundLoaded)) {
                        if (viewState instanceof RoundDeleted) {
                            roundDetailsActivity.setResult(201, new Intent());
                            roundDetailsActivity.finish();
                            break;
                        }
                    } else {
                        // LoadRoundCoroutine sets dataLoaded to true before posting its
                        // RoundLoaded, so that event takes the graph-only refresh branch. A
                        // RoundLoaded handled while dataLoaded is still false gets the full bind.
                        boolean dataLoaded = roundDetailsActivity.getViewModel().dataLoaded;
                        // lazyOf wraps values that are already fetched, so both graph getters run
                        // here on every RoundLoaded, whichever branch follows.
                        Lazy fairwayGraphLazy = kotlin.LazyKt.lazyOf(roundDetailsActivity.getFairwayGraph());
                        Lazy girPieGraphLazy = kotlin.LazyKt.lazyOf(roundDetailsActivity.getGirPieGraph());
                        if (!dataLoaded) {
                            Round loadedRound = ((RoundLoaded) viewState).round;
                            roundDetailsActivity.bindRound(loadedRound);
                            loadedRound.getDataForScoreChart();
                            // Visibility 8 is View.GONE, so a nine with no values loses both its
                            // total and its label. Example: a round with only front-nine scores
                            // shows the front total and hides the back label and score, and the
                            // visibility check further down then clicks the front label.
                            if (!loadedRound.isFront9HasValues()) {
                                roundDetailsActivity.getTvFrontLineScore().setVisibility(8);
                                roundDetailsActivity.getTvFront9().setVisibility(8);
                            } else {
                                roundDetailsActivity.getTvFrontLineScore().setText(LazyUtils.formatValue(String.valueOf(loadedRound.getFront9TotalStrokes())));
                            }
                            if (!loadedRound.isBack9HasValues()) {
                                roundDetailsActivity.getTvBackLineScore().setVisibility(8);
                                roundDetailsActivity.getTvBack9().setVisibility(8);
                            } else {
                                roundDetailsActivity.getTvBackLineScore().setText(LazyUtils.formatValue(String.valueOf(loadedRound.getBack9TotalStrokes())));
                            }
                            // Only a round with values on both nines shows the front/back switch
                            // (visibility 0 is View.VISIBLE) and sets the selected and unselected
                            // text colors.
                            if (loadedRound.isFront9HasValues() && loadedRound.isBack9HasValues()) {
                                ((LinearLayout) roundDetailsActivity.llFrontBackNine.getValue()).setVisibility(0);
                                roundDetailsActivity.getColor(R.color.color_mineral_green);
                                roundDetailsActivity.selectedColor = roundDetailsActivity.getColor(R.color.colorBlackText);
                                roundDetailsActivity.unselectedColor = roundDetailsActivity.getColor(R.color.colorOffWhite);
                                // displayMode 2 lets the back-nine clicks (modes 3 and 4) move the
                                // card slider to page 1. With a back-nine total of 0, the slider
                                // stays put and only the highlight changes.
                                if (loadedRound.getBack9TotalStrokes() != 0) {
                                    roundDetailsActivity.displayMode = 2;
                                }
                            }
                            if (loadedRound.isFront9HasValues() && loadedRound.isBack9HasValues()) {
                                // When both nines are present, the front nine starts highlighted.
                                roundDetailsActivity.highlightNine(true);
                            }
                            // The charts and the putts, fairways and GIR rows are filled only when
                            // isFromRoundListing is set; otherwise the section below the round
                            // table is hidden.
                            if (roundDetailsActivity.isFromRoundListing) {
                                // This is called before the fairway and GIR values are read, in
                                // the same order the refresh branch uses.
                                loadedRound.setFairwaysAndGirChartData();
                                ((FairwayGraph) fairwayGraphLazy.getValue()).setFairwayData(loadedRound.getFairwayValues(), loadedRound.getFairwayPercentages());
                                ((GirPieGraph) girPieGraphLazy.getValue()).updateGirData(loadedRound.getGirGraphData4Arcs(), loadedRound.getGirValue(), loadedRound.getNoShotAtGirValue());
                                AverageValueRow puttsRow = roundDetailsActivity.getPuttsValueRow();
                                Intrinsics.checkNotNullExpressionValue(puttsRow, "puttsValueRow");
                                String puttsLabel = roundDetailsActivity.getString(R.string.putts);
                                Intrinsics.checkNotNullExpressionValue(puttsLabel, "getString(R.string.putts)");
                                // Each row receives its number as a string passed through
                                // LazyUtils.formatValue, and all three rows use the same black
                                // text color.
                                puttsRow.setRowData(R.color.colorBlackText, puttsLabel, LazyUtils.formatValue(String.valueOf(loadedRound.calculateTotalPutts())));
                                AverageValueRow fairwaysRow = roundDetailsActivity.getFairValueRow();
                                Intrinsics.checkNotNullExpressionValue(fairwaysRow, "fairValueRow");
                                String fairwaysLabel = roundDetailsActivity.getString(R.string.fairways);
                                Intrinsics.checkNotNullExpressionValue(fairwaysLabel, "getString(R.string.fairways)");
                                fairwaysRow.setRowData(R.color.colorBlackText, fairwaysLabel, LazyUtils.formatValue(String.valueOf(loadedRound.getFairways())));
                                AverageValueRow girRow = roundDetailsActivity.getGirValueRow();
                                Intrinsics.checkNotNullExpressionValue(girRow, "girValueRow");
                                String girLabel = roundDetailsActivity.getString(R.string.gir);
                                Intrinsics.checkNotNullExpressionValue(girLabel, "getString(R.string.gir)");
                                girRow.setRowData(R.color.colorBlackText, girLabel, LazyUtils.formatValue(String.valueOf(loadedRound.getTotalGir())));
                            } else {
                                roundDetailsActivity.getLlBelowRoundTable().setVisibility(8);
                            }
                            // Clicks the front-nine label if it stayed visible (0 is View.VISIBLE)
                            // and the back-nine label otherwise, so the initial selection goes
                            // through that view's own click listener.
                            if (roundDetailsActivity.getTvFront9().getVisibility() == 0) {
                                roundDetailsActivity.getTvFront9().performClick();
                            } else {
                                roundDetailsActivity.getTvBack9().performClick();
                            }
                        } else {
                            // Graph-only refresh: recomputes fairway and GIR chart data on the
                            // view model's round and pushes it to both graphs. Score totals, rows
                            // and visibility stay as the full bind left them.
                            Round currentRound = roundDetailsActivity.getViewModel().getRound();
                            currentRound.setFairwaysAndGirChartData();
                            Round girRound = roundDetailsActivity.getViewModel().getRound();
                            GirPieGraph girPieGraph = (GirPieGraph) girPieGraphLazy.getValue();
                            girPieGraph.updateGirData(girRound.getGirGraphData4Arcs(), girRound.getGirValue(), girRound.getNoShotAtGirValue());
                            Round fairwayRound = roundDetailsActivity.getViewModel().getRound();
                            ((FairwayGraph) fairwayGraphLazy.getValue()).setFairwayData(fairwayRound.getFairwayValues(), fairwayRound.getFairwayPercentages());
                        }
                        break;
                    }
                } else {
                    String errorTitle = roundDetailsActivity.getString(R.string.error);
                    Intrinsics.checkNotNullExpressionValue(errorTitle, "getString(R.string.error)");
                    // The alert shows the ErrorState's own message under the generic error title
                    // string.
                    LazyUtils.showAlertDialog(roundDetailsActivity, errorTitle, ((ErrorState) viewState).message, null, ErrorDialogType.DISMISS_ERROR, 116);
                    break;
                }
                break;
            default:
                // In the default mode the argument is the loading flag. A null Boolean fails the
                // check below and throws before either loader call.
                Boolean isLoading = (Boolean) obj;
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                if (isLoading.booleanValue()) {
                    roundDetailsActivity.showLoader();
                    break;
                } else {
                    roundDetailsActivity.hideLoader();
                    break;
                }
        }
        return unit;
    }

    /**
     * Click actions for the View modes. invoke only reaches this for modes 0 to 4, 6 and 7, so
     * mode 7 lands in the default branch.
     */
    public final void onClick(View view) {
        int mode = this.mode;
        RoundDetailsActivity activity = this.activity;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.onBackPressed();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(view, "it");
                // Modes 1 and 2 behave the same way: they show slider page 0 and highlight the
                // front nine.
                activity.getCardSlider().setCurrentItem(0);
                activity.highlightNine(true);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(view, "it");
                activity.getCardSlider().setCurrentItem(0);
                activity.highlightNine(true);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(view, "it");
                // Modes 3 and 4 move to page 1 only when displayMode is 2. The RoundLoaded bind
                // sets that when both nines have values and the back-nine total is non-zero; the
                // back-nine highlight is applied either way.
                if (activity.displayMode == 2) {
                    activity.getCardSlider().setCurrentItem(1);
                }
                activity.highlightNine(false);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(view, "it");
                if (activity.displayMode == 2) {
                    activity.getCardSlider().setCurrentItem(1);
                }
                activity.highlightNine(false);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(view, "it");
                String title = activity.getString(R.string.delete_round);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.delete_round)");
                String message = activity.getString(R.string.are_you_sure);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.are_you_sure)");
                // The handler passed in has mode 5, whose invoke dismisses the dialog it is given
                // and deletes the round, so the delete starts when the dialog calls it back.
                LazyUtils.showAlertDialog(activity, title, message, null, null, new RoundDetailsActionHandler(activity, 5), ErrorDialogType.DISMISS_CONFIRM, false, false, 460);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "it");
                // Returns the current round under profile_single_round_data with result code 1002.
                // getRound throws if no round is set, and then the activity does not finish.
                Intent intent = new Intent();
                intent.putExtra("profile_single_round_data", activity.getViewModel().getRound());
                activity.setResult(1002, intent);
                activity.finish();
                return;
        }
    }
}
